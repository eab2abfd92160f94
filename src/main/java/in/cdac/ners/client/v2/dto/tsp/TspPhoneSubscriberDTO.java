/*
 * Holds a subscriber record for one phone number: name, an address split into building, door,
 * street, place, district and pin code, an optional position, the provider, and a partition key.
 * isValid requires only a usable phone number, a name and a provider. Latitude and longitude are
 * nullable Doubles here, so a missing position stays null instead of 0.0.
 */
package in.cdac.ners.client.v2.dto.tsp;

import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

public class TspPhoneSubscriberDTO implements Serializable {
	
	private static final long serialVersionUID = -5314733638506712622L;
	
	private Long phoneNo;
    private String subscriberName;
    private String buildingName;
    private String doorNo;
    private String streetName;
    private String place;
    private String district;
    private String pinCode;
    private Double latitude;
    private Double longitude;
    private String provider;
    /**
     * Only stored and printed; nothing in this class derives it from phoneNo or any other field.
     */
    private Integer partitionKey;
    
	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public void setDoorNo(String doorNo) {
		this.doorNo = doorNo;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public void setPartitionKey(Integer partitionKey) {
		this.partitionKey = partitionKey;
	}
	public void setPhoneNo(Long phoneNo) {
		this.phoneNo = phoneNo;
	}
	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public void setProvider(String provider) {
		this.provider = provider;
	}
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
	public void setSubscriberName(String subscriberName) {
		this.subscriberName = subscriberName;
	}
	
	@Override
	public String toString() {
		return "TspPhoneSubscriberDTO(phoneNo=" + this.getPhoneNo() + ", subscriberName=" + this.getSubscriberName() + ", buildingName="
				+ this.getBuildingName() + ", doorNo=" + this.getDoorNo() + ", streetName=" + this.getStreetName() + ", place="
				+ this.getPlace() + ", district=" + this.getDistrict() + ", pinCode=" + this.getPinCode() + ", latitude=" + this.getLatitude()
				+ ", longitude=" + this.getLongitude() + ", provider=" + this.getProvider() + ", partitionKey=" + this.getPartitionKey()
				+ ")";
	}
	public Long getPhoneNo() {
		return this.phoneNo;
	}
	public String getSubscriberName() {
		return this.subscriberName;
	}
	public String getBuildingName() {
		return this.buildingName;
	}
	public String getDoorNo() {
		return this.doorNo;
	}
	public String getStreetName() {
		return this.streetName;
	}
	public String getPlace() {
		return this.place;
	}
	public String getDistrict() {
		return this.district;
	}
	public String getPinCode() {
		return this.pinCode;
	}
	public Double getLatitude() {
		return this.latitude;
	}
	public Double getLongitude() {
		return this.longitude;
	}
	public String getProvider() {
		return this.provider;
	}
	public Integer getPartitionKey() {
		return this.partitionKey;
	}
	
	/**
	 * Passes phoneNo as text built with +"". For example, 9876543210 becomes "9876543210", while a
	 * null phoneNo becomes the four-letter string "null", not a null reference. After that the
	 * name and the provider must both be non-empty. No address part or coordinate is checked.
	 */
	public boolean isValid() {
		
		return (StringUtils.isValidPhoneNo(phoneNo+"") && !StringUtils.isEmpty(subscriberName) 
				&& !StringUtils.isEmpty(provider))? true : false;
	}
}
