/*
 * Ties one VoIP extension number to an agent type, an active flag and a PBX parameter object, as a
 * serializable bean. toString prints only the extension number.
 */
package in.cdac.ners.client.v2.dto.mgt;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;

import java.io.Serializable;

public class ConfigVoipExtnDTO implements Serializable {

	private static final long serialVersionUID = -6258829283797806707L;
	
	private AgentType agentType;

	/**
	 * Reference to the PBX parameters. Serializing this object writes that ConfigPbxParamDTO too.
	 */
	private ConfigPbxParamDTO configPbxParam;

	private Boolean isActive;

	private Integer voipExtn;

	public void setAgentType(AgentType agentType) {
		this.agentType = agentType;
	}

	public void setConfigPbxParam(ConfigPbxParamDTO configPbxParam) {
		this.configPbxParam = configPbxParam;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public void setVoipExtn(Integer voipExtn) {
		this.voipExtn = voipExtn;
	}

	public Integer getVoipExtn() {
		return voipExtn;
	}

	public AgentType getAgentType() {
		return agentType;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public ConfigPbxParamDTO getConfigPbxParam() {
		return configPbxParam;
	}
	
	/**
	 * Calls toString on voipExtn, so printing an instance whose extension was never set throws
	 * NullPointerException.
	 */
	@Override
	public String toString() {
		return this.voipExtn.toString();
	}
}
