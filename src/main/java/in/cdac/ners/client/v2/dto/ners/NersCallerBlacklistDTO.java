/*
 * Holds one caller blacklist entry as seven mutable properties set through setters and read
 * through getters, with no validation or defaults. toString lists them in declaration order.
 */
package in.cdac.ners.client.v2.dto.ners;

import java.io.Serializable;

public class NersCallerBlacklistDTO implements Serializable{
	private static final long serialVersionUID = -1556524973103351232L;
	/**
	 * Stored as a Long, so leading zeros or a plus sign in a dialled number cannot be kept; 0123
	 * would be stored as 123.
	 */
	private Long phoneNo;
	private String blockedByAgentName;
	private Integer blockedByVoipExtn;
	/**
	 * This and validityMits are boxed Longs whose units are not fixed by this class; arithmetic on
	 * either while it is null throws NullPointerException.
	 */
	private Long blockedTime;
	private String reason;
	private String siteCode;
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
	public void setPhoneNo(Long phoneNo) {
		this.phoneNo = phoneNo;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}
	public void setValidityMits(Long validityMits) {
		this.validityMits = validityMits;
	}
	@Override
	public String toString() {
		// Unset properties print as null; phoneNo prints as a plain decimal number with no
		// formatting.
		return "NersCallerBlacklistDTO("
					+"phoneNo="+getPhoneNo()
					+", blockedByAgentName="+getBlockedByAgentName()
					+", blockedByVoipExtn="+getBlockedByVoipExtn()
					+", blockedTime="+getBlockedTime()
					+", reason="+getReason()
					+", siteCode="+getSiteCode()
					+", validityMits="+getValidityMits()
					+")";
	}
	public Long getPhoneNo() {
		return phoneNo;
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
	public String getReason() {
		return reason;
	}
	public String getSiteCode() {
		return siteCode;
	}
	public Long getValidityMits() {
		return validityMits;
	}
}
