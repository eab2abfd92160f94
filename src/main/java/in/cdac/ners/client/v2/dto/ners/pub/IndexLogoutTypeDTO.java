/*
 * Holds one logout type entry as a Serializable bean: a numeric type code, an enable flag and a
 * description, with Lombok accessors. toString prints all three fields through the getters.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class IndexLogoutTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@Getter @Setter
	private Integer logoutType;

	@Getter @Setter
	private Boolean isenable;

	@Getter @Setter
	private String logoutTypeDesc;

	@Override
	public String toString() {
		return "IndexLogoutTypeDTO(logoutType=" +  getLogoutType()  + ", isenable=" + getIsenable()  
				+ ", logoutTypeDesc=" + getLogoutTypeDesc()  + ")";
	}
}
