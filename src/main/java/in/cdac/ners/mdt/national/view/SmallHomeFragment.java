/*
 * Runs the compact home screen of the vehicle terminal. It reads case threads from MdtDataSource,
 * turns each into a RowItem, splits the rows into pages in a ListView, and lets the crew move the
 * focused case through its status flow, send text or halat messages, place calls and change the
 * vehicle's availability. populateListView rebuilds mainList and restores focus from
 * selectedMessageId; loadSubList then takes the current page and calls
 * refreshCurrentCaseBasedDetails and refreshOtherDetails, which redraw the tabs, status buttons,
 * toolbar and header from currentCaseInFocus. Status changes go through updateMessageStatus, which
 * writes the store, sends an update through InterfaceUtils and reloads the list. Receivers
 * registered in onResume and removed in onPause trigger the same reload when cases, configuration
 * or location status change.
 */
package in.cdac.ners.mdt.national.view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtMessageTemplateType;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.constants.enumerations.SignalType;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexEventSubtypeDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexEventTypeDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexMdtMessageTemplateDTO;
import in.cdac.ners.client.v2.helper.avls.MdtSignalRegister;
import in.cdac.ners.client.v2.request.payload.MdtControlMessagePayload;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.SmallHomeFragmentBinding;
import in.cdac.ners.mdt.national.adapters.CustomListViewAdapter;
import in.cdac.ners.mdt.national.adapters.CustomSpinnerAdapter;
import in.cdac.ners.mdt.national.adapters.ViewPagerAdapterSmall;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.enumerations.StateCodes;
import in.cdac.ners.mdt.national.globals.ApplicationGlobals;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.model.RowItem;
import in.cdac.ners.mdt.national.utils.AppUtils;
import in.cdac.ners.mdt.national.utils.DialogUtils;
import in.cdac.ners.mdt.national.utils.InterfaceUtils;
import in.cdac.ners.mdt.national.utils.ListUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.enumeration.CaseListType;
import in.cdac.ners.mdt.national.view.enumeration.ListItemType;
import in.cdac.ners.mdt.national.view.enumeration.TableItemType;
import in.cdac.ners.mdt.national.view.utils.CaseUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Shared state is read from the static MainActivity.appStatus throughout: configuration,
 * paired-device and location flags, and server time. The host activity must have loaded it before
 * this view is created. The local store is always reached through MdtDataSource.getInstance with
 * the application context.
 */
public class SmallHomeFragment extends Fragment {
    private static final String TAG = "SmallHomeFragment";
    // ARGB color values used by the new message blink animation
    private static final int RED = -65536;
    /**
     * Second end point of the new-message text colour animation. ArgbEvaluator blends each
     * channel, alpha included, between RED and this value, and reverse repeat mode swings back
     * again, so the banner pulses rather than flashing on and off.
     */
    private static final int TRANSPARENT = 16711680;
    private TextView txtCall, txtText, txtCamera, txtAlert, txtAction, txtPdf, txtVehicleStatus, txtServiceDetails, txtAttachment, txtVoice, txtVideoCall;
    private TextView txtTotal, txtClosed, txtActive, txtPending;
    /**
     * Event type and subtype DTOs with their display strings. getEventTypeListAsString and
     * getEventSubTypeListAsString rebuild the string lists from the DTO lists, each time putting a
     * prompt entry at index 0 so that a DTO at index i appears at string index i + 1.
     */
    List<IndexEventTypeDTO> listEventType = new ArrayList<>();
    List<IndexEventSubtypeDTO> listEventSubType = new ArrayList<>();
    List<String> listStringEventType = new ArrayList<>();
    List<String> listStringEventSubType = new ArrayList<>();
    /**
     * Data binding for fragment_small_home. It gives direct access to the Prev and Next page
     * buttons and passes the service type to the layout, while most other views are looked up with
     * findViewById on the binding root.
     */
    private SmallHomeFragmentBinding binding;
    private ImageButton btnCall, btnText, btnCamera, btnAlert, btnAction, btnPdf, btnAttachment, btnVoiceLog, btnVideoCall;
    private CustomListViewAdapter adapterSubList;
    private TextView txtActiveCases;
    private ImageButton btnChangeVehicleStatus;
    private ImageButton btnVehicleProfileUpdate;
    private ImageButton btnHelp;
    private ImageButton btnServerTest;
    private Button btnStatus, btnAccept, btnReject, btnEnRoute, btnReached, btnAbort, btnCompleted, btnHalat, btnLocalPolice;
    private ListView messageListView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapterSmall adapter;
    private ImageButton btnLocationTest, btnNetworkTest, btnServiceDetails, btnNewEventCreation;
    /**
     * Rows per page. The page count, the page slice in loadSubList, the focus search in
     * populateListView and the mapping from a clicked row back to listCases all use it, so any
     * change to it must be followed by populateListView or those calculations disagree.
     */
    private int maxItemsPerPage = 3;
    /**
     * Case threads in the order the data source returns them. Each inner list is one case: the
     * code reads its first entry for the original receipt time and its last entry for the current
     * status, ids and event details. Index i here must match row i of mainList.
     */
    private List<List<MdtInbox>> listCases = null;
    /**
     * One RowItem per case, built by populateListView in listCases order. subList holds only the
     * rows of the visible page and is refilled by loadSubList on each page change.
     */
    private ArrayList<RowItem> mainList = new ArrayList<>();
    private ArrayList<RowItem> subList = new ArrayList<>();
    /**
     * Snapshot of the stored app status taken by loadAppStatusBasedDetails. changeVehicleStatus
     * compares the chosen status with its vehicle status, and abortAllEvent uses that status name
     * as the remark on each aborted case.
     */
    private AppStatus currentAppStatus;

    /**
     * Page counters are -1 until populateListView sets them. Pages are zero-based, so
     * currentPageNumber runs from 0 to totalPageCount - 1, and a totalPageCount of 0 means the
     * current filter has no cases.
     */
    private int totalPageCount = -1;
    private int currentPageNumber = -1;
    /**
     * Index of the focused case in mainList and listCases. subListItemPosition is the same row's
     * index within the current page and is used to mark the row as checked in the ListView.
     */
    private int mainListItemPosition = -1;
    private int subListItemPosition = -1;
    /**
     * Screen size class from the configuration, one of the SCREENLAYOUT_SIZE_* values. It is
     * compared with SCREENLAYOUT_SIZE_NORMAL and also passed to the spinner adapter.
     */
    private int screenSize;
    /**
     * The case that the toolbar, tabs, header and status buttons act on. Null means no case is
     * selected, and then those controls are disabled. Almost every handler reads its last entry,
     * so when it is non-null it must hold at least one entry.
     */
    private List<MdtInbox> currentCaseInFocus = null;
    private RowItem mainListItem;
    private ProgressBar progressBar;
    /**
     * origMessageId of the row the user last picked, kept across list rebuilds so populateListView
     * can find its page again; -1 means none. It is copied to the stored app_current_event_id, and
     * that stored value is set to 0 whenever the selection is cleared.
     */
    private long selectedMessageId = -1;
    /**
     * Entries of the call popup, rebuilt each time the popup opens. The item click handler reads
     * it by position, so its order fixes what each row does.
     */
    private ArrayList<String> numberList;
    /**
     * Counter appended to the vehicle id to form the reference id of each call-back request. It
     * goes up by one after each request, so repeated requests in one fragment instance get
     * different ids.
     */
    private int tmpCounterDelete = 1;
    private Dialog dialog;
    private WebView browserView;
    private Spinner selectCaseList;
    /**
     * Filter last chosen in the case type spinner. The reload paths (status changes, broadcasts,
     * row clicks) pass it back to populateListView so a refresh keeps the same filter.
     */
    private CaseListType currentCaseListType;
    private TextView txtEventId;
    private TextView txtNewMessages;
    /**
     * Read once in onCreateView from the stored app status. It chooses the title of the third tab
     * and is passed to the layout binding and to the pager adapter.
     */
    private ServiceType currentServiceType;
    /**
     * Receivers registered in onResume and unregistered in onPause. statusGPSReceiver is also
     * replaced by isLocationEnabled on every refreshOtherDetails, and it is always unregistered
     * first so that only one GPS receiver is attached at a time.
     */
    private BroadcastReceiver caseUpdateReceiver, configChangeReceiver, statusUpdateReceiver, statusGPSReceiver,
            newEventCreatedReceiver, eventTypeChangedReceiver;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The service type is fixed for the life of this view: displayTabs and initializeViewPager
        // reuse the value read here rather than reading the store again.
        currentServiceType = MdtDataSource.getInstance(getActivity().getApplicationContext()).readAppStatus().getServiceType();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_small_home, container, false);
        ServiceTypeData serviceTypeData = new ServiceTypeData(currentServiceType);
        binding.setServiceTypeData(serviceTypeData);
        View rootView = binding.getRoot();
        // Pan mode moves the window content instead of resizing it when the soft keyboard opens,
        // which keeps the layout intact while the text and reason dialogs are in use.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        txtNewMessages = rootView.findViewById(R.id.fragment_home_txt_alert);
        btnHelp = rootView.findViewById(R.id.fragment_home_ibtn_help);
        messageListView = rootView.findViewById(R.id.fragment_home_lv_case);
        txtActiveCases = rootView.findViewById(R.id.fragment_home_txt_page_details);
        // Prev starts disabled and grey because the first page shown is page 0. Next is only given
        // its colour here; checkPaginationEnable sets both buttons again after each page load.
        binding.fragmentHomeBtnPrev.setEnabled(false);
        binding.fragmentHomeBtnPrev.setTextColor(getResources().getColor(R.color.colorGray));
        binding.fragmentHomeBtnNext.setTextColor(getResources().getColor(R.color.colorBlack));
        btnStatus = rootView.findViewById(R.id.fragment_home_btn_status);
        btnAccept = rootView.findViewById(R.id.fragment_home_btn_accept);
        btnReject = rootView.findViewById(R.id.fragment_home_btn_reject);
        btnEnRoute = rootView.findViewById(R.id.fragment_home_btn_en_route);
        btnReached = rootView.findViewById(R.id.fragment_home_btn_reached);
        btnAbort = rootView.findViewById(R.id.fragment_home_btn_abort);
        btnCompleted = rootView.findViewById(R.id.fragment_home_btn_complete);
        btnHalat = rootView.findViewById(R.id.fragment_home_btn_halat);
        btnLocalPolice = rootView.findViewById(R.id.fragment_home_btn_local_police);
        // Runs right after the status buttons are found, because disableStatusButtons touches each
        // of them. Every status button starts disabled until a focused case's status enables some
        // of them.
        disableStatusButtons();
        btnCall = rootView.findViewById(R.id.fragment_home_ibtn_call);
        btnText = rootView.findViewById(R.id.fragment_home_ibtn_text);
        btnCamera = rootView.findViewById(R.id.fragment_home_ibtn_camera);
        btnAlert = rootView.findViewById(R.id.fragment_home_ibtn_inbox);
        btnAction = rootView.findViewById(R.id.fragment_home_ibtn_action);
        btnPdf = rootView.findViewById(R.id.fragment_home_ibtn_report);
        btnChangeVehicleStatus = rootView.findViewById(R.id.fragment_home_btn_vehicle_status);
        btnVehicleProfileUpdate = rootView.findViewById(R.id.fragment_home_ibtn_v_profile_update);
        btnServerTest = rootView.findViewById(R.id.fragment_home_btn_test_server);
        btnLocationTest = rootView.findViewById(R.id.fragment_home_btn_check_location);
        btnNetworkTest = rootView.findViewById(R.id.fragment_home_btn_check_network);
        btnServiceDetails = rootView.findViewById(R.id.fragment_home_ibtn_services);
        btnAttachment = rootView.findViewById(R.id.fragment_home_ibtn_attachment);
        btnVoiceLog = rootView.findViewById(R.id.fragment_home_ibtn_voice_log);
        btnVideoCall = rootView.findViewById(R.id.fragment_home_ibtn_bphone);

        txtCall = rootView.findViewById(R.id.fragment_home_txt_call);
        txtText = rootView.findViewById(R.id.fragment_home_txt_text);
        txtCamera = rootView.findViewById(R.id.fragment_home_txt_camera);
        txtAlert = rootView.findViewById(R.id.fragment_home_txt_inbox);
        txtAction = rootView.findViewById(R.id.fragment_home_txt_action);
        txtPdf = rootView.findViewById(R.id.fragment_home_txt_report);
        txtVehicleStatus = rootView.findViewById(R.id.fragment_home_txt_vehicle_status);
        txtEventId = rootView.findViewById(R.id.fragment_home_txt_event_id);
        txtServiceDetails = rootView.findViewById(R.id.fragment_home_txt_services);
        txtAttachment = rootView.findViewById(R.id.fragment_home_txt_attachment);
        txtVoice = rootView.findViewById(R.id.fragment_home_txt_voice_log);
        txtVideoCall = rootView.findViewById(R.id.fragment_home_txt_bphone);


        tabLayout = rootView.findViewById(R.id.fragment_home_tab_case_details);
        viewPager = rootView.findViewById(R.id.fragment_home_vp_case_details);
        selectCaseList = rootView.findViewById(R.id.fragment_home_sp_case_type);
        //Parameters assigned for handling the screen size
        screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // Size classes are ordered from small to extra large, so this branch covers small and
        // normal screens. The value it sets is the same as the field's initial value.
        if (screenSize <= Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            maxItemsPerPage = 3;
        }
        // The order matters. The spinner listener set up here loads the first case list,
        // addListeners wires the buttons, and then the banner, location icons and vehicle status
        // are drawn. loadAppStatusBasedDetails may abort every active case when the stored vehicle
        // status is special duty or maintenance.
        loadCasesDropDown();
        addListeners();
        refreshOtherDetails();
        loadAppStatusBasedDetails();
        // Sets the initial location icon. From then on the GPS receivers update it on each
        // GPS_ENABLED_CHANGE broadcast.
        if (AppUtils.isLocationAvailable(getContext())) {
            btnLocationTest.setImageDrawable(getResources().getDrawable(R.drawable.ic_location_marker_ok));
        } else {
            btnLocationTest.setImageDrawable(getResources().getDrawable(R.drawable.ic_location_marker));
        }

        return rootView;
    }

    private void loadCasesDropDown() {
        ArrayList<String> itemList = new ArrayList<>();
        itemList.add(CaseListType.ALL.getListTypeName());
        itemList.add(CaseListType.ACTIVE.getListTypeName());
        itemList.add(CaseListType.CLOSED.getListTypeName());
        ArrayList<String> caseList = new ArrayList<>();
        // The spinner shows the case_type string array. The listener turns the selected position
        // into a CaseListType with geCaseListType, and the initial selection uses getListTypeId,
        // so the array order must match the CaseListType ids.
        Collections.addAll(caseList, getContext().getResources().getStringArray(R.array.case_type));
        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(getActivity(), caseList, screenSize);
        selectCaseList.setAdapter(spinnerAdapter);
        // Active is preselected before the listener exists. The listener's lastSelectedPosition
        // therefore captures it, and the first callback, which a Spinner delivers for its initial
        // selection, loads the active list without clearing the stored event.
        selectCaseList.setSelection(CaseListType.ACTIVE.getListTypeId());
        selectCaseList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int lastSelectedPosition = selectCaseList.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedItemPosition, long l) {
                currentCaseListType = CaseListType.geCaseListType(selectedItemPosition);
                // All three cases behave the same way. Only a real change of filter drops the
                // selected message and sets the stored current event to 0; a repeat callback for
                // the same position keeps the focus. In every case the list is then rebuilt for
                // that filter.
                switch (currentCaseListType) {
                    case ALL:
                        if (lastSelectedPosition != selectedItemPosition) {
                            selectedMessageId = -1;
                            MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id", 0, false, null, getContext());
                            lastSelectedPosition = selectedItemPosition;
                        }
                        populateListView(CaseListType.ALL);
                        break;
                    case ACTIVE:
                        if (lastSelectedPosition != selectedItemPosition) {
                            selectedMessageId = -1;
                            MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id", 0, false, null, getContext());
                            lastSelectedPosition = selectedItemPosition;
                        }
                        populateListView(CaseListType.ACTIVE);
                        break;
                    case CLOSED:
                        if (lastSelectedPosition != selectedItemPosition) {
                            selectedMessageId = -1;
                            MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id", 0, false, null, getContext());
                            lastSelectedPosition = selectedItemPosition;
                        }
                        populateListView(CaseListType.CLOSED);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void addListeners() {
        // Next and Prev only change currentPageNumber and reload the slice. checkPaginationEnable
        // disables Next on the last page and Prev on page 0, which keeps the number between 0 and
        // totalPageCount - 1. Paging does not change the focused case.
        binding.fragmentHomeBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPageNumber += 1;
                loadSubList();
            }
        });

        binding.fragmentHomeBtnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPageNumber -= 1;
                loadSubList();
            }
        });

        btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusDialog();
            }
        });

        // Each status button opens showDialog with its target status and texts. The status changes
        // only when the user confirms in that dialog, through updateMessageStatus.
        btnAccept.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_accept), getResources().getString(R.string.msg_accept), MdtOutboxMessageStatus.MESSAGE_ACCEPTED);
            }
        });

        btnReject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_reject), getResources().getString(R.string.msg_reject), MdtOutboxMessageStatus.MESSAGE_REJECTED);
            }
        });

        btnEnRoute.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_enroute), getResources().getString(R.string.msg_enroute), MdtOutboxMessageStatus.EN_ROUTE);
            }
        });

        btnReached.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_reached), getResources().getString(R.string.msg_reached), MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION);
            }
        });

        // Halat opens the text dialog in halat mode. The typed text is then sent as a status
        // update on the focused case instead of as a chat message.
        btnHalat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showSendMessageDialog(getResources().getString(R.string.t_halat), getResources().getString(R.string.send), true);
            }
        });

        btnAbort.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_abort), getResources().getString(R.string.msg_abort), MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT);
            }
        });

        btnCompleted.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_complete), getResources().getString(R.string.msg_complete), MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT);
            }
        });

        btnLocalPolice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_local_police), getResources().getString(R.string.msg_local_police), MdtOutboxMessageStatus.LOCAL_POLICE_REACHED);
            }
        });

        // Any exception while building the call popup is printed and swallowed, so a case record
        // with missing fields does not crash the click.
        btnCall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    showPopupForCall();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showSendMessageDialog(getResources().getString(R.string.send_text), getResources().getString(R.string.send), false);
            }
        });

        // Opens the action log for the focused case, keyed by the origMessageId of its latest
        // entry. With no case in focus the click does nothing.
        btnAction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currentCaseInFocus != null) {
                    DialogFragment dialogFragment = ActionLogFragment.getInstance();
                    Bundle args = new Bundle();
                    args.putLong("selectedMessageId", currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                    args.putInt("tableType", TableItemType.ACTION_TAKEN.getTableItemTypeId());
                    dialogFragment.setArguments(args);
                    dialogFragment.show(SmallHomeFragment.this.getFragmentManager(), "ActionLog");
                }
            }
        });

        btnAlert.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currentCaseInFocus != null) {
                    // Collects the TEXT entries of the focused case. When that returns null no
                    // dialog opens; otherwise the texts go to the log dialog as a string array.
                    List<Object> alerts = CaseUtils.getEntryValues(currentCaseInFocus, ListItemType.TEXT);
                    if (alerts != null) {
                        String[] cadAlerts = ListUtils.convertToListString(alerts).toArray(new String[0]);
                        DialogFragment dialogFragment = ActionLogFragment.getInstance();
                        Bundle args = new Bundle();
                        args.putInt("tableType", TableItemType.MESSAGE_FROM_CAD.getTableItemTypeId());
                        args.putStringArray("cadAlerts", cadAlerts);
                        dialogFragment.setArguments(args);
                        dialogFragment.show(SmallHomeFragment.this.getFragmentManager(), "ActionLog");
                    }
                }
            }
        });

        btnCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currentCaseInFocus != null) {
                    // Camera, report and service details also require a positive origMessageId on
                    // the latest entry. This is the same test updateToolBar uses to enable these
                    // buttons.
                    if (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                        MdtCameraDialogFragment fragment = MdtCameraDialogFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1));
                        fragment.show(SmallHomeFragment.this.getFragmentManager(), "CameraLayer");
                    }
                }
            }
        });

        btnPdf.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currentCaseInFocus != null) {
                    if (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                        DialogFragment dialogFragment = PdfCreatorFragment.newInstance();
                        Bundle args = new Bundle();
                        args.putLong("selectedMessageId", currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                        dialogFragment.setArguments(args);
                        dialogFragment.show(SmallHomeFragment.this.getFragmentManager(), "PdfCreator");
                    }
                }
            }
        });

        btnHelp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showHelpPopup();
            }
        });

        btnNetworkTest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InterfaceUtils.checkNetwork(getContext());

            }
        });

        btnServiceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentCaseInFocus != null) {
                    if (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                        DialogFragment fragment =
                                MdtServiceDetailsDialogFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                        fragment.show(SmallHomeFragment.this.getFragmentManager(), "ServiceDetails");
                    }
                }
            }
        });

        btnVoiceLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentCaseInFocus != null) {
                    DialogFragment fragment =
                            VoiceLogDialogFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId(), false);
                    fragment.show(SmallHomeFragment.this.getFragmentManager(), "Voice");
                }
            }
        });
        btnAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentCaseInFocus != null) {
                    AttachmentFragment fragment =
                            AttachmentFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                    fragment.show(SmallHomeFragment.this.getFragmentManager(), "Attachment");
                }
            }
        });

        btnAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentCaseInFocus != null) {
                    AttachmentFragment fragment =
                            AttachmentFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                    fragment.show(SmallHomeFragment.this.getFragmentManager(), "Attachment");
                }
            }
        });

        // The video call is keyed by the event id of the latest entry rather than by
        // origMessageId.
        btnVideoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCaseInFocus != null) {
                    VideoCallFragment fragment =
                            VideoCallFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventId());
                    fragment.show(SmallHomeFragment.this.getFragmentManager(), "VideoCall");
                }
            }
        });


        btnVehicleProfileUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUpdateVehicleProfile();
            }
        });

        btnChangeVehicleStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeVehicleStatus();
            }
        });


    }

    private void showSendMessageDialog(String title, String interfaceText, Boolean isHalat) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Context context = getContext();
        View rootView = inflater.inflate(R.layout.view_text_editor, null);
        final EditText etxtMessage = rootView.findViewById(R.id.etxt_dialog);
        TextView txtTitle = rootView.findViewById(R.id.txt_title);
        Button btnDialog = rootView.findViewById(R.id.btn_etxt_dialog);
        ImageView btnNo = rootView.findViewById(R.id.btn_no);
        // The close icon takes the service colour of the selected theme.
        btnNo.setBackgroundColor(ApplicationGlobals.getServiceColorFromSelectedTheme(context));

        btnDialog.setText(interfaceText);
        txtTitle.setText(title);
        etxtMessage.setVisibility(View.VISIBLE);
        btnDialog.setVisibility(View.VISIBLE);
        etxtMessage.setHint(getResources().getString(R.string.enter_text));
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyleNoTitle);
        // Not cancelable, so the dialog closes only through Send or the close icon, or after an
        // error alert.
        builder.setCancelable(false).setView(rootView);
        final AlertDialog dialog = builder.create();

        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no case in focus, Send does nothing and the dialog stays open. With a case
                // whose origMessageId is not positive, a toast says there is no active case and
                // the dialog closes.
                if (currentCaseInFocus != null) {
                    long oid = currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId();
                    if (oid > 0) {
                        try {
                            String message = etxtMessage.getText().toString();
                            if (!message.equals("")) {
                                MdtMessageInboxDTO mdtMessage;
                                // calculateServerTime turns the stored server time into the
                                // timestamp used for the local reply row and the outgoing
                                // reference id.
                                long serverTime = AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime());
                                if (!isHalat)//Text Message
                                {
                                    // The reply row is written locally first. Its id, -1 on
                                    // failure, becomes the replyId of the outgoing message, and
                                    // nothing is sent when the insert fails or no configuration is
                                    // loaded.
                                    long replyId = MdtDataSource.getInstance(getActivity().getApplicationContext())
                                            .insertReplyStatus(getActivity().getApplicationContext(), currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO(),
                                                    ReplyType.OUTGOING_TEXT, message, null, serverTime);
                                    if (replyId != -1 && MainActivity.appStatus.getConfiguration() != null) {
                                        mdtMessage = new MdtMessageInboxDTO();
                                        mdtMessage.setVehicleId(MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId());
                                        mdtMessage.setServiceId(MainActivity.appStatus.getConfiguration().getMdtInfo().getService());
                                        mdtMessage.setImeiNo(MainActivity.appStatus.getConfiguration().getMdtInfo().getImeiNo());
                                        mdtMessage.setReplyId(replyId);
                                        mdtMessage.setEventId(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventId());
                                        mdtMessage.setOrigMsgId(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                                        mdtMessage.setMessageContent(message);
                                        mdtMessage.setVoipExtn(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVoipExtn());
                                        mdtMessage.setMdtUserId("mdtuser");
                                        mdtMessage.setMessageStatus(MdtInboxMessageStatus.UNREAD);
                                        mdtMessage.setMessageType(MdtInboxMessageType.TEXT_MESSAGE);
                                        // The reference id is the vehicle id, the server time and
                                        // at most the first 50 characters of the text, joined by
                                        // underscores. A 72-character message adds only its first
                                        // 50 characters; a 10-character message adds all of them.
                                        mdtMessage.setMdtReferenceId(MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId() + "_" +
                                                serverTime + "_" + ((message.length() > 50) ? message.substring(0, 50) : message));
                                        InterfaceUtils.makeOutgoingMessageRequest(context, MainActivity.appStatus, mdtMessage);
                                    }
                                } else {
                                    // Halat text is stored as a HALAT_MESSAGE reply. It is then
                                    // sent as an event status update that keeps the case's current
                                    // status and carries the text as the remark.
                                    long replyId = MdtDataSource.getInstance(getActivity().getApplicationContext())
                                            .insertReplyStatus(getActivity().getApplicationContext(), currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO(),
                                                    ReplyType.HALAT_MESSAGE, message, null, serverTime);
                                    if (replyId != -1 && MainActivity.appStatus.getConfiguration() != null) {
                                        InterfaceUtils.sendEventStatusUpdate(getActivity().getApplicationContext(), MainActivity.appStatus, replyId,
                                                currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId(),
                                                currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus(),
                                                message, true, 0, 0, AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime()));

                                    }
                                }
                                // The editor closes after a non-empty send even when the insert
                                // failed and nothing was sent; exceptions are printed by the catch
                                // below.
                                dialog.dismiss();
                            } else {
                                // An empty message shows an error alert and cancels the editor, so
                                // the user has to open it again to retry.
                                try {
                                    AlertDialog alert = new AlertDialog.Builder(context, R.style.AlertDialogStyle).create();
                                    alert.setTitle(getResources().getString(R.string.cannot_send_text));
                                    alert.setMessage(getResources().getString(R.string.empty_text));
                                    alert.show();
                                    dialog.cancel();
                                } catch (Exception ie) {
                                    ie.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_active_case), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();

    }


    private void showStatusDialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.view_status);

        TextView txtDialog = dialog.findViewById(R.id.txt_dialog);
        txtDialog.setText(getResources().getString(R.string.action_view_status));

        ImageView btnNo = dialog.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        txtTotal = dialog.findViewById(R.id.txt_total);
        txtClosed = dialog.findViewById(R.id.txt_closed);
        txtActive = dialog.findViewById(R.id.txt_active);
        txtPending = dialog.findViewById(R.id.txt_pending);

        // Four counts come from the store with different conditions: all cases (null condition),
        // closed, accepted (shown as active) and pending. Each count fills its own format string
        // from resources.
        long totalCases = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(null));
        txtTotal.setText(String.format(getContext().getResources().getString(R.string.total), totalCases));
        long casesCount = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(MdtDataSource.CLOSED_QC));
        txtClosed.setText(String.format(getContext().getResources().getString(R.string.closed), casesCount));
        long activeCases = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(MdtDataSource.ACCEPTED_QC));
        txtActive.setText(String.format(getContext().getResources().getString(R.string.active), activeCases));
        long pendingCases = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(MdtDataSource.PENDING_QC));
        txtPending.setText(String.format(getContext().getResources().getString(R.string.pending2), pendingCases));
        dialog.show();
    }

    /**
     * Function used to display help popup.
     */
    private void showHelpPopup() {
        try {
            Dialog helpDialog = new Dialog(getActivity());
            helpDialog.setCancelable(false);


            Window window = helpDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Left gravity keeps the help dialog against the left edge of the screen.
            wlp.gravity = Gravity.LEFT;
            window.setAttributes(wlp);
            helpDialog.setContentView(R.layout.view_event_status_indicators);

            TableLayout tableLayoutEventStatus = helpDialog.findViewById(R.id.table_layout_event_status);
            TableLayout tableLayoutSignalType = helpDialog.findViewById(R.id.table_layout_siganl_type);
            TableLayout tableLayoutPriorty = helpDialog.findViewById(R.id.table_layout_priority);

            ImageView btnNo = helpDialog.findViewById(R.id.btn_no);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helpDialog.dismiss();
                }
            });
            final ListView helplist = helpDialog.findViewById(R.id.listView1);

            // The adapter overrides getView to force black text on the built-in activated list
            // row.
            ArrayAdapter adapterRead = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_activated_1, getContext().getResources().getStringArray(R.array.mdt_help_tabs)) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextView) view.findViewById(android.R.id.text1))
                            .setTextColor(getContext().getResources().getColor(R.color.colorBlack));
                    return view;
                }
            };

            helplist.setAdapter(adapterRead);
            helplist.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // Row 0 starts checked and the event status table starts visible, which matches case 0
            // of the click handler below.
            helplist.setItemChecked(0, true);
            helplist.setSelection(0);
            tableLayoutEventStatus.setVisibility(View.VISIBLE);
            helplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Each row shows exactly one table: 0 event status, 1 signal type, 2 priority.
                    // Any other position leaves the tables as they are.
                    switch (position)
                    {
                        case 0:
                            tableLayoutSignalType.setVisibility(View.GONE);
                            tableLayoutPriorty.setVisibility(View.GONE);
                            tableLayoutEventStatus.setVisibility(View.VISIBLE);
                            break;

                        case 1:
                            tableLayoutSignalType.setVisibility(View.VISIBLE);
                            tableLayoutPriorty.setVisibility(View.GONE);
                            tableLayoutEventStatus.setVisibility(View.GONE);
                            break;

                        case 2:
                            tableLayoutSignalType.setVisibility(View.GONE);
                            tableLayoutPriorty.setVisibility(View.VISIBLE);
                            tableLayoutEventStatus.setVisibility(View.GONE);
                            break;
                    }
                }
            });

            helpDialog.show();
        } catch (Exception ie) {
            Toast.makeText(getContext(), getResources().getString(R.string.error) + ie.getMessage(), Toast.LENGTH_SHORT).show();
            ie.printStackTrace();
        }
    }

    /**
     * Function used to display update profile popup.
     */
    private void showUpdateVehicleProfile() {
        try {
            final Dialog dialog =
                    new Dialog(getActivity(), R.style.AlertDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.view_change_call_sign);

            final EditText etxtDriverNo = dialog.findViewById(R.id.etxt_driver_no);
            final EditText etxtCallSign = dialog.findViewById(R.id.etxt_call_sign);
            ImageView btnNo = dialog.findViewById(R.id.btn_no);
            // Prefills the call sign from the loaded configuration. If the configuration is
            // missing, the exception goes to the catch below, which shows an error toast.
            etxtCallSign.setText(MainActivity.appStatus.getConfiguration().getMdtInfo().getCallSign());
            etxtDriverNo.setText("0123456789");
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            ((Button) dialog.findViewById(R.id.btn_update)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception ie) {
            Toast.makeText(getContext(), getResources().getString(R.string.error) + ie.getMessage(), Toast.LENGTH_SHORT).show();
            ie.printStackTrace();
        }
    }

    /**
     * function used to populate the case list based on casetype,active or all.
     */
    public void populateListView(CaseListType listType) {
        try {
            // State is reset before loading: focus is cleared and the page set to 0. Unless
            // selectedMessageId is found again below, the list opens on the first page with no
            // case in focus.
            if (mainList != null) {
                mainList.clear();
            }
            totalPageCount = 0;
            mainListItemPosition = 0;
            currentCaseInFocus = null;
            currentPageNumber = 0;
            // Each filter maps to a query condition. ALL passes null, meaning no extra condition;
            // ACTIVE and CLOSED use the matching constants from MdtDataSource.
            switch (listType) {
                case ALL:
                    listCases = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesList(MdtDataSource.getQueryCondition(null));
                    break;
                case ACTIVE:
                    listCases = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesList(MdtDataSource.getQueryCondition(MdtDataSource.ACTIVE_QC));
                    break;
                case CLOSED:
                    listCases = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesList(MdtDataSource.getQueryCondition(MdtDataSource.CLOSED_QC));
                    break;
            }
            if (listCases != null && listCases.size() > 0) {
                ListIterator it = listCases.listIterator();
                while (it.hasNext()) {
                    List<MdtInbox> item = (List<MdtInbox>) it.next();

                    mainListItem = new RowItem();
                    mainListItem.setLine1(item.get(item.size() - 1).getMdtMessageSentItemDTO().getEventId());
                    if (MainActivity.appStatus.getConfiguration().getMdtInfo().getSiteCode().equals(StateCodes.Delhi.getStateCode())) {
                        if (item.get(item.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventSubtype() != null && !item.get(item.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventSubtype().equals("")) {
                            mainListItem.setLine2(item.get(item.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventSubtype());
                        } else {
                            if (item.get(item.size() - 1).getMdtMessageSentItemDTO().getVictimNo() > 0) {
                                mainListItem.setLine2("" + item.get(item.size() - 1).getMdtMessageSentItemDTO().getVictimNo());
                            }
                        }
                    } else {
                        if (item.get(item.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventMaintype() != null && !item.get(item.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventMaintype().equals("")) {
                            mainListItem.setLine2(item.get(item.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventMaintype());
                        } else {
                            if (item.get(item.size() - 1).getMdtMessageSentItemDTO().getVictimNo() > 0) {
                                mainListItem.setLine2("" + item.get(item.size() - 1).getMdtMessageSentItemDTO().getVictimNo());
                            }
                        }
                    }
                    mainListItem.setLine3(GeneralConstants.datePrint.format(item.get(0).getReceivedTime()));
                    mainListItem.setOrigMessageId(item.get(item.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                    mainListItem.setFirstReceivedTime(item.get(0).getReceivedTime());
                    // The code-blue icon depends only on the first signal in the latest entry's
                    // signal list. An empty signal list throws here, which ends the loop in the
                    // catch below and keeps only the rows built so far.
                    if (((MdtSignalRegister) item.get(item.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(0)).isCodeBlueSignal()) {
                        mainListItem.setImgCodeBlue(R.drawable.ic_code_blue);
                    } else {
                        mainListItem.setImgCodeBlue(R.drawable.ic_code_white);
                    }
                    // Status icon from the latest entry's status. The three states before reading
                    // share the unread icon, and LOCAL_POLICE_REACHED reuses the reached icon. A
                    // status without a case here leaves the image id unset.
                    switch (MdtOutboxMessageStatus.getTypeByValue(item.get(item.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus().getValue())) {

                        case YET_TO_PROCESS:
                        case MESSAGE_SENT:
                        case DELIVERED:
                            mainListItem.setImageId(R.drawable.ic_event_unread);
                            break;

                        case MESSAGE_READ:
                            mainListItem.setImageId(R.drawable.ic_event_read);
                            break;

                        case MESSAGE_ACCEPTED:
                            mainListItem.setImageId(R.drawable.ic_event_accepted);
                            break;

                        case MESSAGE_REJECTED:
                            mainListItem.setImageId(R.drawable.ic_event_rejected);
                            break;

                        case EN_ROUTE:
                            mainListItem.setImageId(R.drawable.ic_event_enroute);
                            break;

                        case REACHED_INCIDENT_LOCATION:
                            mainListItem.setImageId(R.drawable.ic_event_reached);
                            break;


                        case LOCAL_POLICE_REACHED:
                            mainListItem.setImageId(R.drawable.ic_event_reached);
                            break;

                        case TASK_ABORTED_BY_MDT:
                            mainListItem.setImageId(R.drawable.ic_event_aborted);
                            break;
                        case TASK_COMPLETED_BY_MDT:
                            mainListItem.setImageId(R.drawable.ic_event_completed);
                            break;
                        case TASK_ABORTED_BY_CAD:
                            mainListItem.setImageId(R.drawable.ic_event_abort_from_cad);
                            break;
                        case TASK_COMPLETED_BY_CAD:
                            mainListItem.setImageId(R.drawable.ic_green_glossy_ball);
                            break;

                    }
                    // Signal type icon from the source signal type. CHAT, the outbound types and
                    // CONFERENCE_CALL all map to the same drawable.
                    switch (SignalType.getTypeByValue(item.get(item.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getSourceSignalType().getValue())) {
                        case MISSED_CALL:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_signaltype_call_missed_call);
                            break;

                        case VOICE_CALL:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_signaltype_call);
                            break;

                        case SOS:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_signaltype_sos);
                            break;

                        case SMS:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_signaltype_sms);
                            break;

                        case EMAIL:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_signaltype_email);
                            break;

                        case WEB_REQUEST:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_signaltype_web);
                            break;

                        case EXTERNAL_SOURCE:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_signaltype_external);
                            break;

                        case SOCIAL_MEDIA:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_signal_type_twitter);
                            break;

                        case CHAT:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_event_aborted);
                            break;

                        case OUTBOUND_VOICE_CALL:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_event_aborted);
                            break;

                        case OUTBOUND_SMS:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_event_aborted);
                            break;

                        case OUTBOUND_EMAIL:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_event_aborted);
                            break;

                        case CONFERENCE_CALL:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_event_aborted);
                            break;


                    }
                    mainList.add(mainListItem);
                }

            } else {
                // With no cases, the header shows the default title and the panels are refreshed
                // with nothing focused. mainList stays empty, so the paging block is skipped and
                // loadSubList sees totalPageCount 0 and disables both page buttons.
                txtActiveCases.setText(getResources().getString(R.string.title_text));
                refreshCurrentCaseBasedDetails();
                refreshOtherDetails();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mainList != null && mainList.size() > 0) {
            // Ceiling division. Seven rows at three per page give remainder 1, so 7 / 3 + 1 = 3
            // pages; six rows give exactly 2.
            int remainder = mainList.size() % maxItemsPerPage;
            if (remainder == 0) {
                totalPageCount = mainList.size() / maxItemsPerPage;
            } else {
                totalPageCount = (mainList.size() / maxItemsPerPage) + 1;
            }
            // Restores focus after a rebuild. Each page is treated as a time range from its first
            // row's receipt time down to its last row's, and the page whose range holds the
            // selected case's first receipt time is searched for its origMessageId. This only
            // works if mainList is ordered newest first.
            if (selectedMessageId != -1) {
                // The selected case is reloaded by id. A null result leaves page 0 with no case in
                // focus.
                List<MdtInbox> selectedCae = MdtDataSource.getInstance(getActivity()).getCase(selectedMessageId);
                if (selectedCae != null) {
                    int currentPage = 0;
                    boolean isSubListItemFound = false, isMainListItemFound = false;
                    int sBeginsWith = 0, sEndsWith;
                    while (currentPage < totalPageCount && !isSubListItemFound) {
                        long sBegins, sEnds;
                        if (sBeginsWith <= mainList.size() - 1) {
                            sBegins = mainList.get(sBeginsWith).getFirstReceivedTime();
                            // A full page ends maxItemsPerPage - 1 rows after its start, and the
                            // last short page ends remainder - 1 rows after it. With 7 rows at 3
                            // per page, the page starting at index 6 is short and ends at 6 + 1 -
                            // 1 = 6.
                            if ((sBeginsWith + maxItemsPerPage) <= mainList.size()) {
                                sEndsWith = sBeginsWith + maxItemsPerPage - 1;
                                sEnds = mainList.get(sBeginsWith + maxItemsPerPage - 1).getFirstReceivedTime();
                            } else {
                                sEndsWith = +sBeginsWith + remainder - 1;
                                sEnds = mainList.get(sEndsWith).getFirstReceivedTime();
                            }
                            // Once a page's time range matches, the search stops after that page
                            // even if no row there has the selected id. In that case
                            // currentPageNumber points at the page but focus stays null.
                            if (selectedCae.get(0).getReceivedTime() <= sBegins && selectedCae.get(0).getReceivedTime() >= sEnds) {
                                currentPageNumber = currentPage;
                                for (int s = sBeginsWith; s <= sEndsWith && !isMainListItemFound; s++) {
                                    if (mainList.get(s).getOrigMessageId() == selectedMessageId) {
                                        mainListItemPosition = s;
                                        // The focused case is taken from listCases at the same
                                        // index, which relies on mainList and listCases sharing
                                        // their order.
                                        currentCaseInFocus = listCases.get(mainListItemPosition);
                                        isMainListItemFound = true;
                                        Log.e(TAG, "mainListItemPosition: " + s + " itemIdentified = " + isMainListItemFound);
                                    }
                                }
                                isSubListItemFound = true;
                            }
                        }
                        currentPage++;
                        sBeginsWith = sBeginsWith + maxItemsPerPage;
                    }
                }
            }
        }
        // loadSubList always runs, even after an exception above, so the page and panels show
        // whatever mainList now holds.
        loadSubList();
    }

    /**
     * function used to load sublist in active event view.
     */
    private void loadSubList() {
        try {
            // Both the old adapter and the page slice are emptied, and a new adapter is created
            // below on every call.
            if (adapterSubList != null) {
                adapterSubList.clear();
            }
            if (subList != null) {
                subList.clear();
            }
            subListItemPosition = 0;
            // A page is built only when the page number is in range. With 0 pages, the branch
            // below disables both page buttons instead.
            if (currentPageNumber < totalPageCount) {
                boolean itemIdentified = false;
                // The slice for page p covers indexes p * max to (p + 1) * max - 1, cut off at the
                // end of the list. For 7 rows at 3 per page, page 2 takes only index 6.
                for (int i = currentPageNumber * maxItemsPerPage; i < (currentPageNumber + 1) * maxItemsPerPage; i++) {
                    if (i < mainList.size()) {
                        subList.add(mainList.get(i));
                        // The focused row is marked as checked only when it lies on this page and
                        // its case has a positive origMessageId.
                        if (mainListItemPosition == i) {
                            subListItemPosition = subList.size() - 1;
                            if (currentCaseInFocus != null && currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                                itemIdentified = true;
                            }
                        }
                    }

                }
                // The header shows the page number out of the total, plus the 1-based range of
                // rows shown. For the slice above that is page 3 of 3, rows 7 to 7.
                txtActiveCases.setText(String.format(getContext().getResources().getString(R.string.active_cases), (currentPageNumber + 1), totalPageCount, (currentPageNumber * maxItemsPerPage) + 1, (currentPageNumber * maxItemsPerPage) + subList.size()));
                adapterSubList = new CustomListViewAdapter(getActivity().getApplicationContext(), R.layout.list_item, subList);
                messageListView.setAdapter(adapterSubList);
                checkPaginationEnable();
                if (itemIdentified) {
                    messageListView.setItemChecked(subListItemPosition, true);
                }
                messageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        long messageIdI = subList.get(position).getOrigMessageId();
                        // Maps the clicked row back to listCases through the page offset; for
                        // example, row 1 on page 2 at 3 per page is case 7. This is why listCases
                        // and mainList must share their order.
                        List<MdtInbox> item = listCases.get(currentPageNumber * maxItemsPerPage + position);
                        item.get(item.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus();
                        selectedMessageId = messageIdI;
                        // The choice is stored as the current event so it is kept outside this
                        // fragment. onDestroyView, onDetach and onDestroy set it back to 0.
                        MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id", selectedMessageId, false, null, getContext());
                        mainListItemPosition = currentPageNumber * maxItemsPerPage + position;
                        subListItemPosition = position;
                        currentCaseInFocus = listCases.get(mainListItemPosition);

                        if (currentCaseInFocus != null) {
                            // Opening an unread case (yet to process, sent or delivered) marks it
                            // as read locally. If that works, a configuration exists and this is
                            // not a paired device, a MESSAGE_READ update is also sent. The list is
                            // then rebuilt, and selectedMessageId lets populateListView focus the
                            // row again.
                            if (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus() == MdtOutboxMessageStatus.YET_TO_PROCESS ||
                                    currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus() == MdtOutboxMessageStatus.MESSAGE_SENT ||
                                    currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus() == MdtOutboxMessageStatus.DELIVERED) {
                                long oid = MdtDataSource.getInstance(getActivity().getApplicationContext()).updateCaseStatus(getActivity().getApplicationContext(),
                                        currentCaseInFocus.get(currentCaseInFocus.size() - 1), MdtOutboxMessageStatus.MESSAGE_READ, ReplyType.MESSAGE_READ, ReplyType.MESSAGE_READ.toString());
                                if (oid != -1 && MainActivity.appStatus.getConfiguration() != null && !MainActivity.appStatus.isPairedDeviceFlag()) {
                                    InterfaceUtils.sendEventStatusUpdate(getActivity().getApplicationContext(), MainActivity.appStatus, oid, currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId(),
                                            MdtOutboxMessageStatus.MESSAGE_READ, null, false, 0, 0, AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime()));
                                }
                                populateListView(currentCaseListType);
                            } else {
                                // For cases already read, only the panels are redrawn for the new
                                // focus, without reloading from the store.
                                refreshCurrentCaseBasedDetails();
                                refreshOtherDetails();
                            }
                        } else {
                            refreshCurrentCaseBasedDetails();
                            refreshOtherDetails();
                        }
                    }
                });
            } else if (totalPageCount == 0) {
                binding.fragmentHomeBtnPrev.setEnabled(false);
                binding.fragmentHomeBtnPrev.setTextColor(getResources().getColor(R.color.colorGray));
                binding.fragmentHomeBtnNext.setEnabled(false);
                binding.fragmentHomeBtnNext.setTextColor(getResources().getColor(R.color.colorGray));
            }
            // The panels are also redrawn after a page change, so the tabs, toolbar and header
            // follow currentCaseInFocus even when its row is on another page.
            refreshCurrentCaseBasedDetails();
            refreshOtherDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshCurrentCaseBasedDetails() {
        try {
            // The tabs and pager are rebuilt first, for the current focus.
            displayTabs();
            // On a paired device the status buttons are not updated from the case, and the vehicle
            // status control and its label are hidden.
            if (!MainActivity.appStatus.isPairedDeviceFlag()) {
                updateStatusButtons();
                btnChangeVehicleStatus.setVisibility(View.VISIBLE);
                txtVehicleStatus.setVisibility(View.VISIBLE);
            } else {
                btnChangeVehicleStatus.setVisibility(View.GONE);
                txtVehicleStatus.setVisibility(View.GONE);
            }
            updateToolBar();
            updateEventDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Function is used to updating other details (new messages, location status) in home screen.
     */
    public void refreshOtherDetails() {
        try {
            newArrivalsAnimation();
            // The server icon follows the location update flag held in MainActivity.appStatus;
            // statusUpdateReceiver switches it afterwards from broadcasts.
            if (MainActivity.appStatus.isLocationUpdateFlag()) {
                btnServerTest.setImageDrawable(getResources().getDrawable(R.drawable.ic_location_status_on_24dp));
            } else {
                btnServerTest.setImageDrawable(getResources().getDrawable(R.drawable.ic_location_status_off_24dp));
            }
            // Registers the GPS receiver again on every refresh; the previous one is unregistered
            // first.
            isLocationEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the current GPS receiver if there is one. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, for example after onPause
     * has already removed it.
     */
    private void unregisterGpsReceiver() {
        if (statusGPSReceiver != null) {
            try {
                getActivity().unregisterReceiver(statusGPSReceiver);
            } catch (IllegalArgumentException e) {
                // not registered at the moment
            }
        }
    }

    /**
     * Replaces statusGPSReceiver with a new instance registered on the host activity. The earlier
     * instance is unregistered first, so repeated refreshes do not leave several receivers
     * attached.
     */
    private void isLocationEnabled() {
        try {
            unregisterGpsReceiver();
            IntentFilter locationFilter = new IntentFilter("android.location.GPS_ENABLED_CHANGE");
            statusGPSReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        if (intent.getAction().matches("android.location.GPS_ENABLED_CHANGE")) {
                            // The broadcast's enabled extra, false when absent, chooses between
                            // the OK marker and the plain marker icon.
                            if (intent.getBooleanExtra("enabled", false)) {
                                btnLocationTest.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_location_marker_ok));
                            } else {
                                btnLocationTest.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_location_marker));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            getActivity().registerReceiver(statusGPSReceiver, locationFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayTabs() {
        // The tabs are rebuilt from scratch on each refresh: case, victim, one service-specific
        // tab and map, four in all. A service type not listed gets the police tab.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.casecaps)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.victim)));
        switch (currentServiceType) {
            case POLICE:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_police)));
                break;
            case FIRE:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_fire)));
                break;
            case MEDICAL:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_medical)));
                break;
            case COAST_GUARD:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_coastal)));
                break;
            case RAILWAY:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_railway)));
                break;
            case DISASTER_MANAGEMENT:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_disaster)));
                break;
            case SOCIAL_WELFARE:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_social)));
                break;
            default:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_police)));
                break;
        }
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.map)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        addTabDivider();

        // The pager gets the focused case's origMessageId, or -1 when nothing is focused.
        if (currentCaseInFocus != null) {
            initializeViewPager(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
        } else {
            initializeViewPager(new Long(-1));
        }
    }


    private void initializeViewPager(Long origMessageId) {
        try {
            // A new adapter is created on each call with the current tab count. It uses the child
            // fragment manager, so the page fragments belong to this fragment.
            adapter = new ViewPagerAdapterSmall(SmallHomeFragment.this.getChildFragmentManager(), tabLayout.getTabCount(), origMessageId, currentServiceType);
            viewPager.setAdapter(adapter);
            // Old listeners are cleared before new ones are added, because this runs on every
            // refresh and would otherwise pile up listeners.
            viewPager.clearOnPageChangeListeners();
            tabLayout.clearOnTabSelectedListeners();
            // The page listener moves the tab indicator when the user swipes, and the tab listener
            // moves the pager when a tab is tapped, so the two stay in step.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTabDivider() {
        // The first child of a TabLayout is the strip that holds the tab views. The instanceof
        // check makes this do nothing when that child is not a LinearLayout.
        View firstChild = tabLayout.getChildAt(0);
        if (firstChild instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) firstChild;
            ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // The middle dividers are 2 by 1 pixels in dark grey with 10 pixels of padding.
            GradientDrawable draw = new GradientDrawable();
            draw.setColor(getResources().getColor(R.color.colorDarkGray));
            draw.setSize(2, 1);
            ll.setDividerPadding(10);

            ll.setDividerDrawable(draw);
        }
    }

    /**
     * function used to update the event specific details in the header
     */
    private void updateEventDetails() {
        try {
            // The header shows the event id of the focused case's latest entry, or a blank when
            // nothing is focused.
            if (currentCaseInFocus != null) {
                txtEventId.setText("" + currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventId());
            } else {
                txtEventId.setText(GeneralConstants.SPACE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * function used to enable or disable each menu option in the toolbar.
     */
    private void updateToolBar() {
        try {
            // The toolbar is enabled only when a case is focused and its latest entry has a
            // positive origMessageId.
            if (currentCaseInFocus != null) {
                if (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                    updateToolBarButtons(true);
                } else {
                    updateToolBarButtons(false);
                }
            } else {
                updateToolBarButtons(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateToolBarButtons(boolean enabled) {
        btnCall.setEnabled(enabled);
        btnAction.setEnabled(enabled);
        btnPdf.setEnabled(enabled);
        btnAlert.setEnabled(enabled);
        btnAttachment.setEnabled(enabled);
        btnServiceDetails.setEnabled(enabled);
        btnText.setEnabled(enabled);
        btnAttachment.setEnabled(enabled);
        btnVoiceLog.setEnabled(enabled);
        btnVideoCall.setEnabled(enabled);
        // The camera is disabled whenever the toolbar is, but is enabled only on an unpaired
        // device; on a paired device it keeps its previous state.
        if (!enabled) {
            btnCamera.setEnabled(enabled);
        } else {
            if (!MainActivity.appStatus.isPairedDeviceFlag()) {
                btnCamera.setEnabled(enabled);
            }
        }
        // Labels take the theme's service colour or disabled colour. If the theme returns 0, the
        // label colours are left unchanged.
        int enabledColor = 0;
        if (enabled) {
            enabledColor = ApplicationGlobals.getServiceColorFromSelectedTheme(getActivity());
        } else {
            enabledColor = ApplicationGlobals.getDisabledColorFromSelectedTheme(getActivity());

        }
        if (enabledColor != 0) {
            txtCall.setTextColor(enabledColor);
            txtAlert.setTextColor(enabledColor);
            txtAction.setTextColor(enabledColor);
            txtPdf.setTextColor(enabledColor);
            txtServiceDetails.setTextColor(enabledColor);
            txtAttachment.setTextColor(enabledColor);
            txtText.setTextColor(enabledColor);
            txtVoice.setTextColor(enabledColor);
            txtVideoCall.setTextColor(enabledColor);
            txtCamera.setTextColor(enabledColor);
        }
    }

    /**
     * function used to update status button based on the current status of case
     */
    private void updateStatusButtons() {
        try {
            // With no focus, or with an origMessageId that is not positive, every status button
            // stays disabled.
            if (currentCaseInFocus != null && currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                // The buttons follow the case's status flow: read enables Accept, accepted enables
                // En Route, en route enables Reached and Abort, reached enables Halat and Complete
                // and shows Abort greyed out, and local police reached enables Halat, Abort and
                // Complete. Each case starts from disableStatusButtons.
                switch (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus()) {
                    case YET_TO_PROCESS:
                        disableStatusButtons();
                        break;
                    case MESSAGE_SENT:
                        disableStatusButtons();
                        break;
                    case MESSAGE_READ:
                        disableStatusButtons();
                        btnAccept.setEnabled(true);
                        btnAccept.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnAccept.setVisibility(View.VISIBLE);
                        break;
                    case MESSAGE_ACCEPTED:
                        disableStatusButtons();
                        btnEnRoute.setEnabled(true);
                        btnEnRoute.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnEnRoute.setVisibility(View.VISIBLE);
                        break;
                    case MESSAGE_REJECTED:
                        disableStatusButtons();
                        break;
                    case EN_ROUTE:
                        disableStatusButtons();
                        btnReached.setEnabled(true);
                        btnReached.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnAbort.setEnabled(true);
                        btnAbort.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        break;
                    case REACHED_INCIDENT_LOCATION:
                        disableStatusButtons();
                        btnHalat.setVisibility(View.VISIBLE);
                        btnHalat.setEnabled(true);
                        btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnAbort.setVisibility(View.VISIBLE);
                        btnAbort.setEnabled(false);
                        btnAbort.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_grey));
                        btnCompleted.setVisibility(View.VISIBLE);
                        btnCompleted.setEnabled(true);
                        btnCompleted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        break;
                    case LOCAL_POLICE_REACHED:
                        disableStatusButtons();
                        btnHalat.setVisibility(View.VISIBLE);
                        btnHalat.setEnabled(true);
                        btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnAbort.setVisibility(View.VISIBLE);
                        btnAbort.setEnabled(true);
                        btnAbort.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnCompleted.setVisibility(View.VISIBLE);
                        btnCompleted.setEnabled(true);
                        btnCompleted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        break;
                    // Finished states, aborted or completed by either side, show the closing
                    // buttons without enabling them. Halat stays enabled in each of them except
                    // completion by the terminal.
                    case TASK_ABORTED_BY_MDT:
                        disableStatusButtons();
                        btnHalat.setVisibility(View.VISIBLE);
                        btnHalat.setEnabled(true);
                        btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnLocalPolice.setVisibility(View.VISIBLE);
                        btnAbort.setVisibility(View.VISIBLE);
                        btnCompleted.setVisibility(View.VISIBLE);
                        break;
                    case TASK_COMPLETED_BY_MDT:
                        disableStatusButtons();
                        btnAbort.setVisibility(View.VISIBLE);
                        btnLocalPolice.setVisibility(View.VISIBLE);
                        btnCompleted.setVisibility(View.VISIBLE);
                        break;
                    case TASK_ABORTED_BY_CAD:
                        disableStatusButtons();
                        btnHalat.setVisibility(View.VISIBLE);
                        btnHalat.setEnabled(true);
                        btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnLocalPolice.setVisibility(View.VISIBLE);
                        btnAbort.setVisibility(View.VISIBLE);
                        btnCompleted.setVisibility(View.VISIBLE);
                        break;
                    case TASK_COMPLETED_BY_CAD:
                        disableStatusButtons();
                        btnHalat.setVisibility(View.VISIBLE);
                        btnHalat.setEnabled(true);
                        btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnAbort.setVisibility(View.VISIBLE);
                        btnLocalPolice.setVisibility(View.VISIBLE);
                        btnCompleted.setVisibility(View.VISIBLE);
                        break;
                    default:
                        disableStatusButtons();
                        break;
                }
            } else {
                disableStatusButtons();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * function used to disable all status buttons
     */
    private void disableStatusButtons() {
        try {
            // Only the enabled state and the grey background change. Visibility is left as it is,
            // so buttons shown for an earlier status stay visible.
            btnAccept.setEnabled(false);
            btnAccept.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_grey));
            btnReject.setEnabled(false);
            btnReject.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_grey));
            btnEnRoute.setEnabled(false);
            btnEnRoute.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_grey));
            btnReached.setEnabled(false);
            btnReached.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_grey));
            btnAbort.setEnabled(false);
            btnAbort.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_grey));
            btnCompleted.setEnabled(false);
            btnCompleted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_grey));
            btnHalat.setEnabled(false);
            btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_grey));
            btnLocalPolice.setEnabled(false);
            btnLocalPolice.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_grey));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPopupForCall() {
        if (currentCaseInFocus != null) {

            Context context = getActivity().getApplicationContext();
            // Entries by position: 0 is the emergency number, 1 is the case's VoIP extension, and
            // 2 is the victim number or Masked. Position 2 exists only when origMessageId is
            // positive.
            numberList = new ArrayList<>();
            numberList.add(GeneralConstants.EMERGENCY_NUMBER);
            //functionality for adding VoipExtension number
            numberList.add(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVoipExtn() + "");
            if (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                // The victim number is masked only when the first signal's hide-CLI flag is true.
                // A null flag shows the number.
                if (((MdtSignalRegister) currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(0)).getHideCliFlag() != null) {
                    if (!((MdtSignalRegister) currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(0)).getHideCliFlag()) {
                        numberList.add(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVictimNo() + "");
                    } else {
                        numberList.add("Masked");
                    }
                } else {
                    numberList.add(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVictimNo() + "");
                }
            }

            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            try {
                View popupView = inflater.inflate(R.layout.popup_list_view, null);
                final PopupWindow popupWindow = new PopupWindow(
                        popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                ListView popupList = popupView.findViewById(R.id.popuplist);
                popupList.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.alert_background));
                popupList.setDivider(ContextCompat.getDrawable(getActivity(), R.drawable.configure_window));
                popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        popupWindow.dismiss();
                        try {
                            // Position 1 does not dial. It sends a call-back control message for
                            // the case's event, with its VoIP extension.
                            if (position == 1) {

                                MdtControlMessagePayload mdtControlPayload = new MdtControlMessagePayload();
                                mdtControlPayload.setControlMsgType(MdtControlMessageType.MDT_CallBack_CAD);
                                mdtControlPayload.setMessage("Please Call Back");
                                mdtControlPayload.setEventId(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventId());
                                // The reference id is the vehicle id followed directly by
                                // tmpCounterDelete, with no separator.
                                mdtControlPayload.setMdtReferenceId(MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId() + tmpCounterDelete);
                                mdtControlPayload.setVoipExtn(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVoipExtn());
                                tmpCounterDelete++;
                                InterfaceUtils.sendControlMessage(getActivity(), MainActivity.appStatus.getConfiguration(), mdtControlPayload);

                            } else {
                                String number = numberList.get(position);
                                // A masked entry shows an info dialog. Any other entry opens the
                                // dialer with the number through ACTION_DIAL, leaving the user to
                                // place the call.
                                if (number.equals("Masked")) {
                                    DialogUtils.showInfoDialog(getContext(), getContext().getResources().getString(R.string.alert_title), getContext().getResources().getString(R.string.alert_masked_number), true);
                                } else {
                                    number = numberList.get(position);
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + number));
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                popupList.setAdapter(new ArrayAdapter(inflater.getContext(), R.layout.popup_item, numberList));
                // Focusable and given a background drawable, so the popup closes on an outside
                // touch or the back key.
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                int[] location = new int[2];
                // The popup is placed at the call button's screen coordinates.
                btnCall.getLocationOnScreen(location);
                popupWindow.showAtLocation(this.getView(), Gravity.NO_GRAVITY, location[0], location[1]);
            } catch (Exception ie) {
                ie.printStackTrace();
            }
        }
    }

    /**
     * function used to enable or disable the pagination buttons
     */
    private void checkPaginationEnable() {
        // No pages disables both buttons.
        if (totalPageCount <= 0) {
            binding.fragmentHomeBtnPrev.setEnabled(false);
            binding.fragmentHomeBtnPrev.setTextColor(getResources().getColor(R.color.colorGray));
            binding.fragmentHomeBtnNext.setEnabled(false);
            binding.fragmentHomeBtnNext.setTextColor(getResources().getColor(R.color.colorGray));
        } else {
            // Next is disabled on the last page, for example page index 2 of 3, and Prev on page
            // 0.
            if (currentPageNumber + 1 == totalPageCount) {
                binding.fragmentHomeBtnNext.setEnabled(false);
                binding.fragmentHomeBtnNext.setTextColor(getResources().getColor(R.color.colorGray));
            } else if (currentPageNumber + 1 < totalPageCount) {
                binding.fragmentHomeBtnNext.setEnabled(true);
                binding.fragmentHomeBtnNext.setTextColor(getResources().getColor(R.color.colorBlack));
            }

            if (currentPageNumber == 0) {
                binding.fragmentHomeBtnPrev.setEnabled(false);
                binding.fragmentHomeBtnPrev.setTextColor(getResources().getColor(R.color.colorGray));
            } else {
                binding.fragmentHomeBtnPrev.setEnabled(true);
                binding.fragmentHomeBtnPrev.setTextColor(getResources().getColor(R.color.colorBlack));
            }
        }

    }

    public boolean updateMessageStatus(MdtOutboxMessageStatus status, String userRemark) {
        Log.e(TAG, "updateMessageStatus");
        boolean flag = false;
        long oid = -1;
        if (currentCaseInFocus != null && currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
            // Maps the target status to the reply type stored with it. A status without a case
            // here, such as LOCAL_POLICE_REACHED, is stored as UNRECOGNIZED.
            ReplyType replyType = ReplyType.UNRECOGNIZED;
            switch (status) {
                case MESSAGE_ACCEPTED:
                    replyType = ReplyType.MESSAGE_ACCEPTED;
                    break;

                case MESSAGE_REJECTED:
                    replyType = ReplyType.MESSAGE_REJECTED;
                    break;

                case EN_ROUTE:
                    replyType = ReplyType.TASK_ENROUTE;
                    break;

                case REACHED_INCIDENT_LOCATION:
                    replyType = ReplyType.TASK_REACHED;
                    break;

                case TASK_ABORTED_BY_MDT:
                    replyType = ReplyType.TASK_ABORTED_BY_MDT;
                    break;

                case TASK_COMPLETED_BY_MDT:
                    replyType = ReplyType.TASK_COMPLETED_BY_MDT;
                    break;

                case TASK_ABORTED_BY_CAD:
                    replyType = ReplyType.TASK_ABORTED_BY_CAD;
                    break;

                case TASK_COMPLETED_BY_CAD:
                    replyType = ReplyType.TASK_COMPLETED_BY_CAD;
                    break;
            }
            try {
                // The local status is written first. Its row id, -1 on failure, decides both
                // whether the update is sent and what the method returns.
                oid = MdtDataSource.getInstance(getActivity().getApplicationContext())
                        .updateCaseStatus(getActivity().getApplicationContext(), currentCaseInFocus.get(currentCaseInFocus.size() - 1), status, replyType, userRemark);
                if (oid != -1 && MainActivity.appStatus.getConfiguration() != null) {
                    InterfaceUtils.sendEventStatusUpdate(getActivity().getApplicationContext(), MainActivity.appStatus, oid, currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId(),
                            status, userRemark, false, 0, 0, AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime()));
                }
                // The list is rebuilt whether or not the write worked, so the row icons and
                // buttons show the stored status.
                populateListView(currentCaseListType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result follows the local write only: a stored status returns true even if no
            // configuration allowed the update to be sent.
            if (oid != -1) {
                flag = true;
            } else {
                flag = false;
            }
        } else {
            flag = false;
        }
        return flag;
    }

    public void showDialog(String title, String msg, final MdtOutboxMessageStatus messageStatus) {
        final Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.view_case_update_status);

        ((TextView) dialog.findViewById(R.id.txt_title)).setText(title);
        TextView txtAlertMsg = dialog.findViewById(R.id.txt_alert_msg);
        txtAlertMsg.setText(msg);

        ImageView btnClose;
        btnClose = dialog.findViewById(R.id.va_iv_close); //cancel dialog

        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final Button btnYes = dialog.findViewById(R.id.btn_yes);
        final Spinner spReason = dialog.findViewById(R.id.sp_reason);
        final EditText etxtReason = dialog.findViewById(R.id.etxt_reason);
        final EditText etxtOfficerName = dialog.findViewById(R.id.etxt_officer_name);
        final EditText etxtOfficerNo = dialog.findViewById(R.id.etxt_officer_no);
        // Abort and complete get a reason spinner filled from the matching template category. The
        // listener then shows the input fields that the chosen reason needs.
        if (messageStatus == MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT || messageStatus == MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT) {
            List<String> reasonList = new ArrayList<>();
            spReason.setVisibility(View.VISIBLE);
            switch (messageStatus) {
                case TASK_ABORTED_BY_MDT:
                    reasonList = getTemplateValues(MdtMessageTemplateType.ABORT_TEMPLATE.getValue());
                    break;
                case TASK_COMPLETED_BY_MDT:
                    reasonList = getTemplateValues(MdtMessageTemplateType.COMPLETE_TEMPLATE.getValue());
                    break;
            }
            // Others is always the last reason, so the spinner has at least one entry even when no
            // templates load.
            reasonList.add(getResources().getString(R.string.others));
            spReason.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, reasonList));
            spReason.setSelection(0);
            spReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String reason = "" + spReason.getSelectedItem().toString();
                    btnYes.setEnabled(true);
                    // Others shows a free-text reason box, and the local-police reason shows the
                    // officer name and number fields; any other reason hides all three.
                    if (reason.equals(getResources().getString(R.string.others))) {
                        etxtReason.setVisibility(View.VISIBLE);
                        etxtOfficerName.setVisibility(View.INVISIBLE);
                        etxtOfficerNo.setVisibility(View.INVISIBLE);
                    } else if (reason.equals(getResources().getString(R.string.local_police_only))) {
                        etxtReason.setVisibility(View.INVISIBLE);
                        etxtOfficerName.setVisibility(View.VISIBLE);
                        etxtOfficerNo.setVisibility(View.VISIBLE);
                    } else {
                        etxtReason.setVisibility(View.INVISIBLE);
                        etxtOfficerName.setVisibility(View.INVISIBLE);
                        etxtOfficerNo.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // With nothing selected, the confirm button is disabled.
                    btnYes.setEnabled(false);
                }
            });
        } else {
            // Statuses without a reason collapse the reason views to zero size and place Yes below
            // the message text.
            etxtReason.setVisibility(View.INVISIBLE);
            spReason.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            spReason.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            etxtReason.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnYes.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, txtAlertMsg.getId());
        }

        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (messageStatus != null) {
                    String userRemark = "";
                    String officerName = "";
                    String officerNo = "";
                    switch (messageStatus) {
                        case MESSAGE_REJECTED:
                        case TASK_ABORTED_BY_MDT:
                        case TASK_COMPLETED_BY_MDT:
                            // The chosen reason becomes the remark. Others adds the typed text
                            // after a colon, and the local-police reason also captures the officer
                            // name and number.
                            String reason = spReason.getSelectedItem().toString();
                            if (StringUtils.isValid(reason)) {
                                if (reason.equals(getResources().getString(R.string.others))) {
                                    userRemark = reason + ": " + etxtReason.getText().toString();
                                } else {
                                    if (reason.equals(getResources().getString(R.string.local_police_only))) {
                                        officerName = etxtOfficerName.getText().toString();
                                        officerNo = etxtOfficerNo.getText().toString();
                                    }
                                    userRemark = reason;
                                }
                                // After a reason is chosen, the selection and the stored current
                                // event are cleared, so the rebuilt list has no case in focus.
                                selectedMessageId = -1;
                                MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id", 0, false, null, getContext());
                            } else {
                                // An invalid reason shows an error and returns, which keeps the
                                // dialog open.
                                DialogUtils.showInfoDialog(v.getContext(), "Error", "Please chose appropriate reason", true);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    // The local-police remark gets the officer details appended: the reason, then
                    // " Officer Name: " with the name, then " Officer Number: " with the number.
                    // Both branches then apply the status, refresh and show a success or failure
                    // toast.
                    if (userRemark.equals(getResources().getString(R.string.local_police_only))) {
                        userRemark = userRemark + " Officer Name: " + officerName + " Officer Number: " + officerNo;
                        if (updateMessageStatus(messageStatus, userRemark)) {
                            populateListView(currentCaseListType);
                            refreshOtherDetails();
                            Toast.makeText(getActivity(), getResources().getString(R.string.op_success), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.op_failed), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (updateMessageStatus(messageStatus, userRemark)) {
                            populateListView(currentCaseListType);
                            refreshOtherDetails();
                            Toast.makeText(getActivity(), getResources().getString(R.string.op_success), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.op_failed), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The dialog closes after any confirmed update, whether or not it worked.
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    private List<String> getTemplateValues(int mdtTemplateCategoryId) {
        List<String> items = new ArrayList<>();
        try {
            MdtDataSource db = MdtDataSource.getInstance(getActivity().getApplicationContext());
            // The category id is appended to the condition string as a number. If the query
            // throws, an empty list is returned and showDialog offers only Others.
            List<IndexMdtMessageTemplateDTO> listTemplate = db.getIndexMdtMessageTemplateDTOS(" AND index_mdt_message_category_id = " + mdtTemplateCategoryId);
            items = new ArrayList<>();
            for (IndexMdtMessageTemplateDTO indexDto : listTemplate) {
                items.add(indexDto.getTemplateMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }


    /**
     * function used to blink text message icon if new message option available in database.
     */
    private void newArrivalsAnimation() {
        // Count of unread cases. The banner uses a plural resource, with the count as both the
        // quantity and the format argument.
        Long cases = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(MdtDataSource.UNREAD_QC));
        if (cases > 0) {
            txtNewMessages.setVisibility(View.VISIBLE);
            txtNewMessages.setText(getResources().getQuantityString(R.plurals.new_messages, cases.intValue(), cases));
            // The text colour moves between RED and TRANSPARENT over 700 ms and reverses without
            // end while unread cases exist.
            ValueAnimator colorAnim = ObjectAnimator.ofInt(txtNewMessages, "textColor", RED, TRANSPARENT);
            colorAnim.setDuration(700);
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.setRepeatCount(ValueAnimator.INFINITE);
            colorAnim.setRepeatMode(ValueAnimator.REVERSE);
            colorAnim.start();
        } else {
            txtNewMessages.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Function used to change vehicle status.
     */
    public void changeVehicleStatus() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.view_vehicle_status, null);
        // The popup is 500 pixels wide and wraps its height.
        final PopupWindow popupWindow = new PopupWindow(popupView, 500, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText etxtReasonBox = popupView.findViewById(R.id.etxt_dialog);
        final RadioGroup radioGroup = popupView.findViewById(R.id.radio_group);
        // Checks the radio button for the stored status before the listener is attached.
        switch (currentAppStatus.getVehicleStatus()) {
            case AVAILABLE:
                radioGroup.check(R.id.rbtn_available);
                break;
            case SPECIAL_DUTY:
                radioGroup.check(R.id.rbtn_special_duty);
                break;
            case MAINTENANCE:
                radioGroup.check(R.id.rbtn_maintenance);
                break;
            case BREAK:
                radioGroup.check(R.id.rbtn_break);
                break;
        }
        Button btnYes = popupView.findViewById(R.id.btn_dialog);
        // The reason box stays hidden until a radio check change fires.
        etxtReasonBox.setVisibility(View.GONE);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] location = new int[2];
        // The list view's screen location is used as the offsets for the bottom-gravity popup.
        messageListView.getLocationOnScreen(location);
        ImageView btnNo = popupView.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the check fires the listener with -1, which hides the reason box before
                // the popup closes.
                radioGroup.clearCheck();
                popupWindow.dismiss();
            }
        });
        // A one-element array lets the listener below change the choice. It starts at the stored
        // vehicle status, and the radio checks above run before the listener is attached, so they
        // do not update it.
        final MdtStatus[] selectedMdtStatus = {currentAppStatus.getVehicleStatus()};
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                try {
                    // Any checked id shows the reason box; -1 from clearCheck hides it.
                    if (checkedId > -1) {
                        etxtReasonBox.setVisibility(View.VISIBLE);
                    } else {
                        etxtReasonBox.setVisibility(View.GONE);
                    }
                    switch (checkedId) {
                        case R.id.rbtn_available:
                            selectedMdtStatus[0] = MdtStatus.AVAILABLE;
                            break;
                        case R.id.rbtn_special_duty:
                            selectedMdtStatus[0] = MdtStatus.SPECIAL_DUTY;
                            break;
                        case R.id.rbtn_maintenance:
                            selectedMdtStatus[0] = MdtStatus.MAINTENANCE;
                            break;
                        case R.id.rbtn_break:
                            selectedMdtStatus[0] = MdtStatus.BREAK;
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If the chosen status equals the stored one, nothing is saved and an info
                    // dialog says so. Otherwise a valid reason is required; the new status value
                    // is written with app_vehicle_status_changed_time and the screen reloads,
                    // which may abort active cases.
                    if (currentAppStatus.getVehicleStatus().equals(selectedMdtStatus[0])) {
                        popupWindow.dismiss();
                        DialogUtils.showInfoDialog(v.getContext(), getContext().getResources().getString(R.string.alert_title), getContext().getResources().getString(R.string.no_status_change), true);
                    } else if (StringUtils.isValid(etxtReasonBox.getText().toString())) {
                        popupWindow.dismiss();
                        boolean isStatusChanged = MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_vehicle_status", selectedMdtStatus[0].getValue(), true,
                                "app_vehicle_status_changed_time", getContext());
                        if (isStatusChanged) {
                            loadAppStatusBasedDetails();
                        } else {
                            DialogUtils.showInfoDialog(v.getContext(), getContext().getResources().getString(R.string.alert_title), getContext().getResources().getString(R.string.db_update_failed), true);
                        }
                    } else {
                        DialogUtils.showInfoDialog(v.getContext(), getContext().getResources().getString(R.string.alert_title), getContext().getResources().getString(R.string.invalid_reason), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        popupWindow.showAtLocation(this.getView(), Gravity.BOTTOM, location[0], location[1]);
    }

    /**
     * Function used to load app status based details.
     */
    private void loadAppStatusBasedDetails() {
        currentAppStatus = MdtDataSource.getInstance(getActivity().getApplicationContext()).readAppStatus();
        if (currentAppStatus != null) {
            // The label and its colour follow the stored vehicle status.
            switch (currentAppStatus.getVehicleStatus()) {
                case AVAILABLE:
                    txtVehicleStatus.setText(getResources().getString(R.string.v_available));
                    txtVehicleStatus.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
                    break;
                case SPECIAL_DUTY:
                    txtVehicleStatus.setText(getResources().getString(R.string.v_special_duty));
                    txtVehicleStatus.setTextColor(getContext().getResources().getColor(R.color.colorRed));
                    // Special duty and maintenance abort every active case and, if any existed,
                    // rebuild the list. This also runs from onCreateView and from configuration
                    // broadcasts, so any case still active is aborted on each of those calls while
                    // the vehicle is in these states.
                    if (abortAllEvent(getContext())) {
                        populateListView(currentCaseListType);
                        refreshOtherDetails();

                    }
                    break;
                case MAINTENANCE:
                    txtVehicleStatus.setText(getResources().getString(R.string.v_maintenance));
                    txtVehicleStatus.setTextColor(getContext().getResources().getColor(R.color.colorDarkGray));
                    if (abortAllEvent(getContext())) {
                        populateListView(currentCaseListType);
                        refreshOtherDetails();
                    }
                    break;
                case BREAK:
                    txtVehicleStatus.setText(getResources().getString(R.string.v_break));
                    txtVehicleStatus.setTextColor(getContext().getResources().getColor(R.color.colorPurple));
                    break;
            }
        }
    }


    private List<String> getEventTypeListAsString() {
        try {
            // Rebuilds into the shared field, so callers get the same list object each time, with
            // the prompt entry first.
            listStringEventType.clear();
            listStringEventType.add("-Select Event Type-");
            for (IndexEventTypeDTO indexEventTypeDTO : listEventType) {
                listStringEventType.add(indexEventTypeDTO.getEventType());
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return listStringEventType;
    }

    private List<String> getEventSubTypeListAsString() {
        try {
            listStringEventSubType.clear();
            listStringEventSubType.add("-Select Event Subtype-");
            for (IndexEventSubtypeDTO indexEventSubTypeDTO : listEventSubType) {
                listStringEventSubType.add(indexEventSubTypeDTO.getEventSubtype());
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return listStringEventSubType;
    }


    private boolean abortAllEvent(Context context) {
        boolean isAborted = false;
        // Queries the active cases and marks the latest entry of each as TASK_ABORTED_BY_MDT, with
        // the vehicle status name as the remark.
        List<List<MdtInbox>> listCases = MdtDataSource.getInstance(context
                .getApplicationContext()).getCasesList(MdtDataSource.prepareQueryCondition(MdtDataSource.ACTIVE_QC));
        if (listCases != null && listCases.size() > 0) {
            ListIterator it = listCases.listIterator();
            while (it.hasNext()) {
                List<MdtInbox> item = (List<MdtInbox>) it.next();
                MdtDataSource.getInstance(context
                        .getApplicationContext()).updateCaseStatus(context, item.get(item.size() - 1),
                        MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT,
                        ReplyType.TASK_ABORTED_BY_MDT, currentAppStatus.getVehicleStatus().name());
            }
            // Returns true when any active case existed, whatever each update returned. False
            // means there was nothing to abort, so the caller skips the reload.
            isAborted = true;
        }
        return isAborted;
    }


    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Replaces the GPS receiver in the same way as isLocationEnabled.
            unregisterGpsReceiver();
            IntentFilter locationFilter = new IntentFilter("android.location.GPS_ENABLED_CHANGE");
            statusGPSReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        if (intent.getAction().matches("android.location.GPS_ENABLED_CHANGE")) {
                            if (intent.getBooleanExtra("enabled", false)) {
                                btnLocationTest.setImageDrawable(getResources().getDrawable(R.drawable.ic_location_marker_ok));
                            } else {
                                btnLocationTest.setImageDrawable(getResources().getDrawable(R.drawable.ic_location_marker));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            getActivity().registerReceiver(statusGPSReceiver, locationFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // For the listed message types, case updates reload the list with the current filter
            // and refresh the banners; other types are ignored.
            IntentFilter activeCaseFilter = new IntentFilter("in.cdac.ners.mdt.android.CASE_UPDATE");
            caseUpdateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle bundle = intent.getExtras();
                    if (StringUtils.isValidObject(bundle)) {
                        MdtOutboxMessageType msgType = MdtOutboxMessageType.getTypeByValue(bundle.getInt("msg_type"));
                        switch (msgType) {
                            case NEW_TEXT_MESSAGE:
                            case NEW_TEXT_UPDATE:
                            case MISSION_COMPLETED:
                            case MISSION_ABORTED:
                            case NEW_LOCATION_UPDATE:
                            case NEW_TEXT_LOCATION_UPDATE:
                                populateListView(currentCaseListType);
                                refreshOtherDetails();
                                break;
                        }
                    }
                }
            };
            getActivity().registerReceiver(caseUpdateReceiver, activeCaseFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            IntentFilter configurationFilter = new IntentFilter("in.cdac.ners.mdt.android.CONFIG_CHANGE");
            configChangeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle bundle = intent.getExtras();
                    if (StringUtils.isValidObject(bundle)) {
                        try {
                            // Only Agent_StatusChange_MDT triggers a reaction: the app status is
                            // read again, which may abort active cases, and then the list reloads.
                            MdtControlMessageType paramChangeType = MdtControlMessageType.getTypeByValue(bundle.getInt("param_change_type"));
                            switch (paramChangeType) {
                                case Agent_StatusChange_MDT:
                                    loadAppStatusBasedDetails();
                                    populateListView(currentCaseListType);
                                    refreshOtherDetails();
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            getActivity().registerReceiver(configChangeReceiver, configurationFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            IntentFilter activeCaseFilter = new IntentFilter("in.cdac.ners.mdt.android.STATUS_UPDATE");
            statusUpdateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle bundle = intent.getExtras();
                    if (StringUtils.isValidObject(bundle)) {
                        // The server icon follows param_location_flag.
                        // MainActivity.updateAppStatus runs on every broadcast, even one without
                        // extras.
                        if (bundle.getBoolean("param_location_flag")) {
                            btnServerTest.setImageDrawable(getResources().getDrawable(R.drawable.ic_location_status_on_24dp));
                        } else {
                            btnServerTest.setImageDrawable(getResources().getDrawable(R.drawable.ic_location_status_off_24dp));
                        }
                    }
                    MainActivity.updateAppStatus();
                }
            };
            getActivity().registerReceiver(statusUpdateReceiver, activeCaseFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Matches the registrations made in onResume; an exception from any of these calls is
            // printed.
            getActivity().unregisterReceiver(caseUpdateReceiver);
            getActivity().unregisterReceiver(configChangeReceiver);
            getActivity().unregisterReceiver(statusUpdateReceiver);
            getActivity().unregisterReceiver(statusGPSReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the selection and the stored current event id, so a recreated screen starts with
        // no case in focus. onDetach and onDestroy repeat the same reset.
        selectedMessageId = -1;
        MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id", 0, false, null, getContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        selectedMessageId = -1;
        MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id", 0, false, null, getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedMessageId = -1;
        MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id", 0, false, null, getContext());
    }

    /**
     * Tracks call state. An off-hook state marks a call in progress, and the next idle state gets
     * the app's launch intent, adds FLAG_ACTIVITY_BROUGHT_TO_FRONT and clears the mark.
     */
    private class PhoneCallListener extends PhoneStateListener {
        private boolean isPhoneCalling = false;
        private Context context;
        String LOG_TAG = "LOGGING 123";

        public PhoneCallListener(Context context) {
            this.context = context;
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            try {
                // The idle branch acts only after an off-hook state, so an idle state reported
                // before any call is ignored.
                if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                    isPhoneCalling = true;
                }
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    if (isPhoneCalling) {
                        Intent i = context.getPackageManager()
                                .getLaunchIntentForPackage(context.getPackageName());
                        i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        isPhoneCalling = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
