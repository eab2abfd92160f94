/*
 * Serializable snapshot of a rescuer's mobile number, last known position, timestamps, name and
 * verification flags, with Lombok-generated accessors, toString and constructors.
 */
package in.cdac.ners.client.v2.helper;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class RescuerInfo implements Serializable {
	
	private static final long serialVersionUID = -1828970768600192453L;
	
	private Long mobileNo;
	/**
	 * Primitive doubles, so an unset position reads as 0.0 rather than null.
	 */
	private double currentLatitude;
	private double currentLongitude;
	private Long gpsPacketTime;
	private Long lastUpdateTime;
	private String personName;
	private Boolean verifiedUser;
	private Boolean kycAvailable;
}
