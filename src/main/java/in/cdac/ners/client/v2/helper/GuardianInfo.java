/*
 * Serializable guardian record with Lombok data methods. Both contact numbers are primitive longs,
 * so an unset number reads as 0, not null.
 */
package in.cdac.ners.client.v2.helper;

import java.io.Serializable;

import lombok.Data;

@Data
public class GuardianInfo implements Serializable {
	private static final long serialVersionUID = 6662738341486164447L;

	private String name;
	private String relation;

	private long primaryContactNo;
	private long secondaryContactNo;

	private String gender;
	private String address;
}
