/*
 * Holds one event status entry as a Serializable bean: an id, a short status, its description and
 * an enable flag, with accessors that Lombok generates. toString prints all four fields, showing
 * null for any field left unset.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class IndexEventStatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@Setter @Getter
	private Integer eventStatusId;

	@Setter @Getter
	private String eventStatus;

	@Setter @Getter
	private String eventStatusDesc;

	@Setter @Getter
	private Boolean isenable;

	@Override
	public String toString() {
		return "IndexEventStatusDTO(eventStatusId=" + getEventStatusId() + ", eventStatus=" + getEventStatus()
				+ ", eventStatusDesc=" + getEventStatusDesc() + ", isenable=" + getIsenable() + ")";
	}

}
