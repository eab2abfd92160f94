/*
 * Lists six statuses with codes 0 to 5 and resolves a code to its status.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum MdtStatus implements Serializable{
    AVAILABLE(0),
    SINGLE_ASSIGNMENT(1),
    MULTIPLE_ASSIGNMENT(2),
    SPECIAL_DUTY(3),
    MAINTENANCE(4),
    BREAK(5);
    
    MdtStatus(int val){
        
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
     * Unmatched codes such as 6 or -1 return null.
     */
    public static MdtStatus getTypeByValue(int val) {
        for (MdtStatus mdtStatus : MdtStatus.values()) {
            if (val == mdtStatus.value) {
                return mdtStatus;
            }
        }
        return null;
    }
}
