package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

/**
 * Gender of a person. The name travels in JSON and is shown to the user.
 */
public enum Gender implements Serializable {
    MALE(0),
    FEMALE(1),
    OTHER(2);

    Gender(int value) {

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
     * Returns null for values outside 0 to 2.
     */
    public static Gender getTypeByValue(int val) {
        for (Gender type : Gender.values()) {
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
}
