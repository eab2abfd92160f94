/*
 * Vehicle category as an int code, four-wheeler 0 and two-wheeler 1. getValue gives the code, and
 * getTypeByValue maps a code back by comparing it against each constant.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum VehicleCategory implements Serializable {
    FOUR_WHEELER(0),
    TWO_WHEELER(1);

    VehicleCategory(int value) {

        this.value = value;
    }

    int value;

    public int getValue() {
        return value;
    }

    /**
     * Changes the code on the one shared constant, which every later getValue and getTypeByValue
     * call then sees.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns null for values outside 0 to 1.
     */
    public static VehicleCategory getTypeByValue(int val) {
        for (VehicleCategory type : VehicleCategory.values()) {
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
}
