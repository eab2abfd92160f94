/*
 * Assigns integer codes 1 to 7 to SOS device types and looks a type up from its code by scanning
 * all constants.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum EpssSosDeviceType implements Serializable{
    APK(1),
    WP8(2),
    SYM(3),
    SFC(4),
    GTK(5),
    TLV(6),
    IBALL(7);
    
    EpssSosDeviceType(int val){
        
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
     * No constant has code 0, so 0 or any code above 7 returns null.
     */
    public static EpssSosDeviceType getTypeByValue(int val) {
        for (EpssSosDeviceType deviceType : EpssSosDeviceType.values()) {
            if (val == deviceType.value) {
                return deviceType;
            }
        }
        return null;
    }
}
