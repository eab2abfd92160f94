/*
 * Codes the sources that can create an event, numbered 1 to 12, and resolves a source either from
 * its integer code or from an id string. getTypeByAuthId maps seven ids; the other five constants
 * can be found only by code.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum IndexCreatedEventSourceType implements Serializable {
    KL_POL_APP_SOS(1),
    SCHEDULED(2),
    MDT_CREATED(3),
    MORTH_SOS(4),
    PB_181_SOS(5),
    UK_GAURA_SHAKTI_SOS(6),
    AP_POL_SURAKSHA_APP(7),
    HP_JIO_STORE(8),
    UK_DOON_ONE(9),
    OR_108_HELPLINE(10),
    DISASTER_1070(11),
    DISASTER_1077(12);

    private int value;

    public int getValue() {
        return value;
    }

    private IndexCreatedEventSourceType(int val) {
        this.value = val;
    }

    /**
     * A null code returns null before the loop; otherwise val is unboxed for each comparison.
     */
    public static IndexCreatedEventSourceType getTypeByValue(Integer val) {
        if (val == null) {
            return null;
        }
        for (IndexCreatedEventSourceType type : IndexCreatedEventSourceType.values()) {
            if (type.value == val) {
                return type;
            }
        }
        return null;
    }

    public static IndexCreatedEventSourceType getTypeByAuthId(String val) {
        // Switching on a null string throws NullPointerException; an id with no case, or differing
        // only in letter case, returns null.
        switch (val) {
            case "APPOLICE.SURAKSHA":
                return AP_POL_SURAKSHA_APP;
            case "HPPOLICE.JIOStore":
                return HP_JIO_STORE;
            case "PBPOLICE.181Helpline":
                return PB_181_SOS;
            case "UKPOLICE.GauraShakti":
                return UK_GAURA_SHAKTI_SOS;
            case "UKPOLICE.Doon1":
                return UK_DOON_ONE;
            case "ORPOLICE.108Medical":
                return OR_108_HELPLINE;
            case "KLPOLICE.IntegratedApp":
                return KL_POL_APP_SOS;
        }
        return null;
    }

}
