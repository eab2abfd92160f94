/*
 * Codes control message kinds in two ranges, 1 to 4 and 11 to 13, and resolves a code back to its
 * kind.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum MdtControlMessageType {
    Agent_StatusChange_MDT(1),
    Agent_Reconfigure_MDT(2),
    Agent_ReloadData_MDT(3),
    Agent_ModifyInfo_MDT(4),
    MDT_CallBack_CAD(11),
    MDT_StatusChange_CAD(12),
    MDT_ModifyInfo_CAD(13);

    private int value;

    private MdtControlMessageType(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Codes in the gap, such as 5 or 10, and any other unmatched code return null.
     */
    public static MdtControlMessageType getTypeByValue(int val) {
        for (MdtControlMessageType type : MdtControlMessageType.values()) {
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
}
