/*
 * Serializable holder for a device profile. It carries identity strings, an enable flag, two Long
 * timestamps, a site code, a nested AvlsMdtSimCardDTO and a nested ConfigMdtGroupDTO.
 * AvlsVehicleProfileDTO carries one of these as its avlsMdtProfile. The constructors and setters
 * store values as given, with no checks. There is no equals or hashCode override, so instances
 * compare by identity.
 */
package in.cdac.ners.client.v2.dto.mgt.avls;

import java.io.Serializable;

public class AvlsMdtProfileDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String imeiNo;

	private String addlInfo;

	private String mdtId;

	private String brandInfo;

	/**
	 * configureTime and lastUpdateTime are boxed Longs and are null until set. This class enforces
	 * no unit or ordering between them.
	 */
	private Long configureTime;

	private Boolean isEnable;

	private Long lastUpdateTime;

	private String osInfo;

	private String siteCode;

	/**
	 * Both nested objects are held by reference. Edits made through their setters are visible
	 * here.
	 */
	private AvlsMdtSimCardDTO avlsMdtSimCard;

	private ConfigMdtGroupDTO configMdtGroup;

	/**
	 * Leaves every field null until its setter is called.
	 */
	public AvlsMdtProfileDTO() {

	}

	/**
	 * Takes eleven values in field order. addlInfo, mdtId and brandInfo are three adjacent
	 * Strings, so swapping two of them still compiles and goes unnoticed.
	 */
	public AvlsMdtProfileDTO(String imeiNo, String addlInfo, String mdtId, String brandInfo, Long configureTime,
			Boolean isEnable, Long lastUpdateTime, String osInfo, String siteCode, AvlsMdtSimCardDTO avlsMdtSimCard,
			ConfigMdtGroupDTO configMdtGroup) {
		this.imeiNo = imeiNo;
		this.addlInfo = addlInfo;
		this.mdtId = mdtId;
		this.brandInfo = brandInfo;
		this.configureTime = configureTime;
		this.isEnable = isEnable;
		this.lastUpdateTime = lastUpdateTime;
		this.osInfo = osInfo;
		this.siteCode = siteCode;
		this.avlsMdtSimCard = avlsMdtSimCard;
		this.configMdtGroup = configMdtGroup;
	}

	public void setAddlInfo(String addlInfo) {
		this.addlInfo = addlInfo;
	}

	public void setAvlsMdtSimCard(AvlsMdtSimCardDTO avlsMdtSimCard) {
		this.avlsMdtSimCard = avlsMdtSimCard;
	}

	public void setBrandInfo(String brandInfo) {
		this.brandInfo = brandInfo;
	}

	public void setConfigMdtGroup(ConfigMdtGroupDTO configMdtGroup) {
		this.configMdtGroup = configMdtGroup;
	}

	public void setConfigureTime(Long configureTime) {
		this.configureTime = configureTime;
	}

	public void setImeiNo(String imeiNo) {
		this.imeiNo = imeiNo;
	}

	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}

	public void setLastUpdateTime(Long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public void setMdtId(String mdtId) {
		this.mdtId = mdtId;
	}

	public void setOsInfo(String osInfo) {
		this.osInfo = osInfo;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	/**
	 * Appends the nested sim card and group through their own toString, so their fields appear
	 * inline. When either is null, "null" appears instead.
	 */
	@Override
	public String toString() {
		return "AvlsMdtProfileDTO(imeiNo=" + this.getImeiNo() + ", addlInfo=" + this.getAddlInfo() + ", mdtId="
				+ this.getMdtId() + ", brandInfo=" + this.getBrandInfo() + ", configureTime=" + this.getConfigureTime()
				+ ", isEnable=" + this.getIsEnable() + ", lastUpdateTime=" + this.getLastUpdateTime() + ", osInfo="
				+ this.getOsInfo() + ", siteCode=" + this.getSiteCode() + ", avlsMdtSimCard="
				+ this.getAvlsMdtSimCard() + ", configMdtGroup=" + this.getConfigMdtGroup() + ")";
	}

	public String getImeiNo() {
		return imeiNo;
	}

	public String getAddlInfo() {
		return addlInfo;
	}

	public String getMdtId() {
		return mdtId;
	}

	public String getBrandInfo() {
		return brandInfo;
	}

	public Long getConfigureTime() {
		return configureTime;
	}

	public Boolean getIsEnable() {
		return isEnable;
	}

	public Long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public String getOsInfo() {
		return osInfo;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public AvlsMdtSimCardDTO getAvlsMdtSimCard() {
		return avlsMdtSimCard;
	}

	public ConfigMdtGroupDTO getConfigMdtGroup() {
		return configMdtGroup;
	}
}
