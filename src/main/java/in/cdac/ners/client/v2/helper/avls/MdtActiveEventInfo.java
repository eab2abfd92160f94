/*
 * Serializable holder that ties an event id and its main and sub types to an outbox message
 * status.
 */
package in.cdac.ners.client.v2.helper.avls;

import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The generated equals and hashCode use all four instance fields, and a null field counts as a
 * value.
 */
@ToString
@Setter
@Getter
@EqualsAndHashCode
public class MdtActiveEventInfo implements Serializable {

	private static final long serialVersionUID = 5404462060558738146L;

	private Long eventId;
	private String eventMainType;
	private String eventSubType;
	private MdtOutboxMessageStatus messageStatus;
}
