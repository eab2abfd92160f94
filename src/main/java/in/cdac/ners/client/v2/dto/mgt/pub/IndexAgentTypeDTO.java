/*
 * Carries one agent type record as a serializable bean with an id, a type code, a description and
 * an enable flag, all stored by plain setters with no checks.
 */
package in.cdac.ners.client.v2.dto.mgt.pub;

import java.io.Serializable;

public class IndexAgentTypeDTO implements Serializable {

	/**
	 * Pinned at 1 so Java serialization keeps reading older serialized copies for as long as the
	 * field set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private Integer agentTypeId;
	private String agentType;
	private String agentTypeDesc;
	/**
	 * The getIsEnable/setIsEnable pair makes JavaBeans introspection see a property named isEnable
	 * rather than enable.
	 */
	private Boolean isEnable;
	public void setAgentType(String agentType) {
		this.agentType = agentType;
	}
	public void setAgentTypeDesc(String agentTypeDesc) {
		this.agentTypeDesc = agentTypeDesc;
	}
	public void setAgentTypeId(Integer agentTypeId) {
		this.agentTypeId = agentTypeId;
	}
	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}
	
	@Override
	public String toString() {
		return "IndexAgentTypeDTO(agentTypeId=" + this.getAgentTypeId() + ", agentType=" + this.getAgentType()
				+ ", agentTypeDesc=" + this.getAgentTypeDesc() + ", isEnable=" + this.getIsEnable() + ")";
	}

	public Integer getAgentTypeId() {
		return agentTypeId;
	}
	public String getAgentType() {
		return agentType;
	}
	public String getAgentTypeDesc() {
		return agentTypeDesc;
	}
	public Boolean getIsEnable() {
		return isEnable;
	}
}
