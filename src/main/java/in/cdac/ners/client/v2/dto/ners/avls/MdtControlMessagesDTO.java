/*
 * Carries one control message record as a mutable, serializable data holder. Values go in through
 * hand-written setters, one per instance field, and come out through the getters and toString that
 * Lombok generates from the class annotations. No setter checks or converts its argument, and no
 * constructor is declared. A new instance therefore starts with every field null until it is set.
 */
package in.cdac.ners.client.v2.dto.ners.avls;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;

import java.io.Serializable;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class MdtControlMessagesDTO implements Serializable {

    /**
     * A fixed value keeps serialized forms readable after recompiling; changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3535457495173212911L;
    private Long messageId;
    private String reason;
    private String mdtReferenceId;
    private MdtControlMessageType controlMessageType;
    private String controlMsgPayload;
    private MdtControlMessageStatus controlMessageStatus;
    /**
     * The three timestamps are independent nullable Longs; nothing here orders them or fills one
     * from another.
     */
    private Long sendTime;
    private Long deliveredTime;
    private Long acknowledgeTime;
    private String imeiNo;
    private String vehicleId;
    private String callSign;
    private String pushDeliveryStatus;
    private String pushMsgId;
    /**
     * Source and destination agents are each described by a name, type and number triple whose
     * parts are set separately, so a caller can leave either side partly filled.
     */
    private String sourceAgentName;
    private AgentType sourceAgentType;
    private Long sourceAgentVoipOrSimNo;
    private String destAgentName;
    private AgentType destAgentType;
    private Long destAgentVoipOrSimNo;

    public void setAcknowledgeTime(Long acknowledgeTime){
        this.acknowledgeTime = acknowledgeTime;
    }

    public void setCallSign(String callSign){
        this.callSign = callSign;
    }

    public void setControlMessageStatus(MdtControlMessageStatus controlMessageStatus){
        this.controlMessageStatus = controlMessageStatus;
    }

    public void setControlMessageType(MdtControlMessageType controlMessageType){
        this.controlMessageType = controlMessageType;
    }

    public void setControlMsgPayload(String controlMsgPayload){
        this.controlMsgPayload = controlMsgPayload;
    }

    public void setDeliveredTime(Long deliveredTime){
        this.deliveredTime = deliveredTime;
    }

    public void setDestAgentName(String destAgentName){
        this.destAgentName = destAgentName;
    }

    public void setDestAgentType(AgentType destAgentType){
        this.destAgentType = destAgentType;
    }

    public void setDestAgentVoipOrSimNo(Long destAgentVoipOrSimNo){
        this.destAgentVoipOrSimNo = destAgentVoipOrSimNo;
    }

    public void setImeiNo(String imeiNo){
        this.imeiNo = imeiNo;
    }

    public void setMdtReferenceId(String mdtReferenceId){
        this.mdtReferenceId = mdtReferenceId;
    }

    public void setMessageId(Long messageId){
        this.messageId = messageId;
    }

    public void setPushDeliveryStatus(String pushDeliveryStatus){
        this.pushDeliveryStatus = pushDeliveryStatus;
    }

    public void setPushMsgId(String pushMsgId){
        this.pushMsgId = pushMsgId;
    }

    public void setReason(String reason){
        this.reason = reason;
    }

    public void setSendTime(Long sendTime){
        this.sendTime = sendTime;
    }

    public void setSourceAgentName(String sourceAgentName){
        this.sourceAgentName = sourceAgentName;
    }

    public void setSourceAgentType(AgentType sourceAgentType){
        this.sourceAgentType = sourceAgentType;
    }

    public void setSourceAgentVoipOrSimNo(Long sourceAgentVoipOrSimNo){
        this.sourceAgentVoipOrSimNo = sourceAgentVoipOrSimNo;
    }

    public void setVehicleId(String vehicleId){
        this.vehicleId = vehicleId;
    }
}
