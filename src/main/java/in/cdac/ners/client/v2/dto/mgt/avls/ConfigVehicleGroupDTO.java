/*
 * Serializable holder for a vehicle group: integer id, description, name and active flag.
 * AvlsVehicleProfileDTO does not nest this type; it keeps the group as separate vehicleGroupId and
 * vehicleGroup fields.
 */
package in.cdac.ners.client.v2.dto.mgt.avls;

import java.io.Serializable;

public class ConfigVehicleGroupDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer groupId;

	private String groupDesc;

	private String groupName;

	private Boolean isActive;

	public ConfigVehicleGroupDTO() {

	}

	/**
	 * groupDesc comes before groupName. Both are Strings, so swapping them compiles unnoticed.
	 */
	public ConfigVehicleGroupDTO(Integer groupId, String groupDesc, String groupName, Boolean isActive) {
		this.groupId = groupId;
		this.groupDesc = groupDesc;
		this.groupName = groupName;
		this.isActive = isActive;
	}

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
		return "ConfigVehicleGroupDTO(groupId=" + this.getGroupId() + ", groupDesc=" + this.getGroupDesc()
				+ ", groupName=" + this.getGroupName() + ", isActive=" + this.getIsActive() + ")";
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
