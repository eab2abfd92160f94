package in.cdac.ners.client.v2.dto.mgt;

import java.io.Serializable;

/**
 * Composite key of a login id and a group id. Both fields must be set before equals or hashCode
 * runs, because either one being null throws NullPointerException.
 */
public class MapperAgentGroupPK implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long groupId;

	private String loginId;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "MapperAgentGroupPK(loginId=" + this.getLoginId() + ", groupId=" + this.getGroupId() + ")";
	}

	/**
	 * @param groupId setter for {@link Long} @ groupId
	 */
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	/**
	 * @param loginId setter for {@link String} @ loginId
	 */
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	/**
	 * @return Getter for {@link String} @ loginId
	 */
	public String getLoginId() {
		return loginId;
	}

	/**
	 * @return Getter for {@link Long} @ groupId
	 */
	public Long getGroupId() {
		return groupId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MapperAgentGroupPK)) {
			return false;
		}
		MapperAgentGroupPK castOther = (MapperAgentGroupPK) o;
		return this.loginId.equals(castOther.loginId) && this.groupId.equals(castOther.groupId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		// Example: loginId "a" (hash 97) and groupId 5L (hash 5) give (17*31+97)*31+5 = 19349.
		hash = hash * prime + this.loginId.hashCode();
		hash = hash * prime + this.groupId.hashCode();
		return hash;
	}
}
