/*
 * Maps each kind of client to a fixed integer code and resolves a constant back from either its
 * exact name or its code; both lookups return null for anything unmatched, so callers must check
 * the result.
 */
package in.cdac.ners.client.v2.constants.enumerations.eai;

import java.io.Serializable;

public enum ClientType implements Serializable {

    CRM_AGENT(1),
    CAD_AGENT(2),
    CRS_AGENT(3),
    ADMINISTRATOR(4),
    MDT_AGENT(5),
    WEB_AGENT(6),
    NERS_SERVER(7),
    AVLS_SERVER(8),
    GIS_SERVER(9),
    GATEWAY_SERVER(10),
    EAI_SERVER(11);

    /**
     * Package-private and changeable through setValue; enum constants are single shared instances,
     * so a change here is seen everywhere the constant is used.
     */
    int value;

    private ClientType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Matches the exact, case-sensitive constant name, so "GIS_SERVER" gives GIS_SERVER while
     * "gis_server" gives null; a null argument throws NullPointerException, since a string switch
     * calls hashCode on it.
     */
    public static ClientType getClientType(String type) {
        switch (type) {
            case "CRM_AGENT":
                return CRM_AGENT;
            case "CAD_AGENT":
                return CAD_AGENT;
            case "CRS_AGENT":
                return CRS_AGENT;
            case "ADMINISTRATOR":
                return ADMINISTRATOR;
            case "MDT_AGENT":
                return MDT_AGENT;
            case "WEB_AGENT":
                return WEB_AGENT;
            case "NERS_SERVER":
                return NERS_SERVER;
            case "AVLS_SERVER":
                return AVLS_SERVER;
            case "GIS_SERVER":
                return GIS_SERVER;
            case "GATEWAY_SERVER":
                return GATEWAY_SERVER;
            case "EAI_SERVER":
                return EAI_SERVER;

            default:
                return null;
        }

    }

    /**
     * Cases are written out rather than read from the value field, so 9 still gives GIS_SERVER
     * even after setValue; 0 or 12 give null.
     */
    public static ClientType getClientTypeFromInt(int type) {
        switch (type) {
            case 1:
                return CRM_AGENT;
            case 2:
                return CAD_AGENT;
            case 3:
                return CRS_AGENT;
            case 4:
                return ADMINISTRATOR;
            case 5:
                return MDT_AGENT;
            case 6:
                return WEB_AGENT;
            case 7:
                return NERS_SERVER;
            case 8:
                return AVLS_SERVER;
            case 9:
                return GIS_SERVER;
            case 10:
                return GATEWAY_SERVER;
            case 11:
                return EAI_SERVER;

            default:
                return null;
        }
    }

}
