/*
 * Pairs each agent live-login filter option with its key string and finds the option for a given
 * key.
 */
package in.cdac.ners.client.v2.constants.enumerations.jpakeys;

import java.io.Serializable;

public enum AgentLoginLiveFilterKeyword implements Serializable {

    ALL_RECORDS("all"),
    BY_VOIP_EXTN("voipExtn"),
    BY_AGENT_TYPE("agentType"),
    BY_AGENT_STATUS("agentStatus"),
    BY_AGENT_ROLE("agentRole"),
    BY_SERVICE_ID("serviceId"),
    BY_ZONE_ID("zoneId"),
    BY_COORD_CENTRE_ID("coordCentreId"),
    BY_RESCUE_POINT_ID("rescuePointId"),
    BY_GROUP_ID("groupId");

    /**
     * Package-private and changeable via setValue, which also changes what getTypeByValue matches
     * for every caller.
     */
    String value;

    private AgentLoginLiveFilterKeyword(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match against each constant's current value: "zoneId" gives
     * BY_ZONE_ID, while "ZoneId" or null gives null.
     */
    public static AgentLoginLiveFilterKeyword getTypeByValue(String value) {
        for (AgentLoginLiveFilterKeyword type : AgentLoginLiveFilterKeyword.values()) {
            if (value != null && value.equals(type.value)) {
                return type;
            }
        }
        return null;
    }


}
