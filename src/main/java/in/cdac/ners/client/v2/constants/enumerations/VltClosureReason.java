/*
 * Closure reasons numbered 0 to 7, converted to and from those numbers by getValue and
 * getTypeByValue.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum VltClosureReason {

	MINOR_CRIME(0),
	MAJOR_CRIME(1),
	MEDICAL(2),
	ACCIDENT(3),
	MECHANICAL_BREAKDOWN(4),
	DRINK_DRIVE(5),
	ACCIDENTAL_PRESS(6),
	OTHERS(7);
	
	int value;

	private VltClosureReason(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Changes the number on the shared constant for every caller; getTypeByValue then matches the
	 * new number instead of the old one.
	 */
	public void setValue(int value) {
		this.value = value;
	}

	public static VltClosureReason getTypeByValue(int value) {
		for (VltClosureReason obj : VltClosureReason.values()) {
			if (value == obj.value) {
				return obj;
			}
		}
		return null;
	}
}
