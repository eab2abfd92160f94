/*
 * Composite key that pairs a login id with an AgentRole. It has value equality, so two keys built
 * from the same pair are equal and hash alike, which lets them serve as map keys or set entries.
 */
package in.cdac.ners.client.v2.dto.mgt;

import in.cdac.ners.client.v2.constants.enumerations.AgentRole;

import java.io.Serializable;

public class MapperAgentRolePK implements Serializable {
	private static final long serialVersionUID = 1L;
	private String loginId;

	private AgentRole roleId;

	public MapperAgentRolePK(String loginId, AgentRole roleId) {
		this.loginId = loginId;
		this.roleId = roleId;
	}

	/**
	 * Leaves both fields null. Set both before calling equals or hashCode, since both methods
	 * dereference them.
	 */
	public MapperAgentRolePK() {
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setRoleId(AgentRole roleId) {
		this.roleId = roleId;
	}

	@Override
	public String toString() {
		return "MapperAgentRolePK(loginId=" + this.getLoginId() + ", roleId=" + this.getRoleId() + ")";
	}

	public String getLoginId() {
		return loginId;
	}

	public AgentRole getRoleId() {
		return roleId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MapperAgentRolePK)) {
			return false;
		}
		MapperAgentRolePK castOther = (MapperAgentRolePK) o;
		// A null loginId or roleId on this instance throws NullPointerException. A null field on
		// the argument only makes the result false.
		return this.loginId.equals(castOther.loginId) && this.roleId.equals(castOther.roleId);
	}

	@Override
	public int hashCode() {
		// Starts from 17 and multiplies by 31 before adding the loginId hash and then the roleId
		// hash, so equal keys give equal hashes as equals requires.
		final int prime = 31;
		int hash = 17;
		hash = hash * prime + this.loginId.hashCode();
		hash = hash * prime + this.roleId.hashCode();
		return hash;
	}
}
