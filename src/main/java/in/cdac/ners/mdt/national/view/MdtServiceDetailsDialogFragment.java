/*
 * Shows a dialog with the service events of one case: a header list of service ids and a detail
 * list of label and value rows for the selected event. newInstance passes the case id in the
 * arguments. onCreateView reads it back, loads the case records from MdtDataSource, takes the
 * event details of the last record, fills the header, and shows the first event. Each header click
 * calls addToList, which clears mainArrayList, adds rows through addToDisplay, and sets a new
 * adapter on the detail list through initiateArrayAdapter. onStart then sizes the dialog window by
 * screen size.
 */
package in.cdac.ners.mdt.national.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.cdac.ners.client.v2.helper.avls.MdtEventDetail;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.globals.ApplicationGlobals;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.utils.JSONUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.simple.parser.JSONParser;

public class MdtServiceDetailsDialogFragment extends DialogFragment {

    /**
     * Rows of the detail list; each inner list holds either a label and its value or nothing.
     * addToList rebuilds it for every selected event.
     */
    private ArrayList<ArrayList<String>> mainArrayList = new ArrayList<>();
    /**
     * Replaced with a fresh list for each row in addToDisplay, so rows already added are not
     * changed.
     */
    ArrayList<String> subArrayList = new ArrayList<>();
    private ListView mListView, mListViewHeader;

    /**
     * Records returned for the case; only the last one's event details are shown.
     */
    private List<MdtInbox> listMdtInbox;
    /**
     * One entry per service; its order matches the header rows, so a header position indexes this
     * list directly.
     */
    private List<MdtEventDetail> listMdtEventDetails;

    /**
     * newInstance stores the case id in the fragment arguments, and onCreateView reads it back
     * into this field. -1 means no case was given, and then both lists stay unfilled.
     */
    private static long selectedId = -1;
    /**
     * One json-simple parser, reused for both the CRM and the CAD text in addToList.
     */
    private JSONParser parser = new JSONParser();

    /**
     * Creates a new dialog fragment for the given case id
     *
     * @return dialog fragment instance
     */
    public static DialogFragment newInstance(long mId) {
        MdtServiceDetailsDialogFragment mMdtServiceDetailsDialogFragment = new MdtServiceDetailsDialogFragment();
        // The field is static and so shared by all instances; the argument below keeps the id with
        // this fragment so onCreateView can restore it.
        selectedId = mId;
        Bundle args = new Bundle();
        args.putLong("selectedId", mId);
        mMdtServiceDetailsDialogFragment.setArguments(args);
        mMdtServiceDetailsDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        return mMdtServiceDetailsDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_mdt_details,
                container, false);

        mListViewHeader = rootView.findViewById(R.id.listView1);
        mListView = rootView.findViewById(R.id.listView2);

        RelativeLayout dialogTitle = (RelativeLayout) rootView.findViewById(R.id.rl_dialog_title);
        ImageView okBtn = (ImageView) rootView.findViewById(R.id.btn_no);
        dialogTitle.setVisibility(View.VISIBLE);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MdtServiceDetailsDialogFragment.this.dismiss();
            }
        });

        // Header labels, added in the same order as listMdtEventDetails so row i shows detail i.
        ArrayList<String> ar = new ArrayList<>();

        // Reading the argument back makes this fragment use its own id even after another instance
        // changed the static field.
        if (getArguments() != null) {
            selectedId = getArguments().getLong("selectedId", -1);
        }

        if (selectedId != -1) {
            listMdtInbox = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCase(selectedId);
            // Expects getCase to return at least one record, since the details come from the last
            // one.
            listMdtEventDetails = listMdtInbox.get(listMdtInbox.size() - 1).getMdtMessageSentItemDTO()
                    .getEventInfo().getMdtEventDetails();
            if (!(listMdtEventDetails.size() < 1)) {
                for (MdtEventDetail eventDetail : listMdtEventDetails) {
                    // The header shows the enum constant name of each service id.
                    ar.add(eventDetail.getServiceId().name());
                }
            }
        }

        try {
            // Both lists are filled only when MainActivity.appStatus passes
            // StringUtils.isValidObject.
            if (StringUtils.isValidObject(MainActivity.appStatus)) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                        getContext(), android.R.layout.simple_list_item_activated_1, ar) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = view.findViewById(android.R.id.text1);
                        tv.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
                        return view;
                    }
                };
                mListViewHeader.setAdapter(adapter);
                mListViewHeader.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                // The first row is checked and its details loaded so that header and detail list
                // agree when the dialog opens. When there is no case or no detail, get(0) throws,
                // and the catch below leaves the detail list empty.
                mListViewHeader.setItemChecked(0, true);
                mListViewHeader.setSelection(0);
                addToList(listMdtEventDetails.get(0));

                mListViewHeader.setOnItemClickListener(new ListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The clicked position indexes listMdtEventDetails directly, because ar
                        // was built in the same order.
                        addToList(listMdtEventDetails.get(i));
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // When the fragment is not shown as a dialog there is no window to size.
        if (getDialog() == null) {
            return;
        }
        // Masking gives the screen size class: small and normal screens get 1500 by 715 pixels,
        // and large and extra-large screens get 1100 by 615.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            getDialog().getWindow().setLayout(1500, 715);
        } else {
            getDialog().getWindow().setLayout(1100, 615);
        }
    }

    /**
     * Fills the detail list with the fields of the given service event.
     *
     * @param mdtEventDetail
     */
    private void addToList(MdtEventDetail mdtEventDetail) {
        if (mdtEventDetail != null) {
            try {
                // Cleared first so that only the newly selected event's rows are shown.
                mainArrayList.clear();

                if (mdtEventDetail.getAdditionalInfoCrm() != null) {
                    if (StringUtils.isValid(mdtEventDetail.getAdditionalInfoCrm())) {
                        if (JSONUtils.isJSONValid(mdtEventDetail.getAdditionalInfoCrm())) {
                            try {
                                // Each top-level key becomes a row label and the toString of its
                                // value becomes the text, so a nested object shows as its JSON
                                // text; the rows follow the map's iteration order, not the order
                                // of the text.
                                Map json = (Map) parser.parse(mdtEventDetail.getAdditionalInfoCrm());
                                if (!json.isEmpty()) {
                                    Set<Map.Entry> set = json.entrySet();
                                    for (Map.Entry entry : set)
                                        addToDisplay(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toString(), false, false);
                                }
                            } catch (Exception e) {
                                // A parse failure drops only the CRM rows; the CAD text and the
                                // fixed fields below are still added.
                                e.printStackTrace();
                            }
                        } else {
                            // Text that is not JSON is shown whole as a single comments row.
                            addToDisplay(getResources().getString(R.string.crm_comments), mdtEventDetail.getAdditionalInfoCrm(), false, false);
                        }
                    }
                }

                // CAD text is handled the same way as the CRM text above, and its rows follow the
                // CRM rows.
                if (mdtEventDetail.getAdditionalInfoCad() != null) {
                    if (StringUtils.isValid(mdtEventDetail.getAdditionalInfoCad())) {
                        if (JSONUtils.isJSONValid(mdtEventDetail.getAdditionalInfoCad())) {
                            try {
                                Map json = (Map) parser.parse(mdtEventDetail.getAdditionalInfoCad());
                                if (!json.isEmpty()) {
                                    Set<Map.Entry> set = json.entrySet();
                                    for (Map.Entry entry : set)
                                        addToDisplay(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toString(), false, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            addToDisplay(getResources().getString(R.string.cad_comments), mdtEventDetail.getAdditionalInfoCad(), false, false);
                        }
                    }
                }

                if (mdtEventDetail.getCadAgentName() != null && mdtEventDetail.getCadVoipExtn() != null) {
                    // With both values present, one agent row shows the name, then a space and the
                    // extension in brackets, all taken from GeneralConstants.
                    addToDisplay(
                            getResources().getString(R.string.cad_agent),
                            mdtEventDetail.getCadAgentName() + GeneralConstants.SPACE + GeneralConstants.OPEN_BRACKET + mdtEventDetail.getCadVoipExtn() + GeneralConstants.CLOSE_BRACKET,
                            false, false);
                } else {
                    // With only one value present it gets a row of its own under the same agent
                    // label, and the extension alone is still bracketed.
                    if (mdtEventDetail.getCadAgentName() != null) {
                        addToDisplay(getResources().getString(R.string.cad_agent), mdtEventDetail.getCadAgentName(), false, false);
                    }
                    if (mdtEventDetail.getCadVoipExtn() != null) {
                        addToDisplay(getResources().getString(R.string.cad_agent), GeneralConstants.OPEN_BRACKET + mdtEventDetail.getCadVoipExtn() + GeneralConstants.CLOSE_BRACKET, false, false);
                    }
                }

                // The fixed fields are added in this order; those passed with date true are
                // formatted as dates, and null or blank ones add no row.
                addToDisplay(getResources().getString(R.string.orig_cad_voip_extn), mdtEventDetail.getOrigCadVoipExtn(), false, false);
                addToDisplay(getResources().getString(R.string.zone_name), mdtEventDetail.getZoneName(), false, false);
                addToDisplay(getResources().getString(R.string.zone_agent_name), mdtEventDetail.getZoneAgentName(), false, false);
                addToDisplay(getResources().getString(R.string.zone_read_time), mdtEventDetail.getZoneReadTime(), true, false);
                addToDisplay(getResources().getString(R.string.action_taken_zone), mdtEventDetail.getActionTakenzone(), false, false);
                addToDisplay(getResources().getString(R.string.zone_action_time), mdtEventDetail.getZoneActionTime(), true, false);
                addToDisplay(getResources().getString(R.string.zone_update_time), mdtEventDetail.getZoneUpdateTime(), true, false);
                addToDisplay(getResources().getString(R.string.coord_centre_name), mdtEventDetail.getCoordCentreName(), false, false);
                addToDisplay(getResources().getString(R.string.coord_centre_agent_name), mdtEventDetail.getCoordCentreAgentName(), false, false);
                addToDisplay(getResources().getString(R.string.coord_centre_read_time), mdtEventDetail.getCoordCentreReadTime(), true, false);
                addToDisplay(getResources().getString(R.string.action_taken_coord_centre), mdtEventDetail.getActionTakenCoordCentre(), false, false);
                addToDisplay(getResources().getString(R.string.coord_centre_action_time), mdtEventDetail.getCoordCentreActionTime(), true, false);
                addToDisplay(getResources().getString(R.string.coord_centre_update_time), mdtEventDetail.getCoordCentreUpdateTime(), true, false);
                addToDisplay(getResources().getString(R.string.rescue_point_name), mdtEventDetail.getRescuePointName(), false, false);
                addToDisplay(getResources().getString(R.string.rescue_point_agent_name), mdtEventDetail.getRescuePointAgentName(), false, false);
                addToDisplay(getResources().getString(R.string.rescue_point_read_time), mdtEventDetail.getRescuePointReadTime(), true, false);
                addToDisplay(getResources().getString(R.string.action_taken_rescue_point), mdtEventDetail.getActionTakenRescuePoint(), false, false);
                addToDisplay(getResources().getString(R.string.rescue_point_action_time), mdtEventDetail.getRescuePointActionTime(), true, false);
                addToDisplay(getResources().getString(R.string.rescue_point_update_time), mdtEventDetail.getRescuePointUpdateTime(), true, false);
                // A new adapter is built on every call, so the detail list shows the rebuilt
                // mainArrayList.
                initiateArrayAdapter(mainArrayList);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends one row to mainArrayList for a non-null value; date true formats the value with
     * GeneralConstants.datePrint instead of String.valueOf.
     */
    private void addToDisplay(String label, Object value, boolean date, boolean bold) {
        if (value != null) {
            // A String that StringUtils.isValid rejects adds no row at all.
            if (value instanceof String && !StringUtils.isValid(value.toString())) {
                return;
            }
            subArrayList = new ArrayList<String>();
            // If the label or value fails this check, an empty row is still added to
            // mainArrayList.
            if (StringUtils.isValid(label) && StringUtils.isValidObject(value)) {
                subArrayList.add(label);
                if (date) {
                    subArrayList.add(GeneralConstants.datePrint.format(value));
                } else {
                    subArrayList.add(String.valueOf(value));
                }
            }
            mainArrayList.add(subArrayList);
        }
    }

    /**
     * The parameter hides the field of the same name, and getView below reads the parameter.
     */
    private void initiateArrayAdapter(ArrayList mainArrayList) {

        // super.getView fills list_item with the toString of the whole inner list; the override
        // then replaces that text with the label and value.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext().getApplicationContext(), R.layout.view_case_details_item, R.id.list_item, mainArrayList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView text1 = (TextView) view.findViewById(R.id.list_item);
                TextView text2 = (TextView) view.findViewById(R.id.list_sub_item);

                ArrayList innerList = (ArrayList) mainArrayList.get(position);

                // A row with no entries keeps the text set by super.getView, and only a row with
                // two entries gets a value and colours.
                if (innerList.size() > 0) {
                    text1.setText((CharSequence) innerList.get(0));
                    if (innerList.size() > 1) {
                        text2.setText((CharSequence) innerList.get(1));
                        text1.setTextColor(getResources().getColor(R.color.colorBlack));
                        // The label is black and the value takes the service colour of the
                        // selected theme from ApplicationGlobals.
                        text2.setTextColor(ApplicationGlobals.getServiceColorFromSelectedTheme(getActivity()));
                    }
                }
                return view;
            }
        };
        mListView.setAdapter(arrayAdapter);
    }
}
