/*
 * Gives eight live signal states integer codes 0 to 7 and resolves a code to its state.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum LiveSignalStatus implements Serializable{
    RINGING(0),
    ANSWER(1),
    HOLD(2),
    CONFERENCE(3),
    WAITING(4),
    UNREAD(5),
    READ(6),
    END(7);

    LiveSignalStatus(int value){
        
        this.value = value;
    }
    
    int value;
    
    public int getValue(){
        return value;
    }
    
    public void setValue(int value){
        this.value = value;
    }
    
    /**
     * Returns the first constant whose current value equals val, or null when none does, for
     * example 8.
     */
    public static LiveSignalStatus getTypeByValue(int val){
        for(LiveSignalStatus toolType : LiveSignalStatus.values()){
            if(val == toolType.value){
                return toolType;
            }
        }
        return null;
    }
}
