/*
 * Names seven event detail operations, each carrying a string equal to its constant name, and
 * resolves such a string back to a constant.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum EventDetailOperations {
    HANDLER_REVIEW_EVENT("HANDLER_REVIEW_EVENT"),
    VIEWER_REVIEW_EVENT("VIEWER_REVIEW_EVENT"),
    HANDLER_SWITCH_EVENT("HANDLER_SWITCH_EVENT"),
    VIEWER_SWITCH_EVENT("VIEWER_SWITCH_EVENT"),
    APPEND_ADDITIONAL_INFO("APPEND_ADDITIONAL_INFO"),
    EDIT_EVENT("EDIT_EVENT"),
    LOCATION_UPDATE("LOCATION_UPDATE");
    String operator;

    private EventDetailOperations(String val) {
        this.operator = val;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Uses exact, case-sensitive comparison, so "edit_event" or null returns null; the first
     * matching constant in declaration order wins.
     */
    public static EventDetailOperations getTypeByValue(String val) {
        for (EventDetailOperations type : EventDetailOperations.values()) {
            if (val != null && val.equals(type.operator)) {
                return type;
            }
        }
        return null;
    }
}
