/*
 * Bundles the event, signal, contact groups, text, VoIP extension and agent type for a bulk
 * operation, and checks that all six fields are present before use.
 */
package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import in.cdac.ners.client.v2.dto.gis.ContactsGroupInfoDTO;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class BulkOperationPayload implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long eventId;
	private Long signalId;
	private Set<ContactsGroupInfoDTO> groupsList;
	private String contentText;
	private Integer voipExtn;
	private AgentType agentType;

	/**
	 * All six conditions must hold; agentType is null-checked directly while the others go through
	 * StringUtils helpers, so an instance with no agentType set always fails.
	 */
	public boolean isValid() {
		return agentType != null && StringUtils.isValidInt(voipExtn) && StringUtils.isValidLong(eventId) && StringUtils.isValidLong(signalId) && !StringUtils.isEmpty(groupsList) && !StringUtils.isEmpty(contentText) ? true: false;
	}
}
