/*
 * Lists seven response statuses with integer codes 0 to 6 and maps a received code back to its
 * status.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum LbsResponseStatus implements Serializable{
    SUCCESS_COMPLETELY(0),
    AUTH_FAILURE(1),
    RETRY(2),
    NO_RESPONSE(3),
    OPERATION_FAILED(4),
    SUBSCRIBE_FAILURE(5),
    DATA_NOT_EXIST(6);
    
    LbsResponseStatus(int value){
        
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
     * Linear scan over all constants; a code with no match, such as 7, gives null.
     */
    public static LbsResponseStatus getTypeByValue(int val) {
        for (LbsResponseStatus lbsStatus : LbsResponseStatus.values()) {
            if (val == lbsStatus.value) {
                return lbsStatus;
            }
        }
        return null;
    }
}
