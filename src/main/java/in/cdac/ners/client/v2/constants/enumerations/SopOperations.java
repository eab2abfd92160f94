/*
 * Maps an SOP step's operator text to its constant. getTypeByValue checks each constant for an
 * exact, case-sensitive match and returns null for null or unknown text, so "call" gives null.
 */
package in.cdac.ners.client.v2.constants.enumerations;

/**
 * Operation of an SOP step, where the operator text equals the constant name.
 */
public enum SopOperations {
    CALL("CALL"),
    SMS("SMS"),
    EMAIL("EMAIL"),
    DISPATCH("DISPATCH");
    String operator;

    private SopOperations(String val) {
        this.operator = val;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Each constant is a single shared instance, so this changes what getTypeByValue matches for
     * every caller.
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    public static SopOperations getTypeByValue(String val) {
        for (SopOperations type : SopOperations.values()) {
            if (val != null && val.equals(type.operator)) {
                return type;
            }
        }
        return null;
    }
}
