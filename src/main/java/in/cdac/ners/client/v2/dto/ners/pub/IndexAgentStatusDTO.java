/*
 * Holds one agent status entry as a Serializable bean: a numeric id, an enable flag, a status code
 * and its description, with accessors that Lombok generates.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class IndexAgentStatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@Getter @Setter
	private Integer statusId;

	@Getter @Setter
	private Boolean isenable;

	@Getter @Setter
	private String status;

	@Getter @Setter
	private String statusDesc;

	@Override
	public String toString() {
		// String concatenation turns any unset field into the text "null", so this never throws.
		return "IndexAgentStatusDTO(statusId=" + getStatusId()  +", isenable="+ getIsenable()  + ", status=" + getStatus() 
				+ ", statusDesc=" + getStatusDesc()  + ")";
	}
}
