/*
 * Serializable record of one signal forward, holding the rule and forward type, the originating
 * agent name and extension, the target agent, group and phone number, and the signal id, with
 * isValid reporting whether the fields a forward needs are filled.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.constants.enumerations.ForwardType;
import in.cdac.ners.client.v2.utils.StringUtils;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
public class NersSignalForwardedDetailDTO implements Serializable {

    private static final long serialVersionUID = 828579531035240234L;
    private Long id;
    
    private @NonNull String forwardRule;
    
    private @NonNull ForwardType forwardType;
    
    private Long forwardedTime;
    
    private @NonNull String origAgentName;
    
    private @NonNull Integer origVoipExtn;
    
    private @NonNull Long signalId;
    
    private String targetAgentName;
    
    private @NonNull Integer targetGroupId;
    
    private @NonNull Long targetPhoneNo;
    
    /**
     * Only forwardRule, forwardType, origAgentName, origVoipExtn, targetPhoneNo and signalId are
     * examined; targetGroupId, targetAgentName, forwardedTime and id can be unset and the object
     * still passes.
     */
    public boolean isValid() {
    	return (!StringUtils.isEmpty(forwardRule) && !StringUtils.isEmpty(forwardType) &&
    			!StringUtils.isEmpty(origAgentName) && StringUtils.isValidInt(origVoipExtn) &&
    			StringUtils.isValidLong(targetPhoneNo) && StringUtils.isValidLong(signalId));
    }

}
