/*
 * Serializable holder for a vehicle profile. It holds identifiers (vehicle id, call sign,
 * registration, model) and service type, site and district codes. Category, group, zone,
 * coordination centre and rescue point are each kept as a numeric id plus a name. It also holds an
 * enable flag, a Long last-update time and a nested AvlsMdtProfileDTO. Unlike the other DTOs here,
 * toString yields only the call sign. There is no equals or hashCode override.
 */
package in.cdac.ners.client.v2.dto.mgt.avls;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;

import java.io.Serializable;

public class AvlsVehicleProfileDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String vehicleId;

	private String addlInfo;

	private String callSign;

	/**
	 * coordCentreId and coordCentreName are set separately, and nothing keeps them matching. The
	 * same holds for the rescue point, zone, category and group pairs.
	 */
	private Integer coordCentreId;

	private String coordCentreName;

	private String districtCode;

	private Boolean isEnable;

	private Long lastUpdateTime;

	private Integer rescuePointId;

	private String rescuePointName;

	/**
	 * Holds a ServiceType value, not a numeric id.
	 */
	private ServiceType serviceId;

	private String siteCode;

	private Integer vehicleCategoryId;

	private String vehicleCategory;

	private String vehicleModel;

	private String vehicleRegNo;

	private Integer zoneId;

	private String zoneName;

	/**
	 * Held by reference and may be null. The device profile's own sim card and group nest inside
	 * it.
	 */
	private AvlsMdtProfileDTO avlsMdtProfile;

	private String vehicleGroup;

	private Integer vehicleGroupId;

	public void setAddlInfo(String addlInfo) {
		this.addlInfo = addlInfo;
	}

	public void setAvlsMdtProfile(AvlsMdtProfileDTO avlsMdtProfile) {
		this.avlsMdtProfile = avlsMdtProfile;
	}

	public void setCallSign(String callSign) {
		this.callSign = callSign;
	}

	public void setCoordCentreId(Integer coordCentreId) {
		this.coordCentreId = coordCentreId;
	}

	public void setCoordCentreName(String coordCentreName) {
		this.coordCentreName = coordCentreName;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}

	public void setLastUpdateTime(Long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public void setRescuePointId(Integer rescuePointId) {
		this.rescuePointId = rescuePointId;
	}

	public void setRescuePointName(String rescuePointName) {
		this.rescuePointName = rescuePointName;
	}

	public void setServiceId(ServiceType serviceId) {
		this.serviceId = serviceId;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	public void setVehicleCategory(String vehicleCategory) {
		this.vehicleCategory = vehicleCategory;
	}

	public void setVehicleCategoryId(Integer vehicleCategoryId) {
		this.vehicleCategoryId = vehicleCategoryId;
	}

	public void setVehicleGroup(String vehicleGroup) {
		this.vehicleGroup = vehicleGroup;
	}

	public void setVehicleGroupId(Integer vehicleGroupId) {
		this.vehicleGroupId = vehicleGroupId;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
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
	 * Leaves every field null, so toString returns null until setCallSign is called.
	 */
	public AvlsVehicleProfileDTO() {

	}

	/**
	 * Takes 21 values in field order. Order within the pairs is not uniform: the category pair is
	 * vehicleCategoryId then vehicleCategory (id first), while the group pair is vehicleGroup then
	 * vehicleGroupId (name first). vehicleCategory, vehicleModel and vehicleRegNo are three
	 * adjacent Strings.
	 */
	public AvlsVehicleProfileDTO(String vehicleId, String addlInfo, String callSign, Integer coordCentreId,
			String coordCentreName, String districtCode, Boolean isEnable, Long lastUpdateTime, Integer rescuePointId,
			String rescuePointName, ServiceType serviceId, String siteCode, Integer vehicleCategoryId,
			String vehicleCategory, String vehicleModel, String vehicleRegNo, Integer zoneId, String zoneName,
			AvlsMdtProfileDTO avlsMdtProfile, String vehicleGroup, Integer vehicleGroupId) {
		this.vehicleId = vehicleId;
		this.addlInfo = addlInfo;
		this.callSign = callSign;
		this.coordCentreId = coordCentreId;
		this.coordCentreName = coordCentreName;
		this.districtCode = districtCode;
		this.isEnable = isEnable;
		this.lastUpdateTime = lastUpdateTime;
		this.rescuePointId = rescuePointId;
		this.rescuePointName = rescuePointName;
		this.serviceId = serviceId;
		this.siteCode = siteCode;
		this.vehicleCategoryId = vehicleCategoryId;
		this.vehicleCategory = vehicleCategory;
		this.vehicleModel = vehicleModel;
		this.vehicleRegNo = vehicleRegNo;
		this.zoneId = zoneId;
		this.zoneName = zoneName;
		this.avlsMdtProfile = avlsMdtProfile;
		this.vehicleGroup = vehicleGroup;
		this.vehicleGroupId = vehicleGroupId;
	}

	public String getVehicleId() {
		return vehicleId;
	}

	public String getAddlInfo() {
		return addlInfo;
	}

	public String getCallSign() {
		return callSign;
	}

	public Integer getCoordCentreId() {
		return coordCentreId;
	}

	public String getCoordCentreName() {
		return coordCentreName;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public Boolean getIsEnable() {
		return isEnable;
	}

	public Long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public Integer getRescuePointId() {
		return rescuePointId;
	}

	public String getRescuePointName() {
		return rescuePointName;
	}

	public ServiceType getServiceId() {
		return serviceId;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public Integer getVehicleCategoryId() {
		return vehicleCategoryId;
	}

	public String getVehicleCategory() {
		return vehicleCategory;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public String getVehicleRegNo() {
		return vehicleRegNo;
	}

	public Integer getZoneId() {
		return zoneId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public AvlsMdtProfileDTO getAvlsMdtProfile() {
		return avlsMdtProfile;
	}

	public String getVehicleGroup() {
		return vehicleGroup;
	}

	public Integer getVehicleGroupId() {
		return vehicleGroupId;
	}

	/**
	 * Returns the call sign alone. A vehicle with callSign "A1" prints as "A1". With callSign
	 * null, the method returns null: string concatenation then shows "null", but calling a method
	 * on the result throws NullPointerException.
	 */
	@Override
	public String toString() {
		return callSign;
	}
}
