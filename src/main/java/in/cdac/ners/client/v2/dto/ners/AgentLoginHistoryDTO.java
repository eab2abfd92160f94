/*
 * Carries one agent login history record as a serializable bean. It holds login id, name, integer
 * agent type and role, voipExtn, auth token, login and logout times with a logout type, and a Date
 * partition key. The service, zone, coordCentre, rescue point and group are each held as ids, with
 * names for all but the service, alongside an alive-packet miss counter and an aliveness
 * acknowledgement time. The setters store values unchecked, and toString prints every field.
 */
package in.cdac.ners.client.v2.dto.ners;

import java.io.Serializable;
import java.util.Date;

public class AgentLoginHistoryDTO implements Serializable {

	/**
	 * Explicit id; changing it makes copies serialized under the old value unreadable by Java
	 * serialization.
	 */
	private static final long serialVersionUID = -6434743070422293018L;
	private Long id;
	private String loginId;
	private String agentName;
	/**
	 * Numeric here, while AgentLoginLiveDTO holds agent type and role as AgentType and AgentRole
	 * enums, so moving data between the two needs an explicit mapping.
	 */
	private Integer agentType;
	private String authToken;
	/**
	 * Login and logout times are boxed Longs, so a logoutTime that was never set stays null and
	 * can be told apart from a time of zero.
	 */
	private Long loginTime;
	private Long logoutTime;
	private Integer logoutType;
	/**
	 * A mutable java.util.Date stored and returned by reference, so a caller who changes the Date
	 * obtained from getPartitionKey also changes this record.
	 */
	private Date partitionKey;
	private Integer voipExtn;
	private Integer agentRole;
	private Integer serviceId;
	/**
	 * Zone, coordCentre, rescue point and group each come as an id field plus a separate name
	 * field, and nothing in the class keeps each pair consistent.
	 */
	private Integer zoneId;
	private Integer coordCentreId;
	private Integer rescuePointId;
	private String zone;
	private String coordCentre;
	private String rescuePoint;
	private Integer groupId;
	private String group;
	/**
	 * Primitive int, so it starts at 0 instead of null like the boxed fields, and an unset count
	 * cannot be told apart from a count of zero.
	 */
	private int alivePacketMissCount;
	private Long alivenessAckTime;

	/**
	 * Leaves every object field null and alivePacketMissCount at 0; all state comes from the
	 * setters.
	 */
	public AgentLoginHistoryDTO() {
	}
	
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	
	public void setAgentRole(Integer agentRole) {
		this.agentRole = agentRole;
	}
	
	public void setAgentType(Integer agentType) {
		this.agentType = agentType;
	}
	
	public void setAlivePacketMissCount(int alivePacketMissCount) {
		this.alivePacketMissCount = alivePacketMissCount;
	}
	
	public void setAlivenessAckTime(Long alivenessAckTime) {
		this.alivenessAckTime = alivenessAckTime;
	}
	
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	
	public void setCoordCentre(String coordCentre) {
		this.coordCentre = coordCentre;
	}
	
	public void setCoordCentreId(Integer coordCentreId) {
		this.coordCentreId = coordCentreId;
	}
	
	public void setGroup(String group) {
		this.group = group;
	}
	
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	
	public void setId(Long id) {
		this.id = id;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	
	public void setLoginTime(Long loginTime) {
		this.loginTime = loginTime;
	}
	
	public void setLogoutTime(Long logoutTime) {
		this.logoutTime = logoutTime;
	}
	
	public void setLogoutType(Integer logoutType) {
		this.logoutType = logoutType;
	}
	
	public void setPartitionKey(Date partitionKey) {
		this.partitionKey = partitionKey;
	}
	
	public void setRescuePoint(String rescuePoint) {
		this.rescuePoint = rescuePoint;
	}
	
	public void setRescuePointId(Integer rescuePointId) {
		this.rescuePointId = rescuePointId;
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
		// Lists all 22 fields in declaration order through the getters; null values print as null,
		// and partitionKey prints through Date's own toString.
		return "AgentLoginHistoryDTO(id=" + this.getId() + ", loginId=" + this.getLoginId() + ", agentName="
				+ this.getAgentName() + ", agentType=" + this.getAgentType() + ", authToken=" + this.getAuthToken()
				+ ", loginTime=" + this.getLoginTime() + ", logoutTime=" + this.getLogoutTime() + ", logoutType="
				+ this.getLogoutType() + ", partitionKey=" + this.getPartitionKey() + ", voipExtn=" + this.getVoipExtn()
				+ ", agentRole=" + this.getAgentRole() + ", serviceId=" + this.getServiceId() + ", zoneId="
				+ this.getZoneId() + ", coordCentreId=" + this.getCoordCentreId() + ", rescuePointId="
				+ this.getRescuePointId() + ", zone=" + this.getZone() + ", coordCentre=" + this.getCoordCentre()
				+ ", rescuePoint=" + this.getRescuePoint() + ", groupId=" + this.getGroupId() + ", group="
				+ this.getGroup() + ", alivePacketMissCount=" + this.getAlivePacketMissCount() + ", alivenessAckTime="
				+ this.getAlivenessAckTime() + ")";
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
	
	public Integer getAgentType() {
		return agentType;
	}
	
	public String getAuthToken() {
		return authToken;
	}
	
	public Long getLoginTime() {
		return loginTime;
	}
	
	public Long getLogoutTime() {
		return logoutTime;
	}
	
	public Integer getLogoutType() {
		return logoutType;
	}
	
	public Date getPartitionKey() {
		return partitionKey;
	}
	
	public Integer getVoipExtn() {
		return voipExtn;
	}
	
	public Integer getAgentRole() {
		return agentRole;
	}
	
	public Integer getServiceId() {
		return serviceId;
	}
	
	public Integer getZoneId() {
		return zoneId;
	}
	
	public Integer getCoordCentreId() {
		return coordCentreId;
	}
	
	public Integer getRescuePointId() {
		return rescuePointId;
	}
	
	public String getZone() {
		return zone;
	}
	
	public String getCoordCentre() {
		return coordCentre;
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

	/**
	 * Never returns null, unlike the other getters, because the backing field is a primitive.
	 */
	public int getAlivePacketMissCount() {
		return alivePacketMissCount;
	}

	public Long getAlivenessAckTime() {
		return alivenessAckTime;
	}

}
