/*
 * Null checks that do not trim, so " " counts as valid here, unlike StringFunctions.isNullOrEmpty.
 */
package in.cdac.ners.mdt.national.utils;

public class StringUtils {

    public static boolean isValid(String text){
        boolean result = false;
        result = text != null && !text.isEmpty();
        return result;
    }

    public static boolean isValidObject(Object tObj){
        boolean result = false;
        result = tObj != null;
        return result;
    }
}
