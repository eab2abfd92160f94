/*
 * Holds one caller blacklist history entry as twelve mutable properties: the seven fields also
 * found in NersCallerBlacklistDTO, plus an id and four unblock fields. No method here converts
 * between the two classes, so any copying between them is done field by field. Every field is null
 * until its setter runs, and toString prints them in declaration order.
 */
package in.cdac.ners.client.v2.dto.ners;

import java.io.Serializable;

public class NersCallerBlacklistHistoryDTO implements Serializable{
	private static final long serialVersionUID = -7739236539761402779L;
	private Long id;
	private String blockedByAgentName;
	private Integer blockedByVoipExtn;
	private Long blockedTime;
	private Long phoneNo;
	private String reason;
	private String siteCode;
	/**
	 * The four unblock fields are independent of the block fields; nothing requires them to be set
	 * together, so an entry can carry block data while every unblock value is still null.
	 */
	private String unblockComments;
	private String unblockedByAgentName;
	/**
	 * Boxed Integer, so an unset extension reads as null rather than zero.
	 */
	private Integer unblockedByVoipExtn;
	/**
	 * Boxed Long with no unit fixed here and no check that it comes after blockedTime.
	 */
	private Long unblockedTime;
	private Long validityMits;

	public void setBlockedByAgentName(String blockedByAgentName) {
		this.blockedByAgentName = blockedByAgentName;
	}
	public void setBlockedByVoipExtn(Integer blockedByVoipExtn) {
		this.blockedByVoipExtn = blockedByVoipExtn;
	}
	public void setBlockedTime(Long blockedTime) {
		this.blockedTime = blockedTime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setPhoneNo(Long phoneNo) {
		this.phoneNo = phoneNo;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}
	public void setUnblockComments(String unblockComments) {
		this.unblockComments = unblockComments;
	}
	public void setUnblockedByAgentName(String unblockedByAgentName) {
		this.unblockedByAgentName = unblockedByAgentName;
	}
	public void setUnblockedByVoipExtn(Integer unblockedByVoipExtn) {
		this.unblockedByVoipExtn = unblockedByVoipExtn;
	}
	public void setUnblockedTime(Long unblockedTime) {
		this.unblockedTime = unblockedTime;
	}
	public void setValidityMits(Long validityMits) {
		this.validityMits = validityMits;
	}
	
	@Override
	public String toString() {
		// Order differs from NersCallerBlacklistDTO's toString: id comes first and phoneNo follows
		// blockedTime, matching this class's field declarations.
		return "NersCallerBlacklistHistoryDTO("
					+"id="+getId()
					+", blockedByAgentName="+getBlockedByAgentName()
					+", blockedByVoipExtn="+getBlockedByVoipExtn()
					+", blockedTime="+getBlockedTime()
					+", phoneNo="+getPhoneNo()
					+", reason="+getReason()
					+", siteCode="+getSiteCode()
					+", unblockComments="+getUnblockComments()
					+", unblockedByAgentName="+getUnblockedByAgentName()
					+", unblockedByVoipExtn="+getUnblockedByVoipExtn()
					+", unblockedTime="+getUnblockedTime()
					+", validityMits="+getValidityMits()
					+")";
	}
	public Long getId() {
		return id;
	}
	public String getBlockedByAgentName() {
		return blockedByAgentName;
	}
	public Integer getBlockedByVoipExtn() {
		return blockedByVoipExtn;
	}
	public Long getBlockedTime() {
		return blockedTime;
	}
	public Long getPhoneNo() {
		return phoneNo;
	}
	public String getReason() {
		return reason;
	}
	public String getSiteCode() {
		return siteCode;
	}
	public String getUnblockComments() {
		return unblockComments;
	}
	public String getUnblockedByAgentName() {
		return unblockedByAgentName;
	}
	public Integer getUnblockedByVoipExtn() {
		return unblockedByVoipExtn;
	}
	public Long getUnblockedTime() {
		return unblockedTime;
	}
	public Long getValidityMits() {
		return validityMits;
	}
}
