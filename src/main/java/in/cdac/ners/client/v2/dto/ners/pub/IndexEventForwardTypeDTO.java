/*
 * Holds one event forward type entry as a Serializable bean: an id, a name and an enable flag,
 * with Lombok accessors. toString prints the three fields through the getters.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class IndexEventForwardTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@Getter @Setter
	private Integer forwardTypeId;

	@Getter  @Setter
	private String forwardType;

	@Getter  @Setter
	private Boolean isenable;

	@Override
	public String toString() {
		return "IndexEventForwardTypeDTO(forwardTypeId=" + getForwardTypeId()+", forwardType="+ getForwardType()
				+", isenable=" + getIsenable() +")";
	}

}
