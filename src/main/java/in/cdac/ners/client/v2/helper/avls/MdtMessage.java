/*
 * Carries one MDT message: callSign, vehicleId, mdtUserId and imeiNo of the sender side, inbox and
 * outbox type and status enums, voipExtn, resourceId, cadReadTime, addlInfo, and the messageTime,
 * content and integer messageType. An instance is filled either all at once by the 16-argument
 * constructor or field by field through setters on the empty one. Sorting uses only messageTime
 * through compareTo. equals is not overridden, so in a TreeSet or TreeMap two messages with the
 * same messageTime count as the same element, while a HashSet keeps both.
 */
package in.cdac.ners.client.v2.helper.avls;

import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;

import java.io.Serializable;
import java.util.Objects;

/**
 * This class is used to hold all MDT message information. Messages are ordered by message time.
 */
public class MdtMessage implements Serializable, Comparable<MdtMessage> {
	
	/**
	 * Fixed serialization stream version; streams written under a different value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 251151840264516655L;

	private String callSign;
	private String vehicleId;
	private Long messageId;
	private String mdtUserId;
	private String imeiNo;
	//Inbox
	private MdtInboxMessageType inboxMsgType;
	/**
	 * The inbox pair (type above, status here) and the outbox pair below are separate fields.
	 * Nothing in this class requires one pair to be null when the other is set.
	 */
	private MdtInboxMessageStatus inboxMsgStatus;
	//Outbox
	private MdtOutboxMessageType outboxMsgType;
	private MdtOutboxMessageStatus outboxMsgStatus;
	private Integer voipExtn;
	private Long resourceId;
	
	
	private Long cadReadTime;
	private String addlInfo;
	
	/**
	 * messageTime is the only sort key read by compareTo, so any message placed in a sorted
	 * collection needs it set (see compareTo).
	 */
	private Long messageTime;
	private String messageContent;
	private Integer messageType;
	
	public void setAddlInfo(String addlInfo) {
		this.addlInfo = addlInfo;
	}
	public void setCadReadTime(Long cadReadTime) {
		this.cadReadTime = cadReadTime;
	}
	public void setCallSign(String callSign) {
		this.callSign = callSign;
	}
	public void setImeiNo(String imeiNo) {
		this.imeiNo = imeiNo;
	}
	public void setInboxMsgStatus(MdtInboxMessageStatus inboxMsgStatus) {
		this.inboxMsgStatus = inboxMsgStatus;
	}
	public void setInboxMsgType(MdtInboxMessageType inboxMsgType) {
		this.inboxMsgType = inboxMsgType;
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
	public void setMessageTime(Long messageTime) {
		this.messageTime = messageTime;
	}
	public void setMessageType(Integer messageType) {
		this.messageType = messageType;
	}
	public void setOutboxMsgStatus(MdtOutboxMessageStatus outboxMsgStatus) {
		this.outboxMsgStatus = outboxMsgStatus;
	}
	public void setOutboxMsgType(MdtOutboxMessageType outboxMsgType) {
		this.outboxMsgType = outboxMsgType;
	}
	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}
	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}
	public void setVoipExtn(Integer voipExtn) {
		this.voipExtn = voipExtn;
	}
	@Override
	public String toString() {
		return "MdtMessage(callSign=" + getCallSign() + ", vehicleId=" + getVehicleId() + ", messageId="
				+ getMessageId() + ", mdtUserId=" + getMdtUserId() + ", imeiNo=" + getImeiNo() + ", inboxMsgType="
				+ getInboxMsgType() + ", inboxMsgStatus=" + getInboxMsgStatus() + ", outboxMsgType="
				+ getOutboxMsgType() + ", outboxMsgStatus=" + getOutboxMsgStatus() + ", voipExtn=" + getVoipExtn()
				+ ", resourceId=" + getResourceId() + ", cadReadTime=" + getCadReadTime() + ", addlInfo="
				+ getAddlInfo() + ", messageTime=" + getMessageTime() + ", messageContent=" + getMessageContent()
				+ ", messageType=" + getMessageType() + ")";
	}
	/**
	 * Leaves every field null, for filling through the setters.
	 */
	public MdtMessage() {
		super();
	}
	/**
	 * Assigns all 16 fields straight from the arguments without checks, in field declaration
	 * order. Several neighbours share a type (Long messageId, resourceId, cadReadTime,
	 * messageTime; String callSign, vehicleId, mdtUserId, imeiNo), so a swapped argument still
	 * compiles.
	 */
	public MdtMessage(String callSign, String vehicleId, Long messageId, String mdtUserId, String imeiNo,
			MdtInboxMessageType inboxMsgType, MdtInboxMessageStatus inboxMsgStatus,
			MdtOutboxMessageType outboxMsgType, MdtOutboxMessageStatus outboxMsgStatus, Integer voipExtn,
			Long resourceId, Long cadReadTime, String addlInfo, Long messageTime, String messageContent,
			Integer messageType) {
		super();
		this.callSign = callSign;
		this.vehicleId = vehicleId;
		this.messageId = messageId;
		this.mdtUserId = mdtUserId;
		this.imeiNo = imeiNo;
		this.inboxMsgType = inboxMsgType;
		this.inboxMsgStatus = inboxMsgStatus;
		this.outboxMsgType = outboxMsgType;
		this.outboxMsgStatus = outboxMsgStatus;
		this.voipExtn = voipExtn;
		this.resourceId = resourceId;
		this.cadReadTime = cadReadTime;
		this.addlInfo = addlInfo;
		this.messageTime = messageTime;
		this.messageContent = messageContent;
		this.messageType = messageType;
	}
	public String getCallSign() {
		return callSign;
	}
	public String getVehicleId() {
		return vehicleId;
	}
	public Long getMessageId() {
		return messageId;
	}
	public String getMdtUserId() {
		return mdtUserId;
	}
	public String getImeiNo() {
		return imeiNo;
	}
	public MdtInboxMessageType getInboxMsgType() {
		return inboxMsgType;
	}
	public MdtInboxMessageStatus getInboxMsgStatus() {
		return inboxMsgStatus;
	}
	public MdtOutboxMessageType getOutboxMsgType() {
		return outboxMsgType;
	}
	public MdtOutboxMessageStatus getOutboxMsgStatus() {
		return outboxMsgStatus;
	}
	public Integer getVoipExtn() {
		return voipExtn;
	}
	public Long getResourceId() {
		return resourceId;
	}
	public Long getCadReadTime() {
		return cadReadTime;
	}
	public String getAddlInfo() {
		return addlInfo;
	}
	public Long getMessageTime() {
		return messageTime;
	}
	public String getMessageContent() {
		return messageContent;
	}
	public Integer getMessageType() {
		return messageType;
	}
	/**
	 * Orders ascending by messageTime. Objects.equals catches equal values first, two nulls
	 * included, and compares Long values rather than references, which == would compare for boxed
	 * Longs outside the small cached range. Otherwise the < unboxes both sides, so a null on
	 * exactly one side throws NullPointerException. Example: 1000 against 2500 gives -1, and 2500
	 * against 1000 gives 1.
	 */
	@Override
	public int compareTo(MdtMessage o) {
		return Objects.equals(messageTime, o.messageTime) ? 0 : (messageTime < o.messageTime ? -1 : 1);
	}
}
