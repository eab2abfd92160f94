/*
 * Channels through which a signal arrives or is sent, each with an int code that getTypeByValue
 * turns back into its constant.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum SignalType {

    MISSED_CALL(0),
    VOICE_CALL(1),
    SOS(2),
    SMS(3),
    EMAIL(4),
    WEB_REQUEST(5),
    EXTERNAL_SOURCE(6),
    SOCIAL_MEDIA(7),
	CHAT(8),

    /**
     * Codes jump from 8 to 15, so getTypeByValue returns null for 9 through 14.
     */
    OUTBOUND_VOICE_CALL(15),
    OUTBOUND_SMS(16),
    OUTBOUND_EMAIL(17),
    CONFERENCE_CALL(18);
    
    int value;

    private SignalType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }


    public static SignalType getTypeByValue(int value) {
        for (SignalType obj : SignalType.values()) {
            if (value == obj.value) {
                return obj;
            }
        }
        return null;
    }

}
