/*
 * Rescuer allocation states, each tied to an int code from 0 to 3 that getValue exposes and
 * getTypeByValue maps back.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum RescuerAllocationStatus {

    ASSIGNED(0), ACCEPT(1), REJECT(2), COMPLETE(3);


    int value;

    private RescuerAllocationStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


    /**
     * Any code outside 0–3 returns null.
     */
    public static RescuerAllocationStatus getTypeByValue(int value) {
        for (RescuerAllocationStatus obj : RescuerAllocationStatus.values()) {
            if (value == obj.value) {
                return obj;
            }
        }
        return null;
    }

}
