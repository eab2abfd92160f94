/*
 * Carries a map from service type to agent list and reports whether that map holds at least one
 * entry.
 */
package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.AgentList;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AvailableAgentPayload implements Serializable {
	private static final long serialVersionUID = 3107438705336784213L;
	private Map<ServiceType, AgentList> availableAgentList;

	/**
	 * Short-circuit && means size() is read only after the StringUtils emptiness check passes, and
	 * a map with no entries yields false.
	 */
	public boolean isValid() {
		return !StringUtils.isEmpty(availableAgentList) && availableAgentList.size() > 0 ? true : false;
	}
}
