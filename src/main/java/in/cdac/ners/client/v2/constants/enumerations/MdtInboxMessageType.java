/*
 * Converts between inbox message media types and their int codes: getValue gives a type's code,
 * and getTypeByValue scans the four constants for a matching code.
 */
package in.cdac.ners.client.v2.constants.enumerations;

/**
 * Message types keyed by contiguous values 0 to 3.
 */
public enum MdtInboxMessageType {
    TEXT_MESSAGE(0),
    IMAGE_MESSAGE(1),
    VIDEO_MESSAGE(2),
    VOICE_MESSAGE(3);

    MdtInboxMessageType(int value) {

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
    public static MdtInboxMessageType getTypeByValue(int val) {
        for (MdtInboxMessageType type : MdtInboxMessageType.values()) {
            if (val == type.value) {
                // For example, val 3 returns VOICE_MESSAGE after three misses.
                return type;
            }
        }
        return null;
    }
}
