/*
 * Serializable holder for a person's number, name, contact and location details; Lombok generates
 * accessors, toString, and both the no-arg and all-field constructors.
 */
package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.constants.enumerations.Gender;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * object to represent a PersonInfo entity
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class PersonInfo implements Serializable {

	private static final long serialVersionUID = -1964434044399770152L;

	private Long personNo;
	private String personNoTsp;
	private String personName;
	private String personAddress;
	private String personCity;
	private String personPincode;

	private String personDistrict;

	private Long alternateNo;
	private Integer age;
	private Gender gender;
	private String emailAddress;

	/**
	 * Kept apart from the flat address fields above, and nothing here keeps the two in step.
	 */
	private Address address;

	/**
	 * Partial constructor: personCity, alternateNo, age, gender and emailAddress stay null unless
	 * set later through setters.
	 */
	public PersonInfo(Long personNo, String personNoTsp, String personName, String personAddress,
			String personPincode, String personDistrict, Address address) {
		this.personNo = personNo;
		this.personNoTsp = personNoTsp;
		this.personName = personName;
		this.personAddress = personAddress;
		this.personPincode = personPincode;
		this.personDistrict = personDistrict;
		this.address = address;
	}

}
