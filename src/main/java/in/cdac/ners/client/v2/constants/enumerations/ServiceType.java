/*
 * Service categories numbered 1 to 24 in declaration order; getValue and getTypeByValue convert
 * between a constant and its number.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum ServiceType {

	POLICE(1),
	FIRE(2),
	MEDICAL(3),
	DISASTER_MANAGEMENT(4),
	SOCIAL_WELFARE(5),
	COAST_GUARD(6),
	ANTI_STALKING(7),
	WOMEN(8),
	SENIOR_CITIZEN(9),
	HOT_LINE(10),
	TRAFFIC(11),
	MISC_HELPLINE(12),
	MISSING_PERSON(13),
	AUTO_MATCH(14),
	RAILWAY(15),
	NOISE_POLLUTION(16),
	MOB_VIOLENCE(17),
	WATER_SUPPLY(18),
	CIVIL_SUPPLIES(19),
	ELECTRICITY(20),
	TRANSPORT(21),
	LABOUR_DEPT(22),
	CM_HELPLINE(23),
	CYBER_CRIME_HELPLINE(24);
	
	int value;

	private ServiceType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * No constant uses 0, so 0 or any number above 24 yields null.
	 */
	public static ServiceType getTypeByValue(int value) {
		for (ServiceType obj : ServiceType.values()) {
			if (value == obj.value) {
				return obj;
			}
		}
		return null;
	}
}
