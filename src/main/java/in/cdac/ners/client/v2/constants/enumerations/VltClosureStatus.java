/*
 * Open or closed status coded 0 and 1, and getTypeByValue scans the constants to map a stored code
 * back to its status.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum VltClosureStatus {
    OPEN(0),
    CLOSED(1);

    VltClosureStatus(int value) {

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
    public static VltClosureStatus getTypeByValue(int val) {
        for (VltClosureStatus type : VltClosureStatus.values()) {
            // For example, val 0 returns OPEN on the first comparison.
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
}
