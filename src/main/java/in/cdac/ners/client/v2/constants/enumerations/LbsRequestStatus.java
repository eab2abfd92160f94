/*
 * Status of a location request as an int code: pending 0, success 1, failed 2. getValue gives the
 * code, and getTypeByValue maps a code back by scanning the constants.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum LbsRequestStatus implements Serializable {
    PENDING(0),
    SUCCESS(1),
    FAILED(2);

    LbsRequestStatus(int value) {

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
     * Returns null for values outside 0 to 2.
     */
    public static LbsRequestStatus getTypeByValue(int val) {
        for (LbsRequestStatus type : LbsRequestStatus.values()) {
            // For example, val 1 returns SUCCESS on the second comparison.
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
}
