package in.cdac.ners.client.v2.helper;

import java.io.Serializable;

import lombok.Data;

/**
 * Address split into parts. The field names are the JSON names.
 */
@Data
public class Address implements Serializable {
	private static final long serialVersionUID = 3120589384263521745L;

	private String doorNo;
	private String buildingName;
	private String streetName;
	private String locality;
	private String place;
	private String taluk;
	private String district;
	private String pinCode;

	/**
	 * Boxed, so a missing location is null.
	 */
	private Double latitude;
	private Double longitude;
}
