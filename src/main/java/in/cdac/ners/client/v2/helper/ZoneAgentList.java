/*
 * Groups the agents logged in for one zone with that zone's id, name, service type and online
 * flag. The no-argument constructor starts with an empty ArrayList. The full constructor and
 * setAgentList store whatever list reference they are given. addAgentLoginLive and
 * removeAgentLoginLive both change that stored list in place.
 */
package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.dto.ners.AgentLoginLiveDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.ToString;

/**
 * Internal class used to wrap live agent list data for each of the zones.
 *
 */
@ToString
public class ZoneAgentList implements Serializable {

    private static final long serialVersionUID = -4972916963384554846L;

    private Integer zoneId;

    private String zoneName;

    private ServiceType serviceType;

    private boolean onlineStatus;

    /**
     * Other code may hold the same list instance, since both the constructor and the setter keep
     * the reference they receive. Any change made through this class is then visible to that code
     * too.
     */
    private List<AgentLoginLiveDTO> agentList;

    public void setAgentList(List<AgentLoginLiveDTO> agentList) {
        this.agentList = agentList;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * No copy or null check is made, so a null or read-only agentList makes the later add and
     * remove calls throw.
     */
    public ZoneAgentList(Integer zoneId, String zoneName, ServiceType serviceType,
                         boolean onlineStatus, List<AgentLoginLiveDTO> agentList) {
        this.zoneId = zoneId;
        this.zoneName = zoneName;
        this.serviceType = serviceType;
        this.onlineStatus = onlineStatus;
        this.agentList = agentList;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public List<AgentLoginLiveDTO> getAgentList() {
        return agentList;
    }

    /**
     * Creates a zone with an empty agent list
     */
    public ZoneAgentList() {
        // Starting with an empty list means add and remove work at once on an instance built this
        // way.
        agentList = new ArrayList<AgentLoginLiveDTO>();
    }

    /**
     * Duplicates are not checked, so adding the same agent twice leaves two entries. The argument
     * is returned unchanged.
     */
    public AgentLoginLiveDTO addAgentLoginLive(AgentLoginLiveDTO agentLoginLiveDTO) {
        getAgentList().add(agentLoginLiveDTO);
        return agentLoginLiveDTO;
    }

    public AgentLoginLiveDTO removeAgentLoginLive(AgentLoginLiveDTO agentLoginLiveDTO) {
        // List.remove drops only the first element equal to the argument. The argument is returned
        // whether or not a match was found, so the return value does not show that anything was
        // removed.
        getAgentList().remove(agentLoginLiveDTO);
        return agentLoginLiveDTO;
    }
}
