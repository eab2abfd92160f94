/*
 * Holds one location lookup request together with the responses logged for it, and can check
 * whether the request carries the minimum data needed. The request side is identity and routing
 * data for a phone number. The response side is a chosen success response, its id, and the full
 * list of response records. isValid looks only at the request fields, never at the responses.
 */
package in.cdac.ners.client.v2.dto.tsp;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import in.cdac.ners.client.v2.constants.enumerations.LbsRequestStatus;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class TspLbsRequestLogDTO implements Serializable {

	private static final long serialVersionUID = -35931915251401913L;

	private Long phoneNo;
	private String agentName;
	private AgentType agentType;
	private Integer voipExtn;
	private Long signalId;
	private Long eventId;
	private String telecomProvider;
	private Long requestId;
	private Long createTime;
	private LbsRequestStatus requestStatus;
	/**
	 * Stored independently of successResponse; nothing here checks that this id matches the
	 * responseId of that object.
	 */
	private Long successResponseId;
	private TspLbsResponseLogDTO successResponse;
	/**
	 * The setter keeps the caller's list reference, so later changes to that list show through
	 * this object.
	 */
	private List<TspLbsResponseLogDTO> responseLog;
	
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	public void setAgentType(AgentType agentType) {
		this.agentType = agentType;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}
	public void setPhoneNo(Long phoneNo) {
		this.phoneNo = phoneNo;
	}
	public void setRequestId(Long requestId) {
		this.requestId = requestId;
	}
	public void setRequestStatus(LbsRequestStatus requestStatus) {
		this.requestStatus = requestStatus;
	}
	public void setResponseLog(List<TspLbsResponseLogDTO> responseLog) {
		this.responseLog = responseLog;
	}
	public void setSignalId(Long signalId) {
		this.signalId = signalId;
	}
	public void setSuccessResponse(TspLbsResponseLogDTO successResponse) {
		this.successResponse = successResponse;
	}
	public void setSuccessResponseId(Long successResponseId) {
		this.successResponseId = successResponseId;
	}
	public void setTelecomProvider(String telecomProvider) {
		this.telecomProvider = telecomProvider;
	}
	public void setVoipExtn(Integer voipExtn) {
		this.voipExtn = voipExtn;
	}
	
	/**
	 * Embeds successResponse and every entry of responseLog through their own toString, so the
	 * output grows with each logged response, including the raw request and response text.
	 */
	@Override
	public String toString() {
		return "TspLbsRequestLogDTO(phoneNo=" + this.getPhoneNo() + ", agentName=" + this.getAgentName() + ", agentType="
				+ this.getAgentType() + ", voipExtn=" + this.getVoipExtn() + ", signalId=" + this.getSignalId() + ", eventId="
				+ this.getEventId() + ", telecomProvider=" + this.getTelecomProvider() + ", requestId=" + this.getRequestId()
				+ ", createTime=" + this.getCreateTime() + ", requestStatus=" + this.getRequestStatus() + ", successResponseId="
				+ this.getSuccessResponseId() + ", successResponse=" + this.getSuccessResponse() + ", responseLog=" + this.getResponseLog()
				+ ")";
	}
	public Long getPhoneNo() {
		return this.phoneNo;
	}
	public String getAgentName() {
		return this.agentName;
	}
	public AgentType getAgentType() {
		return this.agentType;
	}
	public Integer getVoipExtn() {
		return this.voipExtn;
	}
	public Long getSignalId() {
		return this.signalId;
	}
	public Long getEventId() {
		return this.eventId;
	}
	public String getTelecomProvider() {
		return this.telecomProvider;
	}
	public Long getRequestId() {
		return this.requestId;
	}
	public Long getCreateTime() {
		return this.createTime;
	}
	public LbsRequestStatus getRequestStatus() {
		return this.requestStatus;
	}
	public Long getSuccessResponseId() {
		return this.successResponseId;
	}
	public TspLbsResponseLogDTO getSuccessResponse() {
		return this.successResponse;
	}
	public List<TspLbsResponseLogDTO> getResponseLog() {
		return this.responseLog;
	}

	/**
	 * Returns true only when all four checks pass, in this order: phoneNo through isValidMobileNo,
	 * agentType not empty, voipExtn through isValidInt, and signalId through isValidLong. The &&
	 * chain stops at the first failure, so later checks are skipped. eventId, telecomProvider,
	 * requestId and all response fields are not checked.
	 */
	public boolean isValid() {
		return (StringUtils.isValidMobileNo(phoneNo) 
				&& !StringUtils.isEmpty(agentType)
				&& StringUtils.isValidInt(voipExtn) 
				&& StringUtils.isValidLong(signalId))? true : false;
	}
}
