/*
 * Top-level railway incident categories, each pairing a label with a station id and a train id.
 * They are resolved the same way as the sub-types: a label lookup through getTypeByValue, then a
 * per-constant getter.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum RailwayEventTypes {

	MEDICAL_ASSISTANCE("Medical Assistance") {
		@Override
		public int getStationId() {
			return 134;
		}

		@Override
		public int getTrainId() {
			return 132;
		}
	},

	SECURITY("Security") {
		@Override
		public int getStationId() {
			return 5;
		}

		@Override
		public int getTrainId() {
			return 87;
		}
	};

	private final String value;

	private RailwayEventTypes(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	/**
	 * Case-insensitive label match; a null or unknown label yields null.
	 */
	public static RailwayEventTypes getTypeByValue(String value) {
		for (RailwayEventTypes railwayEventType : values()) {
			if (railwayEventType.value.equalsIgnoreCase(value)) {
				return railwayEventType;
			}
		}
		return null;
	}

	public abstract int getStationId();

	public abstract int getTrainId();
}
