/*
 * Serializable holder for a group: integer id, description, name and active flag.
 * AvlsMdtProfileDTO nests it. It has the same shape as ConfigVehicleGroupDTO but is a separate
 * type.
 */
package in.cdac.ners.client.v2.dto.mgt.avls;

import java.io.Serializable;

public class ConfigMdtGroupDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer groupId;

	private String groupDesc;

	private String groupName;

	private Boolean isActive;

	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	@Override
	public String toString() {
		return "ConfigMdtGroupDTO(groupId=" + this.getGroupId() + ", groupDesc=" + this.getGroupDesc() + ", groupName="
				+ this.getGroupName() + ", isActive=" + this.getIsActive() + ")";
	}

	public ConfigMdtGroupDTO() {

	}

	/**
	 * groupDesc comes before groupName. Both are Strings, so swapping them compiles unnoticed.
	 */
	public ConfigMdtGroupDTO(Integer groupId, String groupDesc, String groupName, Boolean isActive) {
		this.groupId = groupId;
		this.groupDesc = groupDesc;
		this.groupName = groupName;
		this.isActive = isActive;
	}

	public Integer getGroupId() {
		return groupId;
	}

	public String getGroupDesc() {
		return groupDesc;
	}

	public String getGroupName() {
		return groupName;
	}

	public Boolean getIsActive() {
		return isActive;
	}
}
