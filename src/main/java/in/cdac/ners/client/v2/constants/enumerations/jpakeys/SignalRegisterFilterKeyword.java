/*
 * Pairs signal register filter options with key strings and resolves an option from its key.
 */
package in.cdac.ners.client.v2.constants.enumerations.jpakeys;

import java.io.Serializable;

public enum SignalRegisterFilterKeyword  implements Serializable{


    BY_SIGNAL_TYPE("signalType"),
    BY_SIGNAL_STATUS("signalStatus"),
    BY_LIVE_SIGNAL_STATUS("liveSignalStatus"),
    /**
     * The key is "voipExtn", not a name derived from the constant, so lookups must pass that
     * string.
     */
    BY_CRM_VOIP("voipExtn"),
    BY_CALLER_NO("callerNo"),
    BY_PARTITION("partitionKey");

    String value;

    private SignalRegisterFilterKeyword(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match: "partitionKey" gives BY_PARTITION; null or unknown keys give
     * null.
     */
    public static SignalRegisterFilterKeyword getTypeByValue(String value) {
        for (SignalRegisterFilterKeyword type : SignalRegisterFilterKeyword.values()) {
            if (value != null && value.equals(type.value)) {
                return type;
            }
        }
        return null;
    }


}
