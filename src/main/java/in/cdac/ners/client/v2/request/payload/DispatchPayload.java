/*
 * Carries a dispatch request made of the CRM VoIP extension, the event id and one dispatcher per
 * service type, and checks both its own fields and every dispatcher entry.
 */
package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.DispatcherInfo;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class DispatchPayload implements Serializable {
	private static final long serialVersionUID = -3714206326936070079L;
	private @NonNull Integer crmVoipExtension;
	private @NonNull Long eventId;
	private @NonNull HashMap<ServiceType, DispatcherInfo> dispatcherAllocation;

	public boolean isValid() {
		// An empty allocation map fails here, so the loop below never runs on it.
		boolean isValid = StringUtils.isValidInt(crmVoipExtension) && StringUtils.isValidLong(eventId) && !StringUtils.isEmpty(dispatcherAllocation) && dispatcherAllocation.size() > 0;
		if (isValid) {
			// Each dispatcher's own isValid decides the result, and the loop stops at the first
			// false; with two entries where the first one fails, the result is false and the
			// second is not checked.
			for (ServiceType serviceType : dispatcherAllocation.keySet()) {
				isValid = dispatcherAllocation.get(serviceType).isValid();
				if (!isValid) {
					break;
				}
			}
		}
		return isValid;
	}
}
