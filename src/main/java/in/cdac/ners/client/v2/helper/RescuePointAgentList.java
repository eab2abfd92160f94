/*
 * Serializable grouping of a rescue point's centre, zone and service type with its live agent
 * logins; the add and remove helpers edit that list in place and return their argument.
 */
package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.dto.ners.AgentLoginLiveDTO;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class RescuePointAgentList implements Serializable {

	private static final long serialVersionUID = -4972916963384554846L;

	private Integer rescuePointId;
	private String rescuePointName;
	private Integer centreId;
	private String centreName;
	private Integer zoneId;
	private String zoneName;
	private ServiceType serviceType;
	private boolean onlineStatus;
	/**
	 * Starts empty so the helpers work after the no-arg constructor; the all-args constructor
	 * replaces it and can leave it null.
	 */
	private List<AgentLoginLiveDTO> agentList = new ArrayList<>();

	public AgentLoginLiveDTO addAgentLoginLive(AgentLoginLiveDTO dto) {
		this.getAgentList().add(dto);
		return dto;
	}

	/**
	 * Removes only the first element equal to dto and returns dto even when nothing matched.
	 */
	public AgentLoginLiveDTO removeAgentLoginLive(AgentLoginLiveDTO dto) {
		this.getAgentList().remove(dto);
		return dto;
	}

}
