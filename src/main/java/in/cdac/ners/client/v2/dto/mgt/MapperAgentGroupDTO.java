/*
 * Links an agent profile to an agent group through a composite id and an active flag, as a
 * serializable bean. All fields pass through setters and getters unchanged.
 */
package in.cdac.ners.client.v2.dto.mgt;

import java.io.Serializable;

public class MapperAgentGroupDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private AgentGroupInfoDTO agentGroupInfo;

	private AgentProfileDTO agentProfile;

	private MapperAgentGroupPK id;

	/**
	 * Boolean wrapper, so it can be true, false, or null when never set.
	 */
	private Boolean isActive;

	public void setAgentGroupInfo(AgentGroupInfoDTO agentGroupInfo) {
		this.agentGroupInfo = agentGroupInfo;
	}

	public void setAgentProfile(AgentProfileDTO agentProfile) {
		this.agentProfile = agentProfile;
	}

	public void setId(MapperAgentGroupPK id) {
		this.id = id;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Prints only id and isActive. The nested group and profile objects are left out, so their
	 * contents never appear in this text.
	 */
	@Override
	public String toString() {
		return "MapperAgentGroupDTO(id=" + this.getId() + ", isActive=" + this.getIsActive() + ")";
	}

	public MapperAgentGroupPK getId() {
		return id;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public AgentGroupInfoDTO getAgentGroupInfo() {
		return agentGroupInfo;
	}

	public AgentProfileDTO getAgentProfile() {
		return agentProfile;
	}

}
