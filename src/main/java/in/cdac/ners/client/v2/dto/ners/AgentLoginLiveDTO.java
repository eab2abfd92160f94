/*
 * Carries one agent login entry as a serializable bean. It holds login id, name, login time and
 * voipExtn, with agent type, status and role as AgentType, AgentStatus and AgentRole enum values.
 * The service, zone, coordCentre, rescue point and group are held as id and name pairs, alongside
 * a dial prefix, client version, previous dispatch time and aliveness tracking. Compared with
 * AgentLoginHistoryDTO, it has no record id, auth token, logout fields or partition key, and it
 * adds the status, service name, dial prefix, client version and previous dispatch time. The
 * setters store values unchecked, and the getters return them as stored.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.constants.enumerations.AgentRole;
import in.cdac.ners.client.v2.constants.enumerations.AgentStatus;
import in.cdac.ners.client.v2.constants.enumerations.AgentType;

import java.io.Serializable;

public class AgentLoginLiveDTO implements Serializable {

	/**
	 * Explicit id, so Java serialization rejects copies written under a different value; because
	 * enum fields serialize by constant name, renaming an AgentType, AgentStatus or AgentRole
	 * constant also breaks older copies.
	 */
	private static final long serialVersionUID = 7869274867690023231L;
	private String loginId;
	private String agentName;
	private AgentType agentType;
	private Long loginTime;
	private Integer voipExtn;
	/**
	 * Enum-typed, unlike the integers AgentLoginHistoryDTO uses for type and role; null means not
	 * set.
	 */
	private AgentStatus agentStatus;
	private AgentRole agentRole;
	private Integer serviceId;
	private String service;
	private Integer zoneId;
	private String zone;
	private Integer coordCentreId;
	private String coordCentre;
	private Integer rescuePointId;
	private String rescuePoint;
	private Integer groupId;
	private String group;
	/**
	 * Stored as an Integer, so any leading zeros in a prefix cannot be kept, and null means not
	 * set.
	 */
	private Integer dialPrefix;
	/**
	 * Primitive int starting at 0; setAlivePacketMissCount replaces it outright, so incrementing
	 * it means reading, adding one and writing back, and that sequence is not atomic across
	 * threads.
	 */
	private int alivePacketMissCount;
	private Long alivenessAckTime;
	private String clientVersion;
	/**
	 * Boxed Long that stays null until set, so callers can tell a missing earlier value from a
	 * time of zero.
	 */
	private Long previousDispatchTime;
	/**
	 * The setters assign the argument directly with no checks, so passing null simply clears an
	 * enum or id field.
	 */
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	public void setAgentRole(AgentRole agentRole) {
		this.agentRole = agentRole;
	}
	public void setAgentStatus(AgentStatus agentStatus) {
		this.agentStatus = agentStatus;
	}
	public void setAgentType(AgentType agentType) {
		this.agentType = agentType;
	}
	public void setAlivePacketMissCount(int alivePacketMissCount) {
		this.alivePacketMissCount = alivePacketMissCount;
	}
	public void setAlivenessAckTime(Long alivenessAckTime) {
		this.alivenessAckTime = alivenessAckTime;
	}
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
	public void setCoordCentre(String coordCentre) {
		this.coordCentre = coordCentre;
	}
	public void setCoordCentreId(Integer coordCentreId) {
		this.coordCentreId = coordCentreId;
	}
	public void setDialPrefix(Integer dialPrefix) {
		this.dialPrefix = dialPrefix;
	}
	public void setGroup(String group) {
		this.group = group;
	}
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public void setLoginTime(Long loginTime) {
		this.loginTime = loginTime;
	}
	public void setPreviousDispatchTime(Long previousDispatchTime) {
		this.previousDispatchTime = previousDispatchTime;
	}
	public void setRescuePoint(String rescuePoint) {
		this.rescuePoint = rescuePoint;
	}
	public void setRescuePointId(Integer rescuePointId) {
		this.rescuePointId = rescuePointId;
	}
	public void setService(String service) {
		this.service = service;
	}
	public void setServiceId(Integer serviceId) {
		this.serviceId = serviceId;
	}
	public void setVoipExtn(Integer voipExtn) {
		this.voipExtn = voipExtn;
	}
	public void setZone(String zone) {
		this.zone = zone;
	}
	public void setZoneId(Integer zoneId) {
		this.zoneId = zoneId;
	}
	
	@Override
	public String toString() {
		// Lists all 22 fields in declaration order; enum values print through their own toString,
		// which for an enum without an override is the constant name.
		return "AgentLoginLiveDTO(loginId=" + this.getLoginId() + ", agentName=" + this.getAgentName() + ", agentType="
				+ this.getAgentType() + ", loginTime=" + this.getLoginTime() + ", voipExtn=" + this.getVoipExtn()
				+ ", agentStatus=" + this.getAgentStatus() + ", agentRole=" + this.getAgentRole() + ", serviceId="
				+ this.getServiceId() + ", service=" + this.getService() + ", zoneId=" + this.getZoneId() + ", zone="
				+ this.getZone() + ", coordCentreId=" + this.getCoordCentreId() + ", coordCentre="
				+ this.getCoordCentre() + ", rescuePointId=" + this.getRescuePointId() + ", rescuePoint="
				+ this.getRescuePoint() + ", groupId=" + this.getGroupId() + ", group=" + this.getGroup()
				+ ", dialPrefix=" + this.getDialPrefix() + ", alivePacketMissCount=" + this.getAlivePacketMissCount()
				+ ", alivenessAckTime=" + this.getAlivenessAckTime() + ", clientVersion=" + this.getClientVersion()
				+ ", previousDispatchTime=" + this.getPreviousDispatchTime() + ")";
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
	public Long getLoginTime() {
		return loginTime;
	}
	public Integer getVoipExtn() {
		return voipExtn;
	}
	public AgentStatus getAgentStatus() {
		return agentStatus;
	}
	public AgentRole getAgentRole() {
		return agentRole;
	}
	public Integer getServiceId() {
		return serviceId;
	}
	public String getService() {
		return service;
	}
	public Integer getZoneId() {
		return zoneId;
	}
	public String getZone() {
		return zone;
	}
	public Integer getCoordCentreId() {
		return coordCentreId;
	}
	public String getCoordCentre() {
		return coordCentre;
	}
	public Integer getRescuePointId() {
		return rescuePointId;
	}
	public String getRescuePoint() {
		return rescuePoint;
	}
	public Integer getGroupId() {
		return groupId;
	}
	public String getGroup() {
		return group;
	}
	public Integer getDialPrefix() {
		return dialPrefix;
	}
	/**
	 * Never returns null, because the field is primitive.
	 */
	public int getAlivePacketMissCount() {
		return alivePacketMissCount;
	}
	public Long getAlivenessAckTime() {
		return alivenessAckTime;
	}
	public String getClientVersion() {
		return clientVersion;
	}
	public Long getPreviousDispatchTime() {
		return previousDispatchTime;
	}
}
