/*
 * Holds one location sample for a tracked device, together with the vehicle, login, zone, battery
 * and connection details that travel with it, as a mutable serializable data holder. Values are
 * written through one hand-written setter per instance field and read through Lombok-generated
 * getters and toString. Setters store arguments exactly as given, with no range checks, so
 * out-of-range latitude, longitude, speed or battery values pass through unchanged. Because the
 * fields mix primitives and wrappers, a fresh instance reports 0.0 or false for the primitive
 * fields and null for the rest.
 */
package in.cdac.ners.client.v2.dto.ners.avls;

import in.cdac.ners.client.v2.constants.enumerations.MdtConnectionType;
import in.cdac.ners.client.v2.constants.enumerations.MdtRunningStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.constants.enumerations.VehicleCategory;

import java.io.Serializable;

import lombok.Getter;
import lombok.ToString;

/**
 * Lombok names getters by field type: the primitive boolean gpsFlag gets isGpsFlag(), while the
 * Boolean isEnabled gets getIsEnabled(), which pairs with the hand-written setIsEnabled.
 */
@Getter
@ToString
public class MdtLocationHistoryDTO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible across recompiles; changing it makes earlier
     * serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1387806909776074338L;
    private Long id;
    /**
     * distance, latitude, longitude and speed are primitive doubles. An unset value reads as 0.0
     * and cannot be told apart from a real zero, unlike nullable Double fields such as accuracy,
     * which read as null until set.
     */
    private double distance;
    private Long historyTime;
    private String imeiNo;
    private Boolean isEnabled;
    private double latitude;
    /**
     * The direction strings are stored separately from the numeric coordinates; nothing here
     * derives one from the other or keeps them consistent.
     */
    private String latitudedir;
    private double longitude;
    private String longitudedir;
    private String mdtId;
    private String provider;
    private MdtRunningStatus runningStatus;
    private Long simNo;
    private double speed;
    private Integer status;
    private Long updateTime;
    private Long utctime;
    private String vehicleId;
    private String callSign;
    private Boolean loginStatus;
    private String loginId;
    private String siteCode;
    private ServiceType serviceId;
    private String version;
    private String nearbyLandmark;
    /**
     * As a primitive boolean this reads false until set, whereas loginStatus, isEnabled and
     * currentLocationFlag can also be null.
     */
    private boolean gpsFlag;
    private Double accuracy;
    private Double batteryPercentage;
    private Integer chargerStatus;
    private Long lastConfigureTime;
    private Integer zoneId;
    private String zoneName;
    private Integer coordCentreId;
    private String coordCentreName;
    private Integer rescuePointId;
    private String rescuePointName;
    private Long driverMobileNo;
    private VehicleCategory category;
    private String vehicleRegNo;
    private String districtCode;
    private Boolean currentLocationFlag;
    private MdtConnectionType connectionType;
    private Double connectionSpeedKbps;
    private Double dataUsageMb;
    private String deviceInfo;
    private String fcmToken;

    public void setAccuracy(Double accuracy){
        this.accuracy = accuracy;
    }

    public void setBatteryPercentage(Double batteryPercentage){
        this.batteryPercentage = batteryPercentage;
    }

    public void setCallSign(String callSign){
        this.callSign = callSign;
    }

    public void setCategory(VehicleCategory category){
        this.category = category;
    }

    public void setChargerStatus(Integer chargerStatus){
        this.chargerStatus = chargerStatus;
    }

    public void setConnectionSpeedKbps(Double connectionSpeedKbps){
        this.connectionSpeedKbps = connectionSpeedKbps;
    }

    public void setConnectionType(MdtConnectionType connectionType){
        this.connectionType = connectionType;
    }

    public void setCoordCentreId(Integer coordCentreId){
        this.coordCentreId = coordCentreId;
    }

    public void setCoordCentreName(String coordCentreName){
        this.coordCentreName = coordCentreName;
    }

    public void setCurrentLocationFlag(Boolean currentLocationFlag){
        this.currentLocationFlag = currentLocationFlag;
    }

    public void setDataUsageMb(Double dataUsageMb){
        this.dataUsageMb = dataUsageMb;
    }

    public void setDeviceInfo(String deviceInfo){
        this.deviceInfo = deviceInfo;
    }

    /**
     * This setter takes a primitive, so a caller passing a null Double gets a NullPointerException
     * from unboxing before this body runs. setLatitude, setLongitude, setSpeed and setGpsFlag
     * behave the same way.
     */
    public void setDistance(double distance){
        this.distance = distance;
    }

    public void setDistrictCode(String districtCode){
        this.districtCode = districtCode;
    }

    public void setDriverMobileNo(Long driverMobileNo){
        this.driverMobileNo = driverMobileNo;
    }

    public void setFcmToken(String fcmToken){
        this.fcmToken = fcmToken;
    }

    public void setGpsFlag(boolean gpsFlag){
        this.gpsFlag = gpsFlag;
    }

    public void setHistoryTime(Long historyTime){
        this.historyTime = historyTime;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setImeiNo(String imeiNo){
        this.imeiNo = imeiNo;
    }

    /**
     * Passing null here is allowed, so readers of getIsEnabled must handle true, false and null.
     */
    public void setIsEnabled(Boolean isEnabled){
        this.isEnabled = isEnabled;
    }

    public void setLastConfigureTime(Long lastConfigureTime){
        this.lastConfigureTime = lastConfigureTime;
    }

    /**
     * Any double is accepted, including NaN or values beyond ±90; callers that need valid
     * coordinates must check them before calling.
     */
    public void setLatitude(double latitude){
        this.latitude = latitude;
    }

    public void setLatitudedir(String latitudedir){
        this.latitudedir = latitudedir;
    }

    public void setLoginId(String loginId){
        this.loginId = loginId;
    }

    public void setLoginStatus(Boolean loginStatus){
        this.loginStatus = loginStatus;
    }

    public void setLongitude(double longitude){
        this.longitude = longitude;
    }

    public void setLongitudedir(String longitudedir){
        this.longitudedir = longitudedir;
    }

    public void setMdtId(String mdtId){
        this.mdtId = mdtId;
    }

    public void setNearbyLandmark(String nearbyLandmark){
        this.nearbyLandmark = nearbyLandmark;
    }

    public void setProvider(String provider){
        this.provider = provider;
    }

    public void setRescuePointId(Integer rescuePointId){
        this.rescuePointId = rescuePointId;
    }

    public void setRescuePointName(String rescuePointName){
        this.rescuePointName = rescuePointName;
    }

    /**
     * The enum-typed setters for runningStatus, serviceId, category and connectionType accept null
     * like the other wrapper setters, leaving the field unset.
     */
    public void setRunningStatus(MdtRunningStatus runningStatus){
        this.runningStatus = runningStatus;
    }

    public void setServiceId(ServiceType serviceId){
        this.serviceId = serviceId;
    }

    public void setSimNo(Long simNo){
        this.simNo = simNo;
    }

    public void setSiteCode(String siteCode){
        this.siteCode = siteCode;
    }

    public void setSpeed(double speed){
        this.speed = speed;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    public void setUpdateTime(Long updateTime){
        this.updateTime = updateTime;
    }

    public void setUtctime(Long utctime){
        this.utctime = utctime;
    }

    public void setVehicleId(String vehicleId){
        this.vehicleId = vehicleId;
    }

    public void setVehicleRegNo(String vehicleRegNo){
        this.vehicleRegNo = vehicleRegNo;
    }

    public void setVersion(String version){
        this.version = version;
    }

    public void setZoneId(Integer zoneId){
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName){
        this.zoneName = zoneName;
    }
}
