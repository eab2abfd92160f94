/*
 * Holds one coordination centre's id, name, zone, service type, online flag and its list of live
 * agent logins, and is serializable. The no-arg constructor starts with an empty list so the add
 * and remove helpers work at once. The all-args constructor keeps the given list itself, so a null
 * list makes those helpers throw.
 */
package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.dto.ners.AgentLoginLiveDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class CoordinationCentreAgentList implements Serializable {

	private static final long serialVersionUID = -4972916963384554846L;

	public CoordinationCentreAgentList(Integer centreId, String centreName, Integer zoneId, String zoneName,
			ServiceType serviceType, boolean onlineStatus, List<AgentLoginLiveDTO> agentList) {
		this.centreId = centreId;
		this.centreName = centreName;
		this.zoneId = zoneId;
		this.zoneName = zoneName;
		this.serviceType = serviceType;
		this.onlineStatus = onlineStatus;
		this.agentList = agentList;
	}

	@Getter
	private Integer centreId;
	@Getter
	private String centreName;
	@Getter
	private Integer zoneId;
	@Getter
	private String zoneName;
	@Getter
	private ServiceType serviceType;
	@Getter
	private boolean onlineStatus;
	@Getter
	private List<AgentLoginLiveDTO> agentList;

	public CoordinationCentreAgentList() {
		agentList = new ArrayList<>();
	}

	/**
	 * Appends without checking for duplicates, so the same login can appear twice; returns the
	 * argument.
	 */
	public AgentLoginLiveDTO addAgentLoginLive(AgentLoginLiveDTO dto) {
		getAgentList().add(dto);
		return dto;
	}

	/**
	 * Removes the first element equal to dto, if any, and returns the argument whether or not
	 * anything was removed.
	 */
	public AgentLoginLiveDTO removeAgentLoginLive(AgentLoginLiveDTO dto) {
		getAgentList().remove(dto);
		return dto;
	}

}
