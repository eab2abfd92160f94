/*
 * Drives the home screen of a vehicle terminal. It loads cases from MdtDataSource, where each case
 * is a list of MdtInbox messages, and shows them in a paged list filtered by a spinner (all,
 * active or closed). One case at a time is in focus; the last message of that case decides which
 * toolbar buttons, status buttons, detail tabs and map are shown. Status buttons open confirmation
 * dialogs that write the new status locally with updateCaseStatus, send it through InterfaceUtils,
 * and then rebuild the list. Broadcast receivers are registered in onResume and unregistered in
 * onPause; they rebuild or refresh the screen when cases, configuration, event types or location
 * state change.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtMessageTemplateType;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.constants.enumerations.SignalType;
import in.cdac.ners.client.v2.dto.ners.NersEventBasicInfoDTO;
import in.cdac.ners.client.v2.dto.ners.NersEventDetailDTO;
import in.cdac.ners.client.v2.dto.ners.NersSignalRegisterDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexEventSubtypeDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexEventTypeDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexMdtMessageTemplateDTO;
import in.cdac.ners.client.v2.dto.tsp.ErssCreatedEventInfoDTO;
import in.cdac.ners.client.v2.helper.PersonInfo;
import in.cdac.ners.client.v2.request.payload.MdtControlMessagePayload;
import in.cdac.ners.mdt.national.HomeFragmentBinding;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.adapters.CustomListViewAdapter;
import in.cdac.ners.mdt.national.adapters.CustomSpinnerAdapter;
import in.cdac.ners.mdt.national.adapters.ViewPagerAdapter;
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

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Many methods here read MainActivity.appStatus and its configuration's MdtInfo without a null
 * check. That static status must therefore be loaded before this fragment's view is created. Most
 * UI callbacks catch Exception and only print the stack trace, so a failure inside one of them
 * leaves the screen as it was instead of crashing.
 */
public class HomeFragment extends Fragment {

    private static final String TAG = "HomeFragment";
    AlertDialog.Builder builder;
    /**
     * Built fresh by showPopupForCall each time the call popup opens. The popup's item click reads
     * it by the clicked row index, so the list order is the popup order: emergency number first,
     * then the VoIP extension, then the victim number or "Masked" when there is one.
     */
    private ArrayList<String> numberList;

    /**
     * The page size is reset in onCreateView from the screen layout: 10 on extra-large screens and
     * 3 otherwise. Small or undefined layouts match no case and keep this default of 3. The page
     * count and the slice bounds in loadSubList are both computed from this value.
     */
    private int maxItemsPerPage = 3;
    // Data

    private List<List<MdtInbox>> listCases = null;

    /**
     * Holds one row per case, built by populateListView in the same order as listCases. A row at
     * index j describes listCases.get(j). Both the page search and the list click handler rely on
     * this when they map a row back to its case.
     */
    private final ArrayList<RowItem> mainList = new ArrayList<RowItem>();

    /**
     * The rows on the current page only, refilled by loadSubList from mainList and handed to a new
     * CustomListViewAdapter each time.
     */
    private final ArrayList<RowItem> subList = new ArrayList<RowItem>();

    // Variables
    private int totalPageCount = -1;
    /**
     * Zero-based page index. The Next and Prev listeners change it by one and reload. The only
     * bounds check is checkPaginationEnable, which disables the button that would step past the
     * first or last page.
     */
    private int currentPageNumber = -1;
    /**
     * Index into both mainList and listCases of the focused case. populateListView resets it to 0,
     * so a 0 here does not by itself mean a case is selected; currentCaseInFocus tells whether one
     * is.
     */
    private int mainListItemPosition = -1;
    private int subListItemPosition = -1;
    /**
     * The messages of the focused case, or null when none is focused. The toolbar, the status
     * buttons, the tabs and nearly every toolbar click handler check it before acting.
     */
    private List<MdtInbox> currentCaseInFocus = null;
    /**
     * The origin message id of the focused case, or -1 when none is selected. populateListView
     * uses it to find the case again after every rebuild. Clearing it also stores 0 under
     * "app_current_event_id" through updateAppStatus.
     */
    private long selectedMessageId = -1;
    private int screenSize;

    // Util variables
    private CaseListType currentCaseListType;
    /**
     * The top byte is 0x00, so this is red with zero alpha. The new-message animation uses
     * ArgbEvaluator to run from RED down to this value, which fades only the alpha and leaves the
     * hue unchanged.
     */
    private static final int TRANSPARENT = 0xFF0000; // transparent red
    private static final int RED = 0xFFFF0000; // opaque red

    private AppUtils appUtils;

    // Declarations for view

    private int tmpCounterDelete = 1;
    private TextView txtPending;
    private TextView txtClosed;
    private TextView txtTotal;
    private TextView txtActive;
    private TextView txtEventId;
    private TextView txtActiveCases;
    private ImageButton btnNewEventCreation;
    private ImageButton btnHelp;
    private ImageButton btnChangeVehicleStatus;
    private ImageButton btnCall;
    private ImageButton btnText;
    private ImageButton btnAlert;
    private ImageButton btnAction;
    private ImageButton btnPdf;
    private ImageButton btnCamera;
    private ImageButton btnServiceDetails;
    private ImageButton btnAttachment;
    private ImageButton btnVoiceLog;
    private ImageButton btnVideoCall;
    private TextView txtVoice;
    private TextView txtVideoCall;
    private TextView txtServiceDetails;
    private TextView txtAttachment;
    private ImageButton btnVehicleProfileUpdate;
    private ImageButton btnNetworkTest;
    private ImageButton btnServerTest;
    private ImageButton btnLocationTest;
    private TextView txtNewMessages;
    private ListView messageListView;

    private Button btnAccept;
    private Button btnReject;
    private Button btnEnRoute;
    private Button btnReached;
    private Button btnAbort;
    private Button btnCompleted;
    private Button btnHalat;
    private Button btnLocalPolice;

    private Spinner selectCaseList;

    private TextView txtCall;
    private TextView txtText;
    private TextView txtAlert;
    private TextView txtAction;
    private TextView txtPdf;
    private TextView txtVehicleStatus;
    private TextView txtCamera;
    private BroadcastReceiver caseUpdateReceiver;
    private BroadcastReceiver configChangeReceiver;
    private BroadcastReceiver statusUpdateReceiver;
    private BroadcastReceiver statusGPSReceiver;
    private BroadcastReceiver eventTypeChangedReceiver;
    private BroadcastReceiver newEventCreatedReceiver;
    private HomeFragmentBinding binding;
    /**
     * Loaded by loadAppStatusBasedDetails, which onCreateView calls. newEventCreationDialog and
     * changeVehicleStatus read from it, so they rely on that call having run first.
     */
    private AppStatus currentAppStatus;
    /**
     * Read once in onCreateView from the stored app status. displayTabs and the ViewPager adapter
     * take the service tab from it, so a service change takes effect only when the view is created
     * again.
     */
    private ServiceType currentServiceType;
    private CustomListViewAdapter adapterSubList;
    /**
     * The new-event form. It is kept in a field so that newEventCreationDialog(false) can dismiss
     * the dialog that an earlier call with true created.
     */
    private Dialog dialog;

    /**
     * Scratch row reused by the populateListView loop. Each pass assigns a new RowItem before
     * filling it and adding it to mainList.
     */
    private RowItem mainListItem;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Sets up the whole screen. The order matters: the service type is read before inflation
     * because the binding's ServiceTypeData needs it. Every view is looked up before any helper
     * touches it. The case spinner is set up before the listeners and the refresh calls. Its
     * selection callback is what first fills the case list through populateListView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        currentServiceType = MdtDataSource.getInstance(getActivity().getApplicationContext()).readAppStatus().getServiceType();
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        ServiceTypeData serviceTypeData = new ServiceTypeData(currentServiceType);
        binding.setServiceTypeData(serviceTypeData);
        View rootView = binding.getRoot();
        // Pan mode moves the window content up when the keyboard opens instead of resizing it. It
        // applies to the whole activity window, not just this fragment.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );

        txtNewMessages = (TextView) rootView.findViewById(R.id.fragment_home_txt_alert);
        btnHelp = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_help);
        messageListView = (ListView) rootView.findViewById(R.id.fragment_home_lv_case);
        txtActiveCases = (TextView) rootView.findViewById(R.id.fragment_home_txt_page_details);

        // The screen starts on page 0, so Prev begins disabled and grey. Next is only coloured
        // here; checkPaginationEnable sets its real enabled state once pages are known.
        binding.fragmentHomeBtnPrev.setEnabled(false);
        binding.fragmentHomeBtnPrev.setTextColor(getResources().getColor(R.color.colorGray));
        binding.fragmentHomeBtnNext.setTextColor(getResources().getColor(R.color.colorBlack));


        txtTotal = (TextView) rootView.findViewById(R.id.fragment_home_txt_total);
        txtClosed = (TextView) rootView.findViewById(R.id.fragment_home_txt_closed);
        txtActive = (TextView) rootView.findViewById(R.id.fragment_home_txt_active);
        txtPending = (TextView) rootView.findViewById(R.id.fragment_home_txt_pending);

        btnAccept = (Button) rootView.findViewById(R.id.fragment_home_btn_accept);
        btnReject = (Button) rootView.findViewById(R.id.fragment_home_btn_reject);
        btnEnRoute = (Button) rootView.findViewById(R.id.fragment_home_btn_en_route);
        btnReached = (Button) rootView.findViewById(R.id.fragment_home_btn_reached);
        btnAbort = (Button) rootView.findViewById(R.id.fragment_home_btn_abort);
        btnCompleted = (Button) rootView.findViewById(R.id.fragment_home_btn_complete);
        btnHalat = (Button) rootView.findViewById(R.id.fragment_home_btn_halat);
        btnLocalPolice = (Button) rootView.findViewById(R.id.fragment_home_btn_local_police);

        // Must come after the status buttons above are looked up, since it touches seven of them.
        // btnLocalPolice is not among the buttons it changes, so that button keeps the state set
        // by the layout.
        disableStatusButtons();

        btnCall = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_call);
        btnText = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_text);
        btnCamera = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_camera);
        btnAlert = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_inbox);
        btnAction = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_action);
        btnPdf = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_report);
        btnChangeVehicleStatus = (ImageButton) rootView.findViewById(R.id.fragment_home_btn_vehicle_status);
        btnVehicleProfileUpdate = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_v_profile_update);
        btnServerTest = (ImageButton) rootView.findViewById(R.id.fragment_home_btn_test_server);
        btnLocationTest = (ImageButton) rootView.findViewById(R.id.fragment_home_btn_check_location);
        btnNetworkTest = (ImageButton) rootView.findViewById(R.id.fragment_home_btn_check_network);
        btnServiceDetails = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_services);
        btnAttachment = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_attachment);
        btnVoiceLog = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_voice_log);
        btnNewEventCreation = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_new_event_creation);
        btnVideoCall = (ImageButton) rootView.findViewById(R.id.fragment_home_ibtn_bphone);

        txtCall = (TextView) rootView.findViewById(R.id.fragment_home_txt_call);
        txtText = (TextView) rootView.findViewById(R.id.fragment_home_txt_text);
        txtCamera = (TextView) rootView.findViewById(R.id.fragment_home_txt_camera);
        txtAlert = (TextView) rootView.findViewById(R.id.fragment_home_txt_inbox);
        txtAction = (TextView) rootView.findViewById(R.id.fragment_home_txt_action);
        txtPdf = (TextView) rootView.findViewById(R.id.fragment_home_txt_report);
        txtVehicleStatus = (TextView) rootView.findViewById(R.id.fragment_home_txt_vehicle_status);
        txtEventId = (TextView) rootView.findViewById(R.id.fragment_home_txt_event_id);
        txtServiceDetails = (TextView) rootView.findViewById(R.id.fragment_home_txt_services);
        txtAttachment = (TextView) rootView.findViewById(R.id.fragment_home_txt_attachment);
        txtVoice = (TextView) rootView.findViewById(R.id.fragment_home_txt_voice_log);
        txtVideoCall = (TextView) rootView.findViewById(R.id.fragment_home_txt_bphone);

        // These two fields are declared further down the class, next to initializeViewPager, which
        // uses them.
        tabLayout = (TabLayout) rootView.findViewById(R.id.fragment_home_tab_case_details);
        viewPager = (ViewPager) rootView.findViewById(R.id.fragment_home_vp_case_details);

        selectCaseList = (Spinner) rootView.findViewById(R.id.fragment_home_sp_case_type);
        // Page size and the small map depend on the screen size
        screenSize = rootView.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Picks the page size from the masked screen layout value. Only the large and extra-large
        // layouts set up the map here. refreshCurrentCaseBasedDetails also calls initializeMap on
        // every refresh, whatever the screen size.
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                maxItemsPerPage = 3;
                initializeMap();
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                maxItemsPerPage = 3;
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                maxItemsPerPage = 10;
                initializeMap();
                break;
        }

        // setSelection inside it schedules the spinner's onItemSelected callback, and that
        // callback is what calls populateListView for the active list.
        loadCasesDropDown();

        addListeners();

        refreshOtherDetails();
        // Loads currentAppStatus and sets the vehicle status label. For special-duty or
        // maintenance status it also aborts the active cases.
        loadAppStatusBasedDetails();

        // Sets the initial location icon. Later changes come from the GPS broadcast receiver
        // registered in isLocationEnabled and in onResume.
        if (AppUtils.isLocationAvailable(getContext())) {
            btnLocationTest.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_location_marker_ok));
        } else {
            btnLocationTest.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_location_marker));
        }

        return rootView;
    }

    /**
     * Fills the case-type spinner from R.array.case_type and preselects the active list. The
     * selected position is turned into a CaseListType with geCaseListType, so the array order must
     * match the list type ids. For example, ACTIVE's id is used directly as the position to
     * select.
     */
    private void loadCasesDropDown() {
        ArrayList<String> entries = new ArrayList<String>();
        entries.add(CaseListType.ALL.getListTypeName());
        entries.add(CaseListType.ACTIVE.getListTypeName());
        entries.add(CaseListType.CLOSED.getListTypeName());

        ArrayList<String> casetype = new ArrayList<String>();
        Collections.addAll(casetype, getContext().getResources().getStringArray(R.array.case_type));
        CustomSpinnerAdapter casetypeSpinnerArrayAdapter = new CustomSpinnerAdapter(getActivity(), casetype, screenSize);
        selectCaseList.setAdapter(casetypeSpinnerArrayAdapter);
        selectCaseList.setSelection(CaseListType.ACTIVE.getListTypeId());
        selectCaseList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Captured once, when the listener is created just after setSelection, so it starts at
            // the active list's position. It stores the last position handled so that only a real
            // switch of list clears the selection.
            int caseList = selectCaseList.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored so that later refreshes (status changes, broadcasts, aborts) rebuild the
                // same filtered list.
                currentCaseListType = CaseListType.geCaseListType(position);
                switch (currentCaseListType) {
                    case ALL: {
                        // When the user switches to another list, the focused case is dropped and
                        // the stored current event id is reset to 0. A case selected in one list
                        // therefore does not carry over into another. The ACTIVE and CLOSED
                        // branches below repeat this with their own filter.
                        if (caseList != position) {
                            selectedMessageId = -1;
                            MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id",
                                    0, false, null, getContext());
                            caseList = position;
                        }
                        populateListView(CaseListType.ALL);
                        break;
                    }
                    case ACTIVE: {
                        if (caseList != position) {
                            selectedMessageId = -1;
                            MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id",
                                    0, false, null, getContext());
                            caseList = position;
                        }
                        populateListView(CaseListType.ACTIVE);
                        break;
                    }
                    case CLOSED: {
                        if (caseList != position) {
                            selectedMessageId = -1;
                            MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id",
                                    0, false, null, getContext());
                            caseList = position;
                        }
                        populateListView(CaseListType.CLOSED);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Attaches all click handlers. The toolbar handlers key their work off the last message of
     * currentCaseInFocus. Most of them require an origin message id above 0, or at least a
     * non-null case, and do nothing otherwise.
     */
    private void addListeners() {

        binding.fragmentHomeBtnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Steps one page forward and rebuilds subList. The button is disabled on the last
                // page by checkPaginationEnable, which keeps the index below totalPageCount.
                currentPageNumber++;
                loadSubList();
            }
        });

        binding.fragmentHomeBtnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                currentPageNumber--;
                loadSubList();
            }
        });

        // Each status button opens the shared confirmation dialog with its target status. Only the
        // dialog's Yes button writes the status, through updateMessageStatus.
        btnAccept.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_accept), getResources().getString(R.string.msg_accept),
                        MdtOutboxMessageStatus.MESSAGE_ACCEPTED);
            }
        });

        btnReject.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_reject), getResources().getString(R.string.msg_reject),
                        MdtOutboxMessageStatus.MESSAGE_REJECTED);
            }
        });

        btnEnRoute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_enroute), getResources().getString(R.string.msg_enroute),
                        MdtOutboxMessageStatus.EN_ROUTE);
            }
        });

        btnReached.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_reached), getResources().getString(R.string.msg_reached),
                        MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION);
            }
        });

        // Opens the text editor in Halat mode. The typed text is stored as a HALAT_MESSAGE reply
        // and sent as an event status update that carries the case's current status, not as a
        // plain text message.
        btnHalat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSendMessageDialog(getResources().getString(R.string.t_halat), getResources().getString(R.string.send),
                        true);
            }
        });

        btnAbort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_abort), getResources().getString(R.string.msg_abort),
                        MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT);
            }
        });

        btnCompleted.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_complete),
                        getResources().getString(R.string.msg_complete),
                        MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT);
            }
        });
        btnLocalPolice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getResources().getString(R.string.t_local_police),
                        getResources().getString(R.string.msg_local_police),
                        MdtOutboxMessageStatus.LOCAL_POLICE_REACHED);
            }
        });

        btnCall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception while building the popup is printed, and no popup appears.
                    showPopupForCall();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSendMessageDialog(getResources().getString(R.string.send_text),
                        getResources().getString(R.string.send), false);
            }
        });

        btnAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action log is opened for the case's origin message id, with the table type
                // telling ActionLogFragment to list actions taken.
                if (currentCaseInFocus != null) {
                    DialogFragment dialog = ActionLogFragment.getInstance();
                    Bundle arguments = new Bundle();
                    arguments.putLong("selectedMessageId",
                            currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                    arguments.putInt("tableType", TableItemType.ACTION_TAKEN.getTableItemTypeId());

                    dialog.setArguments(arguments);

                    dialog.show(getFragmentManager(), "ActionLog");
                }

            }
        });

        btnAlert.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCaseInFocus != null) {
                    // Collects the TEXT entries of the case through CaseUtils. When that returns
                    // null no dialog opens; otherwise the texts are passed as a string array along
                    // with the CAD message table type.
                    List<Object> objectList = CaseUtils.getEntryValues(currentCaseInFocus, ListItemType.TEXT);

                    if (objectList != null) {
                        String[] cadAlerts = ListUtils.convertToListString(objectList).toArray(new String[]{});

                        DialogFragment dialog = ActionLogFragment.getInstance();

                        Bundle arguments = new Bundle();
                        arguments.putInt("tableType", TableItemType.MESSAGE_FROM_CAD.getTableItemTypeId());
                        arguments.putStringArray("cadAlerts", cadAlerts);
                        dialog.setArguments(arguments);
                        dialog.show(getFragmentManager(), "ActionLog");
                    }
                }
            }
        });

        btnCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera dialog needs a real origin message id above 0, and it receives the
                // whole last MdtInbox rather than just the id.
                if (currentCaseInFocus != null && currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                    MdtCameraDialogFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1)).show(getFragmentManager(), "CameraLayer");
                }
            }
        });

        btnPdf.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCaseInFocus != null && currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                    DialogFragment dialog = PdfCreatorFragment.newInstance();
                    Bundle arguments = new Bundle();
                    arguments.putLong("selectedMessageId", currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                    dialog.setArguments(arguments);
                    dialog.show(getFragmentManager(), "PdfCreator");
                }
            }
        });

        btnHelp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpPopup();
            }
        });

        btnNetworkTest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the network check through InterfaceUtils; this handler does not change any
                // state of this fragment.
                InterfaceUtils.checkNetwork(getContext());
            }
        });

        btnServiceDetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCaseInFocus != null && currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                    MdtServiceDetailsDialogFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId())
                            .show(getFragmentManager(), "ServiceDetails");
                }
            }
        });

        btnVoiceLog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCaseInFocus != null) {
                    // The false argument goes to VoiceLogDialogFragment together with the origin
                    // message id of the case's last message.
                    VoiceLogDialogFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId()
                            , false)
                            .show(getFragmentManager(), "Voice");
                }
            }
        });


        btnAttachment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCaseInFocus != null) {
                    AttachmentFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1)
                                    .getMdtMessageSentItemDTO()
                                    .getOrigMessageId())
                            .show(getFragmentManager(), "Attachment");

                }
            }
        });

        btnVehicleProfileUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateVehicleProfile();
            }
        });

        btnChangeVehicleStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVehicleStatus();
            }
        });

        btnNewEventCreation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                newEventCreationDialog(true);
            }
        });

        btnVideoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentCaseInFocus != null) {
                    // Unlike the other toolbar dialogs, the video call fragment is keyed by the
                    // event id, not the origin message id.
                    VideoCallFragment.newInstance(currentCaseInFocus.get(currentCaseInFocus.size() - 1)
                            .getMdtMessageSentItemDTO()
                            .getEventId())
                            .show(getFragmentManager(), "VideoCall");
                }
            }
        });

    }

    /**
     * Builds and shows the new-event form when show is true, or dismisses the stored form
     * otherwise. The form fills a DTO graph: NersSignalRegisterDTO holds the basic info, which
     * gains the event detail when Register is pressed. The whole graph is then serialised to JSON
     * and carried as the request payload inside ErssCreatedEventInfoDTO.
     */
    private void newEventCreationDialog(boolean show) {
        try {
            if (show) {
                dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.view_new_case_creation);
                final Button btnRegister = (Button) dialog.findViewById(R.id.btn_register_new_case);
                ImageView close = (ImageView) dialog.findViewById(R.id.btn_close);
                final EditText eTxtPhone = (EditText) dialog.findViewById(R.id.etxt_phone_number);
                final EditText eTxtPlaceName = (EditText) dialog.findViewById(R.id.etxt_place_name);
                final EditText eTxtCaseDetails = (EditText) dialog.findViewById(R.id.etxt_case_details);
                final EditText eTxtVictimName = (EditText) dialog.findViewById(R.id.etxt_v_name);
                final EditText eTxtVictimAge = (EditText) dialog.findViewById(R.id.etxt_v_age);
                final EditText etxtVictimAddress = (EditText) dialog.findViewById(R.id.etxt_v_address);
                final EditText eTxtVictimPhone = (EditText) dialog.findViewById(R.id.etxt_v_phone_number);
                final Spinner spinnerEventType = (Spinner) dialog.findViewById(R.id.spinner_event_type);
                final Spinner spinnerEventSubtype = (Spinner) dialog.findViewById(R.id.spinner_sub_event_type);


                final NersSignalRegisterDTO nersSignalRegisterDTO = new NersSignalRegisterDTO();
                final NersEventBasicInfoDTO nersEventBasicInfoDTO = new NersEventBasicInfoDTO();
                final NersEventDetailDTO nersEventDetailDTO = new NersEventDetailDTO();
                final ErssCreatedEventInfoDTO erssCreatedEventInfoDTO = new ErssCreatedEventInfoDTO();

                // The source, district, coordination centre and zone are prefilled from the MDT
                // info in currentAppStatus, so loadAppStatusBasedDetails must have run first.
                erssCreatedEventInfoDTO.setIncidentSource(currentAppStatus.getConfiguration().getMdtInfo().getMdtId());
                nersSignalRegisterDTO.setNersEventBasicInfo(nersEventBasicInfoDTO);
                erssCreatedEventInfoDTO.setDistrict(currentAppStatus.getConfiguration().getMdtInfo().getDistrictName());
                nersEventDetailDTO.setCoordCentreId(currentAppStatus.getConfiguration().getMdtInfo().getCoordCentreId());
                nersEventDetailDTO.setCoordCentreName(currentAppStatus.getConfiguration().getMdtInfo().getCoordCentre());
                nersEventDetailDTO.setZoneId(currentAppStatus.getConfiguration().getMdtInfo().getZoneId());
                nersEventDetailDTO.setZoneName(currentAppStatus.getConfiguration().getMdtInfo().getZoneName());


                listEventType.clear();
                // Event types are filtered by the numeric value of the current service type. The
                // list replaces the field, so the listeners below see the new list.
                listEventType = MdtDataSource.getInstance(getActivity().getApplicationContext()).getIndexEventTypeDTO(MainActivity.appStatus.getServiceType().getValue());
                // Spinner position 0 is a placeholder, so a spinner position p maps to
                // listEventType.get(p - 1). For example, choosing the third row (position 2)
                // selects the type at index 1.
                if (listEventType.size() > 0) {
                    listStringEventType = getEventTypeListAsString();
                    // The subtype adapter first shows whatever listStringEventSubType already
                    // holds. That field lives on the fragment, so it may keep entries from an
                    // earlier form or be empty.
                    spinnerEventType.setSelection(0);
                    spinnerEventSubtype.setSelection(0);
                    ArrayAdapter<String> adapterEventType = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_list_item_1, listStringEventType);
                    ArrayAdapter<String> adapterEventSubType = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_list_item_1, listStringEventSubType);

                    spinnerEventType.setAdapter(adapterEventType);
                    spinnerEventSubtype.setAdapter(adapterEventSubType);


                } else {
                    // With no event types stored for this service, the form still opens but only
                    // the warning explains why the type spinner is empty.
                    DialogUtils.showInfoDialog(getActivity(), " Event Type", "Failed to retrive event type data!!!", true);
                }

                spinnerEventType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        try {
                            if (position > 0) {
                                // Position 0 is the "-Select Event Type-" entry
                                int eventMainTypeId = listEventType.get(position - 1).getEventTypeId();
                                // Only positive type ids rebuild the subtype spinner; any other id
                                // leaves the previous subtypes in place.
                                if (eventMainTypeId > 0) {
                                    listEventSubType = new ArrayList<IndexEventSubtypeDTO>();
                                    listEventSubType = listEventType.get(position - 1).getIndexEventSubtypes();
                                    if (listEventSubType != null) {
                                        // A non-empty subtype list gets a placeholder. With no
                                        // entries, the spinner shows a single "not available" item.
                                        if (listEventSubType.size() > 0) {
                                            // Rebuilds listStringEventSubType in place with a
                                            // placeholder at index 0. A subtype spinner position q
                                            // therefore maps to listEventSubType.get(q - 1) at
                                            // register time.
                                            listStringEventSubType = getEventSubTypeListAsString();
                                            ArrayAdapter<String> adapterEventSubType = new ArrayAdapter<String>(getActivity(),
                                                    android.R.layout.simple_list_item_1, listStringEventSubType);
                                            spinnerEventSubtype.setAdapter(adapterEventSubType);
                                            spinnerEventSubtype.setSelection(0);
                                        } else {
                                            listStringEventSubType = new ArrayList<String>();
                                            listStringEventSubType.add("Event subtype not available");
                                            ArrayAdapter<String> adapterEventSubType = new ArrayAdapter<String>(getActivity(),
                                                    android.R.layout.simple_list_item_1, listStringEventSubType);
                                            spinnerEventSubtype.setAdapter(adapterEventSubType);
                                        }
                                    } else {
                                        listStringEventSubType = new ArrayList<String>();
                                        listStringEventSubType.add("Event subtype not available");
                                        ArrayAdapter<String> adapterEventSubType = new ArrayAdapter<String>(getActivity(),
                                                android.R.layout.simple_list_item_1, listStringEventSubType);
                                        spinnerEventSubtype.setAdapter(adapterEventSubType);
                                    }
                                }

                            } else {
                                // Choosing the type placeholder only resets the subtype selection;
                                // it leaves the subtype list as it was.
                                spinnerEventSubtype.setSelection(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
                // The spinner fires this with position 0 as soon as a new adapter is set. So a
                // type with no subtypes triggers the warning at once and sends both spinners back
                // to their first entry.
                spinnerEventSubtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        try {
                            if (listStringEventSubType.get(position).equals("Event subtype not available")) {
                                DialogUtils.showInfoDialog(getActivity(), "Change of Event Type", " Sub Type Information is Empty", true);
                                spinnerEventType.setSelection(0);
                                spinnerEventSubtype.setSelection(0);
                            } else {
                                listEventSubType.get(position).getEventSubtypeId();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });


                // Checks the fields in a fixed order: phone, case details, place name, event type,
                // subtype. The first missing one shows its own alert and stops the chain. Victim
                // details are optional. Only a complete form leads to the confirmation dialog; the
                // form stays open behind it.
                btnRegister.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("##########", "btn reg");
                        try {
                            if (!eTxtPhone.getText().toString().equals("")) {

                                final PersonInfo personInfo = new PersonInfo();
                                // Long.valueOf throws on non-digit input. The catch below shows
                                // a message and the form stays open; the same applies to the
                                // victim age.
                                personInfo.setPersonNo(Long.valueOf(eTxtPhone.getText().toString()));
                                nersSignalRegisterDTO.setCallerInfo(personInfo);
                                // The mobile number of the created-event DTO is set to 0 here. The
                                // caller's number travels in the caller PersonInfo inside the
                                // signal register instead.
                                erssCreatedEventInfoDTO.setMobileNo(0L);
                                if (!eTxtCaseDetails.getText().toString().equals("")) {
                                    erssCreatedEventInfoDTO.setIncidentDescription(eTxtCaseDetails.getText().toString());
                                    nersEventBasicInfoDTO.setAddlInfo(eTxtCaseDetails.getText().toString());
                                    if (!eTxtPlaceName.getText().toString().equals("")) {
                                        nersEventBasicInfoDTO.setPlaceName(eTxtPlaceName.getText().toString());
                                        if (spinnerEventType.getSelectedItemPosition() > 0) {
                                            // When only the "not available" entry is shown, its
                                            // position is 0, so this check fails with the subtype
                                            // alert.
                                            if (spinnerEventSubtype.getSelectedItemPosition() > 0) {

                                                final PersonInfo victimInfo = new PersonInfo();
                                                if (!eTxtVictimName.getText().toString().equals("")) {
                                                    victimInfo.setPersonName(eTxtVictimName.getText().toString());
                                                }
                                                if (!eTxtVictimAge.getText().toString().equals("")) {
                                                    // A non-numeric age throws NumberFormatException,
                                                    // which the catch at the end turns into the "valid
                                                    // number" alert.
                                                    victimInfo.setAge(Integer.parseInt(eTxtVictimAge.getText().toString()));
                                                }
                                                // The victim number is kept only when it is exactly
                                                // 10 characters long; any other length is left out
                                                // silently. Non-digit input still throws, which the
                                                // catch below handles.
                                                if (!eTxtVictimPhone.getText().toString().equals("") && eTxtVictimPhone.getText().toString().length() == 10) {
                                                    victimInfo.setPersonNo(Long.valueOf(eTxtVictimPhone.getText().toString()));
                                                }
                                                if (!etxtVictimAddress.getText().toString().equals("")) {
                                                    victimInfo.setPersonAddress(etxtVictimAddress.getText().toString());
                                                }

                                                nersEventBasicInfoDTO.setVictimInfo(victimInfo);
                                                nersEventDetailDTO.setServiceId(MainActivity.appStatus.getServiceType());
                                                // Both names and ids are read with the placeholder
                                                // offset. For example, type position 2 and subtype
                                                // position 1 read listEventType.get(1) and
                                                // listEventSubType.get(0).
                                                nersEventBasicInfoDTO.setEventMaintype(listEventType.get(spinnerEventType.getSelectedItemPosition() - 1).getEventType());
                                                nersEventBasicInfoDTO.setEventMainTypeId(listEventType.get(spinnerEventType.getSelectedItemPosition() - 1).getEventTypeId());
                                                nersEventBasicInfoDTO.setEventSubtype(listEventSubType.get(spinnerEventSubtype.getSelectedItemPosition() - 1).getEventSubtype());
                                                nersEventBasicInfoDTO.setEventSubTypeId(listEventSubType.get(spinnerEventSubtype.getSelectedItemPosition() - 1).getEventSubtypeId());
                                                nersEventBasicInfoDTO.addNersEventDetailDTO(nersEventDetailDTO);
                                                nersEventBasicInfoDTO.setPlaceName(eTxtPlaceName.getText().toString());
                                                erssCreatedEventInfoDTO.setIncidentAddress(eTxtPlaceName.getText().toString());
                                                nersSignalRegisterDTO.setNersEventBasicInfo(nersEventBasicInfoDTO);
                                                // DateFormat.FULL is used for both the date and time
                                                // styles, so any Date fields in the payload are
                                                // written in the locale's full format. The JSON of
                                                // the signal register is stored as a string inside
                                                // the created-event DTO.
                                                Gson gson = new GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create();
                                                String requestPayload = gson.toJson(nersSignalRegisterDTO);
                                                erssCreatedEventInfoDTO.setRequestPayload(requestPayload);
                                                // The MDT id from the shared app status is used both
                                                // as the external incident id and as the incident
                                                // source. This overwrites the source set when the
                                                // form was opened.
                                                erssCreatedEventInfoDTO.setExternalIncidentId(MainActivity.appStatus.getConfiguration().getMdtInfo().getMdtId());
                                                erssCreatedEventInfoDTO.setIncidentSource(MainActivity.appStatus.getConfiguration().getMdtInfo().getMdtId());
                                                // A separate confirmation dialog. Only its Yes
                                                // button sends the request; the close icon just
                                                // dismisses it and leaves the form as it was.
                                                final Dialog mDialog = new Dialog(getContext(), R.style.AlertDialogStyle);
                                                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                mDialog.setCancelable(false);
                                                mDialog.setContentView(R.layout.view_case_update_status);
                                                TextView txtTitle = (TextView) mDialog.findViewById(R.id.txt_title);
                                                txtTitle.setText(getContext().getResources().getString(R.string.confirm));
                                                TextView msg = (TextView) mDialog.findViewById(R.id.txt_alert_msg);
                                                msg.setText(getContext().getResources().getString(R.string.confirm_new_event_msg));
                                                final Button btnYes = (Button) mDialog.findViewById(R.id.btn_yes);
                                                btnYes.setEnabled(true);
                                                ImageView va_iv_close = (ImageView) mDialog.findViewById(R.id.va_iv_close);

                                                va_iv_close.setOnClickListener(new OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        mDialog.dismiss();
                                                    }
                                                });

                                                btnYes.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        mDialog.dismiss();
                                                        // Yes dismisses the confirmation first. With no
                                                        // network, nothing is sent and the form stays open
                                                        // for another try. With network, the request goes to
                                                        // InterfaceUtils and the form is not closed here.
                                                        if (AppUtils.isNetworkAvailable(getContext(), true)) {
                                                            InterfaceUtils.newEventCreationRequest(getContext(), MainActivity.appStatus.getConfiguration(), erssCreatedEventInfoDTO);
                                                            btnRegister.setEnabled(true);
                                                            btnRegister.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                                                            Log.e("#####", "sucess**");
                                                        }
                                                    }

                                                });
                                                mDialog.show();

                                            } else {
                                                DialogUtils.showInfoDialog(getContext(), "Alert", "Please select a valid event subtype", true);
                                            }
                                        } else {
                                            DialogUtils.showInfoDialog(getContext(), "Alert", "Please select a valid event type", true);
                                        }
                                    } else {
                                        DialogUtils.showInfoDialog(getContext(), "Alert", "Please enter incident address", true);
                                    }
                                } else {
                                    DialogUtils.showInfoDialog(getContext(), "Alert", "Please enter case details", true);
                                }
                            } else {
                                DialogUtils.showInfoDialog(getContext(), "Alert", "Please enter phone number", true);
                            }

                        } catch (NumberFormatException e) {
                            DialogUtils.showInfoDialog(getContext(), "Alert", "Please enter a valid number", true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                dialog.show();
            } else {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), getResources().getString(R.string.error) + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Shared editor for plain text replies and Halat messages; isHalat picks the path. Both paths
     * need a focused case with an origin message id above 0 and a non-empty message.
     */
    private void showSendMessageDialog(String title, String buttonText, final Boolean isHalat) {
        LayoutInflater li = LayoutInflater.from(getContext());
        final Context applicationContext = getContext();
        View promptsView = li.inflate(R.layout.view_text_editor, null);

        final EditText etxtMessage = (EditText) promptsView.findViewById(R.id.etxt_dialog);
        TextView txtTitle = (TextView) promptsView.findViewById(R.id.txt_title);
        final Button btnSendMessage = (Button) promptsView.findViewById(R.id.btn_etxt_dialog);
        ImageView btnClose = (ImageView) promptsView.findViewById(R.id.btn_no);
        // The close icon takes the service colour of the current theme.
        btnClose.setBackgroundColor(ApplicationGlobals.getServiceColorFromSelectedTheme(applicationContext));
        btnSendMessage.setText(buttonText);
        txtTitle.setText(title);
        btnSendMessage.setVisibility(View.VISIBLE);
        etxtMessage.setVisibility(View.VISIBLE);
        etxtMessage.setHint(getResources().getString(R.string.enter_text));

        // Not cancelable, so only the close icon or the send paths below dismiss it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(applicationContext, R.style.AlertDialogStyleNoTitle);


        alertDialogBuilder.setCancelable(false).setView(promptsView);
        final AlertDialog alertDialog = alertDialogBuilder.create();

        btnSendMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no case in focus, tapping send does nothing and the editor stays open.
                if (currentCaseInFocus != null) {
                    if (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                        try {
                            String message = etxtMessage.getText().toString();
                            if (!message.equals("")) {
                                // Server-adjusted time, used both for the stored reply row and
                                // inside the reference id below.
                                long currentTime = AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime());
                                if (!isHalat) {
                                    // insertReplyStatus returns the new row id or -1. A valid id
                                    // is sent to the server as replyId, linking the server copy to
                                    // the local row.
                                    long result = MdtDataSource.getInstance(getActivity().getApplicationContext()).insertReplyStatus(applicationContext,
                                            currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO(),
                                            ReplyType.OUTGOING_TEXT, message, null, currentTime);

                                    if ((result != -1l) && (MainActivity.appStatus.getConfiguration() != null)) {

                                        MdtMessageInboxDTO replyDTO = new MdtMessageInboxDTO();
                                        replyDTO.setVehicleId(MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId());
                                        replyDTO.setServiceId(MainActivity.appStatus.getConfiguration().getMdtInfo().getService());
                                        replyDTO.setImeiNo(MainActivity.appStatus.getConfiguration().getMdtInfo().getImeiNo());
                                        replyDTO.setReplyId(result);
                                        replyDTO.setEventId(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventId());
                                        replyDTO.setOrigMsgId(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                                        replyDTO.setMessageContent(message);
                                        replyDTO.setVoipExtn(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVoipExtn());
                                        replyDTO.setMdtUserId("mdtuser");
                                        replyDTO.setMessageStatus(MdtInboxMessageStatus.UNREAD);
                                        replyDTO.setMessageType(MdtInboxMessageType.TEXT_MESSAGE);
                                        // The reference id joins vehicle id, time and at most the
                                        // first 50 characters of the message with underscores. For
                                        // example, vehicle 12, time 1000 and "Need backup" give
                                        // "12_1000_Need backup". A 70-character message keeps only
                                        // its first 50.
                                        replyDTO.setMdtReferenceId(
                                                (MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId() + "_" + currentTime + "_" +
                                                        (message.length() > 50 ? message.substring(0, 50) : message)));

                                        InterfaceUtils.makeOutgoingMessageRequest(applicationContext, MainActivity.appStatus, replyDTO);
                                    }
                                } else {
                                    // In Halat mode the reply is stored as HALAT_MESSAGE. The
                                    // update then re-sends the case's current status with the
                                    // message text and a freshly computed server time; the case's
                                    // status is not changed.
                                    long insertReplyStatus = MdtDataSource.getInstance(getActivity().getApplicationContext()).insertReplyStatus(applicationContext, currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO(),
                                            ReplyType.HALAT_MESSAGE, message, null, currentTime);
                                    if (insertReplyStatus != -1l) {
                                        if (MainActivity.appStatus.getConfiguration() != null) {
                                            InterfaceUtils.sendEventStatusUpdate(getActivity().getApplicationContext(), MainActivity.appStatus, insertReplyStatus,
                                                    currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId(),
                                                    currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus(),
                                                    message, true, 0, 0, AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime()));
                                        }

                                    }

                                }
                                // The editor closes after either path, whether or not the insert
                                // or the send succeeded.
                                alertDialog.dismiss();
                            } else {
                                // An empty message shows a separate error dialog and cancels the
                                // editor, so the user must reopen it to try again.
                                try {
                                    final AlertDialog alertDialog1 = new AlertDialog.Builder(applicationContext, R.style.AlertDialogStyle).create();
                                    alertDialog1.setTitle(getResources().getString(R.string.cannot_send_text));
                                    alertDialog1.setMessage(getResources().getString(R.string.empty_text));
                                    alertDialog1.show();
                                    alertDialog.cancel();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        // Reached when the focused case has no origin message id above 0; the
                        // editor closes with a toast.
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_active_case), Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                    }
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * Shows the legend dialog on the left edge. A list of tab names picks which of the three
     * tables (event status, signal type, priority) is visible. Row 0 is checked at the start to
     * match the event status table being visible.
     */
    private void showHelpPopup() {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.LEFT;
            window.setAttributes(wlp);

            dialog.setContentView(R.layout.view_event_status_indicators);
            final TableLayout tableLayoutEventStatus = (TableLayout) dialog.findViewById(R.id.table_layout_event_status);
            final TableLayout tableLayoutSignalType = (TableLayout) dialog.findViewById(R.id.table_layout_siganl_type);
            final TableLayout tableLayoutPriorty = (TableLayout) dialog.findViewById(R.id.table_layout_priority);
            ImageView close = (ImageView) dialog.findViewById(R.id.btn_no);
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ListView listView = (ListView) dialog.findViewById(R.id.listView1);
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<String>(getContext(),
                            android.R.layout.simple_list_item_activated_1,
                            getContext().getResources().getStringArray(R.array.mdt_help_tabs)) {
                        // Forces black item text whatever the theme's default list text colour is.
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {

                            View view = super.getView(position, convertView, parent);
                            TextView textView = (TextView) view.findViewById(android.R.id.text1);
                            textView.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
                            return view;
                        }
                    };
            listView.setAdapter(arrayAdapter);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setItemChecked(0, true);
            listView.setSelection(0);
            tableLayoutEventStatus.setVisibility(View.VISIBLE);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions beyond 2 match no case and leave the current table showing.
                    switch (position) {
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
            dialog.show();
        } catch (Exception e) {
            Toast.makeText(getContext(), getResources().getString(R.string.error) + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Opens the call-sign dialog prefilled from the MDT info. The update button and the close icon
     * both only dismiss the dialog.
     */
    private void showUpdateVehicleProfile() {
        try {
            final Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.view_change_call_sign);
            final EditText etxtDriverNumber = (EditText) dialog.findViewById(R.id.etxt_driver_no);
            final EditText etxtCallSign = (EditText) dialog.findViewById(R.id.etxt_call_sign);
            ImageView close = (ImageView) dialog.findViewById(R.id.btn_no);
            etxtCallSign.setText(MainActivity.appStatus.getConfiguration().getMdtInfo().getCallSign());
            etxtDriverNumber.setText("0123456789");

            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Button btnConfirm = (Button) dialog.findViewById(R.id.btn_update);
            btnConfirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            Toast.makeText(getContext(), getResources().getString(R.string.error) + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Creates a new SmallMapFragment each time, passing selectedMessageId (-1 when nothing is
     * selected) and the service type value. replace keeps a single map in the container. The
     * activity-level fragment manager is used, and the commit runs asynchronously.
     */
    public void initializeMap() {
        SmallMapFragment mapFragment = new SmallMapFragment();
        Bundle placeofincidentmap = new Bundle();
        placeofincidentmap.putLong("selectedMessageId", selectedMessageId);
        placeofincidentmap.putInt("service_type", MainActivity.appStatus.getServiceType().getValue());
        mapFragment.setArguments(placeofincidentmap);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fmt = fm.beginTransaction();
        fmt.replace(R.id.fragment_home_fl_map, mapFragment);
        fmt.commit();
    }

    /**
     * Rebuilds the whole list. It resets page and focus, queries the chosen filter, builds one row
     * per case, counts pages, and then looks for the case with selectedMessageId so its page and
     * focus come back. It ends with loadSubList in every case, including when nothing was found.
     */
    public void populateListView(CaseListType caseListType) {

        try {
            if (mainList != null)
                mainList.clear();
            // Focus is cleared first; it is restored below only if the selected case is still in
            // the new list.
            totalPageCount = 0;
            mainListItemPosition = 0;
            currentCaseInFocus = null;
            currentPageNumber = 0;

            // ALL passes a null condition to getQueryCondition, while CLOSED and ACTIVE pass their
            // own condition constants.
            switch (caseListType) {
                case CLOSED:
                    listCases = MdtDataSource.getInstance(getActivity().getApplicationContext())
                            .getCasesList(MdtDataSource.getQueryCondition(MdtDataSource.CLOSED_QC));
                    break;
                case ACTIVE:
                    listCases = MdtDataSource.getInstance(getActivity().getApplicationContext())
                            .getCasesList(MdtDataSource.getQueryCondition(MdtDataSource.ACTIVE_QC));
                    break;
                case ALL:
                    listCases = MdtDataSource.getInstance(getActivity().getApplicationContext())
                            .getCasesList(MdtDataSource.getQueryCondition(null));
                    break;
            }
            // With no cases, the header falls back to the title text and the details refresh with
            // no focus. The code below still runs loadSubList, which then disables both page
            // buttons.
            if ((listCases != null) && (listCases.size() > 0)) {

                ListIterator<List<MdtInbox>> caseIterator = listCases.listIterator();

                while (caseIterator.hasNext()) {
                    List<MdtInbox> messages = caseIterator.next();
                    mainListItem = new RowItem();
                    mainListItem.setLine1(messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getEventId());
                    if ((MainActivity.appStatus.getConfiguration().getMdtInfo().getSiteCode()).equals(StateCodes.Delhi.getStateCode())) {

                        if ((messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventSubtype() != null) && (!messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventSubtype().equals(""))) {
                            mainListItem.setLine2(messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventSubtype());
                        } else if (messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getVictimNo() > 0) {
                            mainListItem.setLine2("" + messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getVictimNo());
                        }
                    } else {
                        if ((messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventMaintype() != null) && (!messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventMaintype().equals("")))
                            mainListItem.setLine2(messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventMaintype());
                        else if (messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getVictimNo() > 0)
                            mainListItem.setLine2("" + messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getVictimNo());
                    }

                    mainListItem.setLine3(GeneralConstants.datePrint.format(messages.get(0).getReceivedTime()));
                    mainListItem.setOrigMessageId(messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
                    mainListItem.setFirstReceivedTime(messages.get(0).getReceivedTime());
                    // The code-blue icon depends only on the first signal in the event's signal
                    // list.
                    if (messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(0).isCodeBlueSignal()) {
                        mainListItem.setImgCodeBlue(R.drawable.ic_code_blue);
                    } else {
                        mainListItem.setImgCodeBlue(R.drawable.ic_code_white);
                    }
                    // The status is converted to its value and back to pick the row icon.
                    // LOCAL_POLICE_REACHED shares the reached icon. Statuses not listed leave the
                    // row's image id unset.
                    switch (MdtOutboxMessageStatus.getTypeByValue(messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus().getValue())) {
                        case MESSAGE_SENT:
                        case YET_TO_PROCESS:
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
                            mainListItem.setImageId(R.drawable.ic_event_complete_from_cad);
                            break;
                    }
                    // Picks the signal-type icon. Chat, the outbound types and conference calls
                    // all reuse the aborted-event drawable, and unlisted types leave the icon
                    // unset.
                    switch (SignalType.getTypeByValue(messages.get(messages.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getSourceSignalType().getValue())) {

                        case VOICE_CALL:
                            mainListItem.setImageSignalTypeId(
                                    R.drawable.ic_signaltype_call);
                            break;

                        case MISSED_CALL:
                            mainListItem.setImageSignalTypeId(R.drawable.ic_signaltype_call_missed_call);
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
                txtActiveCases.setText(getResources().getString(R.string.title_text));
                refreshCurrentCaseBasedDetails();
                refreshOtherDetails();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Takes the ceiling of cases divided by page size. For example, 7 cases at 3 per page
        // leave a remainder of 1, giving 7 / 3 + 1 = 3 pages; 6 cases give exactly 2.
        if ((mainList != null) && (mainList.size() > 0)) {
            int modulus = 0;
            modulus = mainList.size() % maxItemsPerPage;
            if (modulus == 0) {
                totalPageCount = mainList.size() / maxItemsPerPage;
            } else {
                totalPageCount = (mainList.size() / maxItemsPerPage) + 1;
            }
            // Finds the page of the selected case from time ranges. The check start >= t >= end
            // assumes mainList runs from newest to oldest first-received time. The first page
            // whose range holds t is chosen and searched for the id.
            if (selectedMessageId != -1) {
                List<MdtInbox> eventInfo = MdtDataSource.getInstance(getActivity()).getCase(selectedMessageId);
                if (eventInfo != null) {
                    boolean itemFound = false;
                    int startIndex = 0;
                    // Find the page whose received-time range holds the selected case
                    for (int i = 0; (i < totalPageCount) && !itemFound; i++) {
                        if (startIndex <= (mainList.size() - 1)) {
                            long startPage = mainList.get(startIndex).getFirstReceivedTime();
                            int endRangeIndex;
                            long endPage;
                            // Full pages end at startIndex + maxItemsPerPage - 1; the last partial
                            // page ends at startIndex + modulus - 1. For example, with 7 cases and
                            // 3 per page, the pages start at 0, 3 and 6, and the last page ends at
                            // 6 + 1 - 1 = 6.
                            if ((startIndex + maxItemsPerPage) <= mainList.size()) {
                                endRangeIndex = (startIndex + maxItemsPerPage) - 1;
                                endPage = mainList.get(endRangeIndex).getFirstReceivedTime();
                            } else {
                                endRangeIndex = (startIndex + modulus) - 1;
                                endPage = mainList.get(endRangeIndex).getFirstReceivedTime();
                            }
                            if ((eventInfo.get(0).getReceivedTime() <= startPage) && (eventInfo.get(0).getReceivedTime() >= endPage)) {
                                boolean itemIdentified = false;
                                // The page is taken as soon as the time range matches, even if the
                                // id is not on it. In that case the page changes but
                                // currentCaseInFocus stays null.
                                currentPageNumber = i;
                                for (int j = startIndex; (j <= endRangeIndex) && !itemIdentified; j++) {
                                    if (mainList.get(j).getOrigMessageId() == selectedMessageId) {
                                        mainListItemPosition = j;
                                        // Uses the same index in listCases as the matched row in
                                        // mainList, which relies on the two lists being built in
                                        // the same order.
                                        currentCaseInFocus = listCases.get(j);
                                        Log.e(TAG, "mainListItemPosition: " + j + " itemIdentified = true");
                                        itemIdentified = true;
                                    }
                                }
                                itemFound = true;
                            }
                        }
                        startIndex = startIndex + maxItemsPerPage;
                    }
                }
            }
        }
        loadSubList();
    }

    /**
     * Fills subList with the current page and binds it to a new adapter. It then updates the
     * header and page buttons, marks the focused row, and sets the row click handler. It finishes
     * by refreshing the details in every case.
     */
    private void loadSubList() {
        try {
            if (adapterSubList != null)
                adapterSubList.clear();
            if (subList != null)
                subList.clear();
            subListItemPosition = 0;
            boolean itemSelected = false;
            // Only a page index below the page count builds a page. With zero pages the else
            // branch greys out both navigation buttons.
            if (currentPageNumber < totalPageCount) {
                // Page p covers mainList indexes p*size up to (p+1)*size - 1, cut at the list's
                // end. For example, page 1 with 3 per page covers indexes 3 to 5.
                for (int i = currentPageNumber * maxItemsPerPage; i < (currentPageNumber + 1) * maxItemsPerPage; i++) {
                    if (i < mainList.size()) {
                        subList.add(mainList.get(i));
                        // Converts the focused index in mainList to its position on this page. The
                        // row is marked below only when a real case is in focus, since
                        // mainListItemPosition also defaults to 0.
                        if (mainListItemPosition == i) {
                            subListItemPosition = subList.size() - 1;
                            if (currentCaseInFocus != null && currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                                itemSelected = true;
                            }
                        }
                    }
                }
                // The header arguments are page number, page count, first row number and last row
                // number. For example, page index 2 of 3 pages holding one row out of 7 gives 3,
                // 3, 7, 7.
                txtActiveCases.setText(String.format(getContext().getResources()
                        .getString(R.string.active_cases), currentPageNumber + 1,
                        totalPageCount, currentPageNumber * maxItemsPerPage + 1, currentPageNumber * maxItemsPerPage + subList.size()));

                adapterSubList = new CustomListViewAdapter(getActivity().getApplicationContext(), R.layout.list_item, subList);
                messageListView.setAdapter(adapterSubList);
                checkPaginationEnable();
                if (itemSelected) {
                    messageListView.setItemChecked(subListItemPosition, true);
                }

                // The tapped row maps back to listCases at page*size + pos. The selection is
                // stored and persisted. A case still unread (yet to process, sent or delivered) is
                // marked read locally and, unless this is a paired device, reported to the server.
                // The list is then rebuilt, and the stored id restores the focus.
                messageListView.setOnItemClickListener(new ListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> av, View v, int pos, long r) {
                        long origMessageId = subList.get(pos).getOrigMessageId();
                        List<MdtInbox> currentCase = listCases.get((currentPageNumber * maxItemsPerPage) + pos);
                        MdtOutboxMessageStatus mdtOutboxMessageStatus = currentCase.get(currentCase.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus();
                        selectedMessageId = origMessageId;
                        MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id"
                                , selectedMessageId, false, null, getContext());
                        mainListItemPosition = (currentPageNumber * maxItemsPerPage) + pos;
                        subListItemPosition = pos;
                        currentCaseInFocus = listCases.get(mainListItemPosition);
                        if (currentCaseInFocus != null) {
                            if (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus() == MdtOutboxMessageStatus.YET_TO_PROCESS
                                    || currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus() == MdtOutboxMessageStatus.MESSAGE_SENT
                                    || currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus() == MdtOutboxMessageStatus.DELIVERED) {

                                long mdtInboxId = MdtDataSource.getInstance(getActivity().getApplicationContext())
                                        .updateCaseStatus(getActivity().getApplicationContext(), currentCaseInFocus.get(currentCaseInFocus.size() - 1),
                                                MdtOutboxMessageStatus.MESSAGE_READ, ReplyType.MESSAGE_READ, ReplyType.MESSAGE_READ.toString());
                                if (mdtInboxId != -1l) {
                                    // A paired device records the read status only in the local
                                    // store and sends no update.
                                    if ((MainActivity.appStatus.getConfiguration() != null) && (!MainActivity.appStatus.isPairedDeviceFlag()))
                                        InterfaceUtils.sendEventStatusUpdate(
                                                getActivity().getApplicationContext(),
                                                MainActivity.appStatus,
                                                mdtInboxId,
                                                currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId(),
                                                MdtOutboxMessageStatus.MESSAGE_READ,
                                                null,
                                                false,
                                                0,
                                                0,
                                                AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime()));
                                }
                                populateListView(currentCaseListType);
                            } else {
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
            // Runs after every page build, so the toolbar, tabs and map always follow the current
            // focus, including when nothing is focused.
            refreshCurrentCaseBasedDetails();
            refreshOtherDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds everything that depends on the focused case: the tabs and pager, the status buttons
     * (not on a paired device, where they keep their last state), the toolbar, the event id and
     * the map. Sites with the Delhi state code hide the vehicle status button.
     */
    public void refreshCurrentCaseBasedDetails() {


        try {

            displayTabs();

            if (!MainActivity.appStatus.isPairedDeviceFlag())
                updateStatusButtons();
            updateToolBar();

            if ((MainActivity.appStatus.getConfiguration().getMdtInfo().getSiteCode()).equals(StateCodes.Delhi.getStateCode())) {
                btnChangeVehicleStatus.setVisibility(View.GONE);
            } else {
                btnChangeVehicleStatus.setVisibility(View.VISIBLE);
            }

            updateEventDetails();
            initializeMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the parts that do not depend on focus: the case counts, the new-message blink, and
     * the server-test icon showing the location update flag. It also re-registers the GPS
     * receiver.
     */
    public void refreshOtherDetails() {
        try {
            updateCasesCount();
            newArrivalsAnimation();

            if (MainActivity.appStatus.isLocationUpdateFlag()) { // location flag for mdt
                btnServerTest.setImageDrawable(getContext().
                        getResources().
                        getDrawable(R.drawable.ic_location_status_on_24dp));
            } else
                btnServerTest.setImageDrawable(getContext().
                        getResources().
                        getDrawable(R.drawable.ic_location_status_off_24dp));
            // Registers a new GPS receiver on each refresh; the unregister call inside stops
            // receivers from piling up.
            isLocationEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * That happens here after onPause has already removed the one still held in the field.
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
     * Replaces the GPS receiver with a new one that swaps the location icon when the
     * GPS-enabled-change broadcast arrives.
     */
    private void isLocationEnabled() {
        try {
            unregisterGpsReceiver();
            IntentFilter filter = new IntentFilter("android.location.GPS_ENABLED_CHANGE");

            statusGPSReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    try {
                        // matches treats the action as a regular expression; the exact action
                        // string matches itself, so the check passes for this broadcast.
                        if (intent.getAction().matches("android.location.GPS_ENABLED_CHANGE")) {
                            // A missing "enabled" extra counts as disabled and shows the plain
                            // marker.
                            boolean enabled = intent.getBooleanExtra("enabled", false);
                            if (enabled) {
                                btnLocationTest.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_location_marker_ok));
                            } else {
                                btnLocationTest.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_location_marker));
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            getActivity().registerReceiver(statusGPSReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always builds three tabs: case, victim, and one for the service type, with police as the
     * fallback. The tabs must be added before initializeViewPager, because the adapter is sized
     * from the tab count.
     */
    private void displayTabs() {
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
            case DISASTER_MANAGEMENT:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_disaster)));
                break;
            case SOCIAL_WELFARE:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_social)));
                break;
            case COAST_GUARD:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_coastal)));
                break;
            case RAILWAY:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_railway)));
                break;
            default:
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_police)));

        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        addTabDivider();
        if (currentCaseInFocus != null) {
            initializeViewPager(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId());
        } else {
            // With no focused case the pager is built for id -1.
            initializeViewPager(new Long(-1));
        }
    }

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;

    /**
     * A new adapter is built on each refresh with the child fragment manager. Old listeners are
     * cleared before new ones are added, so repeated refreshes do not stack them. A swipe selects
     * the matching tab, and a tab tap moves the pager.
     */
    private void initializeViewPager(Long selectedMessageId) {
        try {
            adapter = new ViewPagerAdapter
                    (getChildFragmentManager(), tabLayout.getTabCount(), selectedMessageId,currentServiceType);
            viewPager.setAdapter(adapter);
            viewPager.clearOnPageChangeListeners();
            tabLayout.clearOnTabSelectedListeners();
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
        // Child 0 of the TabLayout is the strip holding the tab views; dividers are set up only
        // when it is a LinearLayout.
        View root = this.tabLayout.getChildAt(0);
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.colorDarkGray));
            // Each divider is 2 by 1 pixels in dark grey, with 10 pixels of padding.
            drawable.setSize(2, 1);
            ((LinearLayout) root).setDividerPadding(10);
            ((LinearLayout) root).setDividerDrawable(drawable);
        }
    }

    /**
     * Shows a plural count of unread cases and makes it blink by animating textColor from opaque
     * to transparent red. Each cycle lasts 700 ms and reverses, so a full blink takes 1400 ms and
     * repeats without end. With no unread cases the label is hidden but still takes space.
     */
    private void newArrivalsAnimation() {
        Long newMessageCount = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(MdtDataSource.UNREAD_QC));
        if (newMessageCount > 0) {
            txtNewMessages.setVisibility(View.VISIBLE);
            txtNewMessages.setText(getResources().getQuantityString(R.plurals.new_messages, newMessageCount.intValue(), newMessageCount));
            ValueAnimator valueAnimator = ObjectAnimator.ofInt(txtNewMessages,
                    "textColor", RED, TRANSPARENT);
            valueAnimator.setDuration(700);
            valueAnimator.setEvaluator(new ArgbEvaluator());
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
            valueAnimator.start();
        } else {
            txtNewMessages.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs four count queries (all, closed, active, pending) and formats each into its label.
     */
    private void updateCasesCount() {
        Long totalCasesCount = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(null));
        txtTotal.setText(String.format(getContext().getResources().getString(R.string.total), totalCasesCount));
        Long closedCasesCount = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(MdtDataSource.CLOSED_QC));
        txtClosed.setText(String.format(getContext().getResources().getString(R.string.closed), closedCasesCount));
        Long activeCasesCount = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(MdtDataSource.ACTIVE_QC));
        txtActive.setText(String.format(getContext().getResources().getString(R.string.active), activeCasesCount));
        Long pendingCasesCount = MdtDataSource.getInstance(getActivity().getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(MdtDataSource.PENDING_QC));
        txtPending.setText(String.format(getContext().getResources().getString(R.string.pending2), pendingCasesCount));
    }

    private void updateEventDetails() {
        try {
            if (currentCaseInFocus != null) {
                txtEventId.setText(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventId() + "");
            } else {
                txtEventId.setText(GeneralConstants.SPACE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toolbar buttons are enabled only for a focused case whose last message has an origin message
     * id above 0.
     */
    private void updateToolBar() {
        try {
            if (currentCaseInFocus != null) {
                updateToolBarButtons(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0);
            } else {
                updateToolBarButtons(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateToolBarButtons(boolean state) {
        btnCall.setEnabled(state);
        btnAction.setEnabled(state);
        btnPdf.setEnabled(state);
        btnAlert.setEnabled(state);
        btnAttachment.setEnabled(state);
        btnServiceDetails.setEnabled(state);
        btnText.setEnabled(state);
        btnAttachment.setEnabled(state);
        btnVoiceLog.setEnabled(state);
        btnVideoCall.setEnabled(state);
        // A paired device may not enable the camera
        if (!state || !MainActivity.appStatus.isPairedDeviceFlag()) {
            btnCamera.setEnabled(state);
        }
        // A theme colour of 0 is treated as "none", and the labels keep their current colours.
        int enabledTextColor = 0;
        if (state) {
            enabledTextColor = ApplicationGlobals.getServiceColorFromSelectedTheme(getActivity());
        } else {
            enabledTextColor = ApplicationGlobals.getDisabledColorFromSelectedTheme(getActivity());
        }
        if (enabledTextColor != 0) {
            txtCall.setTextColor(enabledTextColor);
            txtAlert.setTextColor(enabledTextColor);
            txtAction.setTextColor(enabledTextColor);
            txtPdf.setTextColor(enabledTextColor);
            txtServiceDetails.setTextColor(enabledTextColor);
            txtAttachment.setTextColor(enabledTextColor);
            txtText.setTextColor(enabledTextColor);
            txtVoice.setTextColor(enabledTextColor);
            txtCamera.setTextColor(enabledTextColor);
            txtVideoCall.setTextColor(enabledTextColor);
        }
    }

    /**
     * Maps the focused case's status to the next allowed action. Read enables Accept; accepted
     * enables En route; en route enables Reached and Abort. Reached and local police reached
     * enable Halat and Complete. Closed states at most enable Halat. Every branch first calls
     * disableStatusButtons. Buttons made visible here are never hidden again by this method.
     */
    private void updateStatusButtons() {
        try {
            if (currentCaseInFocus != null && currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                switch (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus()) {
                    case YET_TO_PROCESS:
                    case MESSAGE_SENT:
                    case DELIVERED:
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
                    // Abort is made visible but stays disabled from disableStatusButtons; only
                    // Halat and Complete can be tapped.
                    case REACHED_INCIDENT_LOCATION:
                        disableStatusButtons();
                        btnHalat.setVisibility(View.VISIBLE);
                        btnHalat.setEnabled(true);
                        btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnAbort.setVisibility(View.VISIBLE);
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
                        btnAbort.setEnabled(false);
                        btnAbort.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_grey));
                        btnCompleted.setVisibility(View.VISIBLE);
                        btnCompleted.setEnabled(true);
                        btnCompleted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));

                        break;
                    case TASK_ABORTED_BY_MDT:
                        disableStatusButtons();
                        btnHalat.setVisibility(View.VISIBLE);
                        btnHalat.setEnabled(true);
                        btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnAbort.setVisibility(View.VISIBLE);
                        btnCompleted.setVisibility(View.VISIBLE);
                        break;
                    // A case completed by the terminal shows Halat, Abort and Complete, but all
                    // stay disabled.
                    case TASK_COMPLETED_BY_MDT:
                        disableStatusButtons();
                        btnHalat.setVisibility(View.VISIBLE);
                        btnAbort.setVisibility(View.VISIBLE);
                        btnCompleted.setVisibility(View.VISIBLE);
                        break;
                    case TASK_COMPLETED_BY_CAD:
                        disableStatusButtons();
                        btnHalat.setVisibility(View.VISIBLE);
                        btnHalat.setEnabled(true);
                        btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnAbort.setVisibility(View.VISIBLE);
                        btnCompleted.setVisibility(View.VISIBLE);
                        break;
                    case TASK_ABORTED_BY_CAD:
                        disableStatusButtons();
                        btnHalat.setVisibility(View.VISIBLE);
                        btnHalat.setEnabled(true);
                        btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
                        btnAbort.setVisibility(View.VISIBLE);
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

    private void displayHalat() {
        try {
            btnHalat.setVisibility(View.VISIBLE);
            btnHalat.setEnabled(true);
            btnHalat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Greys out and disables seven status buttons without changing their visibility.
     * btnLocalPolice is not part of this set.
     */
    private void disableStatusButtons() {
        try {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the call popup next to the call button. Row 1 asks the server for a call back instead
     * of dialling. "Masked" shows an alert. Any other row opens the dialer with the number filled
     * in, so the user still places the call.
     */
    private void showPopupForCall() {
        if (currentCaseInFocus != null) {

            Context context = getActivity().getApplicationContext();
            numberList = new ArrayList<String>();
            numberList.add(GeneralConstants.EMERGENCY_NUMBER);
            numberList.add("" + currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVoipExtn());
            if (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
                // The hide-CLI flag is a Boolean with three states. Null or false adds the victim
                // number when it is above 0; true adds "Masked" instead of the number.
                if ((currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(0).getHideCliFlag()) == null) {
                    if ((currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVictimNo() != null) && (0 < currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVictimNo())) {
                        numberList.add("" + currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVictimNo());
                    } else {
                        Log.e("####", "no*** " + currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVictimNo());
                    }
                } else if (!(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(0).getHideCliFlag())) {
                    if (currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVictimNo() != null &&
                            0 < currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVictimNo()) {
                        numberList.add("" + currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVictimNo());
                    }
                } else {
                    numberList.add("Masked");
                }
            }

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            try {
                // Inflate the popup_layout.xml
                View layout = inflater.inflate(R.layout.popup_list_view, null);
                final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Get a reference for the Custom Dialog list view
                ListView listview = (ListView) layout.findViewById(R.id.popuplist);
                listview.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.alert_background));
                listview.setDivider((ContextCompat.getDrawable(getActivity(), R.drawable.configure_window)));

                listview.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
                        popupWindow.dismiss();
                        try {
                            // Second entry is the VoIP extension: ask CAD to call back
                            if (i == 1) {
                                MdtControlMessagePayload payload = new MdtControlMessagePayload();
                                payload.setControlMsgType(MdtControlMessageType.MDT_CallBack_CAD);
                                payload.setMessage("Please Call Back");
                                payload.setEventId(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getEventId());
                                // The reference id is the vehicle id followed by the counter, and
                                // the counter then rises. For example, the first two requests end
                                // in 1 and 2.
                                payload.setMdtReferenceId(MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId() + tmpCounterDelete);
                                payload.setVoipExtn(currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getVoipExtn());
                                tmpCounterDelete++;
                                InterfaceUtils.sendControlMessage(getActivity(),MainActivity.appStatus.getConfiguration(), payload);
                            } else if (numberList.get(i).equals("Masked")) {

                                DialogUtils.showInfoDialog(getContext(), getContext().getResources().getString(R.string.alert_title), getContext().getResources().getString(R.string.alert_masked_number), true);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + numberList.get(i)));
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(inflater.getContext(),
                        R.layout.popup_item, numberList);
                listview.setAdapter(adapter);
                // Set a focusable true
                popupWindow.setFocusable(true);
                // Set no background to the PopUpWindow
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                // Get the location of the btnCall on the screen
                int[] location = new int[2];
                btnCall.getLocationOnScreen(location);

                // Show the popup window
                popupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, location[0], location[1]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets both page buttons from the page index. For example, page 0 of 1 disables both; page 1
     * of 3 enables both; page 2 of 3 disables only Next.
     */
    private void checkPaginationEnable() {
        if (totalPageCount <= 0) {
            binding.fragmentHomeBtnPrev.setEnabled(false);
            binding.fragmentHomeBtnPrev.setTextColor(getResources().getColor(R.color.colorGray));
            binding.fragmentHomeBtnNext.setEnabled(false);
            binding.fragmentHomeBtnNext.setTextColor(getResources().getColor(R.color.colorGray));
        } else {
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

    /**
     * Writes a new status for the focused case and reports it. The status maps to a reply type
     * (UNRECOGNIZED for any unlisted status). The local update returns an id, or -1 on failure,
     * and the update is sent only when a configuration exists. The result reflects only the local
     * write; it is false without any action when no case with an origin id above 0 is in focus.
     */
    public boolean updateMessageStatus(MdtOutboxMessageStatus status, String reason) {
        long mdtInboxMessageId = -1;
        Log.e(TAG, "updateMessageStatus");
        if (currentCaseInFocus != null && currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId() > 0) {

            ReplyType updatedReply = ReplyType.UNRECOGNIZED;
            switch (status) {

                case MESSAGE_ACCEPTED:
                    updatedReply = ReplyType.MESSAGE_ACCEPTED;
                    break;

                case MESSAGE_REJECTED:
                    updatedReply = ReplyType.MESSAGE_REJECTED;
                    break;

                case EN_ROUTE:
                    updatedReply = ReplyType.TASK_ENROUTE;
                    break;

                case REACHED_INCIDENT_LOCATION:
                    updatedReply = ReplyType.TASK_REACHED;
                    break;

                case LOCAL_POLICE_REACHED:
                    updatedReply = ReplyType.LOCAL_POLICE_REACHED;
                    break;

                case TASK_ABORTED_BY_MDT:
                    updatedReply = ReplyType.TASK_ABORTED_BY_MDT;
                    break;

                case TASK_COMPLETED_BY_MDT:
                    updatedReply = ReplyType.TASK_COMPLETED_BY_MDT;
                    break;

                case TASK_ABORTED_BY_CAD:
                    updatedReply = ReplyType.TASK_ABORTED_BY_CAD;
                    break;
                case TASK_COMPLETED_BY_CAD:
                    updatedReply = ReplyType.TASK_COMPLETED_BY_CAD;
                    break;
            }
            // Update DB Info
            try {
                mdtInboxMessageId = MdtDataSource.getInstance(getActivity().getApplicationContext())
                        .updateCaseStatus(getActivity().getApplicationContext(), currentCaseInFocus.get(currentCaseInFocus.size() - 1), status, updatedReply, reason);
                if ((mdtInboxMessageId != -1) && (MainActivity.appStatus.getConfiguration() != null))
                    InterfaceUtils.sendEventStatusUpdate(getActivity().getApplicationContext(),
                            MainActivity.appStatus,
                            mdtInboxMessageId,
                            currentCaseInFocus.get(currentCaseInFocus.size() - 1).getMdtMessageSentItemDTO().getOrigMessageId(),
                            status,
                            reason,
                            false,
                            0,
                            0,
                            AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime()));

                // Rebuilds the list after the write; showDialog rebuilds it again on success.
                populateListView(currentCaseListType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (mdtInboxMessageId != -1);
    }

    /**
     * Shared confirmation dialog for status changes. Abort and complete show a reason spinner
     * filled from message templates with "others" at the end. Other statuses collapse the reason
     * widgets and move the Yes button under the message. The status is written only when Yes
     * passes its checks.
     */
    public void showDialog(String title, String tMessage, final MdtOutboxMessageStatus mdtOutboxMessageStatus) {

            final Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.view_case_update_status);
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
            txtTitle.setText(title);
            final TextView msg = (TextView) dialog.findViewById(R.id.txt_alert_msg);
            msg.setText(tMessage);
            ImageView close = (ImageView) dialog.findViewById(R.id.va_iv_close);
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            final Button btnYes = (Button) dialog.findViewById(R.id.btn_yes);

            final Spinner spReason = (Spinner) dialog.findViewById(R.id.sp_reason);
            final EditText etxtReason = (EditText) dialog.findViewById(R.id.etxt_reason);
            final EditText etxtOfficerName = (EditText) dialog.findViewById(R.id.etxt_officer_name);
            final EditText etxtOfficerNo = (EditText) dialog.findViewById(R.id.etxt_officer_no);
            if (mdtOutboxMessageStatus == MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT
                    || mdtOutboxMessageStatus == MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT) {
                List<String> reason = new ArrayList<String>();
                spReason.setVisibility(View.VISIBLE);
                reason.add(getResources().getString(R.string.select_options));
                switch (mdtOutboxMessageStatus) {
                    case TASK_ABORTED_BY_MDT:
                        // getTemplateValues returns a new list that already starts with the
                        // select-options placeholder. The placeholder added above is therefore not
                        // part of the list that gets shown.
                        reason = getTemplateValues(MdtMessageTemplateType.ABORT_TEMPLATE.getValue());
                        break;

                    case TASK_COMPLETED_BY_MDT:
                        reason = getTemplateValues(MdtMessageTemplateType.COMPLETE_TEMPLATE.getValue());
                        break;
                }
                reason.add(getResources().getString(R.string.others));
                ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_list_item_1, reason);
                spReason.setAdapter(adapter2);
                spReason.setSelection(0);

                spReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // The chosen reason decides the extra input: "others" shows free text, the
                        // local-police entry shows officer name and number, and anything else
                        // hides all three. INVISIBLE still keeps their space in the layout.
                        String reason = "" + spReason.getSelectedItem().toString();
                        btnYes.setEnabled(true);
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
                        btnYes.setEnabled(false);
                    }
                });
            } else {
                // For statuses other than abort and complete, hide the reason spinner and text
                etxtReason.setVisibility(View.INVISIBLE);
                // Zero-size layout params collapse the spinner and reason field, since INVISIBLE
                // alone would leave a gap.
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(0, 0);
                spReason.setLayoutParams(param);
                param = new RelativeLayout.LayoutParams(0, 0);
                spReason.setLayoutParams(param);
                param = new RelativeLayout.LayoutParams(0, 0);
                etxtReason.setLayoutParams(param);
                // Avoid a layout gap from the hidden elements

                param = (RelativeLayout.LayoutParams) btnYes
                        .getLayoutParams();
                // The dialog has not been shown yet, so this rule on the Yes button's existing
                // params is picked up at its first layout.
                param.addRule(RelativeLayout.BELOW, msg.getId());

            }
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null status does nothing, and the dialog stays open.
                    if (mdtOutboxMessageStatus != null) {
                        String reason = "";
                        String officerName = "";
                        String officerno = "";
                        switch (mdtOutboxMessageStatus) {
                            case MESSAGE_REJECTED:
                            case TASK_ABORTED_BY_MDT:
                            case TASK_COMPLETED_BY_MDT:
                                // For the statuses listed here, the reason comes from the spinner.
                                // Placeholder or invalid choices keep the dialog open with an
                                // error.
                                reason = spReason.getSelectedItem().toString();
                                if (!StringUtils.isValid(reason)) {
                                    DialogUtils.showInfoDialog(v.getContext(), "Error", "Please chose appropriate reason", true);
                                    return;
                                }

                                if (reason.equals(getResources().getString(R.string.others))) {
                                    // The "others" text becomes the resource label, then ": ",
                                    // then whatever was typed, which may be empty.
                                    reason = reason + ": " + etxtReason.getText().toString();
                                }
                                if (reason.equals(getResources().getString(R.string.local_police_only))) {

                                    officerName = etxtOfficerName.getText().toString();

                                    officerno = etxtOfficerNo.getText().toString();

                                }
                                if (reason.equals(getResources().getString(R.string.select_options))) {
                                    DialogUtils.showInfoDialog(v.getContext(), "Error", "Please chose appropriate reason", true);
                                    return;
                                }

                                // Clears the stored selection before writing. updateMessageStatus
                                // still uses currentCaseInFocus, but the rebuild that follows no
                                // longer finds a selection, so the case leaves focus.
                                selectedMessageId = -1;
                                MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id"
                                        , 0, false, null, getContext());
                                break;
                        }
                        boolean success;
                        if (reason.equals(getResources().getString(R.string.local_police_only))) {
                            // For example, the local-police reason becomes that label followed by
                            // " Officer Name: X Officer Number: 5".
                            reason = reason + " Officer Name: " + officerName + " Officer Number: " + officerno;
                            success = updateMessageStatus(mdtOutboxMessageStatus, reason);
                        } else {
                            success = updateMessageStatus(mdtOutboxMessageStatus, reason);
                        }

                        if (success) {
                            populateListView(currentCaseListType);
                            refreshOtherDetails();
                            Toast.makeText(getActivity(), getResources().getString(R.string.op_success), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.op_failed), Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    }
                }
            });

            dialog.show();
    }

    /**
     * Loads the templates whose category id equals messageCategory, after a select-options
     * placeholder. If the query fails, the list built so far is returned: either empty or just the
     * placeholder.
     */
    private List<String> getTemplateValues(int messageCategory) {
        List<String> listStatus = new ArrayList<>();
        try {
            List<IndexMdtMessageTemplateDTO> indexMdtMessageTemplateDTOS = MdtDataSource.getInstance(getActivity().getApplicationContext())
                    .getIndexMdtMessageTemplateDTOS(" AND index_mdt_message_category_id = " + messageCategory);

            listStatus = new ArrayList<>();
            listStatus.add(getResources().getString(R.string.select_options));
            for (IndexMdtMessageTemplateDTO indexMdtMessageTemplateDTO : indexMdtMessageTemplateDTOS) {
                listStatus.add(indexMdtMessageTemplateDTO.getTemplateMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listStatus;
    }


    /**
     * Opens a 400-pixel-wide popup with radio buttons for the vehicle status, preselected from
     * currentAppStatus. The reason box appears once the choice changes. Yes saves only a different
     * status with a valid reason, together with its change time, and then reloads the status
     * details.
     */
    public void changeVehicleStatus() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = layoutInflater.inflate(R.layout.view_vehicle_status, null);
        final PopupWindow popupWindow = new PopupWindow(layout, 400, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText reasonBox = (EditText) layout.findViewById(R.id.etxt_dialog);
        final RadioGroup questionGroup = (RadioGroup) layout.findViewById(R.id.radio_group);
        // check runs before the change listener is attached, so preselecting does not reveal the
        // reason box.
        switch (currentAppStatus.getVehicleStatus()) {
            case AVAILABLE:
                questionGroup.check(R.id.rbtn_available);
                break;
            case SPECIAL_DUTY:
                questionGroup.check(R.id.rbtn_special_duty);
                break;
            case MAINTENANCE:
                questionGroup.check(R.id.rbtn_maintenance);
                break;
            case BREAK:
                questionGroup.check(R.id.rbtn_break);
                break;
        }

        final Button btnYes = (Button) layout.findViewById(R.id.btn_dialog);
        reasonBox.setVisibility(View.GONE);

        // Set a focusable true
        popupWindow.setFocusable(true);
        // Set no background to the PopUpWindow
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Get the location of the case list on the screen
        int[] location = new int[2];
        messageListView.getLocationOnScreen(location);
        ImageView close = (ImageView) layout.findViewById(R.id.btn_no);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                questionGroup.clearCheck();
                popupWindow.dismiss();
            }
        });
        // A one-element array lets the anonymous listeners write the choice; it starts as
        // the stored vehicle status.
        final MdtStatus[] selectedMdtStatus = {currentAppStatus.getVehicleStatus()};
        questionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {

                    // clearCheck from the close icon reports -1, which hides the reason box again.
                    if (i > -1)
                        reasonBox.setVisibility(View.VISIBLE);
                    else
                        reasonBox.setVisibility(View.GONE);
                    switch (i) {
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
        btnYes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Choosing the stored status again closes the popup with a "no change" alert
                    // and writes nothing.
                    if (currentAppStatus.getVehicleStatus().equals(selectedMdtStatus[0])) {
                        popupWindow.dismiss();
                        DialogUtils.showInfoDialog(v.getContext(), getContext().getResources().getString(R.string.alert_title), getContext().getResources().getString(R.string.no_status_change), true);
                    } else {
                        String reason = reasonBox.getText().toString();
                        if (StringUtils.isValid(reason)) {
                            popupWindow.dismiss();
                            // The true flag and "app_vehicle_status_changed_time" also store the
                            // change time. On success, loadAppStatusBasedDetails reloads the
                            // status, and for special duty or maintenance it aborts the active
                            // cases.
                            if (MdtDataSource.getInstance(getActivity().getApplicationContext())
                                    .updateAppStatus("app_vehicle_status", selectedMdtStatus[0].getValue(), true,
                                            "app_vehicle_status_changed_time", getContext()))
                                loadAppStatusBasedDetails();
                            else
                                DialogUtils.showInfoDialog(v.getContext(), getContext().getResources().getString(R.string.alert_title), getContext().getResources().getString(R.string.db_update_failed), true);


                        } else {
                            DialogUtils.showInfoDialog(v.getContext(), getContext().getResources().getString(R.string.alert_title), getContext().getResources().getString(R.string.invalid_reason), true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // BOTTOM gravity with the list's screen position as offsets places the popup near the
        // bottom of the fragment's view.
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, location[0], location[1]);
    }

    /**
     * Reloads the app status and colours the vehicle status label. Special duty and maintenance
     * also abort every active case and rebuild the list. This happens on each call, including from
     * onCreateView and from the configuration-change receiver.
     */
    private void loadAppStatusBasedDetails() {
        currentAppStatus = MdtDataSource.getInstance(getActivity().getApplicationContext()).readAppStatus();
        if (currentAppStatus != null) {
            switch (currentAppStatus.getVehicleStatus()) {
                case AVAILABLE:
                    txtVehicleStatus.setText(getResources().getString(R.string.v_available));
                    txtVehicleStatus.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
                    break;
                case SPECIAL_DUTY:
                    //Abort all active event
                    txtVehicleStatus.setText(getResources().getString(R.string.v_special_duty));
                    txtVehicleStatus.setTextColor(getContext().getResources().getColor(R.color.colorRed));
                    boolean abortAllEventStatus = abortAllEvent(getContext());
                    if (abortAllEventStatus) {
                        populateListView(currentCaseListType);
                        refreshOtherDetails();
                    }
                    break;
                case MAINTENANCE:
                    //Abort all active event
                    txtVehicleStatus.setText(getResources().getString(R.string.v_maintenance));
                    txtVehicleStatus.setTextColor(getContext().getResources().getColor(R.color.colorDarkGray));

                    boolean abortAllEventStatus1 = abortAllEvent(getContext());
                    if (abortAllEventStatus1) {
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

    /**
     * Marks every active case as aborted by the terminal in the local store only; no status update
     * is sent from here. The reason is the vehicle status enum name, for example "MAINTENANCE".
     * Returns true when at least one active case existed, whatever the update results.
     */
    public boolean abortAllEvent(final Context context) {
        final boolean[] response = new boolean[1];
        List<List<MdtInbox>> listOfEventInfo = MdtDataSource.getInstance(context.getApplicationContext()).
                getCasesList(MdtDataSource.prepareQueryCondition(MdtDataSource.ACTIVE_QC));
        if (listOfEventInfo != null && listOfEventInfo.size() > 0) {
            ListIterator<List<MdtInbox>> i = listOfEventInfo.listIterator();
            while (i.hasNext()) {
                List<MdtInbox> inboxList = i.next();
                MdtDataSource.getInstance(context.getApplicationContext()).updateCaseStatus(context,
                        inboxList.get(inboxList.size() - 1),
                        MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT,
                        ReplyType.TASK_ABORTED_BY_MDT,
                        currentAppStatus.getVehicleStatus().name());
            }
            response[0] = true;
        }
        return response[0];
    }

    /**
     * Rebuilds listStringEventType in place with the placeholder first, so every type sits one
     * position after its index in listEventType.
     */
    private List<String> getEventTypeListAsString() {
        try {
            listStringEventType.clear();
            listStringEventType.add("-Select Event Type-");
            for (IndexEventTypeDTO indexEventTypeDTO : listEventType) {
                listStringEventType.add(indexEventTypeDTO.getEventType());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return listStringEventType;
    }

    /**
     * These lists live on the fragment, not in the dialog. They are shared between the form's
     * spinners and its Register handler and keep their contents between openings of the form.
     */
    List<IndexEventTypeDTO> listEventType = new ArrayList<IndexEventTypeDTO>();
    List<IndexEventSubtypeDTO> listEventSubType = new ArrayList<IndexEventSubtypeDTO>();


    List<String> listStringEventType = new ArrayList<String>();
    List<String> listStringEventSubType = new ArrayList<String>();

    /**
     * Rebuilds listStringEventSubType in place with the placeholder first, using the subtypes of
     * the last event type chosen.
     */
    private List<String> getEventSubTypeListAsString() {
        try {
            listStringEventSubType.clear();
            listStringEventSubType.add("-Select Event Subtype-");

            for (IndexEventSubtypeDTO indexEventSubtypeDTO : listEventSubType) {
                listStringEventSubType.add(indexEventSubtypeDTO.getEventSubtype());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return listStringEventSubType;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Registers the five receivers. Each sits in its own try, so one failed registration does not
     * stop the others. onPause unregisters them.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            unregisterGpsReceiver();
            IntentFilter filter = new IntentFilter("android.location.GPS_ENABLED_CHANGE");

            statusGPSReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    try {
                        if (intent.getAction().matches("android.location.GPS_ENABLED_CHANGE")) {
                            boolean enabled = intent.getBooleanExtra("enabled", false);
                            if (enabled) {
                                btnLocationTest.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_location_marker_ok));
                            } else {
                                btnLocationTest.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_location_marker));
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            getActivity().registerReceiver(statusGPSReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // On a case update, text, location and mission-completed messages rebuild the list and
            // refresh. A mission abort only refreshes. When the event id matches the focused
            // case's first message, a refresh broadcast is also sent. Other message types are
            // ignored.
            IntentFilter filter = new IntentFilter("in.cdac.ners.mdt.android.CASE_UPDATE");

            caseUpdateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle extras = intent.getExtras();
                    if (StringUtils.isValidObject(extras)) {
                        switch (MdtOutboxMessageType.getTypeByValue(extras.getInt("msg_type"))) {
                            case NEW_TEXT_MESSAGE:
                            case NEW_TEXT_UPDATE:
                            case NEW_LOCATION_UPDATE:
                            case NEW_TEXT_LOCATION_UPDATE:
                            case MISSION_COMPLETED:
                                populateListView(currentCaseListType);
                                refreshOtherDetails();
                                // The comparison uses the focused case's first message's event id,
                                // which is read after the rebuild above has restored focus.
                                if ((currentCaseInFocus != null) && (extras.getLong("event_id") == (currentCaseInFocus.get(0).getMdtMessageSentItemDTO().getEventId()))) {
                                    Intent refreshMapIntent = new Intent("in.cdac.erss.mdt.complex.REFRESH_MEDIA");
                                    refreshMapIntent.setAction("in.cdac.erss.mdt.complex.REFRESH_MEDIA");
                                    context.sendBroadcast(refreshMapIntent);
                                }
                                break;
                            case MISSION_ABORTED:
                                refreshOtherDetails();
                                // refreshCurrentCaseBasedDetails calls displayTabs again, so the
                                // tabs are rebuilt twice on this path.
                                displayTabs();
                                refreshCurrentCaseBasedDetails();
                                if ((currentCaseInFocus != null) && (extras.getLong("event_id") == (currentCaseInFocus.get(0).getMdtMessageSentItemDTO().getEventId()))) {
                                    Intent refreshMapIntent = new Intent("in.cdac.erss.mdt.complex.REFRESH_MEDIA");
                                    refreshMapIntent.setAction("in.cdac.erss.mdt.complex.REFRESH_MEDIA");
                                    context.sendBroadcast(refreshMapIntent);
                                }
                                break;
                        }
                    }
                }
            };
            getActivity().registerReceiver(caseUpdateReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            IntentFilter filter = new IntentFilter("in.cdac.ners.mdt.android.CONFIG_CHANGE");
            configChangeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Toast.makeText(context, "CONFIG CHANGE", Toast.LENGTH_LONG).show();
                    Bundle extras = intent.getExtras();
                    if (StringUtils.isValidObject(extras)) {
                        // Only the agent status change type is handled: it reloads the app status
                        // (possibly aborting cases), rebuilds the list and refreshes.
                        switch (MdtControlMessageType.getTypeByValue(extras.getInt("param_change_type"))) {
                            case Agent_StatusChange_MDT:
                                loadAppStatusBasedDetails();
                                populateListView(currentCaseListType);
                                refreshOtherDetails();
                                break;
                        }
                    }
                }
            };
            getActivity().registerReceiver(configChangeReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            IntentFilter filter = new IntentFilter("in.cdac.ners.mdt.android.EVENT_TYPE_CHANGE");

            eventTypeChangedReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Toast.makeText(context, "EVENT TYPE CHANGE", Toast.LENGTH_LONG).show();
                    // An event type change only rebuilds the list with the current filter.
                    populateListView(currentCaseListType);
                }


            };
            getActivity().registerReceiver(eventTypeChangedReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            IntentFilter filter = new IntentFilter("in.cdac.ners.mdt.android.STATUS_UPDATE");
            statusUpdateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle extras = intent.getExtras();
                    if (StringUtils.isValidObject(extras)) {
                        // The server-test icon follows the location flag sent with the broadcast.
                        // MainActivity.updateAppStatus runs even when the broadcast carries no
                        // extras.
                        if (extras.getBoolean("param_location_flag")) {
                            btnServerTest.setImageDrawable(getContext().
                                    getResources().
                                    getDrawable(R.drawable.ic_location_status_on_24dp));
                        } else
                            btnServerTest.setImageDrawable(getContext().
                                    getResources().
                                    getDrawable(R.drawable.ic_location_status_off_24dp));
                    }
                    MainActivity.updateAppStatus();
                }
            };
            getActivity().registerReceiver(statusUpdateReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Undoes the registrations from onResume. statusGPSReceiver stays in its field, so the next
     * unregisterGpsReceiver call catches the resulting IllegalArgumentException.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            getActivity().unregisterReceiver(caseUpdateReceiver);
            getActivity().unregisterReceiver(configChangeReceiver);
            getActivity().unregisterReceiver(statusUpdateReceiver);
            getActivity().unregisterReceiver(statusGPSReceiver);
            getActivity().unregisterReceiver(eventTypeChangedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the selection and stores 0 as the current event id. onDetach and onDestroy below do
     * the same, so the stored id is 0 once the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        selectedMessageId = -1;
        MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id",
                0, false, null, getContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        selectedMessageId = -1;
        MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id",
                0, false, null, getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedMessageId = -1;
        MdtDataSource.getInstance(getActivity().getApplicationContext()).updateAppStatus("app_current_event_id",
                0, false, null, getContext());
    }

    /**
     * Watches the call state. The off-hook state sets a flag, so idle is acted on only after a
     * call. Listeners also get the current idle state when they are registered, and this flag
     * makes that first report do nothing.
     */
    private class PhoneCallListener extends PhoneStateListener {
        private boolean isPhoneCalling = false;
        String LOG_TAG = "LOGGING 123";
        private final Context context;

        public PhoneCallListener(Context context) {
            this.context = context;
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            try {
                if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                    isPhoneCalling = true;
                }

                if ((TelephonyManager.CALL_STATE_IDLE == state) && isPhoneCalling) {
                    // Builds the app's launch intent with BROUGHT_TO_FRONT and clears the flag, so
                    // the next idle state is ignored until another call goes off-hook.
                    Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    isPhoneCalling = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
