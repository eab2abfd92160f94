/*
 * Lists eight agent states with integer codes 0 to 7 and maps a code back to its state through a
 * linear scan in getTypeByValue.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum AgentStatus {
    IDLE(0),
    BUSY_ON_BREAK(1),
    BUSY_CLERICAL_TIME(2),
    BUSY_ON_CALL(3),
    DISCONNECTED(4),
    VOIP_DISCONNECTED(5),
    VOIP_NOT_REGISTERED(6),
    SYNCHRONIZATION(7);
    
    AgentStatus(int value){
        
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
     * Returns null for any code without a constant, for example 8 or -1.
     */
    public static AgentStatus getTypeByValue(int val) {
        for (AgentStatus agentStatus : AgentStatus.values()) {
            if (val == agentStatus.value) {
                return agentStatus;
            }
        }
        return null;
    }
}
