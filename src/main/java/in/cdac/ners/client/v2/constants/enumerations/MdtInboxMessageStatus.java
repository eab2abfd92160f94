/*
 * Inbox message status with a single state, UNREAD, coded 0, so getTypeByValue returns UNREAD for
 * 0 and null for every other code.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum MdtInboxMessageStatus {
    UNREAD(0);

    MdtInboxMessageStatus(int value) {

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
    public static MdtInboxMessageStatus getTypeByValue(int val) {
        for (MdtInboxMessageStatus status : MdtInboxMessageStatus.values()) {
            if (val == status.value) {
                return status;
            }
        }
        return null;
    }
}
