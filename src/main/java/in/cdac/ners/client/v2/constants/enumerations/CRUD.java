/*
 * Names the data operations, each carrying a string equal to its constant name, and resolves such
 * a string back to a constant.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum CRUD { //Create Read Update Delete
    CREATE("CREATE"),
    READ_SINGLE("READ_SINGLE"),
    READ_LIST("READ_LIST"),
    READ_HISTORY("READ_HISTORY"),
    UPDATE("UPDATE"),
    DELETE("DELETE");
    String operator;

    private CRUD(String val) {
        this.operator = val;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Matching is exact and case-sensitive; null or unknown text gives null.
     */
    public static CRUD getTypeByValue(String val) {
        for (CRUD type : CRUD.values()) {
            if (val != null && val.equals(type.operator)) {
                return type;
            }
        }
        return null;
    }
}
