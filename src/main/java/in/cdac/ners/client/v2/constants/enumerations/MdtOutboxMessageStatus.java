/*
 * Lists the statuses an outbox message can take, with integer codes 0 to 15 where 8 is unused, and
 * maps a code back to its status.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum MdtOutboxMessageStatus {
    YET_TO_PROCESS(0),
    MESSAGE_SENT(1),
    DELIVERED(2),
    MESSAGE_READ(3),
    MESSAGE_REJECTED(4),
    MESSAGE_ACCEPTED(5),
    EN_ROUTE(6),
    REACHED_INCIDENT_LOCATION(7),
    TASK_ABORTED_BY_CAD(9),
    TASK_COMPLETED_BY_CAD(10),
    TASK_ABORTED_BY_MDT(11),
    TASK_COMPLETED_BY_MDT(12),
    DELIVERY_FAILED(13),
    ERROR_IN_DATA(14),
    LOCAL_POLICE_REACHED(15);

    MdtOutboxMessageStatus(int value) {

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
     * A code of 8, or any code above 15, finds no constant and returns null.
     */
    public static MdtOutboxMessageStatus getTypeByValue(int val) {
        for (MdtOutboxMessageStatus mdtOutboxMsgStatus : MdtOutboxMessageStatus.values()) {
            if (val == mdtOutboxMsgStatus.value) {
                return mdtOutboxMsgStatus;
            }
        }
        return null;
    }
}
