/*
 * Shows the victim details of one selected inbox message as a list of label and value rows, or
 * shows a "details not available" text when there is nothing to show. onCreateView reads the
 * message id from the arguments and loads the matching case records from MdtDataSource. It keeps
 * the last record and passes each victim field through addToDisplay, which appends one row to
 * mainArrayList. An ArrayAdapter over that same list then draws each row, with the label and the
 * value in two text views.
 */
package in.cdac.ners.mdt.national.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.globals.ApplicationGlobals;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VictimDetailsDialogFragment extends Fragment {

    private static final String TAG = VictimDetailsDialogFragment.class.getSimpleName();
    /**
     * Rows to render, in display order; each inner list is normally [label, value], but
     * addToDisplay can also append an empty one. It is replaced in onCreateView, so rows from an
     * earlier view never carry over.
     */
    private ArrayList<ArrayList<String>> mainArrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_case, container, false);
        ListView listView = view.findViewById(R.id.current_case_list_view);
        TextView txtIsDetailsAvailable = view.findViewById(R.id.txt_details_not_available);
        MdtInbox inbox;
        Bundle bundle = getArguments();
        // Without a bundle or this key, nothing is loaded, and the inflated layout is returned
        // with neither the list nor the placeholder touched.
        if (bundle != null && bundle.containsKey("selectedMessageId")) {
            long selected_message_id = getArguments().getLong("selectedMessageId");
            // -1 means no message was selected; that case only shows the placeholder (see the else
            // branch below).
            if (selected_message_id != -1) {
                List<MdtInbox> inboxDTOs = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCase(selected_message_id);
                // When the query returns several records, the last one in the list is used.
                inbox = (inboxDTOs == null || inboxDTOs.isEmpty()) ? null : inboxDTOs.get(inboxDTOs.size() - 1);

                mainArrayList = new ArrayList<>();
                try {
                    // A missing record, a missing sent item or an original message id of zero or
                    // less all count as "no details". Any exception thrown while building rows is
                    // caught at the end of this try, and the view is returned as it stands.
                    if (inboxDTOs == null || inbox == null || inbox.getMdtMessageSentItemDTO() == null || inbox.getMdtMessageSentItemDTO().getOrigMessageId() <= 0) {
                        txtIsDetailsAvailable.setVisibility(View.VISIBLE);
                        listView.setAdapter(null);
                    } else {
                        if (inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo() != null) {
                            // When both parts are present they share one row, as the number,
                            // GeneralConstants.SPACE, then the TSP wrapped in the bracket
                            // constants.
                            if (inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo() != null &&
                                    inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNoTsp() != null) {
                                addToDisplay(getResources().getString(R.string.victim_number), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo() +
                                        GeneralConstants.SPACE + GeneralConstants.OPEN_BRACKET + inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNoTsp() + GeneralConstants.CLOSE_BRACKET, false, false);
                            } else {
                                // Otherwise each part that is present gets its own row. The TSP
                                // row keeps its leading space and brackets.
                                if (inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo() != null) {
                                    addToDisplay(getResources().getString(R.string.victim_number), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo(), false, false);
                                }
                                if (inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNoTsp() != null) {
                                    addToDisplay(getResources().getString(R.string.person_no_tsp), GeneralConstants.SPACE + GeneralConstants.OPEN_BRACKET + inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNoTsp() + GeneralConstants.CLOSE_BRACKET, false, false);
                                }
                            }

                            // The value is passed unchecked; addToDisplay skips null and invalid
                            // strings, so an absent name adds no row.
                            addToDisplay(getResources().getString(R.string.victim_name), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonName(), false, false);

                            // Same pattern as the number: age and gender are combined as "age
                            // (gender)" when both exist, and get separate rows otherwise.
                            if (inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getAge() != null &&
                                    inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getGender() != null) {
                                addToDisplay(getResources().getString(R.string.person_age), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getAge() +
                                        GeneralConstants.SPACE + GeneralConstants.OPEN_BRACKET + inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getGender() + GeneralConstants.CLOSE_BRACKET, false, false);
                            } else {
                                if (inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getAge() != null) {
                                    addToDisplay(getResources().getString(R.string.person_age), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getAge(), false, false);
                                }
                                if (inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getGender() != null) {
                                    addToDisplay(getResources().getString(R.string.person_gender), GeneralConstants.SPACE + GeneralConstants.OPEN_BRACKET + inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getGender() + GeneralConstants.CLOSE_BRACKET, false, false);
                                }
                            }

                            addToDisplay(getResources().getString(R.string.person_address), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonAddress(), false, false);

                            addToDisplay(getResources().getString(R.string.person_alternate_no), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getAlternateNo(), false, false);

                            addToDisplay(getResources().getString(R.string.person_city), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonCity(), false, false);

                            addToDisplay(getResources().getString(R.string.person_district), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonDistrict(), false, false);

                            // hasBlank is true only here, but addToDisplay never reads it, so this
                            // row is built like the others.
                            addToDisplay(getResources().getString(R.string.person_pincode), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonPincode(), false, true);
                            addToDisplay(getResources().getString(R.string.person_email), inbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getEmailAddress(), false, false);
                        } else {
                            txtIsDetailsAvailable.setVisibility(View.VISIBLE);
                            listView.setAdapter(null);
                        }
                    }

                    // If no row was added, the placeholder is shown and the list hidden. The
                    // adapter below is still created and set over the empty list.
                    if (mainArrayList != null && mainArrayList.size() > 0) {
                    } else {
                        txtIsDetailsAvailable.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        listView.setAdapter(null);
                    }
                    // super.getView fills list_item with the row's toString(); the override then
                    // replaces that text with the label when the row has one.
                    ArrayAdapter<ArrayList<String>> arrayAdapter = new ArrayAdapter<ArrayList<String>>(getContext().getApplicationContext(), R.layout.view_case_details_item, R.id.list_item,
                            mainArrayList) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // Row view for this position
                            View view = super.getView(position, convertView, parent);

                            TextView list_item_text_view = view.findViewById(R.id.list_item);
                            TextView list_sub_item_text_view = view.findViewById(R.id.list_sub_item);
                            // Reads the fragment's field, not a captured copy. This works because
                            // mainArrayList is not reassigned after the adapter is built.
                            ArrayList<String> mainArrayListPos = mainArrayList.get(position);
                            // An empty row is not rewritten, so it keeps the text super.getView
                            // gave it: the empty list's toString, "[]".
                            if (mainArrayListPos.size() > 0) {
                                list_item_text_view.setText(mainArrayListPos.get(0));
                                // Colours are applied only to rows that have a value. The value is
                                // tinted with the colour of the selected theme's service.
                                if (mainArrayListPos.size() > 1) {
                                    list_sub_item_text_view.setText(mainArrayListPos.get(1));
                                    list_item_text_view.setTextColor(getResources().getColor(R.color.colorBlack));
                                    list_sub_item_text_view.setTextColor(ApplicationGlobals.getServiceColorFromSelectedTheme(getActivity()));
                                }
                            }
                            return view;
                        }
                    };
                    listView.setAdapter(arrayAdapter);
                    listView.setDividerHeight(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.e(TAG + "###", "else**");
                txtIsDetailsAvailable.setVisibility(View.VISIBLE);
                listView.setAdapter(null);
            }
        }
        return view;
    }

    /**
     * Adds one row to mainArrayList. A null value, or a String that fails StringUtils.isValid,
     * returns without adding anything. Non-String values pass this first check.
     */
    private void addToDisplay(String key, Object value, boolean isDate, boolean hasBlank) {
        if (value != null) {
            if (value instanceof String) {
                if (!StringUtils.isValid((String) value))
                    return;
            }
        } else {
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // If the key is invalid or StringUtils.isValidObject rejects the value, an empty list is
        // still appended on the next line. The adapter then shows that empty row as "[]". When
        // isDate is true the value is formatted with GeneralConstants.datePrint, but every call in
        // this class passes false.
        if (StringUtils.isValid(key) && StringUtils.isValidObject(value)) {
            arrayList.add(key);
            if (isDate)
                arrayList.add(GeneralConstants.datePrint.format(value));
            else
                arrayList.add(String.valueOf(value));
        }
        mainArrayList.add(arrayList);
    }
}
