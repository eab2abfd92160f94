/*
 * Holds one caller's details from a location lookup: phone numbers, coordinates, name, address,
 * age, gender, guardian, transaction id and provider. Lombok adds the accessors, toString and both
 * constructors.
 */
package in.cdac.ners.client.v2.helper.lbs;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class LbsCallerInfo implements Serializable {

	private static final long serialVersionUID = -5651415815155280318L;
	/**
	 * Boxed types let absent values stay null, and the all-args constructor takes its parameters
	 * in declaration order.
	 */
	private Long mobileNo;
	private Double latitude;
	private Double longitude;
	private String callerName;
	private String callerAddress;
	private String callerState;
	private Integer age;
	private String gender;
	private Long alternateNo;
	private String guardianName;
	private String transactionId;
	private String provider;
}
