package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.MdtConnectionType;
import in.cdac.ners.client.v2.constants.enumerations.MdtRunningStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.avls.MdtActiveEventInfo;
import in.cdac.ners.client.v2.utils.StringUtils;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * This class has all the parameters to send Location Information to the NERS server
 */
@Getter
@Setter
public class LocationInfoPayload implements Serializable {

    // Serial version UID for this class
    private static final long serialVersionUID = 3430790511958349148L;
    /**
     * isValid requires this to be non-empty and at most 50 characters, so a 51-character ID fails.
     */
    private String mdtId;
    private String imeiNo;
    private String vehicleId;
    /**
     * The field name is spelled this way, so the accessors are getSerivceId and setSerivceId.
     */
    private ServiceType serivceId;
    private double latitude;
    private double longitude;
    private double altitude;
    private double speed;
    private double accuracy;
    private long utcTime;

    private Boolean currentLocationFlag;
    private MdtStatus status;                               // MDT Current Status
    private double distance;                                // Distance since the Last Location
    private String provider;
    private String loginId;                                 // MDT Currently Logged In User ID
    /**
     * isValid requires at least 1, so the default of 0 fails.
     */
    private long simNo;                                     // SIM Number of the Device
    private String version;                                 // MDT Current Version
    private boolean gpsFlag;                                // GPS is Turned ON/OFF indication
    private boolean mobileDataFlag;                         // Mobile Data ON/OFF indication

    /**
     * These are boxed types, so an unset value stays null and toString prints "null".
     */
    private Double batteryPercentage;                       // Last Level of Battery in Percentage
    private Integer chargerStatus;                          // Battery Charging Status
    private Long driverMobileNo;                            // Driver Mobile Number
    private Long lastConfigureTime;                         // Last time when the MDT had the configuration

    private String locationAddress;                         // Address of the Location
    private String latitudeDir;                             // Latitude Direction Indicator
    private String longitudeDir;                            // Longitude Direction Indicator
    /**
     * When true, isValid also requires a non-empty loginId.
     */
    private boolean loggedIn;                               // MDT Currently Logged In User Indicator
    /**
     * isValid requires this to be non-empty.
     */
    private String authToken;
    private MdtRunningStatus runningStatus;                 // MDT Running Status

    private String fcmToken;                                // Firebase Cloud Messaging token for push notification
    private String deviceInfo;                              // Device Details
    private MdtConnectionType connectionType;

    private Double connectionSpeedKbps;                     // Connection speed in Kbps
    private Double dataUsageMb;                             // Actual Data usage of the MDT
    private Long currentEventId;
    private List<MdtActiveEventInfo> activeEventInfo;       // Client-Reported Open/UnServiced Events List

    private Double freeSpaceInGb;                       // Free storage space in GB
    private Double availableMemoryInGb;                 // Available Memory
    private Double averageSpeed;                        // Average Speed of the Movement

    @Override
    public String toString() {
        // This is written by hand, so a new field shows up here only if it is added to this list.
        // It lists every field in its own order.
        return "LocationInfoPayload(imeiNo=" + getImeiNo() + ", mdtId=" + getMdtId() + ", vehicleId=" + getVehicleId()
                + ", serivceId=" + getSerivceId() + ", simNo=" + getSimNo() + ", latitude=" + getLatitude()
                + ", latitudeDir=" + getLatitudeDir() + ", longitude=" + getLongitude() + ", longitudeDir="
                + getLongitudeDir() + ", altitude=" + getAltitude() + ", utcTime=" + getUtcTime() + ", speed="
                + getSpeed() + ", distance=" + getDistance() + ", provider=" + getProvider() + ", accuracy="
                + getAccuracy() + ", loggedIn=" + isLoggedIn() + ", loginId=" + getLoginId() + ", authToken="
                + getAuthToken() + ", runningStatus=" + getRunningStatus() + ", status=" + getStatus() + ", version="
                + getVersion() + ", gpsFlag=" + isGpsFlag() + ", mobileDataFlag=" + isMobileDataFlag()
                + ", batteryPercentage=" + getBatteryPercentage() + ", chargerStatus=" + getChargerStatus()
                + ", lastConfigureTime=" + getLastConfigureTime() + ", driverMobileNo=" + getDriverMobileNo()
                + ", locationAddress=" + getLocationAddress() + ", currentLocationFlag=" + getCurrentLocationFlag()
                + ", deviceInfo=" + getDeviceInfo() + ", connectionType=" + getConnectionType() + ", fcmToken="
                + getFcmToken() + ", connectionSpeedKbps=" + getConnectionSpeedKbps() + ", dataUsageMb="
                + getDataUsageMb() + ", currentEventId=" + getCurrentEventId() + ", activeEventInfo="
                + getActiveEventInfo() + ", freeSpaceInGb=" + getFreeSpaceInGb() + ", availableMemoryInGb="
                + getAvailableMemoryInGb() + ", averageSpeed=" + getAverageSpeed() + ")";
    }

    /**
     * Only the identity, token, SIM, login and status fields are checked. Coordinates and utcTime
     * are not, so 0.0 and 0 pass. The mdtId length check runs only after the emptiness check on
     * mdtId has passed.
     */
    public boolean isValid() {
        return !StringUtils.isEmpty(mdtId) && !StringUtils.isEmpty(imeiNo) && !StringUtils.isEmpty(vehicleId)
                && !StringUtils.isEmpty(authToken) && ((simNo) >= 1) && (mdtId.length() <= 50)
                && (!loggedIn || !StringUtils.isEmpty(loginId)) && !StringUtils.isEmpty(runningStatus)
                && !StringUtils.isEmpty(status);
    }

}
