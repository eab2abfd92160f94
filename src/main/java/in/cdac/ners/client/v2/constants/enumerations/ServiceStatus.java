/*
 * Lifecycle states of a service, each pairing an int code from 0 to 11 with a label key returned
 * by its own getLabel override. getTypeByValue turns a stored code back into its constant, and
 * getLabel then supplies the key for display.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum ServiceStatus {

	PARTIAL_DISPATCH(0) {
		@Override
		public String getLabel() {
			return "label.service.status.pending-dispatch";
		}
	}, // partially dispatched

	PENDING_REVIEW(1) {
		@Override
		public String getLabel() {
			return "label.service.status.pending-review";
		}
	},

	REVIEWED(2) {
		@Override
		public String getLabel() {
			return "label.service.status.reviewed";
		}
	},

	ACTION(3) {
		@Override
		public String getLabel() {
			return "label.service.status.action";
		}
	},

	ON_MISSION(4) {
		@Override
		public String getLabel() {
			return "label.service.status.on-mission";
		}
	},

	ABANDON_BY_VICTIM(5) {
		@Override
		public String getLabel() {
			return "label.service.status.abandon-by-victim";
		}
	},

	SERVICE_OVER_BY_VICTIM(6) {
		@Override
		public String getLabel() {
			return "label.service.status.service-over-by-victim";
		}
	},

	MISSION_OVER_BY_MDT(7) {
		@Override
		public String getLabel() {
			return "label.service.status.mission-over-by-mdt";
		}
	},

	ABANDON_BY_CAD_AGENT(8) {
		@Override
		public String getLabel() {
			return "label.service.status.abandon-by-cad";
		}
	},

	SERVICE_OVER_BY_CAD(9) {
		@Override
		public String getLabel() {
			return "label.service.status.service-over-by-cad";
		}
	},

	SERVICED_BY_EXTERNAL(10) {
		@Override
		public String getLabel() {
			return "label.service.status.service-over-by-ext-agency";
		}
	},

	REPEATED_EVENT(11) {
		@Override
		public String getLabel() {
			return "label.service.status.duplicate-event";

		}
	};

	/**
	 * Codes are unique, so the scan in getTypeByValue finds at most one match. Calling setValue on
	 * a constant changes which code resolves to it for all callers.
	 */
	int value;

	private ServiceStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Returns null for codes outside 0–11, so callers must check the result before calling
	 * getLabel.
	 */
	public static ServiceStatus getTypeByValue(int value) {
		for (ServiceStatus obj : ServiceStatus.values()) {
			if (value == obj.value) {
				return obj;
			}
		}
		return null;
	}

	/**
	 * Abstract, so every constant has to supply its own label key.
	 */
	public abstract String getLabel();
}
