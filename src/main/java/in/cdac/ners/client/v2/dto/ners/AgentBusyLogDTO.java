/*
 * Carries one agent busy-log entry as a serializable bean and adds isValid, which checks four of
 * its six fields.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

public class AgentBusyLogDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Long id;
	private String loginId;
	private String agentName;
	/**
	 * Held as an AgentType enum, unlike AgentLoginHistoryDTO, which keeps the agent type as an
	 * Integer.
	 */
	private AgentType agentType;
	private Integer voipExtn;
	private String busyDesc;
	
	public AgentBusyLogDTO() {}
	
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	
	public void setAgentType(AgentType agentType) {
		this.agentType = agentType;
	}
	
	public void setBusyDesc(String busyDesc) {
		this.busyDesc = busyDesc;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	
	public void setVoipExtn(Integer voipExtn) {
		this.voipExtn = voipExtn;
	}
	
	@Override
	public String toString() {
		return "AgentBusyLogDTO(id=" + this.getId() + ", loginId=" + this.getLoginId() + ", agentName="
				+ this.getAgentName() + ", agentType=" + this.getAgentType() + ", voipExtn=" + this.getVoipExtn()
				+ ", busyDesc=" + this.getBusyDesc() + ")";
	}
	
	public Long getId() {
		return id;
	}
	
	public String getLoginId() {
		return loginId;
	}
	
	public String getAgentName() {
		return agentName;
	}
	
	public AgentType getAgentType() {
		return agentType;
	}
	
	public Integer getVoipExtn() {
		return voipExtn;
	}
	
	public String getBusyDesc() {
		return busyDesc;
	}

	/**
	 * Returns false as soon as one condition holds, because || short-circuits: agentName or
	 * loginId judged empty by StringUtils.isEmpty, voipExtn rejected by StringUtils.isValidInt, or
	 * agentType null. For example, an entry with every other field filled but agentType null
	 * returns false. The id and busyDesc fields are never checked, so both may be null and the
	 * entry still passes.
	 */
	public boolean isValid() {
		if (
				StringUtils.isEmpty(this.agentName) ||
				StringUtils.isEmpty(this.loginId) ||
				(!StringUtils.isValidInt(this.voipExtn)) ||
				this.agentType == null
			){
			return false;
		}
		
		return true;
	}
}
