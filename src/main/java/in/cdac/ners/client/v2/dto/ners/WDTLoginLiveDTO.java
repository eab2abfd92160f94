/*
 * Carries one live agent login: who logged in and when, their auth token, agent type and role, and
 * the service, zone, coordination centre and rescue point they belong to.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.constants.enumerations.AgentRole;
import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import lombok.Data;

import java.io.Serializable;

@Data
public class WDTLoginLiveDTO implements Serializable {

    private static final long serialVersionUID = -887685164117799802L;
    private String loginId;
    private String agentName;
    private Long loginTime;
    private String authToken;
    private AgentType agentType;
    private AgentRole agentRole;
    /**
     * Unlike the Integer ids below, the service's id field holds the ServiceType enum itself.
     */
    private ServiceType serviceId;
    private String service;
    private Integer zoneId;
    private String zone;
    private Integer coordCentreId;
    private String coordCentre;
    private Integer rescuePointId;
    private String rescuePoint;
}
