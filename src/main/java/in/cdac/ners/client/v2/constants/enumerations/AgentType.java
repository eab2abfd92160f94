/*
 * Names six agent kinds, each with an integer code and a message key from its own getLabel;
 * getTypeByValue maps a stored code back to the kind.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum AgentType {
    CRM_AGENT(1) {

        @Override
        public String getLabel() {
            return "label.agent.type.crm";
        }
    },
    CAD_AGENT(2) {

        @Override
        public String getLabel() {
            return "label.agent.type.cad";
        }
    },
    CRS_AGENT(3) {

        @Override
        public String getLabel() {
            return "label.agent.type.crs";
        }
    },
    ADMINISTRATOR(4) {

        @Override
        public String getLabel() {
            return "label.agent.type.admin";
        }
    },
    MDT_AGENT(5) {

        @Override
        public String getLabel() {
            return "label.agent.type.mdt";
        }
    },
    WEB_AGENT(6) {

        @Override
        public String getLabel() {
            return "label.agent.type.web";
        }
    };
    
    int value;

    private AgentType(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }

    /**
     * The code lives on the shared constant, so a change here is seen by every holder of it and by
     * later getTypeByValue calls.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Codes run from 1 to 6, so a lookup of 0 or 7 finds no match and returns null.
     */
    public static AgentType getTypeByValue(int val) {
        for (AgentType type : AgentType.values()) {
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }

    public abstract String getLabel();
}
