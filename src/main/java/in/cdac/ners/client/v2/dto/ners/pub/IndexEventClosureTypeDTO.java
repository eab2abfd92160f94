/*
 * Holds one event closure type entry as a Serializable bean: an id, a name, an enable flag, a
 * service id and a Boolean isEventClosure flag. Lombok generates the accessors, and toString
 * prints all five fields through the getters.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class IndexEventClosureTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@Getter @Setter
	private Integer closureTypeId;

	@Getter @Setter
	private String closureType;

	@Getter @Setter
	private Boolean isenable;

	@Getter @Setter
	private Integer serviceId;

	@Getter @Setter
	private Boolean isEventClosure;

	@Override
	public String toString() {
		return "IndexEventClosureTypeDTO(closureTypeId=" +  getClosureTypeId() + ", closureType="
				+ getClosureType()  + ", isenable=" + getIsenable()  + ", serviceId=" + getServiceId() 
				+ ", isEventClosure=" + getIsEventClosure() + ")";
	}
}
