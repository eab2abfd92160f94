/*
 * Maps table names to string keys and resolves a constant from a key; the declared keys are all
 * distinct, so each key matches at most one constant.
 */
package in.cdac.ners.client.v2.constants.enumerations.jpakeys;

import java.io.Serializable;

public enum TableNameKeyword implements Serializable{

      AGENT_PROFILE("AgentProfile"),
      CONFIG_VOIP_EXTN("ConfigVoipExtn"),
      AGENT_GROUP_INFO("AgentGroupInfo"),
      CONFIG_COORDINATION_CENTRE("ConfigCoordinationCentre"),
      CONFIG_RESCUE_POINT("ConfigRescuePoint"),
      CONFIG_EMAIL_SERVICE("ConfigEmailService"),
      CONTACTS_GROUP_INFO("ContactsGroupInfo"),
      MAPPER_CONTACTS_GROUP("MapperContactsGroup");



    String value;

    private TableNameKeyword(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Linear scan comparing with equals; "ContactsGroupInfo" gives CONTACTS_GROUP_INFO, while
     * "contactsgroupinfo" or null gives null.
     */
    public static TableNameKeyword getTypeByValue(String value) {
        for (TableNameKeyword type : TableNameKeyword.values()) {
            if (value != null && value.equals(type.value)) {
                return type;
            }
        }
        return null;
    }
}
