/*
 * Gives the manual and automatic forward types the int codes 0 and 1, and getTypeByValue scans the
 * constants to turn a stored code back into its type.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum ForwardType implements Serializable {
    MANUAL(0),
    AUTOMATIC(1);

    ForwardType(int value) {

        this.value = value;
    }

    int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns null for values outside 0 to 1.
     */
    public static ForwardType getTypeByValue(int val) {
        for (ForwardType type : ForwardType.values()) {
            // Compares codes, not ordinals; if two constants held equal codes, the one declared
            // first would win.
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
}
