/*
 * Holds the descriptive record of one MDT unit. It covers device data (mdtId, imeiNo, simNo,
 * brandInfo, osInfo), the vehicle it is mounted on, and the category, group, service, zone,
 * coordination centre, rescue point and district it is assigned to. There is no constructor with
 * arguments, so every field starts null and is filled one at a time through its setter, with no
 * check at assignment. isValid is the only check in this class, and callers must invoke it
 * themselves. toString, equals and hashCode all read the same 22 fields through the getters, so
 * value equality means every field matches, nulls included.
 */
package in.cdac.ners.client.v2.helper.avls;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

/**
 * This class is used to hold all MDT information.
 */
public class MdtInfo implements Serializable {

	/**
	 * Fixed stream version for Java serialization. A stream written with this value can only be
	 * read back by a class declaring the same value, otherwise deserialization fails with
	 * InvalidClassException, so keep it unchanged when the field set changes compatibly.
	 */
	private static final long serialVersionUID = -2687354843702118697L;
	
	/**
	 * Every field is a reference or boxed type with no initializer, so an unset field is null
	 * rather than 0 or an empty string. equals, hashCode and toString treat that null as a value
	 * of its own.
	 */
	private String mdtId;
	private String imeiNo;
	/**
	 * simNo is a Long, so leading zeros of the number are not kept, and equals compares it by
	 * numeric value.
	 */
	private Long   simNo;
	private String brandInfo;
	private String osInfo;
	private String vehicleId;
	private String callSign;
	private String siteCode;
	private String vehicleRegNo;
	/**
	 * Each id and name pair (categoryId/category, groupId/group, zoneId/zoneName,
	 * coordCentreId/coordCentre, rescuePointId/rescuePointName, districtCode/districtName) is two
	 * independent fields. Setting one never updates its partner, and equals compares both, so a
	 * record whose id matches but whose name text differs is unequal.
	 */
	private Integer categoryId;
	private String category;
	private Integer groupId;
	private String group;
	/**
	 * service is an enum constant, so equals compares it by identity. Its hashCode is the identity
	 * hash of that constant, so the hashCode of an MdtInfo with service set can differ from one
	 * JVM run to the next.
	 */
	private ServiceType service;
	private Integer zoneId;
	private String zoneName;
	private Integer coordCentreId;
	private String coordCentre;
	private Integer rescuePointId;
	private String rescuePointName;
	private String districtCode;
	private String districtName;
	
	
	/**
	 * Setters store the argument exactly as given, with no null, trim or format check; the only
	 * validation is isValid.
	 */
	public void setBrandInfo(String brandInfo) {
		this.brandInfo = brandInfo;
	}
	public void setCallSign(String callSign) {
		this.callSign = callSign;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}
	public void setCoordCentre(String coordCentre) {
		this.coordCentre = coordCentre;
	}
	public void setCoordCentreId(Integer coordCentreId) {
		this.coordCentreId = coordCentreId;
	}
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
	public void setGroup(String group) {
		this.group = group;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	public void setImeiNo(String imeiNo) {
		this.imeiNo = imeiNo;
	}
	public void setMdtId(String mdtId) {
		this.mdtId = mdtId;
	}
	public void setOsInfo(String osInfo) {
		this.osInfo = osInfo;
	}
	public void setRescuePointId(Integer rescuePointId) {
		this.rescuePointId = rescuePointId;
	}
	public void setRescuePointName(String rescuePointName) {
		this.rescuePointName = rescuePointName;
	}
	public void setService(ServiceType service) {
		this.service = service;
	}
	public void setSimNo(Long simNo) {
		this.simNo = simNo;
	}
	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}
	
	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}
	public void setVehicleRegNo(String vehicleRegNo) {
		this.vehicleRegNo = vehicleRegNo;
	}
	public void setZoneId(Integer zoneId) {
		this.zoneId = zoneId;
	}
	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
	/**
	 * Builds the text through the getters in field declaration order; a null field prints as the
	 * word null.
	 */
	@Override
	public String toString() {
		return "MdtInfo(mdtId=" + getMdtId() + ", imeiNo=" + getImeiNo() + ", simNo=" + getSimNo() + ", brandInfo="
				+ getBrandInfo() + ", osInfo=" + getOsInfo() + ", vehicleId=" + getVehicleId() + ", callSign="
				+ getCallSign() + ", siteCode=" + getSiteCode() + ", vehicleRegNo=" + getVehicleRegNo()
				+ ", categoryId=" + getCategoryId() + ", category=" + getCategory() + ", groupId=" + getGroupId()
				+ ", group=" + getGroup() + ", service=" + getService() + ", zoneId=" + getZoneId() + ", zoneName="
				+ getZoneName() + ", coordCentreId=" + getCoordCentreId() + ", coordCentre=" + getCoordCentre()
				+ ", rescuePointId=" + getRescuePointId() + ", rescuePointName=" + getRescuePointName()
				+ ", districtCode=" + getDistrictCode() + ", districtName=" + getDistrictName() + ")";
	}
	public String getMdtId() {
		return mdtId;
	}
	public String getImeiNo() {
		return imeiNo;
	}
	public Long getSimNo() {
		return simNo;
	}
	public String getBrandInfo() {
		return brandInfo;
	}
	public String getOsInfo() {
		return osInfo;
	}
	public String getVehicleId() {
		return vehicleId;
	}
	public String getCallSign() {
		return callSign;
	}
	public String getSiteCode() {
		return siteCode;
	}
	public String getVehicleRegNo() {
		return vehicleRegNo;
	}
	public Integer getCategoryId() {
		return categoryId;
	}
	public String getCategory() {
		return category;
	}
	public Integer getGroupId() {
		return groupId;
	}
	public String getGroup() {
		return group;
	}
	public ServiceType getService() {
		return service;
	}
	public Integer getZoneId() {
		return zoneId;
	}
	public String getZoneName() {
		return zoneName;
	}
	public Integer getCoordCentreId() {
		return coordCentreId;
	}
	public String getCoordCentre() {
		return coordCentre;
	}
	public Integer getRescuePointId() {
		return rescuePointId;
	}
	public String getRescuePointName() {
		return rescuePointName;
	}
	public String getDistrictCode() {
		return districtCode;
	}
	public String getDistrictName() {
		return districtName;
	}
	/**
	 * Returns early on identity, then rejects anything that is not an MdtInfo. It then lets the
	 * argument veto through canEqual, so a subclass that overrides canEqual can refuse equality
	 * with a plain MdtInfo. Last it compares all 22 fields pairwise, ids first and strings after.
	 * Two nulls count as equal; a null against a value does not. The order only decides which
	 * check exits first.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MdtInfo))
			return false;
		MdtInfo other = (MdtInfo) o;
		if (!other.canEqual((Object) this))
			return false;
		final Object this$simNo = this.getSimNo();
		final Object other$simNo = other.getSimNo();
		if (this$simNo == null ? other$simNo != null : !((Object) this$simNo).equals(other$simNo))
			return false;
		final Object this$categoryId = this.getCategoryId();
		final Object other$categoryId = other.getCategoryId();
		if (this$categoryId == null ? other$categoryId != null : !((Object) this$categoryId).equals(other$categoryId))
			return false;
		final Object this$groupId = this.getGroupId();
		final Object other$groupId = other.getGroupId();
		if (this$groupId == null ? other$groupId != null : !((Object) this$groupId).equals(other$groupId))
			return false;
		final Object this$zoneId = this.getZoneId();
		final Object other$zoneId = other.getZoneId();
		if (this$zoneId == null ? other$zoneId != null : !((Object) this$zoneId).equals(other$zoneId))
			return false;
		final Object this$coordCentreId = this.getCoordCentreId();
		final Object other$coordCentreId = other.getCoordCentreId();
		if (this$coordCentreId == null ? other$coordCentreId != null
				: !((Object) this$coordCentreId).equals(other$coordCentreId))
			return false;
		final Object this$rescuePointId = this.getRescuePointId();
		final Object other$rescuePointId = other.getRescuePointId();
		if (this$rescuePointId == null ? other$rescuePointId != null
				: !((Object) this$rescuePointId).equals(other$rescuePointId))
			return false;
		// String fields are compared with String.equals, so matching is exact: case and
		// surrounding spaces both count.
		final Object this$mdtId = this.getMdtId();
		final Object other$mdtId = other.getMdtId();
		if (this$mdtId == null ? other$mdtId != null : !((Object) this$mdtId).equals(other$mdtId))
			return false;
		final Object this$imeiNo = this.getImeiNo();
		final Object other$imeiNo = other.getImeiNo();
		if (this$imeiNo == null ? other$imeiNo != null : !((Object) this$imeiNo).equals(other$imeiNo))
			return false;
		final Object this$brandInfo = this.getBrandInfo();
		final Object other$brandInfo = other.getBrandInfo();
		if (this$brandInfo == null ? other$brandInfo != null : !((Object) this$brandInfo).equals(other$brandInfo))
			return false;
		final Object this$osInfo = this.getOsInfo();
		final Object other$osInfo = other.getOsInfo();
		if (this$osInfo == null ? other$osInfo != null : !((Object) this$osInfo).equals(other$osInfo))
			return false;
		final Object this$vehicleId = this.getVehicleId();
		final Object other$vehicleId = other.getVehicleId();
		if (this$vehicleId == null ? other$vehicleId != null : !((Object) this$vehicleId).equals(other$vehicleId))
			return false;
		final Object this$callSign = this.getCallSign();
		final Object other$callSign = other.getCallSign();
		if (this$callSign == null ? other$callSign != null : !((Object) this$callSign).equals(other$callSign))
			return false;
		final Object this$siteCode = this.getSiteCode();
		final Object other$siteCode = other.getSiteCode();
		if (this$siteCode == null ? other$siteCode != null : !((Object) this$siteCode).equals(other$siteCode))
			return false;
		final Object this$vehicleRegNo = this.getVehicleRegNo();
		final Object other$vehicleRegNo = other.getVehicleRegNo();
		if (this$vehicleRegNo == null ? other$vehicleRegNo != null
				: !((Object) this$vehicleRegNo).equals(other$vehicleRegNo))
			return false;
		final Object this$category = this.getCategory();
		final Object other$category = other.getCategory();
		if (this$category == null ? other$category != null : !((Object) this$category).equals(other$category))
			return false;
		final Object this$group = this.getGroup();
		final Object other$group = other.getGroup();
		if (this$group == null ? other$group != null : !((Object) this$group).equals(other$group))
			return false;
		final Object this$service = this.getService();
		final Object other$service = other.getService();
		if (this$service == null ? other$service != null : !((Object) this$service).equals(other$service))
			return false;
		final Object this$zoneName = this.getZoneName();
		final Object other$zoneName = other.getZoneName();
		if (this$zoneName == null ? other$zoneName != null : !((Object) this$zoneName).equals(other$zoneName))
			return false;
		final Object this$coordCentre = this.getCoordCentre();
		final Object other$coordCentre = other.getCoordCentre();
		if (this$coordCentre == null ? other$coordCentre != null
				: !((Object) this$coordCentre).equals(other$coordCentre))
			return false;
		final Object this$rescuePointName = this.getRescuePointName();
		final Object other$rescuePointName = other.getRescuePointName();
		if (this$rescuePointName == null ? other$rescuePointName != null
				: !((Object) this$rescuePointName).equals(other$rescuePointName))
			return false;
		final Object this$districtCode = this.getDistrictCode();
		final Object other$districtCode = other.getDistrictCode();
		if (this$districtCode == null ? other$districtCode != null
				: !((Object) this$districtCode).equals(other$districtCode))
			return false;
		final Object this$districtName = this.getDistrictName();
		final Object other$districtName = other.getDistrictName();
		if (this$districtName == null ? other$districtName != null
				: !((Object) this$districtName).equals(other$districtName))
			return false;
		return true;
	}
	/**
	 * Called on the other object inside equals. It accepts any MdtInfo, subclasses included, so a
	 * subclass narrows equality by overriding this together with equals and hashCode.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof MdtInfo;
	}
	/**
	 * Folds the same 22 fields as equals, in the same order, starting from 1 and multiplying by 59
	 * at each step. A null field adds 43, so equal objects always get equal hashes, and int
	 * overflow simply wraps. Example: with simNo set to 5L, whose hash is 5, the first step gives
	 * 1*59+5 = 64, and each later null field multiplies by 59 and adds 43. Every field has a
	 * setter, so changing one after the object is stored as a HashMap key or HashSet element makes
	 * lookup miss it.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $simNo = this.getSimNo();
		result = result * PRIME + ($simNo == null ? 43 : $simNo.hashCode());
		final Object $categoryId = this.getCategoryId();
		result = result * PRIME + ($categoryId == null ? 43 : $categoryId.hashCode());
		final Object $groupId = this.getGroupId();
		result = result * PRIME + ($groupId == null ? 43 : $groupId.hashCode());
		final Object $zoneId = this.getZoneId();
		result = result * PRIME + ($zoneId == null ? 43 : $zoneId.hashCode());
		final Object $coordCentreId = this.getCoordCentreId();
		result = result * PRIME + ($coordCentreId == null ? 43 : $coordCentreId.hashCode());
		final Object $rescuePointId = this.getRescuePointId();
		result = result * PRIME + ($rescuePointId == null ? 43 : $rescuePointId.hashCode());
		final Object $mdtId = this.getMdtId();
		result = result * PRIME + ($mdtId == null ? 43 : $mdtId.hashCode());
		final Object $imeiNo = this.getImeiNo();
		result = result * PRIME + ($imeiNo == null ? 43 : $imeiNo.hashCode());
		final Object $brandInfo = this.getBrandInfo();
		result = result * PRIME + ($brandInfo == null ? 43 : $brandInfo.hashCode());
		final Object $osInfo = this.getOsInfo();
		result = result * PRIME + ($osInfo == null ? 43 : $osInfo.hashCode());
		final Object $vehicleId = this.getVehicleId();
		result = result * PRIME + ($vehicleId == null ? 43 : $vehicleId.hashCode());
		final Object $callSign = this.getCallSign();
		result = result * PRIME + ($callSign == null ? 43 : $callSign.hashCode());
		final Object $siteCode = this.getSiteCode();
		result = result * PRIME + ($siteCode == null ? 43 : $siteCode.hashCode());
		final Object $vehicleRegNo = this.getVehicleRegNo();
		result = result * PRIME + ($vehicleRegNo == null ? 43 : $vehicleRegNo.hashCode());
		final Object $category = this.getCategory();
		result = result * PRIME + ($category == null ? 43 : $category.hashCode());
		final Object $group = this.getGroup();
		result = result * PRIME + ($group == null ? 43 : $group.hashCode());
		final Object $service = this.getService();
		result = result * PRIME + ($service == null ? 43 : $service.hashCode());
		final Object $zoneName = this.getZoneName();
		result = result * PRIME + ($zoneName == null ? 43 : $zoneName.hashCode());
		final Object $coordCentre = this.getCoordCentre();
		result = result * PRIME + ($coordCentre == null ? 43 : $coordCentre.hashCode());
		final Object $rescuePointName = this.getRescuePointName();
		result = result * PRIME + ($rescuePointName == null ? 43 : $rescuePointName.hashCode());
		final Object $districtCode = this.getDistrictCode();
		result = result * PRIME + ($districtCode == null ? 43 : $districtCode.hashCode());
		final Object $districtName = this.getDistrictName();
		result = result * PRIME + ($districtName == null ? 43 : $districtName.hashCode());
		return result;
	}
	/**
	 * True only when StringUtils.isEmpty reports neither vehicleId nor imeiNo as empty. No other
	 * field is looked at, so a record whose zone, district and other assignment fields are all
	 * null still passes.
	 */
	public boolean isValid()
	{
		return !(StringUtils.isEmpty(this.vehicleId) || StringUtils.isEmpty(this.imeiNo));
	}
	
}
