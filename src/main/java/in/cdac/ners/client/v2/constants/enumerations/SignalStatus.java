/*
 * Statuses a signal can carry, each pairing an int code from 0 to 26 with a label key from its own
 * getLabel override. getTypeByValue turns a stored code back into its constant, and getLabel then
 * gives the key shown for it. The Serializable declaration adds no behaviour, since every Java
 * enum is already serializable.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum SignalStatus implements Serializable {

	/**
	 * The call states at codes 0 to 2 have name counterparts with the REVIEWED_ prefix at codes 6,
	 * 17 and 18. Those codes are not adjacent, so no arithmetic on the code maps one state to its
	 * reviewed form.
	 */
	UNANSWERED_CALL(0) {
		@Override
		public String getLabel() {
			return "label.signal.status.unanswered-call";
		}
	},

	MISSED_CALL(1) {
		@Override
		public String getLabel() {
			return "label.signal.status.missed-call";
		}
	},
	REJECTED_CALL(2) {
		@Override
		public String getLabel() {
			return "label.signal.status.rejected-call";
		}
	},
	PENDING_SIGNAL(3) {
		@Override
		public String getLabel() {
			return "label.signal.status.pending-signal";
		}
	},
	PENDING_ACTION_SIGNAL(4) {
		@Override
		public String getLabel() {
			return "label.signal.status.pending-action-signal";
		}
	},
	ACTION_SIGNAL(5) {
		@Override
		public String getLabel() {
			return "label.signal.status.action-signal";
		}
	},
	REVIEWED_MISSED_CALL(6) {
		@Override
		public String getLabel() {
			return "label.signal.status.reviewed-missed-call";
		}
	},

	REPLY_FOR_ADDL_INFO(7) {
		@Override
		public String getLabel() {
			return "label.signal.status.reply-for-addl-info";
		}
	},

	INSUFFICIENT_INFO(8) {
		@Override
		public String getLabel() {
			return "label.signal.status.insufficient-info";
		}
	},

	ENQUIRY_SIGNAL(9) {
		@Override
		public String getLabel() {
			return "label.signal.status.enquiry-signal";
		}
	},

	INFORMATION_SIGNAL(10) {
		@Override
		public String getLabel() {
			return "label.signal.status.information-signal";
		}
	},

	PRANK_SIGNAL(11) {
		@Override
		public String getLabel() {
			return "label.signal.status.prank-signal";
		}
	},

	ABUSIVE_SIGNAL(12) {
		@Override
		public String getLabel() {
			return "label.signal.status.abusive-signal";
		}
	},

	IRRELEVANT_SIGNAL(13) {
		@Override
		public String getLabel() {
			return "label.signal.status.irrelevant-signal";
		}
	},

	FORWARDED_SIGNAL(14) {
		@Override
		public String getLabel() {
			return "label.signal.status.forwarded-signal";

		}

	},

	/**
	 * Codes 15 and 16 here are also used in SignalType, where they mean OUTBOUND_VOICE_CALL and
	 * OUTBOUND_SMS. The two enums are looked up separately, so a code's meaning depends on which
	 * getTypeByValue is called.
	 */
	OUTBOUND_SIGNAL(15) {
		@Override
		public String getLabel() {
			return "label.signal.status.outbound-signal";

		}

	},

	OUTBOUND_SIGNAL_COMPLETE(16) {
		@Override
		public String getLabel() {
			return "label.signal.status.outbound-signal-complete";

		}

	},

	REVIEWED_UNANSWERED_CALL(17) {
		@Override
		public String getLabel() {
			return "label.signal.status.reviewed-unanswered-call";
		}
	},

	REVIEWED_REJECTED_CALL(18) {
		@Override
		public String getLabel() {
			return "label.signal.status.reviewed-rejected-call";
		}
	},

	NUISANCE_CALL(19) {
		@Override
		public String getLabel() {
			return "label.signal.status.nuisance-call";
		}
	},

	WRONG_CALL(20) {
		@Override
		public String getLabel() {
			return "label.signal.status.wrong-call";
		}
	},

	NO_RESPONSE_CALL(21) {
		@Override
		public String getLabel() {
			return "label.signal.status.no-reponse-call";
		}
	},

	SILENT_CALL(22) {
		@Override
		public String getLabel() {
			return "label.signal.status.silent-call";
		}
	},

	APPRECIATION_OF_SERVICE_CALL(23) {
		@Override
		public String getLabel() {
			return "label.signal.status.appreciation-of-service";
		}
	},

	SERVICE_PROVIDED(24) {
		@Override
		public String getLabel() {
			return "label.signal.status.service-provided";
		}
	},

	REPEATED_SIGNAL(25) {
		@Override
		public String getLabel() {
			return "label.signal.status.duplicate-signal";

		}

	},

	DISPOSED(26) {
		@Override
		public String getLabel() {
			return "label.signal.status.disposed";

		}

	};

	/**
	 * Codes run from 0 to 26 with no gaps or repeats. A new constant taking 27 leaves every
	 * existing stored code with its current meaning.
	 */
	int value;

	private SignalStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Linear scan over all 27 constants; any code outside 0–26, such as -1 or 27, returns null.
	 */
	public static SignalStatus getTypeByValue(int value) {
		for (SignalStatus obj : SignalStatus.values()) {
			if (value == obj.value) {
				return obj;
			}
		}
		return null;
	}

	/**
	 * Abstract, so each constant declares its own key; the enum holds no label field.
	 */
	public abstract String getLabel();

}
