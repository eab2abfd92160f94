/*
 * Bundles six reference lists into one serializable payload: districts, priorities, event types,
 * closure types, agent skills and services. The lists are filled either through the six-argument
 * constructor or through Lombok setters. @Data also derives equals, hashCode and toString from all
 * six lists.
 */
package in.cdac.ners.client.v2.response.payload;

import in.cdac.ners.client.v2.dto.mgt.pub.IndexAgentSkillDTO;
import in.cdac.ners.client.v2.dto.mgt.pub.IndexDistrictCodeDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexEventClosureTypeDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexEventTypeDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexPriorityDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexServicesDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class IndexDataListPayload implements Serializable {

    private static final long serialVersionUID = 9096688240155092232L;
    private List<IndexDistrictCodeDTO> districts;
    private List<IndexPriorityDTO> priorities;
    private List<IndexEventTypeDTO> eventTypes;
    private List<IndexEventClosureTypeDTO> closureTypes;
    private List<IndexAgentSkillDTO> agentSkills;
    private List<IndexServicesDTO> services;

    /**
     * Stores each given list reference as it is, without copying, so later changes to a caller's
     * list show through; any argument may be null.
     */
    public IndexDataListPayload(List<IndexDistrictCodeDTO> districts, List<IndexPriorityDTO> priorities,
            List<IndexEventTypeDTO> eventTypes, List<IndexEventClosureTypeDTO> closureTypes,
            List<IndexAgentSkillDTO> agentSkills, List<IndexServicesDTO> services) {
        this.districts = districts;
        this.priorities = priorities;
        this.eventTypes = eventTypes;
        this.closureTypes = closureTypes;
        this.agentSkills = agentSkills;
        this.services = services;
    }

    /**
     * Leaves every list null until a setter assigns it.
     */
    public IndexDataListPayload() {

    }
}
