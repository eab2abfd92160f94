/*
 * Gives seven mission states codes 0 to 6 and maps a stored code back to its state.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum MissionStatus {
    ASSIGNED(0),
    ON_MISSION(1),
    MISSION_ABANDON_BY_AGENT(2),
    MISSION_ABANDON_BY_MDT(3),
    MISSION_OVER_BY_AGENT(4),
    MISSION_OVER_BY_MDT(5),
    ABORTED_BY_VICTIM(6);

    MissionStatus(int value) {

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
     * Scans in declaration order and returns null when no constant carries val, as for 7.
     */
    public static MissionStatus getTypeByValue(int val) {
        for (MissionStatus mdtOutboxMsgStatus : MissionStatus.values()) {
            if (val == mdtOutboxMsgStatus.value) {
                return mdtOutboxMsgStatus;
            }
        }
        return null;
    }
}
