/*
 * Maps each railway incident sub-category, identified by its display label, to two fixed numeric
 * ids: one returned by getStationId and one by getTrainId. Callers resolve a label with
 * getTypeByValue and then ask the returned constant for the id they need. Each constant overrides
 * both getters with its own hard-coded number.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum RailwayEventSubTypes {

	/**
	 * The label "Medical Assistance" also appears in RailwayEventTypes, but with ids 134 and 132
	 * there against 135 and 133 here. The enum a caller picks therefore decides which ids come
	 * back.
	 */
	MEDICAL_ASSISTANCE("Medical Assistance") {
		// Every constant body must override both abstract getters, or the enum does not compile.
		@Override
		public int getStationId() {
			return 135;
		}

		@Override
		public int getTrainId() {
			return 133;
		}
	},

	A("Eve-teasing/Misbehaviour/Rape") {
		@Override
		public int getStationId() {
			return 39;
		}

		@Override
		public int getTrainId() {
			return 120;
		}
	},

	B("Theft of Passengers Belongings/Snatching") {
		@Override
		public int getStationId() {
			return 40;
		}

		@Override
		public int getTrainId() {
			return 121;
		}
	},

	C("Unauthorized person in Ladies/Disabled Coach/SLR/Reserve Coach") {
		@Override
		public int getStationId() {
			return 42;
		}

		@Override
		public int getTrainId() {
			return 122;
		}
	},

	D("Harassment/Extortion by Security Personnel/Railway personnel") {
		@Override
		public int getStationId() {
			return 43;
		}

		@Override
		public int getTrainId() {
			return 124;
		}
	},

	E("Nuisance by Hawkers/Beggar/Eunuch/Passenger") {
		@Override
		public int getStationId() {
			return 41;
		}

		@Override
		public int getTrainId() {
			return 146;
		}
	},

	F("Luggage Left Behind/Unclaimed/Suspected Articles") {
		@Override
		public int getStationId() {
			return 178;
		}

		@Override
		public int getTrainId() {
			return 183;
		}
	},

	G("Passenger Missing/Not responding call") {
		@Override
		public int getStationId() {
			return 179;
		}

		@Override
		public int getTrainId() {
			return 184;
		}
	},

	H("Smoking/Drinking Alcohol/Narcotics") {
		@Override
		public int getStationId() {
			return 180;
		}

		@Override
		public int getTrainId() {
			return 185;
		}
	},

	I("Dacoity/Robbery/Murder/Riots") {
		@Override
		public int getStationId() {
			return 181;
		}

		@Override
		public int getTrainId() {
			return 186;
		}
	},

	J("Quarrelling/Hooliganism/Run over/Passenger Fallen down") {
		@Override
		public int getStationId() {
			return 182;
		}

		@Override
		public int getTrainId() {
			return 187;
		}
	},

	K("Others") {
		@Override
		public int getStationId() {
			return 44;
		}

		@Override
		public int getTrainId() {
			return 125;
		}
	};

	/**
	 * Label text given to the constructor, which getTypeByValue compares against.
	 */
	private final String value;

	private RailwayEventSubTypes(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	/**
	 * Scans values() in declaration order and compares labels ignoring case, so "others" and
	 * "OTHERS" both return K. Returns null when nothing matches; a null argument also returns
	 * null, because equalsIgnoreCase(null) is false.
	 */
	public static RailwayEventSubTypes getTypeByValue(String value) {
		for (RailwayEventSubTypes railwayEventSubType : values()) {
			if (railwayEventSubType.value.equalsIgnoreCase(value)) {
				return railwayEventSubType;
			}
		}
		return null;
	}

	/**
	 * Abstract, so each constant has to supply its own station id; the enum holds no id field.
	 */
	public abstract int getStationId();

	public abstract int getTrainId();
}
