/*
 * Comparison operators, each holding the operator text it stands for, such as "<>" for NOT_EQUAL,
 * and getTypeByValue maps that text back to the operator.
 */
package in.cdac.ners.client.v2.constants.enumerations.jpakeys;

import java.io.Serializable;

public enum Operator implements Serializable{

    EQUAL("="),
    NOT_EQUAL("<>"),
    GREATER_THAN(">"),
    LESS_THAN("<"),
    LIKE("LIKE"),
    IN("IN");

    String value;

    private Operator(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match; a null or unrecognised operator returns null.
     */
    public static Operator getTypeByValue(String value) {
        for (Operator type : Operator.values()) {
            // Checking value for null before calling equals keeps null input from throwing; for
            // example, "<>" returns NOT_EQUAL.
            if (value != null && value.equals(type.value)) {
                return type;
            }
        }
        return null;
    }


}
