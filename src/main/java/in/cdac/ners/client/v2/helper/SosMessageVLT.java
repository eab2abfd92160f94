/*
 * Carries an SOS alert raised for a vehicle: the sender and owner mobile numbers, device
 * identifier, one GPS fix, and the vehicle's registration details. Lombok generates the accessors,
 * toString and both constructors, and isValid decides whether the alert holds enough data to be
 * used.
 */
package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.constants.enumerations.SosMessageType;
import in.cdac.ners.client.v2.utils.StringUtils;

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
public class SosMessageVLT implements Serializable {
    private static final long serialVersionUID = -9181296601488586766L;
    public SosMessageType sosType;
    public Long mobileNo;
    public String imeiNo;
    private double latitude;
    private double longitude;
    private double altitude;
    private double speed;
    private double gpsAccuracy;
    private long gpsPacketTime;
    private String vehicleRegNo;
    private String vehicleType;
    private String vehicleCategory;
    private String ownerName;
    private Long ownerMobileNo;
    private String registeredStateCode;

    /**
     * Checks whether the SOS request data passed is valid or not
     *
     * @return true if the SOS request data is valid
     */

    public boolean isValid() {
        // Because && short-circuits, sosType.getValue() runs only after every earlier check
        // passes. The final test accepts only types whose value is at least that of
        // EMERGENCY_SOS_MSG_VLT. The GPS fields, imeiNo and vehicleCategory play no part in the
        // check.
        return StringUtils.isValidMobileNo(mobileNo)
                && StringUtils.isValidMobileNo(ownerMobileNo)
                && !StringUtils.isEmpty(vehicleRegNo)
                && !StringUtils.isEmpty(ownerName)
                && !StringUtils.isEmpty(vehicleType)
                && !StringUtils.isEmpty(sosType)
                && sosType.getValue() >= SosMessageType.EMERGENCY_SOS_MSG_VLT.getValue();
    }
}
