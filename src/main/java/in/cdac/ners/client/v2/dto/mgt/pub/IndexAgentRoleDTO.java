/*
 * Carries one agent role record as a serializable bean with an id, an enable flag, a role type
 * code and its description. The setters store values unchecked, so every field stays null until
 * set.
 */
package in.cdac.ners.client.v2.dto.mgt.pub;

import java.io.Serializable;

public class IndexAgentRoleDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer roleId;
	/**
	 * Boxed Boolean, so the flag has three states: true, false, and null when it was never set.
	 */
	private Boolean isEnable;
	private String roleType;
	private String roleTypeDesc;
	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}
	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}
	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}
	public void setRoleTypeDesc(String roleTypeDesc) {
		this.roleTypeDesc = roleTypeDesc;
	}
	
	@Override
	public String toString() {
		return "IndexAgentRoleDTO(roleId=" + this.getRoleId() + ", isEnable=" + this.getIsEnable() + ", roleType="
				+ this.getRoleType() + ", roleTypeDesc=" + this.getRoleTypeDesc() + ")";
	}
	public Integer getRoleId() {
		return roleId;
	}
	public Boolean getIsEnable() {
		return isEnable;
	}
	public String getRoleType() {
		return roleType;
	}
	public String getRoleTypeDesc() {
		return roleTypeDesc;
	}
}
