/*
 * Bundles a token string with the agent's group, profile, skills, VoIP extension, site, services
 * and role records. Lombok generates all accessors, equals, hashCode, toString and both
 * constructors, so the class holds no logic of its own.
 */
package in.cdac.ners.client.v2.response.payload;

import in.cdac.ners.client.v2.dto.mgt.AgentGroupInfoDTO;
import in.cdac.ners.client.v2.dto.mgt.AgentProfileDTO;
import in.cdac.ners.client.v2.dto.mgt.ConfigNersServiceDTO;
import in.cdac.ners.client.v2.dto.mgt.ConfigNersSiteDTO;
import in.cdac.ners.client.v2.dto.mgt.ConfigVoipExtnDTO;
import in.cdac.ners.client.v2.dto.mgt.MapperAgentRoleDTO;
import in.cdac.ners.client.v2.dto.mgt.pub.IndexAgentSkillDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LoginAckPayload implements Serializable {

	/**
	 * Keeping this fixed lets earlier serialized forms still deserialize.
	 */
	private static final long serialVersionUID = 3184239189962984867L;

	private String authToken;

	/**
	 * The all-args constructor takes fields in declaration order, so reordering them changes every
	 * caller's argument order.
	 */
	private AgentGroupInfoDTO agentGroupInfo;
	private AgentProfileDTO agentProfile;
	private List<IndexAgentSkillDTO> agentSkills;
	private ConfigVoipExtnDTO configVoipExtn;

	private ConfigNersSiteDTO configNersSite;
	private List<ConfigNersServiceDTO> configNersService;
	private MapperAgentRoleDTO agentRoleInfo;
	
}
