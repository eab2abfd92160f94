/*
 * Carries one outbound SMS record as a serializable bean of nullable wrapper fields, with one
 * setter and one getter per field and a toString that prints them all. Nothing here validates,
 * derives or defaults a value. Each setter replaces the stored value and each getter returns it,
 * so any field that was never set reads back as null.
 */
package in.cdac.ners.client.v2.dto.tsp;

import in.cdac.ners.client.v2.constants.enumerations.ProcessStatus;

import java.io.Serializable;

public class NersSmsOutboxDTO implements Serializable{

	/**
	 * Fixed serial version, so serialized instances stay readable after compatible edits to the
	 * class; changing it makes already serialized objects fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1012798993361525756L;

	private Long smsId;
	private String externalSubscriberno;
	private Long createTime;
	private Long poiGid;
	private Long sendTime;
	private Long messageDeliveryTime;
	private Long updateTime;
	/**
	 * The raw Long flag and the ProcessStatus enum below are stored separately; setting one never
	 * updates the other, so callers must keep them consistent themselves.
	 */
	private Long processFlag;
	private ProcessStatus processStatus;
	/**
	 * Starts as null rather than 0, so code that increments the count has to handle the unset case
	 * before unboxing or it gets a NullPointerException.
	 */
	private Integer sendCount;
	private String senderInfo;
	private String smsContent;
	private Integer smsStatus;
	
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setExternalSubscriberno(String externalSubscriberno) {
		this.externalSubscriberno = externalSubscriberno;
	}
	public void setMessageDeliveryTime(Long messageDeliveryTime) {
		this.messageDeliveryTime = messageDeliveryTime;
	}
	public void setPoiGid(Long poiGid) {
		this.poiGid = poiGid;
	}
	public void setProcessFlag(Long processFlag) {
		this.processFlag = processFlag;
	}
	public void setProcessStatus(ProcessStatus processStatus) {
		this.processStatus = processStatus;
	}
	public void setSendCount(Integer sendCount) {
		this.sendCount = sendCount;
	}
	public void setSendTime(Long sendTime) {
		this.sendTime = sendTime;
	}
	public void setSenderInfo(String senderInfo) {
		this.senderInfo = senderInfo;
	}
	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}
	public void setSmsId(Long smsId) {
		this.smsId = smsId;
	}
	public void setSmsStatus(Integer smsStatus) {
		this.smsStatus = smsStatus;
	}
	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Builds the text through the getters rather than the fields, so a subclass overriding a
	 * getter changes this output; unset fields print as the word null, and the full message text
	 * is included.
	 */
	@Override
	public String toString() {
		return "NersSmsOutboxDTO(smsId=" + this.getSmsId() + ", externalSubscriberno=" + this.getExternalSubscriberno()
				+ ", createTime=" + this.getCreateTime() + ", poiGid=" + this.getPoiGid() + ", sendTime=" + this.getSendTime()
				+ ", messageDeliveryTime=" + this.getMessageDeliveryTime() + ", updateTime=" + this.getUpdateTime() + ", processFlag="
				+ this.getProcessFlag() + ", processStatus=" + this.getProcessStatus() + ", sendCount=" + this.getSendCount()
				+ ", senderInfo=" + this.getSenderInfo() + ", smsContent=" + this.getSmsContent() + ", smsStatus=" + this.getSmsStatus()
				+ ")";
	}
	public Long getSmsId() {
		return this.smsId;
	}
	public String getExternalSubscriberno() {
		return this.externalSubscriberno;
	}
	public Long getCreateTime() {
		return this.createTime;
	}
	public Long getPoiGid() {
		return this.poiGid;
	}
	public Long getSendTime() {
		return this.sendTime;
	}
	public Long getMessageDeliveryTime() {
		return this.messageDeliveryTime;
	}
	public Long getUpdateTime() {
		return this.updateTime;
	}
	public Long getProcessFlag() {
		return this.processFlag;
	}
	public ProcessStatus getProcessStatus() {
		return this.processStatus;
	}
	public Integer getSendCount() {
		return this.sendCount;
	}
	public String getSenderInfo() {
		return this.senderInfo;
	}
	public String getSmsContent() {
		return this.smsContent;
	}
	public Integer getSmsStatus() {
		return this.smsStatus;
	}
}
