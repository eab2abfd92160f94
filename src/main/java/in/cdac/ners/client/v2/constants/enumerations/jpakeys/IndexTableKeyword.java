/*
 * Names index tables by string key and resolves a constant from a key by scanning the constants in
 * declaration order.
 */
package in.cdac.ners.client.v2.constants.enumerations.jpakeys;

import java.io.Serializable;

public enum IndexTableKeyword implements Serializable{

      INDEX_AGENT_SKILLS("IndexAgentSkills"),
      INDEX_DISTRICT_CODE("IndexDistrictCode"),
      INDEX_STATE_CODE("IndexStateCode"),
      INDEX_EVENT_CLOSURE_TYPE("IndexEventClosureType"),
      INDEX_EVENT_SUBTYPE("IndexEventSubtype"),
      INDEX_EVENT_TYPE("IndexEventType"),
      INDEX_POI_CATEGORY("IndexPoiCategory"),
      /**
       * Carries the same key as INDEX_POI_CATEGORY, so getValue gives the same string for both.
       */
      INDEX_CONTACT_CATEGORY("IndexPoiCategory"),
      INDEX_LOI_ROAD_CATEGORY("IndexLoiRoadCategory"),
      INDEX_GOI_CATEGORY("IndexGoiCategory"),
      INDEX_SERVICES("IndexServices"),
      INDEX_MDT_MESSAGE_TEMPLATE("IndexMdtMessageTemplate"),
      INDEX_MESSAGE_TEMPLATES("IndexMessageTemplates"),
      INDEX_TRAIN_DETAILS("IndexTrainDetails"),
      INDEX_STATION_DETAILS("IndexStationDetails");


    String value;

    private IndexTableKeyword(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the first constant whose value equals the key; for "IndexPoiCategory" that is
     * INDEX_POI_CATEGORY, so INDEX_CONTACT_CATEGORY is not returned by this lookup while the two
     * keys match. Null or unknown keys give null.
     */
    public static IndexTableKeyword getTypeByValue(String value) {
        for (IndexTableKeyword type : IndexTableKeyword.values()) {
            if (value != null && value.equals(type.value)) {
                return type;
            }
        }
        return null;
    }


}
