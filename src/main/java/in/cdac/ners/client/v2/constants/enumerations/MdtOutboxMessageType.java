/*
 * Gives twelve outbox message types consecutive integer codes 0 to 11 and resolves a code back to
 * its type by scanning the constants.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum MdtOutboxMessageType {
    NEW_TEXT_MESSAGE(0),
    NEW_TEXT_UPDATE(1),
    NEW_LOCATION_UPDATE(2),
    NEW_TEXT_LOCATION_UPDATE(3),
    MISSION_COMPLETED(4),
    MISSION_ABORTED(5),
    NEW_IMAGE_MESSAGE(6),
    NEW_VIDEO_MESSAGE(7),
    NEW_VOICE_MESSAGE(8),
    NEW_BROADCAST_MESSAGE(9),
    NEW_INFO_MESSAGE(10),
    CONTROL_MESSAGE(11);

    MdtOutboxMessageType(int value) {

        this.value = value;
    }

    int value;

    public int getValue() {
        return value;
    }

    /**
     * The code sits on the shared constant, so changing it affects every user and what
     * getTypeByValue matches.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public static MdtOutboxMessageType getTypeByValue(int val) {
        for (MdtOutboxMessageType mdtMsgType : MdtOutboxMessageType.values()) {
            if (val == mdtMsgType.value) {
                return mdtMsgType;
            }
        }
        return null;
    }
}
