/*
 * Holds one rescue point's details as a serializable bean: id, name, address, district code,
 * description and contact numbers. Fields are set and read without any checks, and toString gives
 * back the name alone.
 */
package in.cdac.ners.client.v2.dto.mgt;

import in.cdac.ners.client.v2.helper.ContactNumberList;

import java.io.Serializable;

public class ConfigRescuePointDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String address;
	private String description;
	private String districtCode;
	private String landPhoneNo;
	private ContactNumberList numberList;
	private Integer rescuePointId;
	private String rescuePointName;
	/**
	 * Stored as a Long, unlike landPhoneNo, so leading zeros and separators in this number are
	 * lost.
	 */
	private Long shoMobileNo;

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public void setLandPhoneNo(String landPhoneNo) {
		this.landPhoneNo = landPhoneNo;
	}

	/**
	 * Keeps the caller's ContactNumberList reference rather than a copy. Serializing this object
	 * requires that list object to be Serializable.
	 */
	public void setNumberList(ContactNumberList numberList) {
		this.numberList = numberList;
	}

	public void setRescuePointId(Integer rescuePointId) {
		this.rescuePointId = rescuePointId;
	}

	public void setRescuePointName(String rescuePointName) {
		this.rescuePointName = rescuePointName;
	}

	public void setShoMobileNo(Long shoMobileNo) {
		this.shoMobileNo = shoMobileNo;
	}

	public Integer getRescuePointId() {
		return this.rescuePointId;
	}

	public String getAddress() {
		return this.address;
	}

	public String getDescription() {
		return this.description;
	}

	public String getDistrictCode() {
		return this.districtCode;
	}

	public ContactNumberList getNumberList() {
		return this.numberList;
	}

	public String getLandPhoneNo() {
		return this.landPhoneNo;
	}

	public String getRescuePointName() {
		return this.rescuePointName;
	}

	public Long getShoMobileNo() {
		return this.shoMobileNo;
	}

	/**
	 * Returns rescuePointName as is, so a point whose name was never set yields null rather than a
	 * string.
	 */
	@Override
	public String toString() {
		return this.rescuePointName;
	}
}
