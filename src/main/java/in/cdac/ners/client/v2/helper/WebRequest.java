/*
 * Holds an emergency request submitted from the web interface: who is calling, what happened,
 * where it happened, and when it was received. Setters fill the fields one by one without checks.
 * isValid is the single gate that says whether the collected fields are enough to act on.
 */
package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * Data transfer object for webrequest. This acts as a wrapper for an emergency
 * request sent from the web interface.
 *
 */

@Data
@ToString
public class WebRequest implements Serializable {

    private static final long serialVersionUID = -7510672005660358554L;

    /**
     * Boxed, so it is null when never set; isValid hands it directly to
     * StringUtils.isValidMobileNo.
     */
    private Long mobileNo;

    private String name;

    private String gender;

    private String eventType;

    private String address;

    private String place;

    private String districtCode;

    private String stateCode;

    private String eventDescription;

    /**
     * Not examined by isValid, so a request with no receive time can still pass.
     */
    private Long receiveTime;

    /**
     * Primitive, so latitude and longitude both read 0.0 when never set, and that pair is what
     * isValid then checks.
     */
    private double latitude;

    private double longitude;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public Long getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getEventType() {
        return eventType;
    }

    public String getAddress() {
        return address;
    }

    public String getPlace() {
        return place;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public Long getReceiveTime() {
        return receiveTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Required fields are mobileNo, name, eventType, address, place, districtCode and
     * eventDescription, plus a coordinate pair that StringUtils.isValidCoordinates accepts.
     * Gender, stateCode and receiveTime are optional here. The first failing test ends the
     * evaluation, so for example an empty name returns false before any coordinate check runs.
     */
    public boolean isValid() {
        return StringUtils.isValidMobileNo(mobileNo) && !StringUtils.isEmpty(name)
                && !StringUtils.isEmpty(eventType) && !StringUtils.isEmpty(address)
                && !StringUtils.isEmpty(place) && !StringUtils.isEmpty(districtCode)
                && !StringUtils.isEmpty(eventDescription)
                && StringUtils.isValidCoordinates(latitude, longitude);
    }
}
