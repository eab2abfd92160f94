/*
 * Keeps one shared Random that each new instance replaces, and returns values from 0 up to 9999999
 * through getRandomNo.
 */
package in.cdac.ners.mdt.national.utils;

import java.util.Random;

public class RandomNoUtil {
    private static Random random = null;
    private int upperBound = 10000000;
    private static int currentRandomNo = 0;

    public RandomNoUtil() {
        random = new Random();
    }

    public int getRandomNo() {
        currentRandomNo = random.nextInt(upperBound);
        return currentRandomNo;
    }

}
