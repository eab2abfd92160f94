/*
 * Holds one email message record: addressing fields, sender details, body, times, status codes and
 * a list of NersEmailAttachmentsDTO objects. Scalar fields use plain setters and getters. The
 * attachment list can be replaced through setAttachments or changed one item at a time with the
 * add and remove helpers, both of which act on whatever list getAttachments returns. isValid
 * checks four fields, and nothing else in the class enforces any field.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NersEmailRegisterDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive int, so this and attachmentCount default to 0 and can never be null, unlike the
	 * boxed msgStatus and msgType.
	 */
	private int mailType;
	private Long emailRegisterId;
	/**
	 * A separate number that the add and remove helpers never update, so it can differ from
	 * attachments.size().
	 */
	private int attachmentCount;
	private String attachmentInfo;
	/**
	 * Each address field is a single string; nothing here splits, parses or checks several
	 * recipients.
	 */
	private String toAddr;
	private String bccAddr;
	private String ccAddr;
	private Long downloadTime;
	private String emailAccount;
	private String importance;
	private String messageBody;
	private Integer msgStatus;
	private Integer msgType;
	private Integer parentMsgId;
	private Long sendTime;
	private String senderId;
	private String senderName;
	private String subject;
	/**
	 * Starts as an empty ArrayList, so the add and remove helpers work on a new object without any
	 * setup.
	 */
	private List<NersEmailAttachmentsDTO> attachments = new ArrayList<>();


	public void setAttachmentCount(int attachmentCount) {
		this.attachmentCount = attachmentCount;
	}
	public void setAttachmentInfo(String attachmentInfo) {
		this.attachmentInfo = attachmentInfo;
	}
	/**
	 * Stores the caller's list itself, not a copy. Passing null makes later add or remove calls
	 * throw NullPointerException, and an immutable list such as one from List.of makes them throw
	 * UnsupportedOperationException.
	 */
	public void setAttachments(List<NersEmailAttachmentsDTO> attachments) {
		this.attachments = attachments;
	}
	public void setBccAddr(String bccAddr) {
		this.bccAddr = bccAddr;
	}
	public void setCcAddr(String ccAddr) {
		this.ccAddr = ccAddr;
	}
	public void setDownloadTime(Long downloadTime) {
		this.downloadTime = downloadTime;
	}
	public void setEmailAccount(String emailAccount) {
		this.emailAccount = emailAccount;
	}
	public void setEmailRegisterId(Long emailRegisterId) {
		this.emailRegisterId = emailRegisterId;
	}
	public void setImportance(String importance) {
		this.importance = importance;
	}
	public void setMailType(int mailType) {
		this.mailType = mailType;
	}
	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}
	public void setMsgStatus(Integer msgStatus) {
		this.msgStatus = msgStatus;
	}
	public void setMsgType(Integer msgType) {
		this.msgType = msgType;
	}
	public void setParentMsgId(Integer parentMsgId) {
		this.parentMsgId = parentMsgId;
	}
	public void setSendTime(Long sendTime) {
		this.sendTime = sendTime;
	}
	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public void setToAddr(String toAddr) {
		this.toAddr = toAddr;
	}
	@Override
	public String toString() {
		// attachments is left out of this text, so the output shows attachmentCount but not the
		// attachment details; messageBody is printed in full.
		return "NersEmailRegisterDTO("
					+ "mailType="+getMailType()
					+", emailRegisterId="+getEmailRegisterId()
					+", attachmentCount="+getAttachmentCount()
					+", attachmentInfo="+getAttachmentInfo()
					+", toAddr="+getToAddr()
					+", bccAddr="+getBccAddr()
					+", ccAddr="+getCcAddr()
					+", downloadTime="+getDownloadTime()
					+", emailAccount="+getEmailAccount()
					+", importance="+getImportance()
					+", messageBody="+getMessageBody()
					+", msgStatus="+getMsgStatus()
					+", msgType="+getMsgType()
					+", parentMsgId="+getParentMsgId()
					+", sendTime="+getSendTime()
					+", senderId="+getSenderId()
					+", senderName="+getSenderName()
					+", subject="+getSubject()
					+")";
	}
	public int getMailType() {
		return mailType;
	}
	public Long getEmailRegisterId() {
		return emailRegisterId;
	}
	public int getAttachmentCount() {
		return attachmentCount;
	}
	public String getAttachmentInfo() {
		return attachmentInfo;
	}
	public String getToAddr() {
		return toAddr;
	}
	public String getBccAddr() {
		return bccAddr;
	}
	public String getCcAddr() {
		return ccAddr;
	}
	public Long getDownloadTime() {
		return downloadTime;
	}
	public String getEmailAccount() {
		return emailAccount;
	}
	public String getImportance() {
		return importance;
	}
	public String getMessageBody() {
		return messageBody;
	}
	public Integer getMsgStatus() {
		return msgStatus;
	}
	public Integer getMsgType() {
		return msgType;
	}
	public Integer getParentMsgId() {
		return parentMsgId;
	}
	public Long getSendTime() {
		return sendTime;
	}
	public String getSenderId() {
		return senderId;
	}
	public String getSenderName() {
		return senderName;
	}
	public String getSubject() {
		return subject;
	}
	public List<NersEmailAttachmentsDTO> getAttachments() {
		return attachments;
	}
	
	/**
	 * Method is used to validate the mandatory fields
	 */
	public boolean isValid() {
		// Each of senderId, senderName, toAddr and emailAccount must give false from
		// StringUtils.isEmpty; if any one gives true the result is false. Fields such as subject,
		// ccAddr and messageBody are not checked, so a record without a subject can still be
		// valid.
		if (StringUtils.isEmpty(getSenderId()) || StringUtils.isEmpty(getSenderName())
				|| StringUtils.isEmpty(getToAddr()) || StringUtils.isEmpty(getEmailAccount())) {
			return false;
		}
		return true;
	}
	
	public NersEmailAttachmentsDTO addNersEmailAttachment(NersEmailAttachmentsDTO nersEmailAttachments) {
		// Appends to the current list without a duplicate check, so adding the same object twice
		// stores it twice; the argument is returned unchanged.
		getAttachments().add(nersEmailAttachments);
		return nersEmailAttachments;
	}

	public NersEmailAttachmentsDTO removeNersEmailAttachments(NersEmailAttachmentsDTO nersEmailAttachments) {
		// NersEmailAttachmentsDTO does not override equals, so List.remove matches by identity:
		// only that very object is removed, and a separate object with the same values stays. Only
		// the first occurrence is removed, and an element not in the list is ignored.
		getAttachments().remove(nersEmailAttachments);
		return nersEmailAttachments;
	}

}
