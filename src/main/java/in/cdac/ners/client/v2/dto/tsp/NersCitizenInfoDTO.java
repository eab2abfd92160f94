/*
 * Holds a citizen's profile, address, guardians, device details and current position as a
 * serializable Lombok bean, with isValid checking only the phone number and name.
 */
package in.cdac.ners.client.v2.dto.tsp;

import in.cdac.ners.client.v2.helper.Address;
import in.cdac.ners.client.v2.helper.GuardianInfo;
import in.cdac.ners.client.v2.utils.StringUtils;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
public class NersCitizenInfoDTO implements Serializable{
	
	private static final long serialVersionUID = 7837699989478288751L;
	private Long mobileNo;
	private String personName;
	private String aadharNo;
	private Long alternateNo;
	private String dateOfBirth;
	private String gender;
	private Address address;
	private String districtCode;
	private String stateCode;
	private String imeiNo;
	/**
	 * These are primitive doubles, so an unset position reads as 0.0 rather than null.
	 */
	private double currentLatitude;
	private double currentLongitude;
	private List<GuardianInfo> guardianList;
	private Boolean rescuer;
	private String deviceType;
	private String fcmToken;
	
	public boolean isValid() {
		// String concatenation turns a null mobileNo into the text "null" before the phone check.
		if(!StringUtils.isValidPhoneNo(mobileNo + "") || StringUtils.isEmpty(personName))
		{
			return false;
		}

		return true;
	}
}
