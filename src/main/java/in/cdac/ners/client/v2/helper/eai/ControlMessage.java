/*
 * Carries one control message between clients: the sender's id and type, the target ids and type,
 * the message kind, one payload or a list of payloads of type T, and an acknowledgement flag with
 * its request id. Callers fill it through a constructor or the Lombok setters, then isValid
 * decides whether it may be sent. ControlMessageCoder refuses to encode a message that fails
 * isValid.
 */
package in.cdac.ners.client.v2.helper.eai;

import in.cdac.ners.client.v2.constants.enumerations.eai.ClientType;
import in.cdac.ners.client.v2.constants.enumerations.eai.ControlMessageType;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ControlMessage<T> implements Serializable {

	private static final long serialVersionUID = 690503410935170436L;

	private Integer sourceId;					// Source Client ID 
	private ClientType sourceType;				// Client Type 
	
	private ArrayList<Integer> destinationIds;	// Destination Client Ids
	private ClientType destinationType;			// Client Type
	private ControlMessageType messageType;
	/**
	 * message and messageList are set independently, and isValid checks neither, so either may be
	 * null.
	 */
	private T message;
	private List<T> messageList;
	private boolean requestAck;
	private Integer requestId;					// Request ID to indicate an acknowledgment - responseID	
	@Override
	public String toString() {
		return "ControlMessage(sourceId=" + this.getSourceId() + ", sourceType=" + this.getSourceType() + ", destinationIds=" + this.getDestinationIds() + ", destinationType=" + this.getDestinationType() + ", messageType=" + this.getMessageType() + ", message=" + this.getMessage() + ", messageList=" + this.getMessageList() + ", requestAck=" + this.isRequestAck() + ", requestId=" + this.getRequestId() + ")";
	}
	
	
	/**
	 * Leaves every reference field null, so isValid returns false until destinations, source and
	 * type are set.
	 */
	public ControlMessage() {
		this.requestAck = false;
	}
	
	public ControlMessage(Integer sourceId, ClientType sourceType, ArrayList<Integer> destinationIds, ClientType destinationType, ControlMessageType messageType,
			T message, List<T> messageList, boolean requestAck, Integer requestId) {		
		this.sourceId = sourceId;
		this.sourceType = sourceType;
		this.destinationIds = destinationIds;
		this.destinationType = destinationType;
		this.messageType = messageType;
		this.message = message;
		this.messageList = messageList;
		this.requestAck = requestAck;
		this.requestId = requestId;
	}	
	
	/**
	 * Needs a non-empty destination list, a sourceId above zero, a sourceType and a messageType.
	 * For example, sourceId 0 with everything else set returns false. destinationType, requestId
	 * and the payloads are not checked.
	 */
	public boolean isValid(){
		if(!StringUtils.isEmpty(this.destinationIds) && (this.destinationIds.size() > 0)){
			if((this.sourceId!=null) && (this.sourceId.intValue()>0) && (this.sourceType != null) && (this.messageType!=null))		
				return true;
		}
		return false;
	}
	
	/**
	 * destinationIds stays null here, so the message fails isValid until setDestinationIds
	 * supplies a non-empty list.
	 */
	public ControlMessage(Integer sourceId, ClientType sourceType, ControlMessageType messageType) {
		this.sourceId = sourceId;
		this.sourceType = sourceType;
		this.messageType = messageType;
		this.requestAck = false;
	}
	
	/**
	 * Leaves out payloads and flags to keep log lines short.
	 */
	public String toStringMin() {
		return "ControlMessage[sourceId=" + sourceId + ",messageType=" + messageType + ",destinationIds=" + destinationIds + "]";
	}
}
