package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

/**
 * Lombok adds null checks for controlMsgType to the all-args constructor and setter, but the
 * no-args constructor leaves it null, so isValid checks it again.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MdtControlMessagePayload implements Serializable {
	/**
	 * Changing this value stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 7775553436761148179L;

	private @NonNull MdtControlMessageType controlMsgType; // type of message
	/** Used - Agent_ModifyInfo_MDT, Agent_StatusChange_MDT, Agent_Reconfigure_MDT, MDT_StatusChange_CAD, MDT_CallBack_CAD */
	private Integer voipExtn; // the voip extension of sender
	/** Used - MDT_ModifyInfo_CAD, MDT_StatusChange_CAD, MDT_CallBack_CAD */
	private String mdtReferenceId; // reference id of MDT
	/** Used - Agent_StatusChange_MDT, MDT_StatusChange_CAD */
	private MdtStatus mdtStatus; // current status of MDT
	/** Used - ALL MDT messages */
	private String message; // control message
	/** Used - Agent_ModifyInfo_MDT, MDT_ModifyInfo_CAD */
	private String callSign; // call sign of MDT
	/** Used - Agent_ModifyInfo_MDT, MDT_ModifyInfo_CAD */
	private Long driverMobileNo; // mobile number of driver logged in to MDT
	/** Used - Agent_ModifyInfo_MDT */
	private String vehicleRegNo; // vehicle registration number of MDT
	/**
	 * isValid does not check eventId or mdtConfiguration for any type.
	 */
	private Long eventId; // mission id
	private MdtConfiguration mdtConfiguration;

	public boolean isValid() {
		// Every type needs a type and a message; the switch only adds rules for specific types.
		if (StringUtils.isEmpty(controlMsgType) || StringUtils.isEmpty(message)) {
			return false;
		}
		// ------------- Based on Control Message Type ---------------------
		switch (controlMsgType) {
		case Agent_ModifyInfo_MDT:
			if (!StringUtils.isValidInt(voipExtn)
					|| (StringUtils.isEmpty(callSign) && StringUtils.isEmpty(vehicleRegNo)
							&& !StringUtils.isValidMobileNo(driverMobileNo))) {
				return false;
			}
			break;
		case Agent_Reconfigure_MDT:
			if (!StringUtils.isValidInt(voipExtn)) {
				return false;
			}
			break;
		case Agent_StatusChange_MDT:
			if (!StringUtils.isValidInt(voipExtn) || StringUtils.isEmpty(mdtStatus)) {
				return false;
			}
			break;
		case MDT_CallBack_CAD:
			if (StringUtils.isEmpty(mdtReferenceId) || !StringUtils.isValidInt(voipExtn)) {
				return false;
			}
			break;
		case MDT_ModifyInfo_CAD:
			if (StringUtils.isEmpty(mdtReferenceId) || StringUtils.isEmpty(callSign)
					|| !StringUtils.isValidMobileNo(driverMobileNo)) {
				return false;
			}
			break;
		case MDT_StatusChange_CAD:
			if (StringUtils.isEmpty(mdtReferenceId) || StringUtils.isEmpty(mdtStatus) || !StringUtils.isValidInt(voipExtn)) {
				return false;
			}
			break;
		// A type without a case here passes on the type and message check alone.
		default:
			break;
		}

		return true;
	}
}
