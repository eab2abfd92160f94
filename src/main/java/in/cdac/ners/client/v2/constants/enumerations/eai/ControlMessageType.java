/*
 * Numbers the control messages exchanged between components, with gaps between blocks of codes,
 * and turns a received number back into its constant by a linear scan.
 */
package in.cdac.ners.client.v2.constants.enumerations.eai;

public enum ControlMessageType {

    CRM_DispatchEvent_CAD(1), CRM_PartialDispatch_CAD(2), CRM_EventUpdate_CAD(3),
    WS_ReassignEvent_WS(4), WS_ReloadEvent_WS(5),
    GW_IncomingSMS_WS(10), GW_UpdateSMS_WS(11),
    GW_IncomingSOS_WS(12), GW_UpdateSOS_WS(13), GW_ReassignSOS_WS(14),
    GW_IncomingEmail_WS(15),
    GW_LbsResponse_WS(16), GW_LbsUpdate_WS(17),
    GW_WsLogOff_EAI(18), GW_IncomingWebSignal_WS(19),
    GW_IncomingCreatedEvent_WS(20),
    MDT_InboxMsg_CAD(30), MDT_OutboxMsgAck_CAD(32),
    MDT_ControlMsg_CAD(33), MDT_ControlMsgAck_CAD(34),
    MDT_ControlMsg_CAD_EventChangeOfHead(35),
    NERS_LbsRequest_GW(40),
    EAI_WsLogOff_NERS(50),
    Ping_Msg(90), Pong_Msg(91), BroadCast_WS(95), BroadCast_CRM_WS(96), BroadCast_CAD_WS(97), BroadCast_CRS_WS(98),
    Chat_WS(99), EAI_ACK(100);

    private int value;

    private ControlMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Scans values() in declaration order and compares each constant's current value field, so a
     * setValue call changes which number matches; codes with no constant, such as 6 or 31, return
     * null.
     */
    public static ControlMessageType getTypeByValue(int value) {
        for (ControlMessageType type : ControlMessageType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return null;
    }
}
