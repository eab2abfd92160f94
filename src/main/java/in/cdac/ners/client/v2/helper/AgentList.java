/*
 * Serializable holder pairing each of zoneId, coordCentreId and rescuePointId with its own list of
 * live agent logins; Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.dto.ners.AgentLoginLiveDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AgentList implements Serializable{
	
	private static final long serialVersionUID = -7505626817360725299L;
	private Integer zoneId;
	private List<AgentLoginLiveDTO> zoneAgentList;
	private Integer coordCentreId;
	private List<AgentLoginLiveDTO> coordCentreAgentList;
	private Integer rescuePointId;
	private List<AgentLoginLiveDTO> rescuePointAgentList;
	

}
