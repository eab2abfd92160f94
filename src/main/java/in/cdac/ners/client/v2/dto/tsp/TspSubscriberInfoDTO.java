/*
 * Holds subscriber details received for a phone number: a record id, the name, a single free-text
 * address with district and pin code, an optional position, a transaction id, the receive time and
 * the provider. Every field is a nullable wrapper or String that is stored and returned unchanged.
 * Unlike TspPhoneSubscriberDTO, there is no validity check.
 */
package in.cdac.ners.client.v2.dto.tsp;

import java.io.Serializable;

public class TspSubscriberInfoDTO implements Serializable {

	private static final long serialVersionUID = 974421055274092384L;

	private Long id;
	private Long phoneNo;
    private String subscriberName;
    /**
     * One free-text string here, where TspPhoneSubscriberDTO splits the address into building,
     * door, street and place, so moving data between the two needs explicit mapping.
     */
    private String address;
    private String district;
    private String pinCode;
    private Double latitude;
    private Double longitude;
    private String transactionId;
    private Long receiveTime;
    private String provider;
    
	public void setAddress(String address) {
		this.address = address;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public void setPhoneNo(Long phoneNo) {
		this.phoneNo = phoneNo;
	}
	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}
	public void setProvider(String provider) {
		this.provider = provider;
	}
	public void setReceiveTime(Long receiveTime) {
		this.receiveTime = receiveTime;
	}
	public void setSubscriberName(String subscriberName) {
		this.subscriberName = subscriberName;
	}
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	
	/**
	 * Prints every field through its getter, and unset values show as null.
	 */
	@Override
	public String toString() {
		return "TspSubscriberInfoDTO(id=" + this.getId() + ", phoneNo=" + this.getPhoneNo() + ", subscriberName="
				+ this.getSubscriberName() + ", address=" + this.getAddress() + ", district=" + this.getDistrict() + ", pinCode="
				+ this.getPinCode() + ", latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", transactionId="
				+ this.getTransactionId() + ", receiveTime=" + this.getReceiveTime() + ", provider=" + this.getProvider() + ")";
	}
	public Long getId() {
		return this.id;
	}
	public Long getPhoneNo() {
		return this.phoneNo;
	}
	public String getSubscriberName() {
		return this.subscriberName;
	}
	public String getAddress() {
		return this.address;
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
	public String getTransactionId() {
		return this.transactionId;
	}
	public Long getReceiveTime() {
		return this.receiveTime;
	}
	public String getProvider() {
		return this.provider;
	}
}
