/*
 * Lists ten event statuses with integer codes 0 to 9, each with its own getLabel body returning a
 * message key. A stored code reaches display text through getTypeByValue followed by getLabel,
 * with a null check needed between them because unknown codes give null.
 */
package in.cdac.ners.client.v2.constants.enumerations;

import java.io.Serializable;

public enum EventStatus implements Serializable {
    MISSED_CALL(0) {

        @Override
        public String getLabel() {
            return "label.event.status.missed.call";
        }
    },
    PENDING_CRM(1) {

        @Override
        public String getLabel() {
            return "label.event.status.pending-crm";
        }
    },
    PENDING_CAD(2) {

        @Override
        public String getLabel() {
            return "label.event.status.pending-cad";
        }
    },
    PENDING_MDT(3) {

        @Override
        public String getLabel() {
            return "label.event.status.pending-mdt";
        }
    },
    SERVICE_OVER_BY_CRM(4) {

        @Override
        public String getLabel() {
            return "label.event.status.service-over.crm";
        }
    },
    SERVICE_OVER_BY_CAD(5) {

        @Override
        public String getLabel() {
            return "label.event.status.service-over.cad";
        }
    },
    PENDING_FEEDBACK(6) {

        @Override
        public String getLabel() {
            return "label.event.status.pending-feedback";
        }
    },
    FEEDBACK_COMPLETE(7) {

        @Override
        public String getLabel() {
            return "label.event.status.feedback-complete";
        }
    },
    SERVICE_COMPLETE(8) {

        @Override
        public String getLabel() {
            return "label.event.status.service-complete";
        }
    },
    REPEATED_EVENT(9) {

        @Override
        public String getLabel() {
            // The key for REPEATED_EVENT says duplicate-event, so it does not follow the constant
            // name the way the other keys do.
            return "label.event.status.duplicate-event";
        }
    };

    /**
     * Codes match declaration order, so ordinal() equals value as long as no setValue call changes
     * it.
     */
    int value;

    private EventStatus(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns null for codes outside 0 to 9, for example 10.
     */
    public static EventStatus getTypeByValue(int val) {
        for (EventStatus type : EventStatus.values()) {
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }

    public abstract String getLabel();
}
