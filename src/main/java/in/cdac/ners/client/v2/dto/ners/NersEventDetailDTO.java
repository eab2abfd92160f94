/*
 * Serializable data carrier for one service on an event. It holds the service type and status, the
 * CAD agent and extension, and, for each of three handling levels (zone, coordination centre,
 * rescue point), who handled it with delivered, read, action and update times. It also carries
 * closure details, a list of service names and an audit trail. Lombok generates a setter for every
 * instance field, a getter on each field and toString. isValid and checkServiceClosure only read
 * these fields and change no state.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.constants.enumerations.ServiceStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.AuditLog;
import in.cdac.ners.client.v2.utils.StringUtils;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@ToString
public class NersEventDetailDTO implements Serializable {

	/**
	 * If this value changes, instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1852360404694110661L;
	@Getter
	private Long eventId;
	@Getter
	private ServiceType serviceId;
	@Getter
	private ServiceStatus serviceStatus;
	@Getter
	private String additionalInfoCad;
	@Getter
	private String cadAgentName;
	@Getter
	private Integer cadVoipExtn;
	@Getter
	private Integer origCadVoipExtn;
	@Getter
	private Integer zoneId;
	@Getter
	private String zoneName;
	@Getter
	private String zoneAgentName;
	@Getter
	private Long zoneDeliveredTime;
	@Getter
	private Long zoneReadTime;
	@Getter
	private String actionTakenzone;
	@Getter
	private Long zoneActionTime;
	@Getter
	private Long zoneUpdateTime;
	@Getter
	private Integer coordCentreId;
	@Getter
	private String coordCentreName;
	@Getter
	private String coordCentreAgentName;
	@Getter
	private Long coordCentreDeliveredTime;
	@Getter
	private Long coordCentreReadTime;
	@Getter
	private String actionTakenCoordCentre;
	@Getter
	private Long coordCentreActionTime;
	@Getter
	private Long coordCentreUpdateTime;
	@Getter
	private Integer rescuePointId;
	@Getter
	private String rescuePointName;
	@Getter
	private String rescuePointAgentName;
	@Getter
	private Long rescuePointDeliveredTime;
	@Getter
	private Long rescuePointReadTime;
	@Getter
	private String actionTakenRescuePoint;
	@Getter
	private Long rescuePointActionTime;
	@Getter
	private Long rescuePointUpdateTime;
	@Getter
	private String additionalInfoCrm;
	@Getter
	private String rescuePointReportType;
	@Getter
	private String rescuePointReportDetail;
	@Getter
	private Long rescuePointReportUpdateTime;
	@Getter
	private Integer serviceClosureTypeId;
	@Getter
	private String serviceClosureType;
	@Getter
	private String serviceClosureDetails;
	@Getter
	private Integer serviceClosureWsId;
	@Getter
	private String serviceClosureWsUserid;
	@Getter
	private Long serviceClosureTime;
	@Getter
	private String suwsComments;
	@Getter
	private List<String> services;
	@Getter
	private List<AuditLog> auditTrail;

	// Service closure fields do not affect validity; only the event id and service id are required.
	public boolean isValid() {
		// eventId is judged by StringUtils.isValidLong, while serviceId only has to be non-null.
		// For example, a null serviceId gives false whatever eventId holds.
		boolean valid = StringUtils.isValidLong(eventId) && serviceId != null;
		return valid;
	}

	/*
	 * Service statuses that close the service: SERVICE_OVER_BY_CAD,
	 * ABANDON_BY_CAD_AGENT and SERVICED_BY_EXTERNAL.
	 */
	public boolean checkServiceClosure() {
		// If StringUtils.isEmpty reports the status empty, the && short-circuits to false before
		// any equals check. Because the ternary binds looser than ||, "? true : false" just
		// returns the OR's result. For example, SERVICED_BY_EXTERNAL gives true, and any other
		// status gives false.
		return !StringUtils.isEmpty(this.serviceStatus) && (ServiceStatus.SERVICE_OVER_BY_CAD.equals(this.serviceStatus)
				|| ServiceStatus.ABANDON_BY_CAD_AGENT.equals(this.serviceStatus)
				|| ServiceStatus.SERVICED_BY_EXTERNAL.equals(this.serviceStatus) ? true : false);
	}
}
