/*
 * Tells a normal logout (code 0) from a forced one (code 1), and converts between the type and its
 * int code in both directions.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum LogoutType implements Serializable {
    NORMAL(0),
    FORCED(1);

    LogoutType(int value) {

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
    public static LogoutType getTypeByValue(int val) {
        // values() returns a new array on each call, so each lookup scans both constants afresh.
        for (LogoutType type : LogoutType.values()) {
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
}
