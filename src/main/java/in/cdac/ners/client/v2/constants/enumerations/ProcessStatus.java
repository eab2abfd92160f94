/*
 * Lists eight processing outcomes with codes 0 to 7 and maps a code back to its outcome.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum ProcessStatus {
    NON_PROCESSED(0),
    PROCESSED_SUCCESSFULLY(1),
    PROCESSED_PARTIALLY(2),
    PROCESSING_FAILED(3),
    INVALID_FORMAT(4),
    OUT_OF_SEQUENCE(5),
    NON_REGISTERED_ENTITY(6),
    BLOCKED(7);
    
    ProcessStatus(int value){
        
        this.value = value;
    }
    
    int value;

    public int getValue() {
        return value;
    }

    /**
     * Unmatched codes, such as 8 or -1, return null; unlike the sibling enums there is no setter
     * here.
     */
    public static ProcessStatus getTypeByValue(int val) {
        for (ProcessStatus status : ProcessStatus.values()) {
            if (val == status.value) {
                return status;
            }
        }
        return null;
    }
}
