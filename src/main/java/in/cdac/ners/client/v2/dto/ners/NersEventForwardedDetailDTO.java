/*
 * Serializable record of an event forwarded from an originating agent and extension to a target
 * extension and group, under a named rule and forward type. Lombok adds null checks to the setters
 * of the @NonNull fields, so passing null to them throws NullPointerException. Fields still start
 * as null in a new instance, so callers need isValid.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.constants.enumerations.ForwardType;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.utils.StringUtils;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@ToString
public class NersEventForwardedDetailDTO implements Serializable {

	private static final long serialVersionUID = -2670731830878867821L;
	@Getter
	private Long id;
	@Getter
	@NonNull
	private String forwardRule;
	@Getter
	@NonNull
	private ForwardType forwardType;
	@Getter
	private Long forwardedTime;
	@Getter
	@NonNull
	private ServiceType serviceType;
	@Getter
	@NonNull
	private String origAgentName;
	@Getter
	@NonNull
	private Integer origVoipExtn;
	@Getter
	private String targetAgentName;
	@Getter
	@NonNull
	private Integer targetVoipExtn;
	@Getter
	@NonNull
	private Integer targetGroupId;
	@Getter
	@NonNull
	private Long eventId;

	public boolean isValid() {
		// The rule, service type, forward type and origin name go through StringUtils.isEmpty, the
		// extensions through isValidInt and eventId through isValidLong. id, forwardedTime,
		// targetAgentName and targetGroupId are not checked.
		return !StringUtils.isEmpty(this.forwardRule) && !StringUtils.isEmpty(this.serviceType) && !StringUtils.isEmpty(this.forwardType)  && !StringUtils.isEmpty(this.origAgentName) && StringUtils.isValidInt(this.origVoipExtn) && StringUtils.isValidInt(this.targetVoipExtn) && StringUtils.isValidLong(this.eventId);
	}
}
