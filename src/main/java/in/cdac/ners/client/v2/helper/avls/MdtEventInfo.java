/*
 * Holds one serializable event record: identifiers, timing, two extension numbers with an agent
 * name, event classification and priority, address parts, the people involved, a current
 * coordinate pair, and three child lists of details, resources and signals. Callers fill it
 * through setters and read it through getters. The add and remove helpers change the child lists
 * in place through their getters. The lists start as empty ArrayLists, so the helpers work until a
 * setter swaps a list for another one or for null. equals, hashCode and toString all read every
 * field through the getters.
 */
package in.cdac.ners.client.v2.helper.avls;

import in.cdac.ners.client.v2.constants.enumerations.EventStatus;
import in.cdac.ners.client.v2.constants.enumerations.SignalType;
import in.cdac.ners.client.v2.dto.ners.NersResourceRegisterDTO;
import in.cdac.ners.client.v2.helper.GuardianInfo;
import in.cdac.ners.client.v2.helper.PersonInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable bean with no constructor logic; all fields start null, zero or empty, and nothing
 * is checked on the way in, so callers must not assume any field is filled.
 */
public class MdtEventInfo implements Serializable {

    /**
     * With a fixed serialVersionUID, streams written before a field is added can still be read;
     * the new field simply comes back with its default value.
     */
    private static final long serialVersionUID = -2047467886393068176L;

    /**
     * Nullable identifier. It takes part in equals like every other field, so two records with the
     * same eventId but any other field different are not equal.
     */
    private Long eventId;
    private String caseId;
    /**
     * Boxed Long, so null means unset rather than zero. The unit of the value is not fixed by this
     * class.
     */
    private Long startTime;
    private Long endTime;
    private String siteCode;
    /**
     * Kept beside crmVoipExtn so both the first and the current extension survive a reroute; the
     * two are stored and compared independently.
     */
    private Integer origCrmVoipExtn;
    private Integer crmVoipExtn;
    private String crmAgentName;
    private Long routedTime;
    /**
     * Enum reference, so equals and hashCode use enum identity and its hash.
     */
    private EventStatus eventStatus;
    private String actionTakenByCrm;
    private Integer eventMainTypeId;
    private String eventMaintype;
    private Integer eventSubTypeId;
    private String eventSubtype;
    private String addlInfo;
    private Integer priorityId;
    private String priority;
    private String districtCode;
    private String taluk;
    private String locality;
    private String placeName;
    private String streetName;
    /**
     * A single person reference held apart from victimList; the class does not keep the two in
     * step.
     */
    private PersonInfo victimInfo;
    /**
     * Unlike the three lists further down, this list and victimList start as null. Code that reads
     * them must check for null before iterating.
     */
    private List<GuardianInfo> guardianList;
    private List<PersonInfo> victimList;
    private String nearLandmark;
    private Long nearLandmarkNo;
    /**
     * Eagerly created so that addMdtEventDetail works on a fresh instance without a prior setter
     * call.
     */
    private List<MdtEventDetail> mdtEventDetails = new ArrayList<MdtEventDetail>();

    private String locationTrace;
    /**
     * A primitive double, so an unset coordinate reads as 0.0 and cannot be told apart from a real
     * 0.0 position.
     */
    private double currentLatitude;

    private double currentLongitude;

    /**
     * Nullable enum. Null means the source signal type was never set.
     */
    private SignalType sourceSignalType;
    /**
     * A boxed Boolean gives three states (null, true, false), and equals treats null as different
     * from false.
     */
    private Boolean codeBlueSignal;

    /**
     * Eagerly created like mdtEventDetails, so addResource and removeResource work at once on a
     * new object.
     */
    private List<NersResourceRegisterDTO> resources = new ArrayList<NersResourceRegisterDTO>();
    private List<MdtSignalRegister> signalList = new ArrayList<MdtSignalRegister>();

    /**
     * Called on the other object inside equals, so a subclass that overrides this to reject
     * MdtEventInfo keeps equality symmetric between parent and child.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MdtEventInfo;
    }

    /**
     * Compares every field, about three dozen in all, and returns false at the first mismatch.
     * Doubles go first, then boxed numbers and Boolean, then strings and enums, then nested
     * objects and lists. Each reference field follows the same null-safe pattern: equal when both
     * are null, unequal when only one is, otherwise the field's own equals decides.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(o instanceof MdtEventInfo)) return false;
        final MdtEventInfo other = (MdtEventInfo) o;
        // The check runs on the other object, so a subclass instance that narrows canEqual makes
        // the comparison fail from either side.
        if (!other.canEqual((Object) this)) return false;
        // Double.compare is used instead of ==, so two NaN values count as equal while 0.0 and
        // -0.0 count as different. This matches the bit-based hashing in hashCode.
        if (Double.compare(this.getCurrentLatitude(), other.getCurrentLatitude()) != 0) return false;
        if (Double.compare(this.getCurrentLongitude(), other.getCurrentLongitude()) != 0) return false;
        final Object this$eventId = this.getEventId();
        final Object other$eventId = other.getEventId();
        // Example: eventId null on both sides passes. null against 5L fails through the first
        // branch. 5L against 5L passes through Long.equals.
        if (this$eventId == null ? other$eventId != null : !this$eventId.equals(other$eventId)) return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime))
            return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$origCrmVoipExtn = this.getOrigCrmVoipExtn();
        final Object other$origCrmVoipExtn = other.getOrigCrmVoipExtn();
        if (this$origCrmVoipExtn == null ? other$origCrmVoipExtn != null : !this$origCrmVoipExtn.equals(other$origCrmVoipExtn))
            return false;
        final Object this$crmVoipExtn = this.getCrmVoipExtn();
        final Object other$crmVoipExtn = other.getCrmVoipExtn();
        if (this$crmVoipExtn == null ? other$crmVoipExtn != null : !this$crmVoipExtn.equals(other$crmVoipExtn))
            return false;
        final Object this$routedTime = this.getRoutedTime();
        final Object other$routedTime = other.getRoutedTime();
        if (this$routedTime == null ? other$routedTime != null : !this$routedTime.equals(other$routedTime))
            return false;
        final Object this$eventMainTypeId = this.getEventMainTypeId();
        final Object other$eventMainTypeId = other.getEventMainTypeId();
        if (this$eventMainTypeId == null ? other$eventMainTypeId != null : !this$eventMainTypeId.equals(other$eventMainTypeId))
            return false;
        final Object this$eventSubTypeId = this.getEventSubTypeId();
        final Object other$eventSubTypeId = other.getEventSubTypeId();
        if (this$eventSubTypeId == null ? other$eventSubTypeId != null : !this$eventSubTypeId.equals(other$eventSubTypeId))
            return false;
        final Object this$priorityId = this.getPriorityId();
        final Object other$priorityId = other.getPriorityId();
        if (this$priorityId == null ? other$priorityId != null : !this$priorityId.equals(other$priorityId))
            return false;
        final Object this$nearLandmarkNo = this.getNearLandmarkNo();
        final Object other$nearLandmarkNo = other.getNearLandmarkNo();
        if (this$nearLandmarkNo == null ? other$nearLandmarkNo != null : !this$nearLandmarkNo.equals(other$nearLandmarkNo))
            return false;
        final Object this$codeBlueSignal = this.getCodeBlueSignal();
        final Object other$codeBlueSignal = other.getCodeBlueSignal();
        if (this$codeBlueSignal == null ? other$codeBlueSignal != null : !this$codeBlueSignal.equals(other$codeBlueSignal))
            return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$siteCode = this.getSiteCode();
        final Object other$siteCode = other.getSiteCode();
        if (this$siteCode == null ? other$siteCode != null : !this$siteCode.equals(other$siteCode)) return false;
        final Object this$crmAgentName = this.getCrmAgentName();
        final Object other$crmAgentName = other.getCrmAgentName();
        if (this$crmAgentName == null ? other$crmAgentName != null : !this$crmAgentName.equals(other$crmAgentName))
            return false;
        final Object this$eventStatus = this.getEventStatus();
        final Object other$eventStatus = other.getEventStatus();
        if (this$eventStatus == null ? other$eventStatus != null : !this$eventStatus.equals(other$eventStatus))
            return false;
        final Object this$actionTakenByCrm = this.getActionTakenByCrm();
        final Object other$actionTakenByCrm = other.getActionTakenByCrm();
        if (this$actionTakenByCrm == null ? other$actionTakenByCrm != null : !this$actionTakenByCrm.equals(other$actionTakenByCrm))
            return false;
        final Object this$eventMaintype = this.getEventMaintype();
        final Object other$eventMaintype = other.getEventMaintype();
        if (this$eventMaintype == null ? other$eventMaintype != null : !this$eventMaintype.equals(other$eventMaintype))
            return false;
        final Object this$eventSubtype = this.getEventSubtype();
        final Object other$eventSubtype = other.getEventSubtype();
        if (this$eventSubtype == null ? other$eventSubtype != null : !this$eventSubtype.equals(other$eventSubtype))
            return false;
        final Object this$addlInfo = this.getAddlInfo();
        final Object other$addlInfo = other.getAddlInfo();
        if (this$addlInfo == null ? other$addlInfo != null : !this$addlInfo.equals(other$addlInfo)) return false;
        final Object this$priority = this.getPriority();
        final Object other$priority = other.getPriority();
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority)) return false;
        final Object this$districtCode = this.getDistrictCode();
        final Object other$districtCode = other.getDistrictCode();
        if (this$districtCode == null ? other$districtCode != null : !this$districtCode.equals(other$districtCode))
            return false;
        final Object this$taluk = this.getTaluk();
        final Object other$taluk = other.getTaluk();
        if (this$taluk == null ? other$taluk != null : !this$taluk.equals(other$taluk)) return false;
        final Object this$locality = this.getLocality();
        final Object other$locality = other.getLocality();
        if (this$locality == null ? other$locality != null : !this$locality.equals(other$locality)) return false;
        final Object this$placeName = this.getPlaceName();
        final Object other$placeName = other.getPlaceName();
        if (this$placeName == null ? other$placeName != null : !this$placeName.equals(other$placeName)) return false;
        final Object this$streetName = this.getStreetName();
        final Object other$streetName = other.getStreetName();
        if (this$streetName == null ? other$streetName != null : !this$streetName.equals(other$streetName))
            return false;
        final Object this$victimInfo = this.getVictimInfo();
        final Object other$victimInfo = other.getVictimInfo();
        // Relies on PersonInfo's own equals. If that class does not override it, two records match
        // here only when they share the very same victimInfo object.
        if (this$victimInfo == null ? other$victimInfo != null : !this$victimInfo.equals(other$victimInfo))
            return false;
        final Object this$guardianList = this.getGuardianList();
        final Object other$guardianList = other.getGuardianList();
        // List equality is element by element and depends on order, so the same guardians in a
        // different order make the records unequal.
        if (this$guardianList == null ? other$guardianList != null : !this$guardianList.equals(other$guardianList))
            return false;
        final Object this$victimList = this.getVictimList();
        final Object other$victimList = other.getVictimList();
        if (this$victimList == null ? other$victimList != null : !this$victimList.equals(other$victimList))
            return false;
        final Object this$nearLandmark = this.getNearLandmark();
        final Object other$nearLandmark = other.getNearLandmark();
        if (this$nearLandmark == null ? other$nearLandmark != null : !this$nearLandmark.equals(other$nearLandmark))
            return false;
        final Object this$mdtEventDetails = this.getMdtEventDetails();
        final Object other$mdtEventDetails = other.getMdtEventDetails();
        // The child lists are compared by content. Adding a detail to one copy after an equality
        // check can change a later result.
        if (this$mdtEventDetails == null ? other$mdtEventDetails != null : !this$mdtEventDetails.equals(other$mdtEventDetails))
            return false;
        final Object this$locationTrace = this.getLocationTrace();
        final Object other$locationTrace = other.getLocationTrace();
        if (this$locationTrace == null ? other$locationTrace != null : !this$locationTrace.equals(other$locationTrace))
            return false;
        final Object this$sourceSignalType = this.getSourceSignalType();
        final Object other$sourceSignalType = other.getSourceSignalType();
        if (this$sourceSignalType == null ? other$sourceSignalType != null : !this$sourceSignalType.equals(other$sourceSignalType))
            return false;
        final Object this$resources = this.getResources();
        final Object other$resources = other.getResources();
        // Depends on NersResourceRegisterDTO equality for each element, in list order.
        if (this$resources == null ? other$resources != null : !this$resources.equals(other$resources))
            return false;
        final Object this$signalList = this.getSignalList();
        final Object other$signalList = other.getSignalList();
        if (this$signalList == null ? other$signalList != null : !this$signalList.equals(other$signalList))
            return false;
        // Reached only when every field above matched.
        return true;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds that
     * field's hash; a null field adds 43. Example: with every reference null and both coordinates
     * 0.0, the two coordinate steps give 59 and then 3481. The eventId step gives 3481*59+43 =
     * 205422, and the later steps keep going and wrap silently on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $currentLatitude = Double.doubleToLongBits(this.getCurrentLatitude());
        // Folds the 64-bit pattern into 32 bits by XORing the high and low halves. For 0.0 all
        // bits are zero, so this step adds nothing.
        result = result * PRIME + (int) ($currentLatitude >>> 32 ^ $currentLatitude);
        final long $currentLongitude = Double.doubleToLongBits(this.getCurrentLongitude());
        result = result * PRIME + (int) ($currentLongitude >>> 32 ^ $currentLongitude);
        final Object $eventId = this.getEventId();
        // The fixed 43 keeps a null field from hashing the same as a field whose hash is 0.
        result = result * PRIME + ($eventId == null ? 43 : $eventId.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $origCrmVoipExtn = this.getOrigCrmVoipExtn();
        result = result * PRIME + ($origCrmVoipExtn == null ? 43 : $origCrmVoipExtn.hashCode());
        final Object $crmVoipExtn = this.getCrmVoipExtn();
        result = result * PRIME + ($crmVoipExtn == null ? 43 : $crmVoipExtn.hashCode());
        final Object $routedTime = this.getRoutedTime();
        result = result * PRIME + ($routedTime == null ? 43 : $routedTime.hashCode());
        final Object $eventMainTypeId = this.getEventMainTypeId();
        result = result * PRIME + ($eventMainTypeId == null ? 43 : $eventMainTypeId.hashCode());
        final Object $eventSubTypeId = this.getEventSubTypeId();
        result = result * PRIME + ($eventSubTypeId == null ? 43 : $eventSubTypeId.hashCode());
        final Object $priorityId = this.getPriorityId();
        result = result * PRIME + ($priorityId == null ? 43 : $priorityId.hashCode());
        final Object $nearLandmarkNo = this.getNearLandmarkNo();
        result = result * PRIME + ($nearLandmarkNo == null ? 43 : $nearLandmarkNo.hashCode());
        final Object $codeBlueSignal = this.getCodeBlueSignal();
        result = result * PRIME + ($codeBlueSignal == null ? 43 : $codeBlueSignal.hashCode());
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $siteCode = this.getSiteCode();
        result = result * PRIME + ($siteCode == null ? 43 : $siteCode.hashCode());
        final Object $crmAgentName = this.getCrmAgentName();
        result = result * PRIME + ($crmAgentName == null ? 43 : $crmAgentName.hashCode());
        final Object $eventStatus = this.getEventStatus();
        result = result * PRIME + ($eventStatus == null ? 43 : $eventStatus.hashCode());
        final Object $actionTakenByCrm = this.getActionTakenByCrm();
        result = result * PRIME + ($actionTakenByCrm == null ? 43 : $actionTakenByCrm.hashCode());
        final Object $eventMaintype = this.getEventMaintype();
        result = result * PRIME + ($eventMaintype == null ? 43 : $eventMaintype.hashCode());
        final Object $eventSubtype = this.getEventSubtype();
        result = result * PRIME + ($eventSubtype == null ? 43 : $eventSubtype.hashCode());
        final Object $addlInfo = this.getAddlInfo();
        result = result * PRIME + ($addlInfo == null ? 43 : $addlInfo.hashCode());
        final Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        final Object $districtCode = this.getDistrictCode();
        result = result * PRIME + ($districtCode == null ? 43 : $districtCode.hashCode());
        final Object $taluk = this.getTaluk();
        result = result * PRIME + ($taluk == null ? 43 : $taluk.hashCode());
        final Object $locality = this.getLocality();
        result = result * PRIME + ($locality == null ? 43 : $locality.hashCode());
        final Object $placeName = this.getPlaceName();
        result = result * PRIME + ($placeName == null ? 43 : $placeName.hashCode());
        final Object $streetName = this.getStreetName();
        result = result * PRIME + ($streetName == null ? 43 : $streetName.hashCode());
        final Object $victimInfo = this.getVictimInfo();
        result = result * PRIME + ($victimInfo == null ? 43 : $victimInfo.hashCode());
        final Object $guardianList = this.getGuardianList();
        result = result * PRIME + ($guardianList == null ? 43 : $guardianList.hashCode());
        final Object $victimList = this.getVictimList();
        result = result * PRIME + ($victimList == null ? 43 : $victimList.hashCode());
        final Object $nearLandmark = this.getNearLandmark();
        result = result * PRIME + ($nearLandmark == null ? 43 : $nearLandmark.hashCode());
        final Object $mdtEventDetails = this.getMdtEventDetails();
        // The hash covers the mutable lists. If a detail, resource or signal is added while this
        // object sits in a HashSet or is a HashMap key, its bucket goes stale and lookups stop
        // finding it.
        result = result * PRIME + ($mdtEventDetails == null ? 43 : $mdtEventDetails.hashCode());
        final Object $locationTrace = this.getLocationTrace();
        result = result * PRIME + ($locationTrace == null ? 43 : $locationTrace.hashCode());
        final Object $sourceSignalType = this.getSourceSignalType();
        result = result * PRIME + ($sourceSignalType == null ? 43 : $sourceSignalType.hashCode());
        final Object $resources = this.getResources();
        result = result * PRIME + ($resources == null ? 43 : $resources.hashCode());
        final Object $signalList = this.getSignalList();
        result = result * PRIME + ($signalList == null ? 43 : $signalList.hashCode());
        return result;
    }

    public void setEventId(final Long eventId) {
        this.eventId = eventId;
    }

    public void setCaseId(final String caseId) {
        this.caseId = caseId;
    }

    public void setStartTime(final Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final Long endTime) {
        this.endTime = endTime;
    }

    public void setSiteCode(final String siteCode) {
        this.siteCode = siteCode;
    }

    public void setOrigCrmVoipExtn(final Integer origCrmVoipExtn) {
        this.origCrmVoipExtn = origCrmVoipExtn;
    }

    public void setCrmVoipExtn(final Integer crmVoipExtn) {
        this.crmVoipExtn = crmVoipExtn;
    }

    public void setCrmAgentName(final String crmAgentName) {
        this.crmAgentName = crmAgentName;
    }

    public void setRoutedTime(final Long routedTime) {
        this.routedTime = routedTime;
    }

    public void setEventStatus(final EventStatus eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setActionTakenByCrm(final String actionTakenByCrm) {
        this.actionTakenByCrm = actionTakenByCrm;
    }

    public void setEventMainTypeId(final Integer eventMainTypeId) {
        this.eventMainTypeId = eventMainTypeId;
    }

    public void setEventMaintype(final String eventMaintype) {
        this.eventMaintype = eventMaintype;
    }

    public void setEventSubTypeId(final Integer eventSubTypeId) {
        this.eventSubTypeId = eventSubTypeId;
    }

    public void setEventSubtype(final String eventSubtype) {
        this.eventSubtype = eventSubtype;
    }

    public void setAddlInfo(final String addlInfo) {
        this.addlInfo = addlInfo;
    }

    public void setPriorityId(final Integer priorityId) {
        this.priorityId = priorityId;
    }

    public void setPriority(final String priority) {
        this.priority = priority;
    }

    public void setDistrictCode(final String districtCode) {
        this.districtCode = districtCode;
    }

    public void setTaluk(final String taluk) {
        this.taluk = taluk;
    }

    public void setLocality(final String locality) {
        this.locality = locality;
    }

    public void setPlaceName(final String placeName) {
        this.placeName = placeName;
    }

    public void setStreetName(final String streetName) {
        this.streetName = streetName;
    }

    public void setVictimInfo(final PersonInfo victimInfo) {
        this.victimInfo = victimInfo;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes made through either
     * reference show up in this object and in its equals and hashCode.
     */
    public void setGuardianList(final List<GuardianInfo> guardianList) {
        this.guardianList = guardianList;
    }

    public void setVictimList(final List<PersonInfo> victimList) {
        this.victimList = victimList;
    }

    public void setNearLandmark(final String nearLandmark) {
        this.nearLandmark = nearLandmark;
    }

    public void setNearLandmarkNo(final Long nearLandmarkNo) {
        this.nearLandmarkNo = nearLandmarkNo;
    }

    /**
     * Replaces the eagerly created list. Passing null makes addMdtEventDetail and
     * removeMdtEventDetail throw NullPointerException.
     */
    public void setMdtEventDetails(final List<MdtEventDetail> mdtEventDetails) {
        this.mdtEventDetails = mdtEventDetails;
    }

    public void setLocationTrace(final String locationTrace) {
        this.locationTrace = locationTrace;
    }

    /**
     * Accepts any double, including NaN or values outside normal coordinate ranges; nothing here
     * checks them.
     */
    public void setCurrentLatitude(final double currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public void setCurrentLongitude(final double currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public void setSourceSignalType(final SignalType sourceSignalType) {
        this.sourceSignalType = sourceSignalType;
    }

    public void setCodeBlueSignal(final Boolean codeBlueSignal) {
        this.codeBlueSignal = codeBlueSignal;
    }

    /**
     * Same sharing rule as the other list setters. Passing null breaks addResource and
     * removeResource.
     */
    public void setResources(final List<NersResourceRegisterDTO> resources) {
        this.resources = resources;
    }

    /**
     * After a null is passed here, addMdtSignalRegister and removeMdtSignalRegister throw
     * NullPointerException.
     */
    public void setSignalList(final List<MdtSignalRegister> signalList) {
        this.signalList = signalList;
    }

    /**
     * Joins every field by getter in declaration order, with the lists printed through their own
     * toString. The output therefore grows with the number of details, resources and signals held,
     * and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "MdtEventInfo(eventId=" + this.getEventId() + ", caseId=" + this.getCaseId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", siteCode=" + this.getSiteCode() + ", origCrmVoipExtn=" + this.getOrigCrmVoipExtn() + ", crmVoipExtn=" + this.getCrmVoipExtn() + ", crmAgentName=" + this.getCrmAgentName() + ", routedTime=" + this.getRoutedTime() + ", eventStatus=" + this.getEventStatus() + ", actionTakenByCrm=" + this.getActionTakenByCrm() + ", eventMainTypeId=" + this.getEventMainTypeId() + ", eventMaintype=" + this.getEventMaintype() + ", eventSubTypeId=" + this.getEventSubTypeId() + ", eventSubtype=" + this.getEventSubtype() + ", addlInfo=" + this.getAddlInfo() + ", priorityId=" + this.getPriorityId() + ", priority=" + this.getPriority() + ", districtCode=" + this.getDistrictCode() + ", taluk=" + this.getTaluk() + ", locality=" + this.getLocality() + ", placeName=" + this.getPlaceName() + ", streetName=" + this.getStreetName() + ", victimInfo=" + this.getVictimInfo() + ", guardianList=" + this.getGuardianList() + ", victimList=" + this.getVictimList() + ", nearLandmark=" + this.getNearLandmark() + ", nearLandmarkNo=" + this.getNearLandmarkNo() + ", mdtEventDetails=" + this.getMdtEventDetails() + ", locationTrace=" + this.getLocationTrace() + ", currentLatitude=" + this.getCurrentLatitude() + ", currentLongitude=" + this.getCurrentLongitude() + ", sourceSignalType=" + this.getSourceSignalType() + ", codeBlueSignal=" + this.getCodeBlueSignal() + ", resources=" + this.getResources() + ", signalList=" + this.getSignalList() + ")";
    }

    public Long getEventId() {
        return this.eventId;
    }

    public String getCaseId() {
        return this.caseId;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public String getSiteCode() {
        return this.siteCode;
    }

    public Integer getOrigCrmVoipExtn() {
        return this.origCrmVoipExtn;
    }

    public Integer getCrmVoipExtn() {
        return this.crmVoipExtn;
    }

    public String getCrmAgentName() {
        return this.crmAgentName;
    }

    public Long getRoutedTime() {
        return this.routedTime;
    }

    public EventStatus getEventStatus() {
        return this.eventStatus;
    }

    public String getActionTakenByCrm() {
        return this.actionTakenByCrm;
    }

    public Integer getEventMainTypeId() {
        return this.eventMainTypeId;
    }

    public String getEventMaintype() {
        return this.eventMaintype;
    }

    public Integer getEventSubTypeId() {
        return this.eventSubTypeId;
    }

    public String getEventSubtype() {
        return this.eventSubtype;
    }

    public String getAddlInfo() {
        return this.addlInfo;
    }

    public Integer getPriorityId() {
        return this.priorityId;
    }

    public String getPriority() {
        return this.priority;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public String getTaluk() {
        return this.taluk;
    }

    public String getLocality() {
        return this.locality;
    }

    public String getPlaceName() {
        return this.placeName;
    }

    public String getStreetName() {
        return this.streetName;
    }

    public PersonInfo getVictimInfo() {
        return this.victimInfo;
    }

    public List<GuardianInfo> getGuardianList() {
        return this.guardianList;
    }

    public List<PersonInfo> getVictimList() {
        return this.victimList;
    }

    public String getNearLandmark() {
        return this.nearLandmark;
    }

    public Long getNearLandmarkNo() {
        return this.nearLandmarkNo;
    }

    /**
     * Returns the live list, not a copy. Callers that modify it change this object directly, just
     * as the add and remove helpers do.
     */
    public List<MdtEventDetail> getMdtEventDetails() {
        return this.mdtEventDetails;
    }

    public String getLocationTrace() {
        return this.locationTrace;
    }

    /**
     * Returns 0.0 when no coordinate was set, since the field is a primitive.
     */
    public double getCurrentLatitude() {
        return this.currentLatitude;
    }

    public double getCurrentLongitude() {
        return this.currentLongitude;
    }

    public SignalType getSourceSignalType() {
        return this.sourceSignalType;
    }

    public Boolean getCodeBlueSignal() {
        return this.codeBlueSignal;
    }

    /**
     * Live list shared with addResource and removeResource.
     */
    public List<NersResourceRegisterDTO> getResources() {
        return this.resources;
    }

    public List<MdtSignalRegister> getSignalList() {
        return this.signalList;
    }

    /**
     * Appends through the getter, so an override of getMdtEventDetails decides which list receives
     * the element. Duplicates and null elements are accepted by ArrayList. Returns its argument
     * unchanged for chaining.
     */
    public MdtEventDetail addMdtEventDetail(MdtEventDetail mdtEventDetail) {
        getMdtEventDetails().add(mdtEventDetail);
        return mdtEventDetail;
    }

    /**
     * List.remove(Object) removes only the first element equal to the argument and does nothing if
     * none matches. The argument is returned either way, so the return value does not show whether
     * anything was removed.
     */
    public MdtEventDetail removeMdtEventDetail(MdtEventDetail mdtEventDetail) {
        getMdtEventDetails().remove(mdtEventDetail);
        return mdtEventDetail;
    }

    /**
     * Appends to the live resources list without checking for duplicates; the same DTO added twice
     * appears twice.
     */
    public NersResourceRegisterDTO addResource(NersResourceRegisterDTO resource) {
        getResources().add(resource);
        return resource;
    }

    /**
     * Removes only the first match by equals. A duplicate added earlier stays in the list after
     * one call.
     */
    public NersResourceRegisterDTO removeResource(NersResourceRegisterDTO resource) {
        getResources().remove(resource);
        return resource;
    }

    /**
     * Same pattern as addMdtEventDetail, applied to signalList. It throws NullPointerException if
     * setSignalList was given null.
     */
    public MdtSignalRegister addMdtSignalRegister(MdtSignalRegister mdtSignalRegister) {
        getSignalList().add(mdtSignalRegister);
        return mdtSignalRegister;
    }

    /**
     * Removal depends on MdtSignalRegister equality. Without an equals override only the very same
     * instance is matched, and the argument is returned whether or not it was found.
     */
    public MdtSignalRegister removeMdtSignalRegister(MdtSignalRegister mdtSignalRegister) {
        getSignalList().remove(mdtSignalRegister);
        return mdtSignalRegister;
    }
}
