/*
 * Shows the details of one case as label/value rows in a ListView. From the arguments it reads the
 * service type and message id and loads that case's messages. It takes the event detail for the
 * service type from the last message. Each labelled field goes through addToDisplay into
 * mainArrayList, and an ArrayAdapter then draws the label and value of each row. Rows are built
 * only when the last message has an original message id above 0 and a matching detail exists. Any
 * failure leaves the list without an adapter.
 */
package in.cdac.ners.mdt.national.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.avls.MdtEventDetail;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.globals.ApplicationGlobals;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.utils.JSONUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.utils.CaseUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.simple.parser.JSONParser;

/**
 * A simple {@link Fragment} subclass.
 */
public class ServiceFragment extends Fragment {
    private static final String TAG = ServiceFragment.class.getSimpleName();
    private ListView mListView;
    /**
     * -1 means no message is selected. If the argument is explicitly -1, the list adapter is
     * cleared instead of loaded.
     */
    private long selectedMessageId = -1;
    private List<MdtInbox> listMdtInbox;
    /**
     * Holds one entry per displayed row, either [label, value] or an empty list. It is rebuilt on
     * each view creation and read by position in the adapter.
     */
    private ArrayList<ArrayList<String>> mainArrayList = new ArrayList<>();
    /**
     * Reassigned on every addToDisplay call, so it only ever holds the row currently being built.
     */
    private ArrayList<String> subArrayList = new ArrayList<>();
    private ServiceType serviceType;
    /**
     * One parser is reused for both the CRM and the CAD additional-info fields.
     */
    private JSONParser parser = new JSONParser();

    public ServiceFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View currentCaseView = inflater.inflate(R.layout.fragment_case, container, false);

        mListView = (ListView) currentCaseView.findViewById(R.id.current_case_list_view);

        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("service_type")) {
                // The message id is read only when "service_type" is present. Without it, nothing
                // is loaded and the list stays empty.
                serviceType = ServiceType.getTypeByValue(getArguments().getInt("service_type"));
                if (extras.containsKey("selectedMessageId")) {
                    selectedMessageId = getArguments().getLong("selectedMessageId");

                    if (selectedMessageId != -1) {
                        listMdtInbox = (MdtDataSource.getInstance((getActivity().getApplicationContext()))).getCase(selectedMessageId);
                        // The detail is null for a null or empty case list. Otherwise CaseUtils
                        // chooses the one for serviceType from the last message's event details.
                        MdtEventDetail eventDetail = (listMdtInbox == null || listMdtInbox.isEmpty()) ? null : CaseUtils.getServiceTypeDetails(listMdtInbox.get(listMdtInbox.size() - 1)
                                .getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails(), serviceType);

                        mainArrayList = new ArrayList<>();

                        try {
                            // Rows are built only when the last message has an original message id
                            // above 0. An empty list makes get(size - 1) throw, and the outer
                            // catch then leaves the list without an adapter.
                            if (listMdtInbox != null && listMdtInbox.get(listMdtInbox.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                                if (eventDetail != null) {
                                    if (eventDetail.getAdditionalInfoCrm() != null && StringUtils.isValid(eventDetail.getAdditionalInfoCrm())) {
                                        if (JSONUtils.isJSONValid(eventDetail.getAdditionalInfoCrm())) {
                                            try {
                                                // If the parsed value is not a JSON object, the cast
                                                // fails and the catch skips this field. Rows follow
                                                // the map's iteration order, which need not match
                                                // the order of keys in the text.
                                                Map map = (Map) parser.parse(eventDetail.getAdditionalInfoCrm());
                                                if (!map.isEmpty()) {
                                                    Iterator iter = map.entrySet().iterator();
                                                    while (iter.hasNext()) {
                                                        Map.Entry entry = (Map.Entry) iter.next();
                                                        // Null JSON values are passed on as null, and
                                                        // addToDisplay drops them.
                                                        addToDisplay(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toString(), false, false);
                                                    }
                                                }
                                            } catch (Exception ee) {
                                                ee.printStackTrace();
                                            }
                                        } else {
                                            // Text that is not valid JSON becomes a single row
                                            // under the CRM comments label.
                                            addToDisplay(getResources().getString(R.string.crm_comments), eventDetail.getAdditionalInfoCrm(), false, false);
                                        }
                                    }

                                    if (eventDetail.getAdditionalInfoCad() != null && StringUtils.isValid(eventDetail.getAdditionalInfoCad())) {
                                        if (JSONUtils.isJSONValid(eventDetail.getAdditionalInfoCad())) {
                                            try {
                                                Map map = (Map) parser.parse(eventDetail.getAdditionalInfoCad());
                                                if (!map.isEmpty()) {
                                                    Iterator iter = map.entrySet().iterator();
                                                    while (iter.hasNext()) {
                                                        Map.Entry entry = (Map.Entry) iter.next();
                                                        addToDisplay(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toString(), false, false);
                                                    }
                                                }
                                            } catch (Exception ee) {
                                                ee.printStackTrace();
                                            }
                                        } else {
                                            addToDisplay(getResources().getString(R.string.cad_comments), eventDetail.getAdditionalInfoCad(), false, false);
                                        }
                                    }

                                    // With both values present, one row shows the name, SPACE,
                                    // OPEN_BRACKET, the extension and CLOSE_BRACKET. With only one
                                    // present, that value gets its own row under the same label.
                                    // With neither, no row is added.
                                    if (eventDetail.getCadAgentName() != null && eventDetail.getCadVoipExtn() != null) {
                                        addToDisplay(getResources().getString(R.string.cad_agent), eventDetail.getCadAgentName() + GeneralConstants.SPACE
                                                + GeneralConstants.OPEN_BRACKET + eventDetail.getCadVoipExtn() + GeneralConstants.CLOSE_BRACKET, false, false);
                                    }
                                    else {
                                        if (eventDetail.getCadAgentName() != null) {
                                            addToDisplay(getResources().getString(R.string.cad_agent), eventDetail.getCadAgentName(), false, false);
                                        }
                                        if (eventDetail.getCadVoipExtn() != null) {
                                            addToDisplay(getResources().getString(R.string.cad_agent), GeneralConstants.OPEN_BRACKET + eventDetail.getCadVoipExtn() + GeneralConstants.CLOSE_BRACKET, false, false);
                                        }
                                    }

                                    // The rest are added in this fixed order, which is the order
                                    // shown. The true flag formats the value through
                                    // GeneralConstants.datePrint. Null and invalid string values
                                    // add no row.
                                    addToDisplay(getResources().getString(R.string.orig_cad_voip_extn), eventDetail.getOrigCadVoipExtn(), false, false);
                                    addToDisplay(getResources().getString(R.string.zone_name), eventDetail.getZoneName(), false, false);
                                    addToDisplay(getResources().getString(R.string.zone_agent_name), eventDetail.getZoneAgentName(), false, false);
                                    addToDisplay(getResources().getString(R.string.zone_read_time), eventDetail.getZoneReadTime(), true, false);
                                    addToDisplay(getResources().getString(R.string.action_taken_zone), eventDetail.getActionTakenzone(), false, false);
                                    addToDisplay(getResources().getString(R.string.zone_action_time), eventDetail.getZoneActionTime(), true, false);
                                    addToDisplay(getResources().getString(R.string.zone_update_time), eventDetail.getZoneUpdateTime(), true, false);
                                    addToDisplay(getResources().getString(R.string.coord_centre_name), eventDetail.getCoordCentreName(), false, false);
                                    addToDisplay(getResources().getString(R.string.coord_centre_agent_name), eventDetail.getCoordCentreAgentName(), false, false);
                                    addToDisplay(getResources().getString(R.string.coord_centre_read_time), eventDetail.getCoordCentreReadTime(), true, false);
                                    addToDisplay(getResources().getString(R.string.action_taken_coord_centre), eventDetail.getActionTakenCoordCentre(), false, false);
                                    addToDisplay(getResources().getString(R.string.coord_centre_action_time), eventDetail.getCoordCentreActionTime(), true, false);
                                    addToDisplay(getResources().getString(R.string.coord_centre_update_time), eventDetail.getCoordCentreUpdateTime(), true, false);
                                    addToDisplay(getResources().getString(R.string.rescue_point_name), eventDetail.getRescuePointName(), false, false);
                                    addToDisplay(getResources().getString(R.string.rescue_point_agent_name), eventDetail.getRescuePointAgentName(), false, false);
                                    addToDisplay(getResources().getString(R.string.rescue_point_read_time), eventDetail.getRescuePointReadTime(), true, false);
                                    addToDisplay(getResources().getString(R.string.action_taken_rescue_point), eventDetail.getActionTakenRescuePoint(), false, false);
                                    addToDisplay(getResources().getString(R.string.rescue_point_action_time), eventDetail.getRescuePointActionTime(), true, false);
                                    addToDisplay(getResources().getString(R.string.rescue_point_update_time), eventDetail.getRescuePointUpdateTime(), true, false);

                                    // The base getView first fills list_item with the row list's
                                    // toString. The override then replaces it with the label and,
                                    // when present, the value.
                                    ArrayAdapter eventArrayAdapter = new ArrayAdapter(getContext().getApplicationContext(), R.layout.view_case_details_item, R.id.list_item, mainArrayList) {
                                        @Override
                                        public View getView(int position, View convertView, ViewGroup parent) {
                                            View view = super.getView(position, convertView, parent);
                                            TextView item_1 = view.findViewById(R.id.list_item);
                                            TextView item_2 = view.findViewById(R.id.list_sub_item);

                                            ArrayList<String> dataAdapter = mainArrayList.get(position);
                                            if (dataAdapter.size() > 0) {
                                                item_1.setText(dataAdapter.get(0));
                                                // Colours are set only on rows that have a value, so
                                                // the label turns black and the value takes the
                                                // selected theme's service colour.
                                                if (dataAdapter.size() > 1) {
                                                    item_2.setText(dataAdapter.get(1));
                                                    item_1.setTextColor(getResources().getColor(R.color.colorBlack));
                                                    item_2.setTextColor(ApplicationGlobals.getServiceColorFromSelectedTheme(getActivity()));
                                                }
                                            }
                                            return view;
                                        }

                                    };
                                    mListView.setAdapter(eventArrayAdapter);
                                    mListView.setDividerHeight(1);
                                }
                            }
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    } else {
                        // Clears any previous adapter when no message is selected.
                        mListView.setAdapter(null);
                    }
                }
            }
        }
        return currentCaseView;
    }

    /**
     * Returns early for a null value or an invalid string. Otherwise it starts a new row, and it
     * adds the key and the value only when both pass validation. A date value is formatted with
     * datePrint, and any other value is converted with String.valueOf.
     */
    private void addToDisplay(String key, Object value, boolean isDate, boolean isMapRequest) {
        if (value == null) return;
        if (value instanceof String) {
            if (!StringUtils.isValid(value.toString())) return;
        }
        subArrayList = new ArrayList<>();

        if (StringUtils.isValid(key) && StringUtils.isValidObject(value)) {
            subArrayList.add(key);
            if (isDate) {
                subArrayList.add(GeneralConstants.datePrint.format(value));
            } else {
                subArrayList.add(String.valueOf(value));
            }
        }
        // The row is appended even if validation left it empty. The adapter then sets no label or
        // value text for that position.
        mainArrayList.add(subArrayList);
    }

}
