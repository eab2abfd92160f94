/*
 * Serializable holder for a sim card record. It holds a numeric simNo, audit text, a Long due
 * date, imsi, an active flag, plan name, provider and an integer type id. AvlsMdtProfileDTO
 * references it. Fields are stored as given, and instances compare by identity because there is no
 * equals or hashCode override.
 */
package in.cdac.ners.client.v2.dto.mgt.avls;

import java.io.Serializable;

public class AvlsMdtSimCardDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * simNo is a Long. A number that reaches it from text keeps its numeric value but not its
	 * leading zeros: for example, "0987" becomes 987.
	 */
	private Long simNo;
	private String auditTrail;
	private Long dueDate;
	private String imsi;
	private Boolean isActive;
	private String planName;
	private String provider;
	private Integer simTypeId;

	public AvlsMdtSimCardDTO() {

	}

	/**
	 * Takes eight values in field order. planName and provider are adjacent Strings, so swapping
	 * them compiles without error.
	 */
	public AvlsMdtSimCardDTO(Long simNo, String auditTrail, Long dueDate, String imsi, Boolean isActive,
			String planName, String provider, Integer simTypeId) {
		this.simNo = simNo;
		this.auditTrail = auditTrail;
		this.dueDate = dueDate;
		this.imsi = imsi;
		this.isActive = isActive;
		this.planName = planName;
		this.provider = provider;
		this.simTypeId = simTypeId;
	}

	public void setAuditTrail(String auditTrail) {
		this.auditTrail = auditTrail;
	}

	public void setDueDate(Long dueDate) {
		this.dueDate = dueDate;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setSimNo(Long simNo) {
		this.simNo = simNo;
	}

	public void setSimTypeId(Integer simTypeId) {
		this.simTypeId = simTypeId;
	}

	/**
	 * Prints all eight fields in declaration order, with unset ones shown as "null".
	 */
	@Override
	public String toString() {
		return "AvlsMdtSimCardDTO(simNo=" + this.getSimNo() + ", auditTrail=" + this.getAuditTrail() + ", dueDate="
				+ this.getDueDate() + ", imsi=" + this.getImsi() + ", isActive=" + this.getIsActive() + ", planName="
				+ this.getPlanName() + ", provider=" + this.getProvider() + ", simTypeId=" + this.getSimTypeId() + ")";
	}

	public Long getSimNo() {
		return simNo;
	}

	public String getAuditTrail() {
		return auditTrail;
	}

	public Long getDueDate() {
		return dueDate;
	}

	public String getImsi() {
		return imsi;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public String getPlanName() {
		return planName;
	}

	public String getProvider() {
		return provider;
	}

	public Integer getSimTypeId() {
		return simTypeId;
	}
}
