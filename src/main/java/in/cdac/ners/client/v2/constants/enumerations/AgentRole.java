/*
 * Defines six agent roles, each tied to an integer code from 0 to 5 and to a message key returned
 * by its own getLabel body; getTypeByValue turns a stored code back into a role, and getLabel then
 * gives the key for display text.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum AgentRole {
    ROLE_ADMIN(0) {

        @Override
        public String getLabel() {
            return "label.agent.role.admin";
        }
    },
    PSAP_ROLE(1) {

        @Override
        public String getLabel() {
            return "label.agent.role.psap";
        }
    },
    SERVICE_ROLE(2) {

        @Override
        public String getLabel() {
            return "label.agent.role.service";
        }
    },
    ZONE_ROLE(3) {

        @Override
        public String getLabel() {
            return "label.agent.role.zone";
        }
    },
    COORDINATION_CENTRE_ROLE(4) {

        @Override
        public String getLabel() {
            return "label.agent.role.coord-centre";
        }
    },
    RESCUE_POINT_ROLE(5) {

        @Override
        public String getLabel() {
            return "label.agent.role.rescue-point";
        }
    };
    /**
     * The code is held on the shared constant and can be changed, so every holder of the role sees
     * the change and later lookups match the new code.
     */
    int value;

    private AgentRole(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose current value equals
     * val; a code outside 0 to 5, such as 6, gives null, so callers must check.
     */
    public static AgentRole getTypeByValue(int val) {
        for (AgentRole type : AgentRole.values()) {
            if (val == type.value) {
                return type;
            }
        }
        return null;
    }
    public abstract String getLabel();
}
