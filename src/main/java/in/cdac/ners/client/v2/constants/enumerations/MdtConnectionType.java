/*
 * Maps connection kinds to integer codes, 0 to 5 plus UNRECOGNIZED at 10, and back.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum MdtConnectionType implements Serializable{
    MOBILE_DATA(0),
    WIFI(1),
    SMS(2),
    WIMAX(3),
    ETHERNET(4),
    BLUETOOTH(5),
    UNRECOGNIZED(10);
    
    MdtConnectionType(int val){
        
        this.value = val;
    }
    
    int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Codes 6 to 9 have no constant and return null; they do not fall back to UNRECOGNIZED.
     */
    public static MdtConnectionType getTypeByValue(int val) {
        for (MdtConnectionType type : MdtConnectionType.values()) {
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
}
