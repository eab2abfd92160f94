/*
 * Serializable location sample for an event: current coordinates, a trace string and a marked
 * time.
 */
package in.cdac.ners.client.v2.dto.ners;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@ToString
public class NersEventLocationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	@Getter
	private Long eventId;
	/**
	 * The coordinates are primitive doubles, so they default to 0.0 rather than null when unset.
	 */
	@Getter
	private double currentLatitude;	
	@Getter
	private double currentLongitude;	
	@Getter
	private String locationTrace;
	@Getter
	private Long markedTime;
}
