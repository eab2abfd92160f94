/*
 * Running state of the MDT as an int code, from OFFLINE at 0 to DISCONNECTED at 6, and
 * getTypeByValue turns a code back into its state by scanning the constants in declaration order.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

/**
 * Running states keyed by values 0 to 6.
 */
public enum MdtRunningStatus implements Serializable{
    OFFLINE(0),
    STAND_BY(1),
    IN_DUTY(2),
    BUSY(3),
    RUNNING(4),
    HALT(5),
    DISCONNECTED(6);

    MdtRunningStatus(int val){

        this.value = val;
    }

    int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns null for any value outside 0 to 6.
     */
    public static MdtRunningStatus getTypeByValue(int val) {
        for (MdtRunningStatus status : MdtRunningStatus.values()) {
            if (val == status.value) {
                // For example, val 3 stops the scan at BUSY after checking four constants.
                return status;
            }
        }
        return null;
    }
}
