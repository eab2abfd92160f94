package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.util.Hashtable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

/**
 * Lombok rejects a null voipExtension or vehicleAllocation in the all-args constructor and
 * setters, but a no-args instance can still hold nulls.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MdtDispatchPayload implements Serializable {
	private static final long serialVersionUID = -3714206326936070079L;

	private @NonNull Integer voipExtension; // the voip extension to which the message needs to be dispatched
	private Long eventId; // the event id of the mission if this is a mission related message
	private MdtOutboxMessageType messageType; // the outbox msg type
	private MdtControlMessagePayload controlMessage; // the control message
	private Long resourceId; // the resource id of an image, video or voice message
	private String mdtMessage; // the actual text message that is displayed on MDT
	/** The vehicle allocation */
	private @NonNull Hashtable<String, String> vehicleAllocation;

	public boolean isValid() {
		if (!StringUtils.isValidInt(voipExtension) || StringUtils.isEmpty(vehicleAllocation)
				|| StringUtils.isEmpty(messageType)) {
			return false;
		}

		// --------- check if event id, mdt message, control message is valid based on
		// message type ---------------
		switch (messageType) {
		// Only checks that a control payload is present; its own isValid is not called.
		case CONTROL_MESSAGE:
			if (StringUtils.isEmpty(controlMessage)) {
				return false;
			}
			break;
		case MISSION_ABORTED:
		case NEW_LOCATION_UPDATE:
		case NEW_TEXT_LOCATION_UPDATE:
		case NEW_TEXT_MESSAGE:
		case NEW_TEXT_UPDATE:
			if (StringUtils.isEmpty(mdtMessage) || !StringUtils.isValidLong(eventId)) {
				return false;
			}
			break;
		case NEW_BROADCAST_MESSAGE:
		case NEW_INFO_MESSAGE:
			if (StringUtils.isEmpty(mdtMessage)) {
				return false;
			}
			break;
		case NEW_IMAGE_MESSAGE:
		case NEW_VIDEO_MESSAGE:
		case NEW_VOICE_MESSAGE:
			if (StringUtils.isEmpty(mdtMessage) || !StringUtils.isValidLong(resourceId)) {
				return false;
			}
			break;
		// An unlisted type fails validation, so a new outbox type needs its own case here.
		default:
			return false;
		}

		return true;
	}
}
