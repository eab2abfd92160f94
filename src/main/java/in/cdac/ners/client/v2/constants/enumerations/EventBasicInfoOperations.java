/*
 * Names the operations on an event's basic information, each carrying a string equal to its
 * constant name, with a lookup from that string back to the constant.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum EventBasicInfoOperations {
    EDIT_EVENT_INFORMATION("EDIT_EVENT_INFORMATION"),
    APPEND_ADDITIONAL_INFO("APPEND_ADDITIONAL_INFO"),
    EDIT_EVENT_HANDLER("EDIT_EVENT_HANDLER"),
    MONITOR_STATUS_UPDATE("MONITOR_STATUS_UPDATE"),
    LOCATION_UPDATE("LOCATION_UPDATE");
    String operator;

    private EventBasicInfoOperations(String val) {
        this.operator = val;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Case-sensitive exact match; null or unknown text returns null rather than throwing.
     */
    public static EventBasicInfoOperations getTypeByValue(String val) {
        for (EventBasicInfoOperations type : EventBasicInfoOperations.values()) {
            if (val != null && val.equals(type.operator)) {
                return type;
            }
        }
        return null;
    }
}
