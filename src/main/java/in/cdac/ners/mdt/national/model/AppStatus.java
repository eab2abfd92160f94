/*
 * Holds the application's status as one mutable bean: configuration and service type, the login
 * session, vehicle and charger state, a messaging token, sync flags and a set of long timestamps.
 * Each field has a plain getter and setter with no validation and no link to other fields, so no
 * setter updates the matching time field. Callers set a value and its time by separate calls. Two
 * helpers split the stored lastRetLoc and speedList strings into arrays, and toString prints every
 * field for logging.
 */
package in.cdac.ners.mdt.national.model;

import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.mdt.national.constants.GeneralConstants;

public class AppStatus {

    private int id;
    /**
     * Defaults to false. The class keeps no link between this flag and lastConfiguredTime or
     * configuration, so each is set by its own call.
     */
    private boolean configured;
    private ServiceType serviceType;
    private boolean loggedIn;
    /**
     * Like every long time field here, this stays 0 until a setter is called; the class never
     * reads the clock itself.
     */
    private long loginTime;
    private String loginId;
    /**
     * prevLoginId and prevLogoutTime are independent of loginId and loginTime. No method here
     * moves the current login into them, so a caller handling logout copies the values itself.
     */
    private String prevLoginId;
    private long prevLogoutTime;
    private long lastConfiguredTime;
    private long lastLocationSentTime;
    private long lastPackageReplacedTime;
    private long lastConfigurationSmsReceivedTime;
    private String longCodeNumber;
    private String vehicleId;
    private String baseUrl;
    private String siteCode;
    /**
     * Holds several values joined by GeneralConstants.COMMA, which
     * getLocationParametersFromLocation reads back as an array.
     */
    private String lastRetLoc;
    private MdtStatus vehicleStatus;
    /**
     * setVehicleStatus does not stamp this time. A caller changing the status sets this time as
     * well, and vehicleStatusChangeReason too if it records one.
     */
    private long vehicleStatusChangedTime;
    private boolean chargerStatus;
    private long chargerStatusChangedTime;
    private String fcmToken;
    /**
     * setFcmToken leaves this time untouched, so an unchanged time does not show that the token is
     * unchanged.
     */
    private long fcmTokenChangedTime;
    /**
     * The setter keeps the given object itself and the getter returns it, so a caller that mutates
     * the returned configuration also changes this status.
     */
    private MdtConfiguration configuration;
    private boolean dataSync;
    /**
     * dataSync and eventSync each have a separate time field, and their setters do not update it.
     */
    private long dataSyncTime;
    private String driverMobileNo;
    private long driverMobileNoChangedTime;
    private String vehicleStatusChangeReason;
    private boolean pairedDeviceFlag;
    private boolean locationUpdateFlag;
    private String imei;
    /**
     * These three fields keep underscores in their names, and their accessors follow them, as in
     * isDisclaimer_status and getCurrent_orig_message_id.
     */
    private boolean disclaimer_status;
    private long disclaimer_status_time;
    private long current_orig_message_id;
    private boolean eventSync;
    private long eventSyncTime;
    private long erssServerTime;
    /**
     * Joined with the same separator as lastRetLoc, but may be null, because
     * getSpeedParametersFromLocation checks for that.
     */
    private String speedList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isConfigured() {
        return configured;
    }

    public void setConfigured(boolean configured) {
        this.configured = configured;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Only stores the flag. loginId and loginTime are neither cleared when it is set to false nor
     * filled in when it is set to true.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getPrevLoginId() {
        return prevLoginId;
    }

    public void setPrevLoginId(String prevLoginId) {
        this.prevLoginId = prevLoginId;
    }

    public long getPrevLogoutTime() {
        return prevLogoutTime;
    }

    public void setPrevLogoutTime(long prevLogoutTime) {
        this.prevLogoutTime = prevLogoutTime;
    }

    public long getLastConfiguredTime() {
        return lastConfiguredTime;
    }

    public void setLastConfiguredTime(long lastConfiguredTime) {
        this.lastConfiguredTime = lastConfiguredTime;
    }

    public long getLastLocationSentTime() {
        return lastLocationSentTime;
    }

    public void setLastLocationSentTime(long lastLocationSentTime) {
        this.lastLocationSentTime = lastLocationSentTime;
    }

    public long getLastPackageReplacedTime() {
        return lastPackageReplacedTime;
    }

    public void setLastPackageReplacedTime(long lastPackageReplacedTime) {
        this.lastPackageReplacedTime = lastPackageReplacedTime;
    }

    public long getLastConfigurationSmsReceivedTime() {
        return lastConfigurationSmsReceivedTime;
    }

    public void setLastConfigurationSmsReceivedTime(long lastConfigurationSmsReceivedTime) {
        this.lastConfigurationSmsReceivedTime = lastConfigurationSmsReceivedTime;
    }

    public String getLongCodeNumber() {
        return longCodeNumber;
    }

    public void setLongCodeNumber(String longCodeNumber) {
        this.longCodeNumber = longCodeNumber;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Stored exactly as given, with no validation or normalization.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getLastRetLoc() {
        return lastRetLoc;
    }

    public void setLastRetLoc(String lastRetLoc) {
        this.lastRetLoc = lastRetLoc;
    }


    public MdtStatus getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(MdtStatus vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public long getVehicleStatusChangedTime() {
        return vehicleStatusChangedTime;
    }

    public void setVehicleStatusChangedTime(long vehicleStatusChangedTime) {
        this.vehicleStatusChangedTime = vehicleStatusChangedTime;
    }

    public boolean isChargerStatus() {
        return chargerStatus;
    }

    /**
     * chargerStatus and chargerStatusChangedTime are set separately, in the same way as the
     * vehicle status pair.
     */
    public void setChargerStatus(boolean chargerStatus) {
        this.chargerStatus = chargerStatus;
    }

    public long getChargerStatusChangedTime() {
        return chargerStatusChangedTime;
    }

    public void setChargerStatusChangedTime(long chargerStatusChangedTime) {
        this.chargerStatusChangedTime = chargerStatusChangedTime;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public long getFcmTokenChangedTime() {
        return fcmTokenChangedTime;
    }

    public void setFcmTokenChangedTime(long fcmTokenChangedTime) {
        this.fcmTokenChangedTime = fcmTokenChangedTime;
    }

    public MdtConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(MdtConfiguration configuration) {
        this.configuration = configuration;
    }

    public boolean isDataSync() {
        return dataSync;
    }

    public void setDataSync(boolean dataSync) {
        this.dataSync = dataSync;
    }

    public long getDataSyncTime() {
        return dataSyncTime;
    }

    public void setDataSyncTime(long dataSyncTime) {
        this.dataSyncTime = dataSyncTime;
    }

    public boolean isLocationUpdateFlag() {
        return locationUpdateFlag;
    }

    public void setLocationUpdateFlag(boolean locationUpdateFlag) {
        this.locationUpdateFlag = locationUpdateFlag;
    }

    public boolean isDisclaimer_status() {
        return disclaimer_status;
    }

    public void setDisclaimer_status(boolean disclaimer_status) {
        this.disclaimer_status = disclaimer_status;
    }

    public long getDisclaimer_status_time() {
        return disclaimer_status_time;
    }

    public void setDisclaimer_status_time(long disclaimer_status_time) {
        this.disclaimer_status_time = disclaimer_status_time;
    }

    public long getCurrent_orig_message_id() {
        return current_orig_message_id;
    }

    public void setCurrent_orig_message_id(long current_orig_message_id) {
        this.current_orig_message_id = current_orig_message_id;
    }

    public boolean isEventSync() {
        return eventSync;
    }

    public void setEventSync(boolean eventSync) {
        this.eventSync = eventSync;
    }

    public long getEventSyncTime() {
        return eventSyncTime;
    }

    public void setEventSyncTime(long eventSyncTime) {
        this.eventSyncTime = eventSyncTime;
    }

    /**
     * Prints all thirty-nine fields and single-quotes strings, so a null string shows as 'null'.
     * The last two entries carry the labels eventServerTime and eventSyncTime while holding
     * erssServerTime and speedList, so the label eventSyncTime appears twice in the output.
     */
    @Override
    public String toString() {
        return "AppStatus{" +
                "id=" + id +
                ", configured=" + configured +
                ", serviceType=" + serviceType +
                ", loggedIn=" + loggedIn +
                ", loginTime=" + loginTime +
                ", loginId='" + loginId + '\'' +
                ", prevLoginId='" + prevLoginId + '\'' +
                ", prevLogoutTime=" + prevLogoutTime +
                ", lastConfiguredTime=" + lastConfiguredTime +
                ", lastLocationSentTime=" + lastLocationSentTime +
                ", lastPackageReplacedTime=" + lastPackageReplacedTime +
                ", lastConfigurationSmsReceivedTime=" + lastConfigurationSmsReceivedTime +
                ", longCodeNumber='" + longCodeNumber + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", baseUrl='" + baseUrl + '\'' +
                ", siteCode='" + siteCode + '\'' +
                ", lastRetLoc='" + lastRetLoc + '\'' +
                ", vehicleStatus=" + vehicleStatus +
                ", vehicleStatusChangedTime=" + vehicleStatusChangedTime +
                ", chargerStatus=" + chargerStatus +
                ", chargerStatusChangedTime=" + chargerStatusChangedTime +
                ", fcmToken='" + fcmToken + '\'' +
                ", fcmTokenChangedTime=" + fcmTokenChangedTime +
                ", configuration=" + configuration +
                ", dataSync=" + dataSync +
                ", dataSyncTime=" + dataSyncTime +
                ", driverMobileNo='" + driverMobileNo + '\'' +
                ", driverMobileNoChangedTime=" + driverMobileNoChangedTime +
                ", vehicleStatusChangeReason='" + vehicleStatusChangeReason + '\'' +

                ", pairedDeviceFlag=" + pairedDeviceFlag +
                ", locationUpdateFlag=" + locationUpdateFlag +
                ", imei='" + imei + '\'' +
                ", disclaimer_status=" + disclaimer_status +
                ", disclaimer_status_time=" + disclaimer_status_time +
                ", current_orig_message_id=" + current_orig_message_id +
                ", eventSync=" + eventSync +
                ", eventSyncTime=" + eventSyncTime +

                ", eventServerTime=" + erssServerTime +
                ", eventSyncTime=" + speedList +

                '}';
    }

    public String getDriverMobileNo() {
        return driverMobileNo;
    }

    /**
     * Does not touch driverMobileNoChangedTime; the number and its change time are set by separate
     * calls.
     */
    public void setDriverMobileNo(String driverMobileNo) {
        this.driverMobileNo = driverMobileNo;
    }

    public long getDriverMobileNoChangedTime() {
        return driverMobileNoChangedTime;
    }

    public void setDriverMobileNoChangedTime(long driverMobileNoChangedTime) {
        this.driverMobileNoChangedTime = driverMobileNoChangedTime;
    }

    public String getVehicleStatusChangeReason() {
        return vehicleStatusChangeReason;
    }

    public boolean isPairedDeviceFlag() {
        return pairedDeviceFlag;
    }

    public void setPairedDeviceFlag(boolean pairedDeviceFlag) {
        this.pairedDeviceFlag = pairedDeviceFlag;
    }

    /**
     * Only stores the string and does not change vehicleStatus or its time.
     */
    public void setVehicleStatusChangeReason(String vehicleStatusChangeReason) {
        this.vehicleStatusChangeReason = vehicleStatusChangeReason;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * String.split treats the separator as a regular expression and drops trailing empty entries.
     * With a separator of ',' the value "12.5,77.1," yields two elements. lastRetLoc must be set
     * first, because there is no null check here and a null value throws NullPointerException.
     * Each call returns a new array.
     */
    public String [] getLocationParametersFromLocation(){
        return lastRetLoc.split(GeneralConstants.COMMA);
    }

    public long getErssServerTime() {
        return erssServerTime;
    }

    /**
     * Stored as given. The class neither compares it with local time nor derives an offset from
     * it.
     */
    public void setErssServerTime(long erssServerTime) {
        this.erssServerTime = erssServerTime;
    }

    public String getSpeedList() {
        return speedList;
    }

    public void setSpeedList(String speedList) {
        this.speedList = speedList;
    }

    /**
     * Returns an empty array when speedList is null. An empty speedList instead yields an array
     * with one empty element, because splitting an empty string returns that string. The array is
     * new on each call, so changing it leaves speedList unchanged.
     */
    public String []getSpeedParametersFromLocation(){
        String [] tempSpeedArray = {};
        if(speedList != null)
            tempSpeedArray = speedList.split(GeneralConstants.COMMA);
        return tempSpeedArray;
    }

}
