/*
 * Carries one inbox message record: identifiers for the message, event, device, vehicle, user and
 * resource, plus its content, status, type and several timestamps. It is a Serializable bean with
 * one setter and one getter per field. toString lists every field for logging. isValid is the only
 * check offered, and it looks only at the imeiNo, vehicleId and messageType fields, leaving
 * everything else unchecked.
 */
package in.cdac.ners.client.v2.dto.ners.avls;

import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

/**
 * Neither equals nor hashCode is overridden and no ordering is defined, so two instances holding
 * identical values are still distinct in sets and maps.
 */
public class MdtMessageInboxDTO implements Serializable
{
	/**
	 * Kept constant so serialized forms stay readable across builds; changing it makes Java
	 * serialization reject streams written with the old value by throwing InvalidClassException.
	 */
	private static final long	serialVersionUID	= 1L;

	private Long				messageId			= null;
	private Long				eventId				= null;
	private String				imeiNo				= null;
	private Long				lastUpdateTime		= null;
	private String				vehicleId			= null;
	private String				callSign			= null;
	private String				mdtUserId			= null;
	private String				messageContent		= null;
	private String				mdtReferenceId		= null;
	/**
	 * Both enum fields are null until set. messageType is one of the three fields that isValid
	 * requires.
	 */
	private MdtInboxMessageStatus			messageStatus		= null;
	private MdtInboxMessageType				messageType			= null;
	private Long				origMsgId			= null;
	private Long				receiveTime			= null;
	private Long				cadReadTime			= null;
	private Long				sentTime			= null;
	private Integer				voipExtn			= null;
	private Long				resourceId			= null;
	private ServiceType			serviceId			= null;
	private Long				replyId				= null;				// Reply to which inbox message
	
	/**
	 * Setters store the argument as given, with no validation, so a freshly built message is only
	 * checked when a caller invokes isValid.
	 */
	public void setCadReadTime(Long cadReadTime) {
		this.cadReadTime = cadReadTime;
	}

	public void setCallSign(String callSign) {
		this.callSign = callSign;
	}

	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public void setImeiNo(String imeiNo) {
		this.imeiNo = imeiNo;
	}

	public void setLastUpdateTime(Long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public void setMdtReferenceId(String mdtReferenceId) {
		this.mdtReferenceId = mdtReferenceId;
	}

	public void setMdtUserId(String mdtUserId) {
		this.mdtUserId = mdtUserId;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}

	public void setMessageStatus(MdtInboxMessageStatus messageStatus) {
		this.messageStatus = messageStatus;
	}

	public void setMessageType(MdtInboxMessageType messageType) {
		this.messageType = messageType;
	}

	public void setOrigMsgId(Long origMsgId) {
		this.origMsgId = origMsgId;
	}

	public void setReceiveTime(Long receiveTime) {
		this.receiveTime = receiveTime;
	}

	public void setReplyId(Long replyId) {
		this.replyId = replyId;
	}

	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}

	public void setSentTime(Long sentTime) {
		this.sentTime = sentTime;
	}

	public void setServiceId(ServiceType serviceId) {
		this.serviceId = serviceId;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	public void setVoipExtn(Integer voipExtn) {
		this.voipExtn = voipExtn;
	}

	@Override
	public String toString() {
		// Concatenates every field through its getter in declaration order, including
		// messageContent in full, so long message bodies produce equally long log lines. A null
		// field prints as the text null.
		return "MdtMessageInboxDTO(messageId=" + this.getMessageId() + ", eventId=" + this.getEventId() + ", imeiNo=" + this.getImeiNo() + ", lastUpdateTime="
				+ this.getLastUpdateTime() + ", vehicleId=" + this.getVehicleId() + ", callSign=" + this.getCallSign() + ", mdtUserId=" + this.getMdtUserId() + ", messageContent="
				+ this.getMessageContent() + ", mdtReferenceId=" + this.getMdtReferenceId() + ", messageStatus=" + this.getMessageStatus() + ", messageType="
				+ this.getMessageType() + ", origMsgId=" + this.getOrigMsgId() + ", receiveTime=" + this.getReceiveTime() + ", cadReadTime=" + this.getCadReadTime() + ", sentTime="
				+ this.getSentTime() + ", voipExtn=" + this.getVoipExtn() + ", resourceId=" + this.getResourceId() + ", serviceId=" + this.getServiceId() + ", replyId="
				+ this.getReplyId() + ")";
	}

	public Long getMessageId() {
		return messageId;
	}

	public Long getEventId() {
		return eventId;
	}

	public String getImeiNo() {
		return imeiNo;
	}

	public Long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public String getVehicleId() {
		return vehicleId;
	}

	public String getCallSign() {
		return callSign;
	}

	public String getMdtUserId() {
		return mdtUserId;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public String getMdtReferenceId() {
		return mdtReferenceId;
	}

	public MdtInboxMessageStatus getMessageStatus() {
		return messageStatus;
	}

	public MdtInboxMessageType getMessageType() {
		return messageType;
	}

	public Long getOrigMsgId() {
		return origMsgId;
	}

	public Long getReceiveTime() {
		return receiveTime;
	}

	public Long getCadReadTime() {
		return cadReadTime;
	}

	public Long getSentTime() {
		return sentTime;
	}

	public Integer getVoipExtn() {
		return voipExtn;
	}

	public Long getResourceId() {
		return resourceId;
	}

	public ServiceType getServiceId() {
		return serviceId;
	}

	public Long getReplyId() {
		return replyId;
	}

	/**
	 * The && chain short-circuits from left to right: if StringUtils.isEmpty reports imeiNo as
	 * empty, vehicleId and messageType are never examined. Only these three fields are consulted,
	 * so a message whose messageContent, messageId, eventId, messageStatus or timestamps are null
	 * still passes when the three checked fields are non-empty. messageType is an enum, so this
	 * relies on a StringUtils.isEmpty overload that accepts a non-String argument.
	 */
	public boolean isValid() {
		return !StringUtils.isEmpty(imeiNo) && !StringUtils.isEmpty(vehicleId) && !StringUtils.isEmpty(messageType);
	}
}
