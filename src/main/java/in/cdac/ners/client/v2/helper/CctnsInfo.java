/*
 * Mutable, serializable record of one call event with caller, contact, victim and incident
 * details, station code and name, casGdNum and gdDate, eoDetail, actionTaken and several status
 * fields. Every setter stores its argument unchanged and every getter returns the field, so
 * nothing is validated and null is kept as given. Times come in mixed forms: callLandingTime and
 * createTime are Strings, gdDate is a Date, and eoUpdateTime and actionTakenUpdateTime are Longs.
 */
package in.cdac.ners.client.v2.helper;

import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * The generated toString lists every field, so logging an instance writes out caller, contact and
 * victim details as well.
 */
@ToString
public class CctnsInfo implements Serializable{

	/**
	 * Serializing fails with NotSerializableException when eoDetail is non-null and its class is
	 * not Serializable.
	 */
	private static final long serialVersionUID = -1198365551915335410L;

	/**
	 * Boxed types let numbers and flags stay null when unset, where primitives would read as 0 or
	 * false.
	 */
	private Long id;
	private Long eventId;
	/**
	 * Kept as raw text and never parsed here, so its format is whatever the setter was given.
	 */
	private String callLandingTime;
	private String callerAddress;
	/**
	 * Phone numbers held as Long lose leading zeros and any plus sign, so 09876543210 is stored
	 * and returned as 9876543210.
	 */
	private Long callerNumber;
	private String casGdNum;
	private String challanNo;
	private String complaint;
	private String contactName;
	private Long contactNo;
	private String createTime;
	private String crmAgentName;
	
	private String gender;
	private String incidentAddress;
	/**
	 * A flag stored as a String rather than Boolean, so readers must compare text values.
	 */
	private String isInserted;
	private String priority;
	private Long processFlag;
	private Integer processStatus;
	private String psCode;
	private String psName;
	private String scratchPad;
	private String victimName;
	private Integer voipExtn;
	/**
	 * Unboxing getRepeatedCallFlag() in a condition throws NullPointerException while this is
	 * unset.
	 */
	private Boolean repeatedCallFlag;
	private String eventType;
	private EODetail eoDetail;
	/**
	 * Stored and returned by reference, so changing the Date passed in or the one returned also
	 * changes this record.
	 */
	private Date gdDate;
	private Long eoUpdateTime;
	private String actionTaken;
	private Long actionTakenUpdateTime;
	
	public void setId(Long id) {
		this.id = id;
	}
	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public void setCallLandingTime(String callLandingTime) {
		this.callLandingTime = callLandingTime;
	}
	public void setCallerAddress(String callerAddress) {
		this.callerAddress = callerAddress;
	}
	public void setCallerNumber(Long callerNumber) {
		this.callerNumber = callerNumber;
	}
	public void setCasGdNum(String casGdNum) {
		this.casGdNum = casGdNum;
	}
	public void setChallanNo(String challanNo) {
		this.challanNo = challanNo;
	}
	public void setComplaint(String complaint) {
		this.complaint = complaint;
	}
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	public void setContactNo(Long contactNo) {
		this.contactNo = contactNo;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCrmAgentName(String crmAgentName) {
		this.crmAgentName = crmAgentName;
	}
	
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setIncidentAddress(String incidentAddress) {
		this.incidentAddress = incidentAddress;
	}
	public void setIsInserted(String isInserted) {
		this.isInserted = isInserted;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public void setProcessFlag(Long processFlag) {
		this.processFlag = processFlag;
	}
	public void setProcessStatus(Integer processStatus) {
		this.processStatus = processStatus;
	}
	public void setPsCode(String psCode) {
		this.psCode = psCode;
	}
	public void setPsName(String psName) {
		this.psName = psName;
	}
	public void setScratchPad(String scratchPad) {
		this.scratchPad = scratchPad;
	}
	public void setVictimName(String victimName) {
		this.victimName = victimName;
	}
	public void setVoipExtn(Integer voipExtn) {
		this.voipExtn = voipExtn;
	}
	public void setRepeatedCallFlag(Boolean repeatedCallFlag) {
		this.repeatedCallFlag = repeatedCallFlag;
	}
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	/**
	 * Does not touch eoUpdateTime; callers must set that separately to keep the two in step.
	 */
	public void setEoDetail(EODetail eoDetail) {
		this.eoDetail = eoDetail;
	}
	public void setGdDate(Date gdDate) {
		this.gdDate = gdDate;
	}
	public void setEoUpdateTime(Long eoUpdateTime) {
		this.eoUpdateTime = eoUpdateTime;
	}
	/**
	 * Likewise leaves actionTakenUpdateTime unchanged, so it needs its own setter call.
	 */
	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}
	public void setActionTakenUpdateTime(Long actionTakenUpdateTime) {
		this.actionTakenUpdateTime = actionTakenUpdateTime;
	}
	public Long getId() {
		return id;
	}
	public Long getEventId() {
		return eventId;
	}
	public String getCallLandingTime() {
		return callLandingTime;
	}
	public String getCallerAddress() {
		return callerAddress;
	}
	public Long getCallerNumber() {
		return callerNumber;
	}
	public String getCasGdNum() {
		return casGdNum;
	}
	public String getChallanNo() {
		return challanNo;
	}
	public String getComplaint() {
		return complaint;
	}
	public String getContactName() {
		return contactName;
	}
	public Long getContactNo() {
		return contactNo;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getCrmAgentName() {
		return crmAgentName;
	}
	public String getGender() {
		return gender;
	}
	public String getIncidentAddress() {
		return incidentAddress;
	}
	public String getIsInserted() {
		return isInserted;
	}
	public String getPriority() {
		return priority;
	}
	public Long getProcessFlag() {
		return processFlag;
	}
	public Integer getProcessStatus() {
		return processStatus;
	}
	public String getPsCode() {
		return psCode;
	}
	public String getPsName() {
		return psName;
	}
	public String getScratchPad() {
		return scratchPad;
	}
	public String getVictimName() {
		return victimName;
	}
	public Integer getVoipExtn() {
		return voipExtn;
	}
	public Boolean getRepeatedCallFlag() {
		return repeatedCallFlag;
	}
	public String getEventType() {
		return eventType;
	}
	public EODetail getEoDetail() {
		return eoDetail;
	}
	
	public Date getGdDate() {
		return gdDate;
	}
	public Long getEoUpdateTime() {
		return eoUpdateTime;
	}
	public String getActionTaken() {
		return actionTaken;
	}
	public Long getActionTakenUpdateTime() {
		return actionTakenUpdateTime;
	}
	
	
}
