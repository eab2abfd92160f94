/*
 * Describes where an event is dispatched: the dispatch type, the assigned agent role, and the id,
 * login id and VoIP extension for a zone, coordination centre or rescue point. Lombok generates
 * accessors, equality and both constructors. isValid chooses its checks by dispatch type, using
 * StringUtils to test for empty values and valid integers.
 */
package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.constants.enumerations.AgentRole;
import in.cdac.ners.client.v2.constants.enumerations.DispatchType;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Role details (zone, coordination centre or rescue point) to which the event
 * details are dispatched.
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DispatcherInfo implements Serializable {
	private static final long serialVersionUID = 9057028900004967676L;

	private DispatchType dispatchType;
	private AgentRole assignedToRole;
	private Integer zoneId;
	private String zoneLoginId;
	private Integer zoneVoipExtn;
	private Integer coordCentreId;
	private String coordCentreLoginId;
	private Integer coordCentreVoipExtn;

	private Integer rescuePointId;
	private String rescuePointLoginId;
	private Integer rescuePointVoipExtn;

	public boolean isValid() {
		boolean status = true;
		// A null dispatchType throws NullPointerException here instead of returning false.
		switch (dispatchType) {
		case EXTERNAL:
			status = true;
			break;
		case NORMAL:
			// The role must be set, and its value must be at least that of the zone role.
			if (StringUtils.isEmpty(assignedToRole) || assignedToRole.getValue() < AgentRole.ZONE_ROLE.getValue()) {
				status = false;
				break;
			}
			// NORMAL dispatch needs at least one complete target: its id and VoIP extension must
			// pass isValidInt and its login id must be non-empty. For example, a valid
			// coordCentreId with no extension and no zone or rescue-point data fails.
			if ((StringUtils.isValidInt(zoneId) && StringUtils.isValidInt(zoneVoipExtn)
					&& !StringUtils.isEmpty(zoneLoginId)
					|| (StringUtils.isValidInt(coordCentreId) && StringUtils.isValidInt(coordCentreVoipExtn)
							&& !StringUtils.isEmpty(coordCentreLoginId))
					|| (StringUtils.isValidInt(rescuePointId) && StringUtils.isValidInt(rescuePointVoipExtn)
							&& !StringUtils.isEmpty(rescuePointLoginId)))) {
				status = true;
			} else {
				status = false;
			}
			break;
		case CTD:
		case WDT_ONLY:
			if (StringUtils.isEmpty(assignedToRole) || assignedToRole.getValue() < AgentRole.ZONE_ROLE.getValue()) {
				status = false;
				break;
			}
			// CTD and WDT_ONLY need only one valid id among zone, centre or rescue point;
			// extensions and login ids are not checked.
			if (StringUtils.isValidInt(zoneId) || StringUtils.isValidInt(coordCentreId)
					|| StringUtils.isValidInt(rescuePointId)) {
				status = true;
			} else {
				status = false;
			}
			break;
		// Any other dispatch type is always invalid.
		default:
			status = false;
			break;
		}
		return status;
	}
}
