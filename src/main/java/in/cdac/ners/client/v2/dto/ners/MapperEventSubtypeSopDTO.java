/*
 * Groups one event type and subtype, each given by both a name and an Integer id, with an
 * IndexSopDTO, a resource count and enum-typed agent, signal, event status and service settings.
 * All thirteen properties are plain mutable fields with paired setters and getters, with no
 * validation, and are null until set. toString prints them in declaration order, delegating to the
 * nested DTO and the enums for their parts.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import in.cdac.ners.client.v2.constants.enumerations.EventStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.constants.enumerations.SignalStatus;
import in.cdac.ners.client.v2.dto.ners.pub.IndexSopDTO;

import java.io.Serializable;

public class MapperEventSubtypeSopDTO implements Serializable {
	private static final long serialVersionUID = 6361407059223907662L;
	private Integer mapperId;
	/**
	 * Type and subtype each appear as a name and a separate id; nothing here keeps a name and its
	 * id consistent, so setting one leaves the other unchanged.
	 */
	private String eventType;
	private Integer eventTypeId;
	private Integer eventSubtypeId;
	private String eventSubtype;
	/**
	 * Bare Integer with no range enforced here; any value, including null, is stored as given.
	 */
	private Integer sopMode;
	/**
	 * Boxed Boolean: null means not set, and using it directly in a condition while null throws
	 * NullPointerException.
	 */
	private Boolean enforce;
	private AgentType agentType;
	private SignalStatus signalStatus;
	private EventStatus eventStatus;
	/**
	 * Stores the given IndexSopDTO reference itself, so changes made through another reference
	 * show up here.
	 */
	private IndexSopDTO sop;
	/**
	 * Despite its name this field holds a ServiceType enum constant, not a numeric id, so its
	 * setter and getter take and return the enum.
	 */
	private ServiceType serviceId;
	private Integer resourceCount;

	public void setAgentType(AgentType agentType) {
		this.agentType = agentType;
	}
	public void setEnforce(Boolean enforce) {
		this.enforce = enforce;
	}
	public void setEventStatus(EventStatus eventStatus) {
		this.eventStatus = eventStatus;
	}
	public void setEventSubtype(String eventSubtype) {
		this.eventSubtype = eventSubtype;
	}
	public void setEventSubtypeId(Integer eventSubtypeId) {
		this.eventSubtypeId = eventSubtypeId;
	}
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	public void setEventTypeId(Integer eventTypeId) {
		this.eventTypeId = eventTypeId;
	}
	public void setMapperId(Integer mapperId) {
		this.mapperId = mapperId;
	}
	public void setResourceCount(Integer resourceCount) {
		this.resourceCount = resourceCount;
	}
	public void setServiceId(ServiceType serviceId) {
		this.serviceId = serviceId;
	}
	public void setSignalStatus(SignalStatus signalStatus) {
		this.signalStatus = signalStatus;
	}
	public void setSop(IndexSopDTO sop) {
		this.sop = sop;
	}
	public void setSopMode(Integer sopMode) {
		this.sopMode = sopMode;
	}

	@Override
	public String toString() {
		// Enum fields print through their own toString, which by default is the constant name, and
		// sop prints through IndexSopDTO's toString; any unset field prints as null.
		return "MapperEventSubtypeSopDTO(" +
				"mapperId="+getMapperId()+
				", eventType="+getEventType()+
				", eventTypeId="+getEventTypeId()+
				", eventSubtypeId="+getEventSubtypeId()+
				", eventSubtype="+getEventSubtype()+
				", sopMode="+getSopMode()+
				", enforce="+getEnforce()+
				", agentType="+getAgentType()+
				", signalStatus="+getSignalStatus()+
				", eventStatus="+getEventStatus()+
				", sop="+getSop()+
				", serviceId="+getServiceId()+
				", resourceCount="+getResourceCount()+
				")";
	}
	public Integer getMapperId() {
		return mapperId;
	}
	public String getEventType() {
		return eventType;
	}
	public Integer getEventTypeId() {
		return eventTypeId;
	}
	public Integer getEventSubtypeId() {
		return eventSubtypeId;
	}
	public String getEventSubtype() {
		return eventSubtype;
	}
	public Integer getSopMode() {
		return sopMode;
	}
	public Boolean getEnforce() {
		return enforce;
	}
	public AgentType getAgentType() {
		return agentType;
	}
	public SignalStatus getSignalStatus() {
		return signalStatus;
	}
	public EventStatus getEventStatus() {
		return eventStatus;
	}
	public IndexSopDTO getSop() {
		return sop;
	}
	public ServiceType getServiceId() {
		return serviceId;
	}
	public Integer getResourceCount() {
		return resourceCount;
	}
}
