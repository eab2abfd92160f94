/*
 * Tells SMS templates (code 0) from email templates (code 1), and converts a template type to its
 * code and back.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum MessageTemplateType {
    SMS_TEMPLATE(0),
    EMAIL_TEMPLATE(1);

    MessageTemplateType(int value) {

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
     * Returns null for values outside 0 to 1.
     */
    public static MessageTemplateType getTypeByValue(int val) {
        for (MessageTemplateType type : MessageTemplateType.values()) {
            if (val == type.value) {
                // For example, val 1 returns EMAIL_TEMPLATE on the second check.
                return type;
            }
        }
        return null;
    }
}
