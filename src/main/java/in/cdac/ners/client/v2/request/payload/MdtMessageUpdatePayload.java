/*
 * Carries a status update for an MDT outbox message: which message, its new status, and optional
 * coordinates, distances and times recorded at each stage from delivery to closure. Lombok
 * generates the getters, setters, toString and both constructors. isValid reports whether the
 * payload is usable: it needs a status and a valid message id, and the status must be one of an
 * accepted set.
 */
package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class MdtMessageUpdatePayload implements Serializable
{
	private static final long serialVersionUID = 4069770329466848126L;

	/**
	 * Lombok adds null checks for this field and messageId to the generated setter and all-args
	 * constructor, which throw NullPointerException on null; the no-args constructor still leaves
	 * both null.
	 */
	@NonNull
	private MdtOutboxMessageStatus messageStatus;

	private long replyId;

	@NonNull
	private Long messageId;

	private String messageContent;

	private boolean halatReportFlag;

	private String coordsOnMsgDelivery;

	private String coordsOnMsgRead;

	private String coordsOnMsgAccept;

	private String coordsOnMsgReject;

	private String coordsOnEnroute;

	private String coordsOnReach;

	private String coordsOnClose;

	private Double distanceFromReachToDestination;

	private Double distanceFromEnrouteToReach;

	private Long deliveredTime;

	private Long readTime;

	private Long responseTime;

	private Long actionStartTime;

	private Long actionEndTime;

	private Long reachTime;

	private Long closureTime;

	private Long localPoliceReachTime;

	public boolean isValid()
	{
		if (StringUtils.isEmpty(this.messageStatus) || !StringUtils.isValidLong(this.messageId))
		{
			return false;
		}
		else
		{
			// Only the statuses listed here make the payload valid; any other
			// MdtOutboxMessageStatus constant goes to default and returns false, so a newly added
			// status stays rejected until it is listed.
			switch (this.messageStatus)
			{
			case ERROR_IN_DATA:
			case MESSAGE_SENT:
			case DELIVERED:
			case MESSAGE_READ:
			case MESSAGE_ACCEPTED:
			case EN_ROUTE:
			case REACHED_INCIDENT_LOCATION:
			case TASK_ABORTED_BY_MDT:
			case TASK_COMPLETED_BY_MDT:
			case MESSAGE_REJECTED:
			case LOCAL_POLICE_REACHED:
			case TASK_ABORTED_BY_CAD:
				return true;

			default:
				return false;
			}
		}
	}
}
