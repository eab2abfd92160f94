package in.cdac.ners.client.v2.constants.enumerations;

/**
 * Template categories; the value is stored as the template's category id.
 */
public enum MdtMessageTemplateType {
    ABORT_TEMPLATE(0),
    COMPLETE_TEMPLATE(1);

    MdtMessageTemplateType(int value) {

        this.value = value;
    }

    int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns null for unknown values.
     */
    public static MdtMessageTemplateType getTypeByValue(int val) {
        for (MdtMessageTemplateType type : MdtMessageTemplateType.values()) {
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
}
