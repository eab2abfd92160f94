/*
 * Holds one record of event details as twenty plain mutable properties, filled one by one through
 * setters and read back through getters, with no checks, defaults or derived values. No
 * constructor or initializer assigns a field, so every property is null until its setter runs.
 * Implementing Serializable lets Java serialization write the object, tied to the fixed
 * serialVersionUID. toString builds a one-line dump of all properties by calling the getters.
 */
package in.cdac.ners.client.v2.dto.ners;

import java.io.Serializable;
import java.util.Date;

public class CctnsEventInfoDTO implements Serializable {
	/**
	 * Changing this value makes earlier serialized instances fail to deserialize with
	 * InvalidClassException, so keep it while the field layout stays compatible.
	 */
	private static final long serialVersionUID = -3134576077371181641L;
	private Long id;
	private Long eventId;
	private String casGdNum;
	/**
	 * This and eoUpdateTime, actionTakenUpdateTime and firDate hold times or dates as raw strings,
	 * so no parsing or format check happens here; only gdDate is a real java.util.Date.
	 */
	private String cctnsReadTime;
	private String challanNo;
	private String psCode;
	private String psName;
	private String scratchPad;
	/**
	 * Boxed Boolean with three states: true, false, or null when never set; unboxing it into a
	 * boolean while null throws NullPointerException.
	 */
	private Boolean repeatedCallFlag;
	private String eventType;
	/**
	 * The setter stores the caller's Date object itself, so changing that Date later through the
	 * caller's reference also changes this field.
	 */
	private Date gdDate;
	private String eoUpdateTime;
	private String actionTaken;
	private String actionTakenUpdateTime;
	private String eoName;
	private String eoRank;
	private String eoPISNo;
	private String firDate;
	private String firNo;
	private String gdNum;

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}
	public void setActionTakenUpdateTime(String actionTakenUpdateTime) {
		this.actionTakenUpdateTime = actionTakenUpdateTime;
	}
	public void setCasGdNum(String casGdNum) {
		this.casGdNum = casGdNum;
	}
	public void setCctnsReadTime(String cctnsReadTime) {
		this.cctnsReadTime = cctnsReadTime;
	}
	public void setChallanNo(String challanNo) {
		this.challanNo = challanNo;
	}
	public void setEoName(String eoName) {
		this.eoName = eoName;
	}
	public void setEoPISNo(String eoPISNo) {
		this.eoPISNo = eoPISNo;
	}
	public void setEoRank(String eoRank) {
		this.eoRank = eoRank;
	}
	public void setEoUpdateTime(String eoUpdateTime) {
		this.eoUpdateTime = eoUpdateTime;
	}
	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	public void setFirDate(String firDate) {
		this.firDate = firDate;
	}
	public void setFirNo(String firNo) {
		this.firNo = firNo;
	}
	public void setGdDate(Date gdDate) {
		this.gdDate = gdDate;
	}
	public void setGdNum(String gdNum) {
		this.gdNum = gdNum;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setPsCode(String psCode) {
		this.psCode = psCode;
	}
	public void setPsName(String psName) {
		this.psName = psName;
	}
	public void setRepeatedCallFlag(Boolean repeatedCallFlag) {
		this.repeatedCallFlag = repeatedCallFlag;
	}
	public void setScratchPad(String scratchPad) {
		this.scratchPad = scratchPad;
	}

	
	@Override
	public String toString() {
		// String concatenation turns unset fields into the text null, so a fresh object prints as
		// CctnsEventInfoDTO(id=null, eventId=null, ...). gdDate prints through Date.toString in
		// the JVM default time zone, and the order follows the field declarations.
		return "CctnsEventInfoDTO(" +
				"id="+getId()+
				", eventId="+getEventId()+
				", casGdNum="+getCasGdNum()+
				", cctnsReadTime="+getCctnsReadTime()+
				", challanNo="+getChallanNo()+
				", psCode="+getPsCode()+
				", psName="+getPsName()+
				", scratchPad="+getScratchPad()+
				", repeatedCallFlag="+getRepeatedCallFlag()+
				", eventType="+getEventType()+
				", gdDate="+getGdDate()+
				", eoUpdateTime="+getEoUpdateTime()+
				", actionTaken="+getActionTaken()+
				", actionTakenUpdateTime="+getActionTakenUpdateTime()+
				", eoName="+getEoName()+
				", eoRank="+getEoRank()+
				", eoPISNo="+getEoPISNo()+
				", firDate="+getFirDate()+
				", firNo="+getFirNo()+
				", gdNum="+getGdNum()+
				")"
				;
	}
	public Long getId() {
		return id;
	}
	public Long getEventId() {
		return eventId;
	}
	public String getCasGdNum() {
		return casGdNum;
	}
	public String getCctnsReadTime() {
		return cctnsReadTime;
	}
	public String getChallanNo() {
		return challanNo;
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
	public Boolean getRepeatedCallFlag() {
		return repeatedCallFlag;
	}
	public String getEventType() {
		return eventType;
	}
	/**
	 * Returns the stored Date reference, not a copy, so a caller that mutates it changes this
	 * object's state.
	 */
	public Date getGdDate() {
		return gdDate;
	}
	public String getEoUpdateTime() {
		return eoUpdateTime;
	}
	public String getActionTaken() {
		return actionTaken;
	}
	public String getActionTakenUpdateTime() {
		return actionTakenUpdateTime;
	}
	public String getEoName() {
		return eoName;
	}
	public String getEoRank() {
		return eoRank;
	}
	public String getEoPISNo() {
		return eoPISNo;
	}
	public String getFirDate() {
		return firDate;
	}
	public String getFirNo() {
		return firNo;
	}
	public String getGdNum() {
		return gdNum;
	}
}
