/*
 * Holds an agent's login credentials and checks them in isValid, where the required fields depend
 * on the agent type. Lombok generates the accessors, equals, hashCode and both constructors. The
 * @NonNull fields are null-checked in the all-args constructor and in the setters, but the no-args
 * constructor leaves them null.
 */
package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.AgentRole;
import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import in.cdac.ners.client.v2.utils.StringUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import java.io.Serializable;

/**
 * This class has all the parameters to trigger Login for the Agents
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LoginPayload implements Serializable {

    // Serial version UID for this class
    private static final long serialVersionUID = 7853179275186657041L;
    private @NonNull AgentType agentType;
    private AgentRole agentRole;
    private @NonNull Integer voipExtension;
    private @NonNull Integer dialPrefix;
    private @NonNull String loginName;
    private @NonNull String loginPassword;
    private @NonNull String clientVersion;

    public boolean isValid() {
        // This check must stay before the switch, since switching on a null agentType throws
        // NullPointerException.
        if (StringUtils.isEmpty(agentType) || StringUtils.isEmpty(loginName) || StringUtils.isEmpty(loginPassword)
                || StringUtils.isEmpty(clientVersion)) {
            return false;
        }

        boolean isValid = true;
        // MDT_AGENT needs only the common fields, CRM_AGENT also needs voipExtension and
        // dialPrefix, and CAD_AGENT and CRS_AGENT need agentRole as well.
        switch (agentType) {
            case MDT_AGENT:
                break;
            case CRM_AGENT: {
                if ((!StringUtils.isValidInt(voipExtension)) || (!StringUtils.isValidInt(dialPrefix))) {
                    isValid = false;
                }
                break;
            }
            case CAD_AGENT: {
                if ((!StringUtils.isValidInt(voipExtension)) || (!StringUtils.isValidInt(dialPrefix))
                        || (StringUtils.isEmpty(agentRole))) {
                    isValid = false;
                }
                break;
            }
            case CRS_AGENT: {
                if ((!StringUtils.isValidInt(voipExtension)) || (!StringUtils.isValidInt(dialPrefix))
                        || (StringUtils.isEmpty(agentRole))) {
                    isValid = false;
                }
                break;
            }
            // Any agent type not listed above fails validation.
            default:
                isValid = false;
                break;
        }

        return isValid;
    }
}
