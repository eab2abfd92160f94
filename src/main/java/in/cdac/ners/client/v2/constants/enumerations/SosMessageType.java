/*
 * Kinds of SOS-related message, numbered 0 to 8 without gaps. getValue gives the number and
 * getTypeByValue maps a number back.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum SosMessageType implements Serializable{

	EMERGENCY_SOS_MSG(0), 
	CONTROL_CENTRE_TRACK_MSG(1), 
	USER_REQUESTED_TRACK_MSG(2), 
	STOP_TRACK_MSG(3), 
	CANCEL_SOS_MSG(4), 
	STOP_SOS_MSG(5), 
	CONFIG_REPLY_SM(6), 
	USR_LOCATION_UPDATE(7),
	EMERGENCY_SOS_MSG_VLT(8);

	
	int value;

	private SosMessageType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Numbers outside 0–8 give null.
	 */
	public static SosMessageType getTypeByValue(int value) {
		for (SosMessageType obj : SosMessageType.values()) {
			if (value == obj.value) {
				return obj;
			}
		}
		return null;
	}
}
