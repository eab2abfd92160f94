/*
 * Text tokens, each an at-sign followed by the constant name. getTypeByValue maps token text back
 * to its constant by exact match.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum SmsKeywords implements Serializable{
	
	CALLER("@CALLER"),
	CALLER_NO("@CALLER_NO"),
	EVENT("@EVENT"),
	SUBEVENT("@SUBEVENT"),
	EVENT_ID("@EVENT_ID"),
	VICTIM("@VICTIM"),
	VICTIM_NO("@VICTIM_NO"),
	VEHICLE_ID("@VEHICLE_ID"),
	VEHICLE_NO("@VEHICLE_NO"),
	VEHICLE_MOB_NO("@VEHICLE_MOB_NO"),
	SERVICES("@SERVICES");
	
	String value;

	private SmsKeywords(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	public static SmsKeywords getTypeByValue(String value){
		for (SmsKeywords obj : SmsKeywords.values()) {
			if (value != null && value.equals(obj.value)) {
				return obj;
			}
		}
		return null;
	}

}
