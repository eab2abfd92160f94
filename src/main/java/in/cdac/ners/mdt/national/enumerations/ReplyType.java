/*
 * Lists message and task reply kinds, each pairing a numeric id with an upper-case display label,
 * and maps ids back to constants. Ids 0 to 16 follow declaration order, so
 * getReplyType(t.getReplyTypeId()) returns t for every constant.
 */
package in.cdac.ners.mdt.national.enumerations;

public enum ReplyType {
    UNRECOGNIZED(0, "UNRECOGNIZED"),

    /**
     * Ids 1 to 3 and 16 are outgoing media kinds; 4 to 7 are receipt and response states for a
     * message.
     */
    OUTGOING_TEXT(1, "OUTGOING TEXT"),
    OUTGOING_IMAGE(2, "OUTGOING IMAGE"),
    OUTGOING_VIDEO(3, "OUTGOING VIDEO"),
    DELIVERED(4, "DELIVERED"),
    MESSAGE_READ(5, "READ"),
    MESSAGE_REJECTED(6, "REJECTED"),
    MESSAGE_ACCEPTED(7, "ACCEPTED"),

    /**
     * Task-ending replies are split by origin: 8 and 9 carry the MDT suffix and 10 and 11 the CAD
     * suffix, each pair holding an abort and a completion.
     */
    TASK_ABORTED_BY_MDT(8, "ABORTED BY VEHICLE"),
    TASK_COMPLETED_BY_MDT(9, "COMPLETED BY VEHICLE"),

    TASK_ABORTED_BY_CAD(10, "ABORTED FROM CAD"),
    TASK_COMPLETED_BY_CAD(11, "COMPLETED FROM CAD"),

    TASK_ENROUTE(12, "EN-ROUTE"),
    TASK_REACHED(13, "REACHED SPOT"),
    HALAT_MESSAGE(14,"HALAT MESSAGE"),
    LOCAL_POLICE_REACHED(15,"LOCAL POLICE REACHED"),
    /**
     * Being declared last keeps its ordinal equal to its id like every other constant; inserting
     * it beside the other outgoing kinds would break that match.
     */
    OUTGOING_VOICE(16, "OUTGOING VOICE");

    private int replyTypeId;
    private String replyTypeName;

    ReplyType(final int replyTypeId, String replyTypeName) {
        this.replyTypeId = replyTypeId;
        this.replyTypeName = replyTypeName;
    }

    /**
     * No default branch is needed: the variable starts as UNRECOGNIZED, so any id without a case,
     * such as 17 or -1, returns UNRECOGNIZED, the same constant that id 0 gives.
     */
    public static ReplyType getReplyType(final int id) {
        ReplyType replyType = UNRECOGNIZED;
        switch (id) {
            case 0:
                replyType = UNRECOGNIZED;
                break;
            case 1:
                replyType = OUTGOING_TEXT;
                break;
            case 2:
                replyType = OUTGOING_IMAGE;
                break;
            case 3:
                replyType = OUTGOING_VIDEO;
                break;
            case 4:
                replyType = DELIVERED;
                break;
            case 5:
                replyType = MESSAGE_READ;
                break;
            case 6:
                replyType = MESSAGE_REJECTED;
                break;
            case 7:
                replyType = MESSAGE_ACCEPTED;
                break;
            case 8:
                replyType = TASK_ABORTED_BY_MDT;
                break;
            case 9:
                replyType = TASK_COMPLETED_BY_MDT;
                break;
            case 10:
                replyType = TASK_ABORTED_BY_CAD;
                break;
            case 11:
                replyType = TASK_COMPLETED_BY_CAD;
                break;
            case 12:
                replyType = TASK_ENROUTE;
                break;
            case 13:
                replyType = TASK_REACHED;
                break;
            case 14:
                replyType = HALAT_MESSAGE;
                break;
            case 15:
                replyType = LOCAL_POLICE_REACHED;
                break;
            case 16:
                replyType = OUTGOING_VOICE;
                break;
        }
        return replyType;
    }

    public String getReplyTypeName() {
        return replyTypeName;
    }

    public int getReplyTypeId() {
        return replyTypeId;
    }

}
