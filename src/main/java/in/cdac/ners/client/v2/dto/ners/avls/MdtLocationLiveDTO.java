/*
 * Holds one snapshot of a device's live position and status, along with its vehicle, login, zone,
 * battery and connection details, as a plain mutable bean with one setter and one getter per
 * field. Instances are Serializable, so they can be sent or stored as a whole. toString renders
 * every field through the getters for logging. The only behaviour beyond storage is compareTo,
 * which orders instances by the distance field alone, so a list of these objects sorts smallest
 * distance first once distance has been filled in on each element.
 */
package in.cdac.ners.client.v2.dto.ners.avls;

import in.cdac.ners.client.v2.constants.enumerations.MdtConnectionType;
import in.cdac.ners.client.v2.constants.enumerations.MdtRunningStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.constants.enumerations.VehicleCategory;

import java.io.Serializable;

/**
 * The natural ordering uses distance only, and equals and hashCode are not overridden, so ordering
 * and equality disagree. A TreeSet or TreeMap keyed by these objects keeps only one of two devices
 * at the same distance, while a HashSet keeps both because it compares by identity.
 */
public class MdtLocationLiveDTO implements Serializable, Comparable<MdtLocationLiveDTO>
{
	/**
	 * Serialized forms written and read by different builds must agree on this value; if it
	 * changes, Java serialization rejects streams written with the old value by throwing
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID	= 8585998645327453896L;

	private String				imeiNo				= null;
	/**
	 * Null until setDistance is called. This is the only value compareTo reads, so it must be set
	 * on every instance that takes part in a sort.
	 */
	private Double				distance			= null;
	/**
	 * Boxed Boolean, Double, Long and Integer fields start as null, which is how this bean shows
	 * that a value was never supplied. Code that unboxes one, for example in an if test or in
	 * arithmetic, throws NullPointerException while the field is still unset.
	 */
	private Boolean				isEnabled			= null;
	/**
	 * Latitude and longitude are primitives that default to 0.0, so a DTO whose position was never
	 * set reads as 0.0, 0.0 rather than null, and an unset coordinate cannot be told apart from a
	 * real zero.
	 */
	private double				latitude			= 0.0;
	private String				latitudedir			= null;
	private double				longitude			= 0.0;
	private String				longitudedir		= null;
	private String				mdtId				= null;
	private String				provider			= null;
	private MdtRunningStatus	runningStatus		= null;
	private Long				simNo				= null;
	/**
	 * Also a primitive, so an unset speed reads as 0.0, the same as a reported speed of zero.
	 */
	private double				speed				= 0.0;
	private MdtStatus			status				= null;
	private Long				updateTime			= null;
	private Long				utctime				= null;
	private String				vehicleId			= null;
	private Boolean				loginStatus			= null;
	private String				loginId				= null;
	private String				siteCode			= null;
	private ServiceType			serviceId			= null;
	private String				version				= null;
	private String				nearbyLandmark		= null;
	private String				callSign			= null;
	/**
	 * Unlike the boxed mobileDataFlag, this primitive has no unknown state and starts as false.
	 * Its getter uses the JavaBeans is-prefix, isGpsFlag, rather than a get-prefix.
	 */
	private boolean				gpsFlag				= false;
	private Boolean				mobileDataFlag		= null;
	private Double				accuracy			= null;
	private Double				batteryPercentage	= null;// Battery percentage(eg. 97.0 , 50.0 , 39.5)
	private Integer				chargerStatus		= null;
	private Long				lastConfigureTime	= null;												// Time the configuration values were received
	private Integer				zoneId				= null;												// Zone ID
	private String				zoneName			= null;												// Zone Name
	private Integer				coordCentreId		= null;												// Coordination Centre ID
	private String				coordCentreName		= null;												// Coordination Centre Name
	private Integer				rescuePointId		= null;												// Rescue Point ID
	private String				rescuePointName		= null;												// Rescue Point Name
	private Long				driverMobileNo		= null;
	private VehicleCategory		category			= null;												// Vehicle category
	private String				vehicleRegNo		= null;												// Vehicle registration number

	private String				districtCode		= null;

	private Boolean				currentLocationFlag	= null;
	/* To know the connection type */
	private MdtConnectionType	connectionType		= null;
	/* To know the connection speed between Server and Device */
	private Double				connectionSpeedKbps	= null;

	/* To know the data usage in MB */
	private Double				dataUsageMb			= null;

	/* To know the device information */
	private String				deviceInfo			= null;

	private String				fcmToken			= null;

	/**
	 * Setters assign the argument as given, with no validation, range check or null check. No
	 * method synchronizes, so an instance shared between threads needs outside coordination.
	 */
	public void setAccuracy(Double accuracy) {
		this.accuracy = accuracy;
	}

	public void setBatteryPercentage(Double batteryPercentage) {
		this.batteryPercentage = batteryPercentage;
	}

	public void setCallSign(String callSign) {
		this.callSign = callSign;
	}

	public void setCategory(VehicleCategory category) {
		this.category = category;
	}

	public void setChargerStatus(Integer chargerStatus) {
		this.chargerStatus = chargerStatus;
	}

	public void setConnectionSpeedKbps(Double connectionSpeedKbps) {
		this.connectionSpeedKbps = connectionSpeedKbps;
	}

	public void setConnectionType(MdtConnectionType connectionType) {
		this.connectionType = connectionType;
	}

	public void setCoordCentreId(Integer coordCentreId) {
		this.coordCentreId = coordCentreId;
	}

	public void setCoordCentreName(String coordCentreName) {
		this.coordCentreName = coordCentreName;
	}

	public void setCurrentLocationFlag(Boolean currentLocationFlag) {
		this.currentLocationFlag = currentLocationFlag;
	}

	public void setDataUsageMb(Double dataUsageMb) {
		this.dataUsageMb = dataUsageMb;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public void setDriverMobileNo(Long driverMobileNo) {
		this.driverMobileNo = driverMobileNo;
	}

	public void setFcmToken(String fcmToken) {
		this.fcmToken = fcmToken;
	}

	/**
	 * Takes a primitive boolean, so once it has been set there is no way to return gpsFlag to an
	 * unknown state.
	 */
	public void setGpsFlag(boolean gpsFlag) {
		this.gpsFlag = gpsFlag;
	}

	public void setImeiNo(String imeiNo) {
		this.imeiNo = imeiNo;
	}

	public void setIsEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public void setLastConfigureTime(Long lastConfigureTime) {
		this.lastConfigureTime = lastConfigureTime;
	}

	/**
	 * The parameter is a primitive, so passing a null Double here fails with NullPointerException
	 * during auto-unboxing at the call site, before the field is touched.
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLatitudedir(String latitudedir) {
		this.latitudedir = latitudedir;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setLoginStatus(Boolean loginStatus) {
		this.loginStatus = loginStatus;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setLongitudedir(String longitudedir) {
		this.longitudedir = longitudedir;
	}

	public void setMdtId(String mdtId) {
		this.mdtId = mdtId;
	}

	public void setMobileDataFlag(Boolean mobileDataFlag) {
		this.mobileDataFlag = mobileDataFlag;
	}

	public void setNearbyLandmark(String nearbyLandmark) {
		this.nearbyLandmark = nearbyLandmark;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setRescuePointId(Integer rescuePointId) {
		this.rescuePointId = rescuePointId;
	}

	public void setRescuePointName(String rescuePointName) {
		this.rescuePointName = rescuePointName;
	}

	public void setRunningStatus(MdtRunningStatus runningStatus) {
		this.runningStatus = runningStatus;
	}

	public void setServiceId(ServiceType serviceId) {
		this.serviceId = serviceId;
	}

	public void setSimNo(Long simNo) {
		this.simNo = simNo;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	public void setSpeed(double speed) {
		this.speed = speed;
	}

	public void setStatus(MdtStatus status) {
		this.status = status;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public void setUtctime(Long utctime) {
		this.utctime = utctime;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	public void setVehicleRegNo(String vehicleRegNo) {
		this.vehicleRegNo = vehicleRegNo;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setZoneId(Integer zoneId) {
		this.zoneId = zoneId;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	@Override
	public String toString() {
		// Concatenates every instance field through its getter, in declaration order, so a new
		// field appears here only if it is added by hand. Null values print as the text null, and
		// enums print through their own toString. For example, a fresh object with only distance
		// set to 2.5 starts as MdtLocationLiveDTO(imeiNo=null, distance=2.5, isEnabled=null,
		// latitude=0.0, and so on.
		return "MdtLocationLiveDTO(imeiNo=" + this.getImeiNo() + ", distance=" + this.getDistance() + ", isEnabled=" + this.getIsEnabled() + ", latitude=" + this.getLatitude()
				+ ", latitudedir=" + this.getLatitudedir() + ", longitude=" + this.getLongitude() + ", longitudedir=" + this.getLongitudedir() + ", mdtId=" + this.getMdtId()
				+ ", provider=" + this.getProvider() + ", runningStatus=" + this.getRunningStatus() + ", simNo=" + this.getSimNo() + ", speed=" + this.getSpeed() + ", status="
				+ this.getStatus() + ", updateTime=" + this.getUpdateTime() + ", utctime=" + this.getUtctime() + ", vehicleId=" + this.getVehicleId() + ", loginStatus="
				+ this.getLoginStatus() + ", loginId=" + this.getLoginId() + ", siteCode=" + this.getSiteCode() + ", serviceId=" + this.getServiceId() + ", version="
				+ this.getVersion() + ", nearbyLandmark=" + this.getNearbyLandmark() + ", callSign=" + this.getCallSign() + ", gpsFlag=" + this.isGpsFlag() + ", mobileDataFlag="
				+ this.getMobileDataFlag() + ", accuracy=" + this.getAccuracy() + ", batteryPercentage=" + this.getBatteryPercentage() + ", chargerStatus="
				+ this.getChargerStatus() + ", lastConfigureTime=" + this.getLastConfigureTime() + ", zoneId=" + this.getZoneId() + ", zoneName=" + this.getZoneName()
				+ ", coordCentreId=" + this.getCoordCentreId() + ", coordCentreName=" + this.getCoordCentreName() + ", rescuePointId=" + this.getRescuePointId()
				+ ", rescuePointName=" + this.getRescuePointName() + ", driverMobileNo=" + this.getDriverMobileNo() + ", category=" + this.getCategory() + ", vehicleRegNo="
				+ this.getVehicleRegNo() + ", districtCode=" + this.getDistrictCode() + ", currentLocationFlag=" + this.getCurrentLocationFlag() + ", connectionType="
				+ this.getConnectionType() + ", connectionSpeedKbps=" + this.getConnectionSpeedKbps() + ", dataUsageMb=" + this.getDataUsageMb() + ", deviceInfo="
				+ this.getDeviceInfo() + ", fcmToken=" + this.getFcmToken() + ")";
	}

	/**
	 * Getters return the stored value or reference directly; a boxed getter returns null until its
	 * setter has run.
	 */
	public String getImeiNo() {
		return imeiNo;
	}

	public Double getDistance() {
		return distance;
	}

	public Boolean getIsEnabled() {
		return isEnabled;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getLatitudedir() {
		return latitudedir;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getLongitudedir() {
		return longitudedir;
	}

	public String getMdtId() {
		return mdtId;
	}

	public String getProvider() {
		return provider;
	}

	public MdtRunningStatus getRunningStatus() {
		return runningStatus;
	}

	public Long getSimNo() {
		return simNo;
	}

	public double getSpeed() {
		return speed;
	}

	public MdtStatus getStatus() {
		return status;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public Long getUtctime() {
		return utctime;
	}

	public String getVehicleId() {
		return vehicleId;
	}

	public Boolean getLoginStatus() {
		return loginStatus;
	}

	public String getLoginId() {
		return loginId;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public ServiceType getServiceId() {
		return serviceId;
	}

	public String getVersion() {
		return version;
	}

	public String getNearbyLandmark() {
		return nearbyLandmark;
	}

	public String getCallSign() {
		return callSign;
	}

	/**
	 * Primitive getter, so it returns false, never null, when gpsFlag was never set.
	 */
	public boolean isGpsFlag() {
		return gpsFlag;
	}

	public Boolean getMobileDataFlag() {
		return mobileDataFlag;
	}

	public Double getAccuracy() {
		return accuracy;
	}

	public Double getBatteryPercentage() {
		return batteryPercentage;
	}

	public Integer getChargerStatus() {
		return chargerStatus;
	}

	public Long getLastConfigureTime() {
		return lastConfigureTime;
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

	public String getCoordCentreName() {
		return coordCentreName;
	}

	public Integer getRescuePointId() {
		return rescuePointId;
	}

	public String getRescuePointName() {
		return rescuePointName;
	}

	public Long getDriverMobileNo() {
		return driverMobileNo;
	}

	public VehicleCategory getCategory() {
		return category;
	}

	public String getVehicleRegNo() {
		return vehicleRegNo;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public Boolean getCurrentLocationFlag() {
		return currentLocationFlag;
	}

	public MdtConnectionType getConnectionType() {
		return connectionType;
	}

	public Double getConnectionSpeedKbps() {
		return connectionSpeedKbps;
	}

	public Double getDataUsageMb() {
		return dataUsageMb;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public String getFcmToken() {
		return fcmToken;
	}

	/**
	 * A null argument throws NullPointerException when dto.distance is read.
	 */
	@Override
	public int compareTo(MdtLocationLiveDTO dto) {
		// The == test compares the two Double references, so it returns 0 at once when both are
		// the same object or both are null. Otherwise Double.compare unboxes both values and
		// orders them ascending; for example, 2.5 against 4.0 gives a negative result, so the 2.5
		// device sorts first. If exactly one side is null, unboxing throws NullPointerException.
		// Double.compare also places NaN after every other value and -0.0 before 0.0.
		return distance == dto.distance ? 0 : Double.compare(distance, dto.distance);
	}
}
