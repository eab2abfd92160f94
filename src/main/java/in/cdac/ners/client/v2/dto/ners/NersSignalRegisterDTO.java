/*
 * Serializable, comparable description of a signal to register, with fields for calls, SMS, email,
 * SOS, web requests, external sources and location data. Callers fill it through the setters and
 * then call isValid, which first requires signal type, signal status, live status and site code,
 * then applies rules chosen by signal type, and finally defers to the nested event info when one
 * is attached. compareTo orders instances by signalId alone.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import in.cdac.ners.client.v2.constants.enumerations.DisconnectCause;
import in.cdac.ners.client.v2.constants.enumerations.IndexCreatedEventSourceType;
import in.cdac.ners.client.v2.constants.enumerations.LiveSignalStatus;
import in.cdac.ners.client.v2.constants.enumerations.SignalStatus;
import in.cdac.ners.client.v2.constants.enumerations.SignalType;
import in.cdac.ners.client.v2.helper.PersonInfo;
import in.cdac.ners.client.v2.helper.WebRequest;
import in.cdac.ners.client.v2.utils.StringUtils;
import lombok.Getter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Objects;

/**
 * Lombok supplies only getters and toString here; every setter is written out below, and no equals
 * or hashCode is declared, so compareTo returning 0 does not make two instances equal.
 */
@Getter
@ToString
public class NersSignalRegisterDTO implements Serializable, Comparable<NersSignalRegisterDTO> {

    private static final long serialVersionUID = 1L;

    /**
     * Starts hideCliFlag at an explicit false instead of null; setHideCliFlag can still store null
     * later.
     */
    public NersSignalRegisterDTO() {
        this.hideCliFlag = false;
    }

    private Long signalId;
    private Long taggedSignalId;
    private Long eventId; // event to which this Signal has tagged to.
    private NersEventBasicInfoDTO nersEventBasicInfo;
    private String siteCode; // site which initially picked the phone call
    private Long signalLandingTime; // time when signal landed in NERS call centre
    private Long createTime; // time when signal object was created in NERS
    private SignalType signalType; // mandatory
    private SignalStatus signalStatus; // mandatory
    private Integer disposeCategory;
    private String disposeCategoryDesc;
    private Long statusChangeTime;  // The time when signalStatus was changed
    private LiveSignalStatus liveSignalStatus; // mandatory
    private Integer voipExtn; // VoIP Extn of the Action Taker who tagged this to the event
    private Integer origVoipExtn; // VoIP Extn of the Originator (can be same as voipExtn if the Action Taker himself tagged)

    private String agentName;
    private AgentType agentType;
    private Long startTime;
    private Long endTime;

    private String agentComments; // by Action Taker
    private PersonInfo callerInfo;
    private Long dialledNo;
    private String callIdentifier;// VoIP call Identifier
    private String voicePath;// Server path of uploaded file at the NERS PC
    private DisconnectCause disconnectCause; // to tag the cause of disconnection in terms of System/Agent/Caller
    private String smsContent;

    private Long sosLandingTime;
    private Long utcTime;
    /**
     * latitude, longitude, speed and altitude are primitives, so an unset value reads as 0.0 and
     * cannot be told apart from a real zero.
     */
    private double latitude;
    private String latitudeDir;
    private double longitude;
    private String longitudeDir;
    private String isValidGps;
    private double speed;
    private double altitude;
    private Boolean isRepeat;
    private Integer deviceType;
    private Integer invokeId;
    private String appVersion;

    private NersEmailRegisterDTO nersEmailRegister;
    private WebRequest webRequest;

    private Integer mediaId;
    private Long lbsRequestId;
    private String addlSignalInfo;
    /**
     * Primitive, so it is false whenever it was never set.
     */
    private boolean codeBlueSignal;// whether this signal is code blue signal
    private IndexCreatedEventSourceType sourceType;

    private Boolean hideCliFlag;

    /**
     * The setters store values as given with no checks; validation happens only when isValid is
     * called.
     */
    public void setAddlSignalInfo(String addlSignalInfo) {
        this.addlSignalInfo = addlSignalInfo;
    }

    public void setAgentComments(String agentComments) {
        this.agentComments = agentComments;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentType(AgentType agentType) {
        this.agentType = agentType;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCallIdentifier(String callIdentifier) {
        this.callIdentifier = callIdentifier;
    }

    public void setCallerInfo(PersonInfo callerInfo) {
        this.callerInfo = callerInfo;
    }

    public void setCodeBlueSignal(boolean codeBlueSignal) {
        this.codeBlueSignal = codeBlueSignal;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setDialledNo(Long dialledNo) {
        this.dialledNo = dialledNo;
    }

    public void setDisconnectCause(DisconnectCause disconnectCause) {
        this.disconnectCause = disconnectCause;
    }

    public void setDisposeCategory(Integer disposeCategory) {
        this.disposeCategory = disposeCategory;
    }

    public void setDisposeCategoryDesc(String disposeCategoryDesc) {
        this.disposeCategoryDesc = disposeCategoryDesc;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setHideCliFlag(Boolean hideCliFlag) {
        this.hideCliFlag = hideCliFlag;
    }

    public void setInvokeId(Integer invokeId) {
        this.invokeId = invokeId;
    }

    public void setIsRepeat(Boolean isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setIsValidGps(String isValidGps) {
        this.isValidGps = isValidGps;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeDir(String latitudeDir) {
        this.latitudeDir = latitudeDir;
    }

    public void setLbsRequestId(Long lbsRequestId) {
        this.lbsRequestId = lbsRequestId;
    }

    public void setLiveSignalStatus(LiveSignalStatus liveSignalStatus) {
        this.liveSignalStatus = liveSignalStatus;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeDir(String longitudeDir) {
        this.longitudeDir = longitudeDir;
    }

    public void setMediaId(Integer mediaId) {
        this.mediaId = mediaId;
    }

    public void setNersEmailRegister(NersEmailRegisterDTO nersEmailRegister) {
        this.nersEmailRegister = nersEmailRegister;
    }

    public void setNersEventBasicInfo(NersEventBasicInfoDTO nersEventBasicInfo) {
        this.nersEventBasicInfo = nersEventBasicInfo;
    }

    public void setOrigVoipExtn(Integer origVoipExtn) {
        this.origVoipExtn = origVoipExtn;
    }

    public void setSignalId(Long signalId) {
        this.signalId = signalId;
    }

    public void setSignalLandingTime(Long signalLandingTime) {
        this.signalLandingTime = signalLandingTime;
    }

    public void setSignalStatus(SignalStatus signalStatus) {
        this.signalStatus = signalStatus;
    }

    public void setSignalType(SignalType signalType) {
        this.signalType = signalType;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public void setSosLandingTime(Long sosLandingTime) {
        this.sosLandingTime = sosLandingTime;
    }

    public void setSourceType(IndexCreatedEventSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatusChangeTime(Long statusChangeTime) {
        this.statusChangeTime = statusChangeTime;
    }

    public void setTaggedSignalId(Long taggedSignalId) {
        this.taggedSignalId = taggedSignalId;
    }

    public void setUtcTime(Long utcTime) {
        this.utcTime = utcTime;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public void setVoipExtn(Integer voipExtn) {
        this.voipExtn = voipExtn;
    }

    public void setWebRequest(WebRequest webRequest) {
        this.webRequest = webRequest;
    }

    /**
     * This method provide isValid value as true/false based on data
     *
     * @return boolean
     */
    public boolean isValid() {
        // Starts false so that an unmatched signal type or any failed condition below leaves the
        // result false.
        boolean isValidSignalDto = false;
        // These four fields are needed for every signal type; if any is missing the switch is
        // skipped and the method returns false.
        if (signalType != null && signalStatus != null && liveSignalStatus != null && !StringUtils.isEmpty(siteCode)) {
            switch (signalType) {
                case EMAIL:
                case OUTBOUND_EMAIL:
                    // Email signals rest entirely on the nested email DTO's own isValid; a null
                    // email DTO makes the signal invalid.
                    if (nersEmailRegister != null) {
                        if (nersEmailRegister.isValid()) {
                            isValidSignalDto = true;
                        }
                    }
                    break;
                case MISSED_CALL:
                case VOICE_CALL:
                    // Inbound and missed calls need caller info whose personNo passes the phone
                    // check after conversion to text (a null personNo becomes the text "null"
                    // through concatenation), plus a dialled number, a VoIP extension and a call
                    // identifier.
                    if (callerInfo != null && StringUtils.isValidPhoneNo(callerInfo.getPersonNo() + "")
                            && StringUtils.isValidLong(dialledNo) && StringUtils.isValidInt(voipExtn)
                            && !StringUtils.isEmpty(callIdentifier)) {
                        // After the shared checks, the live status adds one requirement: END needs
                        // a disconnectCause and ANSWER needs a voicePath, while any other live
                        // status passes. For example, a VOICE_CALL in ANSWER with voicePath null
                        // returns false even when every other field is set.
                        if (liveSignalStatus == LiveSignalStatus.END && disconnectCause == null) {
                            isValidSignalDto = false;
                        } else if (liveSignalStatus == LiveSignalStatus.ANSWER && voicePath == null) {
                            isValidSignalDto = false;
                        } else {
                            isValidSignalDto = true;
                        }
                    }
                    break;
                // Outgoing calls use the same field checks as inbound calls but ignore live
                // status, disconnectCause and voicePath.
                case OUTBOUND_VOICE_CALL:
                    if (callerInfo != null && StringUtils.isValidPhoneNo(callerInfo.getPersonNo() + "")
                            && StringUtils.isValidLong(dialledNo) && StringUtils.isValidInt(voipExtn)
                            && !StringUtils.isEmpty(callIdentifier)) {
                        isValidSignalDto = true;
                    }
                    break;
                case EXTERNAL_SOURCE:
                    // External-source signals need only non-empty additional signal info.
                    if (!StringUtils.isEmpty(addlSignalInfo)) {
                        isValidSignalDto = true;
                    }
                    break;
                case OUTBOUND_SMS:
                case SMS:
                    // Both SMS directions need a caller phone number and non-empty message
                    // content.
                    if (callerInfo != null && StringUtils.isValidPhoneNo(callerInfo.getPersonNo() + "")
                            && !StringUtils.isEmpty(smsContent)) {
                        isValidSignalDto = true;
                    }
                    break;
                case SOS:
                    // SOS needs only a caller phone number; the GPS and device fields are not
                    // checked.
                    if (callerInfo != null && StringUtils.isValidPhoneNo(callerInfo.getPersonNo() + "")) {
                        isValidSignalDto = true;
                    }
                    break;
                case WEB_REQUEST:
                    // The web request must not be empty by StringUtils.isEmpty and must then pass
                    // its own isValid.
                    if (!StringUtils.isEmpty(webRequest)) {
                        if (webRequest.isValid()) {
                            isValidSignalDto = true;
                        }
                    }
                    break;
                // Any other signal type is rejected.
                default:
                    break;
            }
        }
        // Runs only when the type checks passed; an attached event info must then also be valid,
        // while a null one leaves the result unchanged.
        if (isValidSignalDto && this.nersEventBasicInfo != null) {
            isValidSignalDto = nersEventBasicInfo.isValid();
        }
        return isValidSignalDto;
    }

    @Override
    public int compareTo(NersSignalRegisterDTO o) {
        // Orders by signalId ascending: ids 5 and 9 give -1, 9 and 5 give 1, and equal ids or two
        // nulls give 0. If the ids differ and either one is null, unboxing for the < comparison
        // throws NullPointerException, as does a null argument.
        return Objects.equals(signalId, o.signalId) ?
                0 : signalId < o.signalId ? -1 : 1;
    }
}
