/*
 * Pairs each dispatch type with an int code and converts both ways: getValue reads a constant's
 * code, and getTypeByValue scans the constants for the one whose code matches.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum DispatchType {
    NORMAL(0),
    EXTERNAL(1),
    CTD(2),
    WDT_ONLY(3);

    DispatchType(int value) {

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
     * Returns null for values outside 0 to 3.
     */
    public static DispatchType getTypeByValue(int val) {
        for (DispatchType type : DispatchType.values()) {
            // For example, val 2 stops the scan at CTD.
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
}
