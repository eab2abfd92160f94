/*
 * Maps call disconnect causes to integer codes 0 to 4 and to fixed reason texts, and resolves
 * either a code or a reason text back to a cause. Both lookups fall back to REASON_UNKNOWN instead
 * of returning null, so callers always get a constant.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum DisconnectCause implements Serializable{
    UN_ANSWERED_CALL(0) {
        @Override
        public String getDisconnectReason() {
            return "Ringing, No Answer";
        }
    },
    MISSED_CALL(1) {
        @Override
        public String getDisconnectReason() {
            return "Call Disconnected By Called Party";
        }
    },
    CALL_REJECTED_BY_WS(2) {
        @Override
        public String getDisconnectReason() {
            return "User Busy";
        }
    },
    REASON_UNKNOWN(3) {
        @Override
        public String getDisconnectReason() {
            return "Reason Unknown";
        }
    },
    NORMAL_DISCONNECTION(4) {
        @Override
        String getDisconnectReason() {
            return "Normal Disconnection";
        }
    };
    private final int value;
    
    private DisconnectCause(int value){
        this.value=value;
    }

    public int getValue() {
        return value;
    }

    /**
     * For instance key 7 matches no constant and yields REASON_UNKNOWN.
     */
    public static DisconnectCause getTypeByValue(int key) {
        for (DisconnectCause cause : values()) {
            if (cause.getValue() == key) {
                return cause;
            }
        }
        return REASON_UNKNOWN;
    }

    /**
     * Compares reason texts ignoring case, so "user busy" yields CALL_REJECTED_BY_WS; a null key
     * matches nothing and also yields REASON_UNKNOWN.
     */
    public static DisconnectCause getTypeByString(String key) {
        for (DisconnectCause cause : values()) {
            if (cause.getDisconnectReason().equalsIgnoreCase(key)) {
                return cause;
            }
        }
        return REASON_UNKNOWN;
    }
    /**
     * Package-private, so reason texts are readable only inside this package.
     */
    abstract String getDisconnectReason();
}
