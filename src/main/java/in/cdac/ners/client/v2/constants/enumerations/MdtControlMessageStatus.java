package in.cdac.ners.client.v2.constants.enumerations;

/**
 * Status of a control message on the MDT. The names travel to the server in the status URL, and
 * DELIVERED's name is also used as the column name "delivered" of the control reply outbox.
 */
public enum MdtControlMessageStatus {
    DELIVERED(0),
    ACKNOWLEDGED(1);

    MdtControlMessageStatus(int value) {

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
     * Returns null for unknown values.
     */
    public static MdtControlMessageStatus getTypeByValue(int val) {
        for (MdtControlMessageStatus status : MdtControlMessageStatus.values()) {
            if (val == status.value) {
                return status;
            }
        }
        return null;
    }
}
