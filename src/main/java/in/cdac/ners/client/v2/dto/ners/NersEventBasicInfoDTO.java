/*
 * Carries one event record as a serializable data object. It holds identifiers, timestamps,
 * routing and closure data, classification, place names, people, linked signals, messages and a
 * list of per-service detail records. The constructor seeds the detail list and two flags. The
 * detail list is the state that several methods share: isValid checks a few required fields and
 * then asks each detail to validate itself, the add and remove methods change that list in place,
 * and getEventDetailByServiceId scans it for a service. compareTo orders records by eventId alone,
 * so sorted collections treat equal ids as the same position.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.constants.enumerations.EventStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageSentItemDTO;
import in.cdac.ners.client.v2.helper.GuardianInfo;
import in.cdac.ners.client.v2.helper.PersonInfo;
import in.cdac.ners.client.v2.helper.UserFeedback;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class NersEventBasicInfoDTO implements Serializable, Comparable<NersEventBasicInfoDTO> {
	
	/**
	 * Builds the text through the getters, so each nested object and list is shown by its own
	 * toString. Null fields appear as the word null. scratchpadImage is left out of this text.
	 */
	@Override
	public String toString() {
		return "NersEventBasicInfoDTO(eventId=" + getEventId() 
		+ ", caseId=" + getCaseId() + ", sourceSignalId="+ getSourceSignalId()
		+ ", isTagged=" + getIsTagged() + ", startTime="+ getStartTime() + ", endTime=" + getEndTime() 
		+ ", lastUpdateTime=" + getLastUpdateTime() 
		+ ", siteCode=" + getSiteCode() + ", origCrmVoipExtn="+ getOrigCrmVoipExtn() + ", crmVoipExtn=" + getCrmVoipExtn() 
		+ ", crmAgentName=" + getCrmAgentName()+ ", routedTime=" + getRoutedTime() + ", eventStatus="+ getEventStatus() 
		+ ", actionTakenByCrm=" + getActionTakenByCrm() 
		+ ", crmClosureTypeId=" + getCrmClosureTypeId() + ", crmClosureReason="+ getCrmClosureReason() 
		+ ", crmClosureComments=" + getCrmClosureComments() + ", crmClosureWsId=" + getCrmClosureWsId() 
		+ ", crmClosureWsUserid=" +  getCrmClosureWsUserid()+ ", crmClosureTime=" + getCrmClosureTime() 
		+ ", eventMainTypeId=" + getEventMainTypeId() + ", eventMaintype=" + getEventMaintype()+ ", eventSubTypeId="+ getEventSubTypeId() 
		+ ", eventSubtype=" + getEventSubtype() + ", priorityId=" + getPriorityId() 
		+ ", priority=" + getPriority() + ", districtCode=" + getDistrictCode() 
		+ ", taluk=" + getTaluk() + ", locality=" + getLocality() 
		+ ", placeName=" + getPlaceName() + ", streetName=" + getStreetName() 
		+ ", victimInfo=" + getVictimInfo() + ", guardianList=" + getGuardianList() 
		+ ", victimList=" + getVictimList() + ", nearLandmark=" + getNearLandmark() 
		+ ", nearLandmarkNo=" + getNearLandmarkNo() 
		+ ", closureTypeId=" + getClosureTypeId()+ ", closureReason=" + getClosureReason() 
		+ ", closureComments=" + getClosureComments()+ ", closureWsId=" + getClosureWsId() 
		+ ", closureWsUserid=" + getClosureWsUserid()+ ", closureTime=" + getClosureTime() 
		+ ", userFeedback=" + getUserFeedback() 
		+ ", nersEventDetails=" + getNersEventDetails()+ ", nersEventLocation=" + getNersEventLocation() 
		+ ", sourceSignal=" + getSourceSignal() + ", associatedSignals=" + getAssociatedSignals() 
		+ ", sentMessage=" + getSentMessage()+ ", inboxMessages=" + getInboxMessages() 
		+ ", nearPs=" + getNearPs()+ ", nearFireStation=" + getNearFireStation() 
		+ ", nearHospital=" + getNearHospital()
		+ ", addlInfo=" + getAddlInfo()
		+ ", codeBlueSignal=" + getCodeBlueSignal()
		+ ", reopenFlag=" + getReopenFlag()
		+ ", actionTakenByMonitorAgent=" + getActionTakenByMonitorAgent()
		+ ")";
	}
	
	/**
	 * The detail list starts out empty and non-null because addNersEventDetailDTO,
	 * removeNersEventDetailDTO and getEventDetailByServiceId dereference it without a null check.
	 * The two flags start as FALSE, so their getters return a value rather than null until a
	 * setter stores null. isTagged gets no default, so isValid returns false until setIsTagged is
	 * called with a non-null value.
	 */
	public NersEventBasicInfoDTO() {
		this.nersEventDetails = new ArrayList<NersEventDetailDTO>();
		this.codeBlueSignal = Boolean.FALSE;
		this.reopenFlag = Boolean.FALSE;
	}
	
	public Long getEventId() {
		return eventId;
	}
	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}
	public String getCaseId() {
		return caseId;
	}
	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}
	public Long getSourceSignalId() {
		return sourceSignalId;
	}
	public void setSourceSignalId(Long sourceSignalId) {
		this.sourceSignalId = sourceSignalId;
	}
	public Boolean getIsTagged() {
		return isTagged;
	}
	public void setIsTagged(Boolean isTagged) {
		this.isTagged = isTagged;
	}
	public Long getStartTime() {
		return startTime;
	}
	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}
	public Long getEndTime() {
		return endTime;
	}
	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}
	public Long getLastUpdateTime() {
		return lastUpdateTime;
	}
	public void setLastUpdateTime(Long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	public String getSiteCode() {
		return siteCode;
	}
	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}
	public Integer getOrigCrmVoipExtn() {
		return origCrmVoipExtn;
	}
	public void setOrigCrmVoipExtn(Integer origCrmVoipExtn) {
		this.origCrmVoipExtn = origCrmVoipExtn;
	}
	public Integer getCrmVoipExtn() {
		return crmVoipExtn;
	}
	public void setCrmVoipExtn(Integer crmVoipExtn) {
		this.crmVoipExtn = crmVoipExtn;
	}
	public String getCrmAgentName() {
		return crmAgentName;
	}
	public void setCrmAgentName(String crmAgentName) {
		this.crmAgentName = crmAgentName;
	}
	public Long getRoutedTime() {
		return routedTime;
	}
	public void setRoutedTime(Long routedTime) {
		this.routedTime = routedTime;
	}
	public EventStatus getEventStatus() {
		return eventStatus;
	}
	public void setEventStatus(EventStatus eventStatus) {
		this.eventStatus = eventStatus;
	}
	public String getActionTakenByCrm() {
		return actionTakenByCrm;
	}
	public void setActionTakenByCrm(String actionTakenByCrm) {
		this.actionTakenByCrm = actionTakenByCrm;
	}
	public Integer getCrmClosureTypeId() {
		return crmClosureTypeId;
	}
	public void setCrmClosureTypeId(Integer crmClosureTypeId) {
		this.crmClosureTypeId = crmClosureTypeId;
	}
	public String getCrmClosureReason() {
		return crmClosureReason;
	}
	public void setCrmClosureReason(String crmClosureReason) {
		this.crmClosureReason = crmClosureReason;
	}
	public String getCrmClosureComments() {
		return crmClosureComments;
	}
	public void setCrmClosureComments(String crmClosureComments) {
		this.crmClosureComments = crmClosureComments;
	}
	public Integer getCrmClosureWsId() {
		return crmClosureWsId;
	}
	public void setCrmClosureWsId(Integer crmClosureWsId) {
		this.crmClosureWsId = crmClosureWsId;
	}
	public String getCrmClosureWsUserid() {
		return crmClosureWsUserid;
	}
	public void setCrmClosureWsUserid(String crmClosureWsUserid) {
		this.crmClosureWsUserid = crmClosureWsUserid;
	}
	public Long getCrmClosureTime() {
		return crmClosureTime;
	}
	public void setCrmClosureTime(Long crmClosureTime) {
		this.crmClosureTime = crmClosureTime;
	}
	public Integer getEventMainTypeId() {
		return eventMainTypeId;
	}
	public void setEventMainTypeId(Integer eventMainTypeId) {
		this.eventMainTypeId = eventMainTypeId;
	}
	public String getEventMaintype() {
		return eventMaintype;
	}
	public void setEventMaintype(String eventMaintype) {
		this.eventMaintype = eventMaintype;
	}
	public Integer getEventSubTypeId() {
		return eventSubTypeId;
	}
	public void setEventSubTypeId(Integer eventSubTypeId) {
		this.eventSubTypeId = eventSubTypeId;
	}
	public String getEventSubtype() {
		return eventSubtype;
	}
	public void setEventSubtype(String eventSubtype) {
		this.eventSubtype = eventSubtype;
	}
	public Integer getPriorityId() {
		return priorityId;
	}
	public void setPriorityId(Integer priorityId) {
		this.priorityId = priorityId;
	}
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public String getDistrictCode() {
		return districtCode;
	}
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	public String getTaluk() {
		return taluk;
	}
	public void setTaluk(String taluk) {
		this.taluk = taluk;
	}
	public String getLocality() {
		return locality;
	}
	public void setLocality(String locality) {
		this.locality = locality;
	}
	public String getPlaceName() {
		return placeName;
	}
	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}
	public String getStreetName() {
		return streetName;
	}
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
	public String getScratchpadImage() {
		return scratchpadImage;
	}
	public void setScratchpadImage(String scratchpadImage) {
		this.scratchpadImage = scratchpadImage;
	}
	public PersonInfo getVictimInfo() {
		return victimInfo;
	}
	public void setVictimInfo(PersonInfo victimInfo) {
		this.victimInfo = victimInfo;
	}
	public List<GuardianInfo> getGuardianList() {
		return guardianList;
	}
	public void setGuardianList(List<GuardianInfo> guardianList) {
		this.guardianList = guardianList;
	}
	public List<PersonInfo> getVictimList() {
		return victimList;
	}
	public void setVictimList(List<PersonInfo> victimList) {
		this.victimList = victimList;
	}
	public String getNearLandmark() {
		return nearLandmark;
	}
	public void setNearLandmark(String nearLandmark) {
		this.nearLandmark = nearLandmark;
	}
	public Long getNearLandmarkNo() {
		return nearLandmarkNo;
	}
	public void setNearLandmarkNo(Long nearLandmarkNo) {
		this.nearLandmarkNo = nearLandmarkNo;
	}
	public Integer getClosureTypeId() {
		return closureTypeId;
	}
	public void setClosureTypeId(Integer closureTypeId) {
		this.closureTypeId = closureTypeId;
	}
	public String getClosureReason() {
		return closureReason;
	}
	public void setClosureReason(String closureReason) {
		this.closureReason = closureReason;
	}
	public String getClosureComments() {
		return closureComments;
	}
	public void setClosureComments(String closureComments) {
		this.closureComments = closureComments;
	}
	public Integer getClosureWsId() {
		return closureWsId;
	}
	public void setClosureWsId(Integer closureWsId) {
		this.closureWsId = closureWsId;
	}
	public String getClosureWsUserid() {
		return closureWsUserid;
	}
	public void setClosureWsUserid(String closureWsUserid) {
		this.closureWsUserid = closureWsUserid;
	}
	public Long getClosureTime() {
		return closureTime;
	}
	public void setClosureTime(Long closureTime) {
		this.closureTime = closureTime;
	}
	public UserFeedback getUserFeedback() {
		return userFeedback;
	}
	public void setUserFeedback(UserFeedback userFeedback) {
		this.userFeedback = userFeedback;
	}
	/**
	 * Returns the live list rather than a copy, so changes a caller makes to it also change this
	 * record and what isValid and getEventDetailByServiceId see.
	 */
	public List<NersEventDetailDTO> getNersEventDetails() {
		return nersEventDetails;
	}
	/**
	 * Replaces the shared list reference. Storing null here makes later add, remove and lookup
	 * calls fail with a NullPointerException, while isValid treats a null list the same as an
	 * empty one.
	 */
	public void setNersEventDetails(List<NersEventDetailDTO> nersEventDetails) {
		this.nersEventDetails = nersEventDetails;
	}
	public NersEventLocationDTO getNersEventLocation() {
		return nersEventLocation;
	}
	public void setNersEventLocation(
			NersEventLocationDTO nersEventLocation) {
		this.nersEventLocation = nersEventLocation;
	}
	public NersSignalRegisterDTO getSourceSignal() {
		return sourceSignal;
	}
	public void setSourceSignal(NersSignalRegisterDTO sourceSignal) {
		this.sourceSignal = sourceSignal;
	}
	public List<NersSignalRegisterDTO> getAssociatedSignals() {
		return associatedSignals;
	}
	public void setAssociatedSignals(
			List<NersSignalRegisterDTO> associatedSignals) {
		this.associatedSignals = associatedSignals;
	}
	public List<MdtMessageSentItemDTO> getSentMessage() {
		return sentMessage;
	}
	public void setSentMessage(List<MdtMessageSentItemDTO> sentMessage) {
		this.sentMessage = sentMessage;
	}
	public List<MdtMessageInboxDTO> getInboxMessages() {
		return inboxMessages;
	}
	public void setInboxMessages(List<MdtMessageInboxDTO> inboxMessages) {
		this.inboxMessages = inboxMessages;
	}
	
	public String getNearPs() {
		return nearPs;
	}
	public void setNearPs(String nearPs) {
		this.nearPs = nearPs;
	}
	
	public String getNearFireStation() {
		return nearFireStation;
	}
	public void setNearFireStation(String nearFireStation) {
		this.nearFireStation = nearFireStation;
	}
	
	public String getNearHospital() {
		return nearHospital;
	}
	public void setNearHospital(String nearHospital) {
		this.nearHospital = nearHospital;
	}

	public String getAddlInfo() {
		return addlInfo;
	}

	public void setAddlInfo(String addlInfo) {
		this.addlInfo = addlInfo;
	}
	
	public Boolean getCodeBlueSignal() {
		return codeBlueSignal;
	}

	public void setCodeBlueSignal(Boolean codeBlueSignal) {
		this.codeBlueSignal = codeBlueSignal;
	}

	public Boolean getReopenFlag() {
		return reopenFlag;
	}

	public void setReopenFlag(Boolean reopenFlag) {
		this.reopenFlag = reopenFlag;
	}

	public String getActionTakenByMonitorAgent() {
		return actionTakenByMonitorAgent;
	}

	public void setActionTakenByMonitorAgent(String actionTakenByMonitorAgent) {
		this.actionTakenByMonitorAgent = actionTakenByMonitorAgent;
	}	

	/**
	 * Unlike the other fields, this one has package access. compareTo reads it directly on both
	 * objects.
	 */
	Long eventId;
	private String caseId;
	private Long sourceSignalId;
	/**
	 * Required by isValid. It has no constructor default, so a fresh record is invalid until this
	 * is set.
	 */
	private Boolean isTagged;
	private Long startTime;
	private Long endTime;
	private Long lastUpdateTime;
	private String siteCode;
	private Integer origCrmVoipExtn;
	private Integer crmVoipExtn;
	private String crmAgentName;
	private Long routedTime;
	/**
	 * Required by isValid; a null status makes the whole record invalid whatever its details hold.
	 */
	private EventStatus eventStatus;
	private String actionTakenByCrm;
	private Integer crmClosureTypeId;
	private String crmClosureReason;
	private String crmClosureComments;
	private Integer crmClosureWsId;
	private String crmClosureWsUserid;
	private Long crmClosureTime;
	private Integer eventMainTypeId;
	private String eventMaintype;
	private Integer eventSubTypeId;
	private String eventSubtype;
	private Integer priorityId;
	private String priority;
	private String districtCode;
	private String taluk;
	private String locality;
	private String placeName;
	private String streetName;
	/**
	 * Kept and serialized with the record, but toString does not print it.
	 */
	private String scratchpadImage;
	private PersonInfo victimInfo;
	private List<GuardianInfo> guardianList;
	private List<PersonInfo> victimList;
	private String nearLandmark;
	private Long nearLandmarkNo;
	private Integer closureTypeId;
	private String closureReason;
	private String closureComments;
	private Integer closureWsId;
	private String closureWsUserid;
	private Long closureTime;
	private UserFeedback userFeedback;
	/**
	 * Shared by the detail helpers and isValid. Order is insertion order, which decides which
	 * match getEventDetailByServiceId returns first.
	 */
	private List<NersEventDetailDTO> nersEventDetails;
	private NersEventLocationDTO nersEventLocation;
	private NersSignalRegisterDTO sourceSignal;
	private List<NersSignalRegisterDTO> associatedSignals;
	private List<MdtMessageSentItemDTO> sentMessage;
	private List<MdtMessageInboxDTO> inboxMessages;
	private String nearPs;
	private String nearFireStation;
	private String nearHospital;
	private String addlInfo;
	/**
	 * Defaulted to FALSE in the constructor rather than left null.
	 */
	private Boolean codeBlueSignal;
	private Boolean reopenFlag;
	private String actionTakenByMonitorAgent;
	
	/**
	 * Fixed so serialized forms stay readable across rebuilds. Changing it makes previously
	 * serialized records fail to deserialize.
	 */
	private static final long serialVersionUID = 1143633313749812904L;

	/**
	 * Returns true only when the outer gate passes and the detail list is empty, null or fully
	 * valid. The gate needs a non-null siteCode, a crmVoipExtn accepted by StringUtils.isValidInt,
	 * a crmAgentName that StringUtils.isEmpty rejects as empty, and non-null eventStatus and
	 * isTagged. For example, with every gate field set and two details where the second reports
	 * invalid, the loop marks the first as valid and then returns false on the second.
	 */
	public boolean isValid() {
		// Starts false so that a failed outer gate falls straight through to a false result.
		boolean eventDetailsValid = false;

		if (siteCode != null &&
				StringUtils.isValidInt(crmVoipExtn) && !StringUtils.isEmpty(crmAgentName) &&
				eventStatus != null && isTagged != null) {

			// A null or empty detail list is not an error; the else branch below counts it as
			// valid.
			if (nersEventDetails != null && nersEventDetails.size() > 0) {
				for (NersEventDetailDTO nersEventDetailDTO : nersEventDetails) {
					// Returns at the first invalid detail, so details after it are never checked.
					if (!nersEventDetailDTO.isValid()) {
						return false;
					} else {
						eventDetailsValid = true;
					}
				}
			}
			else {
				eventDetailsValid = true;
			}
		}
		return eventDetailsValid;
	}

	/**
	 * Appends through the getter to whatever list is current, so it needs a non-null list. Nothing
	 * stops the same detail being added twice. The argument is returned unchanged, so a caller can
	 * build and attach a detail in one expression.
	 */
	public NersEventDetailDTO addNersEventDetailDTO(NersEventDetailDTO nersEventDetailDTO) {
		getNersEventDetails().add(nersEventDetailDTO);
		return nersEventDetailDTO;
	}

	/**
	 * List.remove(Object) drops only the first element equal to the argument and leaves the list
	 * alone when there is none. The argument is returned either way, so the caller cannot tell
	 * from the result whether anything was removed.
	 */
	public NersEventDetailDTO removeNersEventDetailDTO(NersEventDetailDTO nersEventDetailDTO) {
		getNersEventDetails().remove(nersEventDetailDTO);
		return nersEventDetailDTO;
	}

	/**
	 * Two null ids, or two equal ids, give 0 through Objects.equals. Otherwise both ids are
	 * unboxed and compared numerically, so both must be non-null at that point. For example, ids 5
	 * and 9 give -1, and 9 and 5 give 1. No other field takes part, so two different records with
	 * the same id compare as equal.
	 */
	@Override
	public int compareTo(NersEventBasicInfoDTO other) {
		return Objects.equals(this.eventId, other.eventId) ? 0 : ((this.eventId < other.eventId) ? -1 : 1);
	}

	/**
	 * A shorter text for logging that reads the fields directly. It covers ids, times, routing,
	 * status, classification and district only. The square brackets set it apart from the
	 * parenthesized full toString.
	 */
	public String toStringMin() {
		return "NersEventBasicInfoDTO [eventId=" + eventId + ", caseId=" + caseId + ", sourceSignalId=" + sourceSignalId
				+ ", startTime=" + startTime + ", endTime=" + endTime + ", origCrmVoipExtn=" + origCrmVoipExtn
				+ ", crmVoipExtn=" + crmVoipExtn + ", crmAgentName=" + crmAgentName + ", routedTime=" + routedTime
				+ ", eventStatus=" + eventStatus + ", actionTakenByCrm=" + actionTakenByCrm + ", eventMainTypeId="
				+ eventMainTypeId + ", eventMaintype=" + eventMaintype + ", eventSubTypeId=" + eventSubTypeId
				+ ", eventSubtype=" + eventSubtype + ", districtCode=" + districtCode + "]";
	}

	/**
	 * Linear scan that returns the first detail whose service id is the same reference as
	 * serviceType, or null when none matches or the list is empty. For example, with details for
	 * services A then B and a request for B, the first pass sees A, clears the variable and goes
	 * on. The second pass matches B and breaks, so B is returned.
	 */
	public NersEventDetailDTO getEventDetailByServiceId(ServiceType serviceType) {

		// Reads the field directly, so a list replaced by null through the setter throws here.
		Iterator<NersEventDetailDTO> it = nersEventDetails.iterator();
		NersEventDetailDTO nersEventDetailDTO = null;

		while (it.hasNext()) {
			nersEventDetailDTO = it.next();
			// Uses reference comparison, not equals, so only the same constant object matches.
			if (nersEventDetailDTO.getServiceId() == serviceType) {
				break;
			}
			// Clearing the variable after each miss is what makes a search with no match return
			// null instead of the last element visited.
			nersEventDetailDTO = null;
		}
		return nersEventDetailDTO;
	}
}
