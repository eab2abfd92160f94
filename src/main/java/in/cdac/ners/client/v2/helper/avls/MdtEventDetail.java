/*
 * A serializable data holder for one event: its id, service type and status, the CAD agent and
 * extensions, and, for each of the zone, coordination-centre and rescue-point levels, an id, name,
 * agent, action text and three timestamps; Lombok generates accessors, equals, hashCode and
 * toString over every field.
 */
package in.cdac.ners.client.v2.helper.avls;

import in.cdac.ners.client.v2.constants.enumerations.ServiceStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class MdtEventDetail implements Serializable
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3944225435169467328L;
    
    private Long eventId;
    
    private ServiceType serviceId;

    private ServiceStatus serviceStatus;

    private String additionalInfoCad;

    private String cadAgentName;

    private Integer cadVoipExtn;
    private Integer origCadVoipExtn;

    private Integer zoneId;

    private String zoneName;

    private String zoneAgentName;
    
    /**
     * Timestamps are Long wrappers, so null can stand for a step not yet recorded.
     */
    private Long zoneReadTime;

    private String actionTakenzone;

    private Long zoneActionTime;

    private Long zoneUpdateTime;

    private Integer coordCentreId;

    private String coordCentreName;

    private String coordCentreAgentName;

    private Long coordCentreReadTime;

    private String actionTakenCoordCentre;

    private Long coordCentreActionTime;

    private Long coordCentreUpdateTime;

    private Integer rescuePointId;

    private String rescuePointName;

    private String rescuePointAgentName;

    private Long rescuePointReadTime;

    private String actionTakenRescuePoint;

    private Long rescuePointActionTime;

    private Long rescuePointUpdateTime;

    private String additionalInfoCrm;
    
}
