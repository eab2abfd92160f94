/*
 * Records one exchange with a telecom provider's location service: the raw request and response
 * text, their times, a result code, message and status, and the position that came back. The
 * constructor starts every instance in the failure status, so only an explicit setResponseStatus
 * marks a response as anything else. Position values are primitive doubles, unlike the nullable
 * wrapper fields around them.
 */
package in.cdac.ners.client.v2.dto.tsp;

import in.cdac.ners.client.v2.constants.enumerations.LbsResponseStatus;

import java.io.Serializable;

public class TspLbsResponseLogDTO implements Serializable {

	private static final long serialVersionUID = -6612578469712673703L;

	private Long responseId;
	private Long requestId;
	private Long phoneNo;
	private String telecomProvider;
	/**
	 * Raw request and response payloads are kept as plain strings, and toString prints both in
	 * full.
	 */
	private String request;
	private Long requestTime;
	private String response;
	private Integer responseCode;
	
	private String responseMessage;
	private LbsResponseStatus responseStatus;
	private Long responseTime;
	
	/**
	 * Primitive doubles default to 0.0 and cannot be null, so an unset position reads as latitude
	 * 0.0, longitude 0.0 and cannot be told apart from a real reading there. gpsTime, a Long, does
	 * stay null until set.
	 */
	private double accuracy;
	private double altitude;
	private Long gpsTime;
	private double latitude;
	private double longitude;
	
	/**
	 * Defaulting to OPERATION_FAILED means a response that is built but never given a status
	 * counts as failed, not as missing a status.
	 */
	public TspLbsResponseLogDTO() {
		this.responseStatus = LbsResponseStatus.OPERATION_FAILED;
	}
	
	public void setAccuracy(double accuracy) {
		this.accuracy = accuracy;
	}
	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}
	public void setGpsTime(Long gpsTime) {
		this.gpsTime = gpsTime;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setPhoneNo(Long phoneNo) {
		this.phoneNo = phoneNo;
	}
	public void setRequest(String request) {
		this.request = request;
	}
	public void setRequestId(Long requestId) {
		this.requestId = requestId;
	}
	public void setRequestTime(Long requestTime) {
		this.requestTime = requestTime;
	}
	public void setResponse(String response) {
		this.response = response;
	}
	public void setResponseCode(Integer responseCode) {
		this.responseCode = responseCode;
	}
	public void setResponseId(Long responseId) {
		this.responseId = responseId;
	}
	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}
	public void setResponseStatus(LbsResponseStatus responseStatus) {
		this.responseStatus = responseStatus;
	}
	public void setResponseTime(Long responseTime) {
		this.responseTime = responseTime;
	}
	public void setTelecomProvider(String telecomProvider) {
		this.telecomProvider = telecomProvider;
	}
	
	/**
	 * Concatenates the doubles directly, so an unset position appears as 0.0 rather than null.
	 */
	@Override
	public String toString() {
		return "TspLbsResponseLogDTO(responseId=" + this.getResponseId() + ", requestId=" + this.getRequestId() + ", phoneNo="
				+ this.getPhoneNo() + ", telecomProvider=" + this.getTelecomProvider() + ", request=" + this.getRequest()
				+ ", requestTime=" + this.getRequestTime() + ", response=" + this.getResponse() + ", responseCode="
				+ this.getResponseCode() + ", responseMessage=" + this.getResponseMessage() + ", responseStatus="
				+ this.getResponseStatus() + ", responseTime=" + this.getResponseTime() + ", accuracy=" + this.getAccuracy()
				+ ", altitude=" + this.getAltitude() + ", gpsTime=" + this.getGpsTime() + ", latitude=" + this.getLatitude()
				+ ", longitude=" + this.getLongitude() + ")";
	}
	public Long getResponseId() {
		return this.responseId;
	}
	public Long getRequestId() {
		return this.requestId;
	}
	public Long getPhoneNo() {
		return this.phoneNo;
	}
	public String getTelecomProvider() {
		return this.telecomProvider;
	}
	public String getRequest() {
		return this.request;
	}
	public Long getRequestTime() {
		return this.requestTime;
	}
	public String getResponse() {
		return this.response;
	}
	public Integer getResponseCode() {
		return this.responseCode;
	}
	public String getResponseMessage() {
		return this.responseMessage;
	}
	public LbsResponseStatus getResponseStatus() {
		return this.responseStatus;
	}
	public Long getResponseTime() {
		return this.responseTime;
	}
	public double getAccuracy() {
		return this.accuracy;
	}
	public double getAltitude() {
		return this.altitude;
	}
	public Long getGpsTime() {
		return this.gpsTime;
	}
	public double getLatitude() {
		return this.latitude;
	}
	public double getLongitude() {
		return this.longitude;
	}
}
