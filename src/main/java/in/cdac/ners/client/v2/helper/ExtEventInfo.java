/*
 * Serializable carrier for an externally reported event: its type and subtype as text and as
 * numeric ids, the district code, complaint text, call landing time, coordinates, addresses,
 * caller details, event id and priority. Lombok adds setters, getters and toString. Only the
 * implicit no-arg constructor exists.
 */
package in.cdac.ners.client.v2.helper;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class ExtEventInfo implements Serializable {

	private static final long serialVersionUID = 908322839772221201L;

	@Getter
	private String eventType;
	@Getter
	private String eventSubType;
	@Getter
	private Integer eventTypeId;
	@Getter
	private Integer eventSubTypeId;
	@Getter
	private String districtCode;
	@Getter
	private String complaint;
	@Getter
	private String callLandingTime;
	@Getter
	private Double latitude;
	@Getter
	private Double longitude;
	@Getter
	private String incidentAddress;
	@Getter
	private Long callerNo;
	@Getter
	private String callerName;
	@Getter
	private String callerAddress;
	@Getter
	private Long eventId;
	@Getter
	private String priority;
}
