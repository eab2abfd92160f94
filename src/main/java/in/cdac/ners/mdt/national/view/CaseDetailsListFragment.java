/*
 * Shows the details of one dispatched case as a scrolling list of label/value rows. The fragment
 * reads a message id from its arguments, loads that case's inbox records through MdtDataSource,
 * and takes most fields from the last record. The assignment times come from the first record.
 * Each field goes through addToDisplay, which appends a row to mainArrayList. An ArrayAdapter over
 * that list then fills each item's label and value views. A missing id or an empty result shows
 * the not-available text instead.
 */
package in.cdac.ners.mdt.national.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.cdac.ners.client.v2.helper.avls.MdtSignalRegister;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.StateCodes;
import in.cdac.ners.mdt.national.globals.ApplicationGlobals;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CaseDetailsListFragment extends Fragment {
   private static final String TAG = "CaseDetailsListFragment";
   /**
    * Set from the "selectedMessageId" argument; -1 means no case was selected and shows the
    * not-available text.
    */
   private long selectedMessageId = -1;
   private ListView mListView;
   /**
    * One inner list per displayed row: index 0 is the label, index 1 the formatted value, and a
    * row may be empty; the adapter reads this list directly.
    */
   private ArrayList<ArrayList<String>> mainArrayList = new ArrayList<ArrayList<String>>();
   /**
    * Static, so it is shared by every instance of this fragment, but addToDisplay replaces it
    * before each row, so rows never share a list.
    */
   private static ArrayList<String> subArrayList = new ArrayList<String>();
   /**
    * All inbox records that getCase returns for the selected message id; onCreateView reads only
    * the first and last entries.
    */
   private List<MdtInbox> listMdtInbox;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      View rootView = inflater.inflate(R.layout.fragment_case, container, false);
      mListView = (ListView) rootView.findViewById(R.id.current_case_list_view);
      TextView txtDetailsNotAvailable = (TextView) rootView.findViewById(R.id.txt_details_not_available);

      // Without arguments or without the id key, the view is returned untouched: no adapter is set
      // and the notice visibility is not changed.
      if (getArguments() != null) {
         if (getArguments().containsKey("selectedMessageId")) {
            selectedMessageId = getArguments().getLong("selectedMessageId");
            if (selectedMessageId != -1) {
               listMdtInbox = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCase(selectedMessageId);
               if (listMdtInbox == null || listMdtInbox.isEmpty()) {
                  txtDetailsNotAvailable.setVisibility(View.VISIBLE);
                  mListView.setAdapter(null);
                  return rootView;
               }
               // With three records, for example, the shown fields come from index 2, while the
               // assignment times below come from index 0.
               MdtInbox currentMdtInbox = listMdtInbox.get(listMdtInbox.size()-1);

               // Rebuilt on each onCreateView so rows from an earlier view creation are not shown
               // twice.
               mainArrayList = new ArrayList<ArrayList<String>>();

               // Any exception thrown while building rows lands in the catch below, which skips
               // the adapter, so the list stays empty.
               try {
                  // Rows are built only for a sent item whose original message id is positive;
                  // otherwise nothing is added, no adapter is set and the notice stays as it is.
                  if (listMdtInbox != null && currentMdtInbox.getMdtMessageSentItemDTO() != null && currentMdtInbox.getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                     addToDisplay(getResources().getString(R.string.dispatch_msg), currentMdtInbox.getMdtMessageSentItemDTO().getMessageContent(), false, false);
                     if (currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo() != null) {
                        addToDisplay(getResources().getString(R.string.case_id), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCaseId(), false, true);
                        // Sites whose code matches the Delhi state code show only the event
                        // subtype; all other sites show the main type and then the subtype.
                        if (MainActivity.appStatus.getConfiguration().getMdtInfo().getSiteCode().equals(StateCodes.Delhi.getStateCode())) {
                           addToDisplay(getResources().getString(R.string.event_subtype), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventSubtype(), false, false);
                        } else {
                           addToDisplay(getResources().getString(R.string.event_type), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventMaintype(), false, false);
                           addToDisplay(getResources().getString(R.string.event_subtype), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventSubtype(), false, false);
                        }
                        addToDisplay(getResources().getString(R.string.event_information), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getAddlInfo(), false, false);
                        addToDisplay(getResources().getString(R.string.action_crm), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getActionTakenByCrm(), false, false);
                        addToDisplay(getResources().getString(R.string.district), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getDistrictCode(), false, false);
                        addToDisplay(getResources().getString(R.string.locality), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getLocality(), false, false);
                        addToDisplay(getResources().getString(R.string.street_name), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getStreetName(), false, false);
                        addToDisplay(getResources().getString(R.string.place_name), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getPlaceName(), false, false);
                        addToDisplay(getResources().getString(R.string.taluk), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getTaluk(), false, false);
                        addToDisplay(getResources().getString(R.string.near_landmark), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getNearLandmark(), false, false);
                        addToDisplay(getResources().getString(R.string.near_landmark_no), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getNearLandmarkNo(), false, false);
                     }
                     // The caller's address is masked when the first signal asks to hide the caller identity
                     try{
                        // A null event info or an empty signal list throws here; the inner catch
                        // swallows it, so only the address row is skipped and the remaining rows
                        // are still added.
                        if(((MdtSignalRegister)currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(0)).getHideCliFlag() != null) {
                           {
                              if (((MdtSignalRegister) currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(0)).getHideCliFlag()) {
                                 addToDisplay(getResources().getString(R.string.address), "Masked", false, false);
                              } else {
                                 addToDisplay(getResources().getString(R.string.address), currentMdtInbox.getMdtMessageSentItemDTO().getAddress(), false, false);
                              }
                           }
                        }else{
                           addToDisplay(getResources().getString(R.string.address), currentMdtInbox.getMdtMessageSentItemDTO().getAddress(), false, false);
                        }
                     }catch(Exception exception){
                        exception.printStackTrace();
                     }
                     // Checked again because the address block runs even when event info is null.
                     if (currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo() != null) {
                        // With both agent name and extension present, one row reads name, SPACE,
                        // then the extension wrapped in the bracket constants. With only one
                        // present, that part alone is shown, and the extension keeps its brackets.
                        if (currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmAgentName() != null && currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmVoipExtn() != null) {
                           addToDisplay(getResources().getString(R.string.crm_agent), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmAgentName() + GeneralConstants.SPACE + GeneralConstants.OPEN_BRACKET + currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmVoipExtn() + GeneralConstants.CLOSE_BRACKET, false, false);
                        } else {
                           if (currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmAgentName() != null) {
                              addToDisplay(getResources().getString(R.string.crm_agent), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmAgentName(), false, false);
                           }
                           if (currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmVoipExtn() != null) {
                              addToDisplay(getResources().getString(R.string.crm_agent), GeneralConstants.OPEN_BRACKET + currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmVoipExtn() + GeneralConstants.CLOSE_BRACKET, false, false);
                           }
                        }
                        addToDisplay(getResources().getString(R.string.orig_crm_voip_extn), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getOrigCrmVoipExtn(), false, true);
                        // Same pattern as the agent row above, but it uses the name and extension
                        // on the sent item itself instead of its event info.
                        if (currentMdtInbox.getMdtMessageSentItemDTO().getAgentName() != null && currentMdtInbox.getMdtMessageSentItemDTO().getVoipExtn() != null) {
                           addToDisplay(getResources().getString(R.string.cad_agent), currentMdtInbox.getMdtMessageSentItemDTO().getAgentName() + GeneralConstants.SPACE + GeneralConstants.OPEN_BRACKET + currentMdtInbox.getMdtMessageSentItemDTO().getVoipExtn() + GeneralConstants.CLOSE_BRACKET, false, false);
                        } else {
                           if (currentMdtInbox.getMdtMessageSentItemDTO().getAgentName() != null) {
                              addToDisplay(getResources().getString(R.string.cad_agent), currentMdtInbox.getMdtMessageSentItemDTO().getAgentName(), false, false);
                           }
                           if (currentMdtInbox.getMdtMessageSentItemDTO().getVoipExtn() != null) {
                              addToDisplay(getResources().getString(R.string.cad_agent), GeneralConstants.OPEN_BRACKET + currentMdtInbox.getMdtMessageSentItemDTO().getVoipExtn() + GeneralConstants.CLOSE_BRACKET, false, false);
                           }
                        }
                        // These four rows pass time=true, so addToDisplay formats their values
                        // with GeneralConstants.datePrint instead of String.valueOf. If that
                        // formatter throws, the exception reaches the outer catch, and the list
                        // gets no adapter.
                        addToDisplay(getResources().getString(R.string.start_time), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getStartTime(), true, false);
                        addToDisplay(getResources().getString(R.string.routed_time), currentMdtInbox.getMdtMessageSentItemDTO().getEventInfo().getRoutedTime(), true, false);
                        // The send and receive times come from the first record,
                        // listMdtInbox.get(0), not from the last record used for every other
                        // field.
                        addToDisplay(getResources().getString(R.string.mdt_asg_cad_time), listMdtInbox.get(0).getMdtMessageSentItemDTO().getSendTime(), true, false);
                        addToDisplay(getResources().getString(R.string.mdt_asg_recv_time), listMdtInbox.get(0).getReceivedTime(), true, false);
                     }
                     // The superclass getView fills R.id.list_item with the row list's toString;
                     // the override below replaces that text with the label and value.
                     ArrayAdapter<ArrayList<String>> listAdapter = new ArrayAdapter<ArrayList<String>>(getContext().getApplicationContext(), R.layout.view_case_details_item, R.id.list_item, mainArrayList) {
                        @NonNull
                        @Override
                        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                           View view = super.getView(position, convertView, parent);
                           // Both TextViews are looked up on every call because the recycled
                           // convertView may hold text from another row.
                           TextView listItem = (TextView) view.findViewById(R.id.list_item);
                           TextView listSubItem = (TextView) view.findViewById(R.id.list_sub_item);

                           ArrayList<String> item = mainArrayList.get(position);
                           // addToDisplay can add an empty row, so both texts are cleared first, the
                           // label is only set when the row has one, and the value and colours are
                           // only set when it also has a value.
                           listItem.setText("");
                           listSubItem.setText("");
                           if (item.size() > 0) {
                              listItem.setText(item.get(0));
                              if (item.size() > 1) {
                                 listSubItem.setText(item.get(1));
                                 // Colours are only set for rows that have both parts; an empty or
                                 // label-only row keeps whatever colours its recycled view already
                                 // had.
                                 listItem.setTextColor(getResources().getColor(R.color.colorBlack));
                                 // The value colour follows the theme chosen in the app, read
                                 // through ApplicationGlobals for the current activity.
                                 listSubItem.setTextColor(ApplicationGlobals.getServiceColorFromSelectedTheme(getActivity()));
                              }
                           }
                           return view;
                        }
                     };

                     mListView.setAdapter(listAdapter);
                     // setDividerHeight takes pixels, so this draws a one-pixel line between rows.
                     mListView.setDividerHeight(1);
                  }
               } catch (Exception exception) {
                  exception.printStackTrace();
               }
            } else {
               // The -1 id from the arguments gets the same result as an empty query: the notice
               // is shown and the list is cleared.
               txtDetailsNotAvailable.setVisibility(View.VISIBLE);
               mListView.setAdapter(null);
            }
         }
      }

      return rootView;
   }

   // Adds a label/value row; time values are formatted as dates, empty strings are skipped
   private void addToDisplay(String attribute, Object object, boolean time, boolean line) {
      // A null value adds nothing, so optional fields such as the landmark number simply leave out
      // their row.
      if (object != null) {
         if (object instanceof String) {
            // Strings that StringUtils.isValid rejects are dropped before any row is created;
            // other types go on to the next check.
            if (!StringUtils.isValid((String) object)) {
               return;
            }
         }
         // A fresh list per call keeps each row independent, because mainArrayList stores this
         // reference and not a copy.
         subArrayList = new ArrayList<String>();
         // If the label or the value fails validation, the row list stays empty but is still added
         // at the end. This is why the adapter checks the list size before reading either index.
         if (StringUtils.isValid(attribute) && StringUtils.isValidObject(object)) {
            subArrayList.add(attribute);
            if (time) {
               // The time flag decides whether the value goes through the shared date formatter or
               // through String.valueOf.
               subArrayList.add(GeneralConstants.datePrint.format(object));
            } else {
               subArrayList.add(String.valueOf(object));
            }
         }
         mainArrayList.add(subArrayList);
      }
   }
}
