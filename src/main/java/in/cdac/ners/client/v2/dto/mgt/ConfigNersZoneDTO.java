/*
 * Holds one zone's settings as a serializable bean: identity and naming, contact numbers, a
 * service type and the coordination centres belonging to the zone. Setters store references as
 * given and getters hand them back, so the coordination-centre list is shared with whoever set it
 * or read it. toString yields only the zone name.
 */
package in.cdac.ners.client.v2.dto.mgt;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.ContactNumberList;

import java.io.Serializable;
import java.util.List;

public class ConfigNersZoneDTO implements Serializable {

	/**
	 * Fixed serialization id; keep it stable so that zones serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String addlInfo;
	/**
	 * Serializing a zone also writes this list and its elements. Each element's runtime class must
	 * be Serializable, or writing fails with NotSerializableException.
	 */
	private List<ConfigCoordinationCentreDTO> configCoordinationCentres;
	private Boolean isServiceBased;
	private String landPhoneNo;
	/**
	 * mobileNo is a Long while landPhoneNo is a String, so only the land number can keep leading
	 * zeros or separators.
	 */
	private Long mobileNo;
	private ContactNumberList numberList; 
	private ServiceType serviceType;
	private String zoneDesc;
	private Integer zoneId;
	private String zoneName;

	public void setAddlInfo(String addlInfo) {
		this.addlInfo = addlInfo;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show up in this
	 * zone.
	 */
	public void setConfigCoordinationCentres(List<ConfigCoordinationCentreDTO> configCoordinationCentres) {
		this.configCoordinationCentres = configCoordinationCentres;
	}

	public void setIsServiceBased(Boolean isServiceBased) {
		this.isServiceBased = isServiceBased;
	}

	public void setLandPhoneNo(String landPhoneNo) {
		this.landPhoneNo = landPhoneNo;
	}

	public void setMobileNo(Long mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setNumberList(ContactNumberList numberList) {
		this.numberList = numberList;
	}

	public void setServiceType(ServiceType serviceType) {
		this.serviceType = serviceType;
	}

	public void setZoneDesc(String zoneDesc) {
		this.zoneDesc = zoneDesc;
	}

	public void setZoneId(Integer zoneId) {
		this.zoneId = zoneId;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public Integer getZoneId() {
		return zoneId;
	}

	public String getAddlInfo() {
		return addlInfo;
	}

	public Boolean getIsServiceBased() {
		return isServiceBased;
	}

	public ContactNumberList getNumberList() {
		return numberList;
	}

	public Long getMobileNo() {
		return mobileNo;
	}

	public String getLandPhoneNo() {
		return landPhoneNo;
	}

	public String getZoneDesc() {
		return zoneDesc;
	}

	public String getZoneName() {
		return zoneName;
	}

	public List<ConfigCoordinationCentreDTO> getConfigCoordinationCentres() {
		return configCoordinationCentres;
	}

	public ServiceType getServiceType() {
		return serviceType;
	}

	/**
	 * Returns zoneName directly, so an unnamed zone gives null rather than text. Code that
	 * concatenates the result sees the word null.
	 */
	@Override
	public String toString() {
		return this.zoneName;
	}
}
