/*
 * Serializable SOS alert payload holding the sender and device, the service, a GPS fix,
 * administrative location, allocated rescuers and a linked earlier signal. Some fields are public
 * and others private, but Lombok generates getters and setters for all of them, so direct field
 * access and the accessors reach the same state.
 */
package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.constants.enumerations.EpssSosDeviceType;
import in.cdac.ners.client.v2.constants.enumerations.IndexCreatedEventSourceType;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.constants.enumerations.SosMessageType;
import in.cdac.ners.client.v2.dto.ners.NersSignalRegisterDTO;
import in.cdac.ners.client.v2.dto.tsp.NersCitizenInfoDTO;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class SosMessage implements Serializable{
	
	private static final long serialVersionUID = 116280323614849600L;

	public Long sosId;

	private Long sosLandingTime;

	public SosMessageType messageType;

	public ServiceType service;

	public EpssSosDeviceType deviceType;

	public NersCitizenInfoDTO citizenInfo;

	public Long mobileNo;

	public String imeiNo;

	private String senderName;

	private String validGps;

	/**
	 * Position, altitude, speed and accuracy are primitive doubles defaulting to 0.0, so a real
	 * zero cannot be told apart from an unset value.
	 */
	private double latitude;

	private double longitude;

	private double altitude;

	private double speed;

	private long gpsPacketTime;

	private String gpsProvider;

	private String eventType;

	private String additionalInfo;

	private boolean shoutMsg;

	private String appVersion;

	private String deviceInfo;

	private Long invokeId;

	private double gpsAccuracy;

	private String stateCode;
	private String stateName;
	private String districtCode;
	private String districtName;
	private String nearestPoliceStation;

	/**
	 * Null after the no-arg constructor, since no empty default list is assigned here.
	 */
	private List<RescuerInfo> allocatedRescuers;
	private NersSignalRegisterDTO previousSignal;
	private IndexCreatedEventSourceType sourceType;

}
