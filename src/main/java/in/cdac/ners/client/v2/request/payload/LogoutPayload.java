package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.LogoutType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import java.io.Serializable;

/**
 * This class has all the parameters to trigger logout for the Agents
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LogoutPayload implements Serializable {

    // Serial version UID for this class
    private static final long serialVersionUID = -6366262524117199846L;
    /**
     * Lombok rejects null here in the all-args constructor and the setter. The no-args constructor
     * can still leave it null, which isValid reports.
     */
    private @NonNull LogoutType logoutType;

    public boolean isValid() {
        return logoutType != null;
    }

}
