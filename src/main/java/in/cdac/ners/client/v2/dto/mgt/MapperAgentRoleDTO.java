/*
 * Serializable data holder that maps one agent to a role and records where that agent is
 * allocated. The key is a MapperAgentRolePK (login id plus role); beside it sit an active flag, an
 * AgentType, a site code, and four allocations (service, zone, coordination centre, rescue point).
 * Each allocation is held twice: as a numeric id and as a nested DTO. Every setter and getter only
 * assigns or returns its field. The class does not override equals or hashCode, so two instances
 * with the same values are still unequal.
 */
package in.cdac.ners.client.v2.dto.mgt;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;

import java.io.Serializable;

public class MapperAgentRoleDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Composite key for this mapping. Because this class keeps Object's identity equality, match
	 * two records by comparing getId() values, which MapperAgentRolePK compares by value.
	 */
	private MapperAgentRolePK id;

	private Boolean isActive;

	private AgentType agentType;

	private String allocatedSiteCode;

	/**
	 * The numeric allocation ids and the nested DTO fields below are set independently. Changing
	 * an id does not update the matching DTO, and changing a DTO does not update the id, so a
	 * caller must keep each pair in step itself.
	 */
	private Integer allocatedServiceId;

	private Integer allocatedZoneId;

	private Integer allocatedCoordCentreId;

	private Integer allocatedRescuePointId;

	/**
	 * Nested DTOs are stored by reference and may be null. A change made through a nested object's
	 * setters is visible through this holder.
	 */
	private ConfigNersServiceDTO allocatedService;

	private ConfigNersZoneDTO allocatedZone;

	private ConfigCoordinationCentreDTO allocatedCoordCentre;

	private ConfigRescuePointDTO allocatedRescuePoint;

	public void setAgentType(AgentType agentType) {
		this.agentType = agentType;
	}

	public void setAllocatedCoordCentre(ConfigCoordinationCentreDTO allocatedCoordCentre) {
		this.allocatedCoordCentre = allocatedCoordCentre;
	}

	public void setAllocatedCoordCentreId(Integer allocatedCoordCentreId) {
		this.allocatedCoordCentreId = allocatedCoordCentreId;
	}

	public void setAllocatedRescuePoint(ConfigRescuePointDTO allocatedRescuePoint) {
		this.allocatedRescuePoint = allocatedRescuePoint;
	}

	public void setAllocatedRescuePointId(Integer allocatedRescuePointId) {
		this.allocatedRescuePointId = allocatedRescuePointId;
	}

	public void setAllocatedService(ConfigNersServiceDTO allocatedService) {
		this.allocatedService = allocatedService;
	}

	public void setAllocatedServiceId(Integer allocatedServiceId) {
		this.allocatedServiceId = allocatedServiceId;
	}

	public void setAllocatedSiteCode(String allocatedSiteCode) {
		this.allocatedSiteCode = allocatedSiteCode;
	}

	public void setAllocatedZone(ConfigNersZoneDTO allocatedZone) {
		this.allocatedZone = allocatedZone;
	}

	public void setAllocatedZoneId(Integer allocatedZoneId) {
		this.allocatedZoneId = allocatedZoneId;
	}

	public void setId(MapperAgentRolePK id) {
		this.id = id;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Builds the text from every getter and calls each nested DTO's own toString. A null field
	 * prints as "null", and a populated DTO expands inline, so the result can be long.
	 */
	@Override
	public String toString() {
		return "MapperAgentRoleDTO(id=" + this.getId() + ", isActive=" + this.getIsActive() + ", agentType="
				+ this.getAgentType() + ", allocatedSiteCode=" + this.getAllocatedSiteCode() + ", allocatedServiceId="
				+ this.getAllocatedServiceId() + ", allocatedZoneId=" + this.getAllocatedZoneId()
				+ ", allocatedCoordCentreId=" + this.getAllocatedCoordCentreId() + ", allocatedRescuePointId="
				+ this.getAllocatedRescuePointId() + ", allocatedService=" + this.getAllocatedService()
				+ ", allocatedZone=" + this.getAllocatedZone() + ", allocatedCoordCentre="
				+ this.getAllocatedCoordCentre() + ", allocatedRescuePoint=" + this.getAllocatedRescuePoint() + ")";
	}

	public MapperAgentRolePK getId() {
		return id;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public AgentType getAgentType() {
		return agentType;
	}

	public String getAllocatedSiteCode() {
		return allocatedSiteCode;
	}

	public Integer getAllocatedServiceId() {
		return allocatedServiceId;
	}

	public Integer getAllocatedZoneId() {
		return allocatedZoneId;
	}

	public Integer getAllocatedCoordCentreId() {
		return allocatedCoordCentreId;
	}

	public Integer getAllocatedRescuePointId() {
		return allocatedRescuePointId;
	}

	public ConfigNersServiceDTO getAllocatedService() {
		return allocatedService;
	}

	public ConfigNersZoneDTO getAllocatedZone() {
		return allocatedZone;
	}

	public ConfigCoordinationCentreDTO getAllocatedCoordCentre() {
		return allocatedCoordCentre;
	}

	public ConfigRescuePointDTO getAllocatedRescuePoint() {
		return allocatedRescuePoint;
	}
}
