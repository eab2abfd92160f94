/*
 * Telecom providers whose string value equals the constant name, looked up by exact,
 * case-sensitive match in getTypeByValue.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum TelecomProvider {
	
	AIRTEL("AIRTEL"),
	JIO("JIO"),
	VODAFONE_IDEA("VODAFONE_IDEA"),
	BSNL("BSNL");
	
	String value;

	private TelecomProvider(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * "airtel" or null returns null.
	 */
	public static TelecomProvider getTypeByValue(String value){
		for (TelecomProvider obj : TelecomProvider.values()) {
			if (value != null && value.equals(obj.value)) {
				return obj;
			}
		}
		return null;
	}


}
