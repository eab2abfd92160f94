/*
 * Pairs four event filter options with their key strings and resolves an option from its key.
 */
package in.cdac.ners.client.v2.constants.enumerations.jpakeys;

import java.io.Serializable;

public enum EventBasicInfoFilterKeyword implements Serializable{


    BY_CRM_VOIP_EXTN("crmVoipExtn"),
    BY_EVENT_STATUS("eventStatus"),
    BY_PRIORITY_ID("priorityId"),
    BY_DISTRICT_CODE("districtCode");

    /**
     * Read by getTypeByValue, so setValue changes lookups too.
     */
    String value;

    private EventBasicInfoFilterKeyword(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Null or unknown keys, including differently cased ones like "EventStatus", return null;
     * "priorityId" returns BY_PRIORITY_ID.
     */
    public static EventBasicInfoFilterKeyword getTypeByValue(String value) {
        for (EventBasicInfoFilterKeyword type : EventBasicInfoFilterKeyword.values()) {
            if (value != null && value.equals(type.value)) {
                return type;
            }
        }
        return null;
    }


}
