/*
 * Shows a frameless-capable dialog with a fixed-header table listing either the replies stored for
 * one selected message or an array of alert strings, chosen by a table type argument. newInstance
 * packs the message id and table type into the arguments, and onCreateView reads them back and
 * loads the rows. It converts the rows into string lists whose first row is the header and hands
 * them to MdtTableAdapter. The click listener indexes the same row into the source list to open a
 * content dialog or a retry dialog with the delivery status. Refresh rebuilds the view by
 * detaching and reattaching the fragment tagged "ActionLog", and onStart sizes the window by
 * screen size class.
 */
package in.cdac.ners.mdt.national.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.ActionLogFrgmentLayout;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.adapters.BaseTableAdapter;
import in.cdac.ners.mdt.national.adapters.MdtTableAdapter;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.utils.AppUtils;
import in.cdac.ners.mdt.national.utils.CustomTableItemClickListener;
import in.cdac.ners.mdt.national.utils.DialogUtils;
import in.cdac.ners.mdt.national.utils.ListUtils;
import in.cdac.ners.mdt.national.utils.ObjectToListUtil;
import in.cdac.ners.mdt.national.utils.TableFixHeaders;
import in.cdac.ners.mdt.national.view.enumeration.TableItemType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionLogFragment extends DialogFragment {
    private static final String TAG = "ActionLogFragment";
    private TableFixHeaders tableFixHeaders;
    private TableItemType tableItemTypeId;
    /**
     * Static and shared by every instance; newInstance overwrites it with the most recently
     * created fragment.
     */
    static ActionLogFragment fragment;

    /**
     * Stays -1 unless the arguments carry "selectedMessageId"; getActionTaken passes it to the
     * data source as the case id.
     */
    private long selectedMessageId = -1;
    private String[] alertMessageList;
    /**
     * Holds the rows of results without the header row; the click listener's row index points into
     * this list and, at the same index, into replyStatusList or alertMessageList.
     */
    private List<List<String>> content;
    private List<List<String>> results = new ArrayList<>();

    private List<MdtOutbox> replyStatusList;

    /**
     * Sets the no-frame style but no arguments, unlike newInstance, which sets arguments but
     * leaves the style unchanged.
     */
    static ActionLogFragment getInstance() {
        ActionLogFragment f = new ActionLogFragment();
        f.setStyle(STYLE_NO_FRAME, 0);
        return f;
    }

    /**
     * The keys "selectedMessageId" and "tableType" must match the ones read in onCreateView; no
     * "cadAlerts" entry is written here, so alertMessageList stays null unless the arguments carry
     * one.
     */
    public static ActionLogFragment newInstance(long selectedMessageId, int tableItemType) {
        Bundle args = new Bundle();
        args.putLong("selectedMessageId", selectedMessageId);
        args.putInt("tableType", tableItemType);
        fragment = new ActionLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // The service type comes from the stored app status and reaches the layout through the
        // binding's ServiceTypeData.
        ServiceType serviceType = MdtDataSource.getInstance(getActivity().getApplicationContext()).readAppStatus().getServiceType();
        ActionLogFrgmentLayout binding = DataBindingUtil.inflate(inflater, R.layout.fragment_action_log,container,false);
        binding.setServiceTypeData(new ServiceTypeData(serviceType));
        View view = binding.getRoot();

        ObjectToListUtil objectToListUtil = new ObjectToListUtil();
        // Both lists are reset on every view creation because a refresh detaches and reattaches
        // the fragment, which runs onCreateView again.
        content = new ArrayList<>();
        results = new ArrayList<>();

        // Any exception while reading arguments is printed and ignored, leaving whatever fields
        // were already set.
        try {
            Bundle bundle = getArguments();
            if(bundle != null){
                int tableItemTypeId = getArguments().getInt("tableType");
                // Turns the stored int into a TableItemType, which later decides the data source,
                // the column layout, the click handling and the dialog size.
                this.tableItemTypeId = TableItemType.geTableItemType(tableItemTypeId);
                if(bundle.containsKey("selectedMessageId")){
                    selectedMessageId = getArguments().getLong("selectedMessageId");

                }
                if(bundle.containsKey("cadAlerts")){
                    alertMessageList = getArguments().getStringArray("cadAlerts");

                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        TextView actionLogTitle = view.findViewById(R.id.reply_title);

        ImageView btn_cancel = view.findViewById(R.id.btn_reply_close);
        ImageView btn_refresh = view.findViewById(R.id.btn_reply_refresh);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment();
            }
        });

        // When the chosen list is empty, results stays the empty list created above, and the title
        // and refresh button keep their layout defaults.
        switch (tableItemTypeId){
            case ACTION_TAKEN:
                replyStatusList = getActionTaken();
                if(ListUtils.isNotEmpty(replyStatusList)) {
                    results =  objectToListUtil.convertMdtOutbox(getContext(),replyStatusList);
                    actionLogTitle.setText(R.string.reply_log);
                    btn_refresh.setVisibility(View.VISIBLE);

                }
                break;
            case MESSAGE_FROM_CAD:
                    if(ListUtils.isNotEmpty(Arrays.asList(alertMessageList))){
                        results =  objectToListUtil.convertMdtMessage(getContext(),alertMessageList);
                        actionLogTitle.setText(R.string.cad_alert_log);
                        btn_refresh.setVisibility(View.INVISIBLE);

                    }
                break;
        }
        // The first row of results is the header, so content starts at the first data row; for
        // example, 4 rows in results give 3 in content. With an empty results list, subList(1, 0)
        // throws, the catch prints it, and the table gets no adapter.
        try {
            if(results != null) {
                content = results.subList(1, results.size());
                tableFixHeaders = view.findViewById(R.id.table);
                tableFixHeaders.setRowSelectable(true);
                BaseTableAdapter adapter = setTableBaseAdapter();
                tableFixHeaders.setAdapter(adapter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Asks MdtDataSource for the replies recorded against selectedMessageId; the list order
     * defines the table's data row order.
     */
    private List<MdtOutbox> getActionTaken(){
        return MdtDataSource.getInstance(getActivity().getApplicationContext()).getReplyListForCase(selectedMessageId);
    }

    /**
     * The adapter receives the full results, header included, plus the column count and widths
     * defined by the table type.
     */
    private BaseTableAdapter setTableBaseAdapter() {
        return new MdtTableAdapter(getContext(),
                results,
                tableItemTypeId.getTableItemTypeColNumber(),
                tableItemTypeId.getTableItemTypecolWidths(), new CustomTableItemClickListener() {

            @Override
            public void onItemClick(View v, int row, int column) {
                // row is relative to the data rows, so row 0 is the first entry in replyStatusList
                // or alertMessageList.
                String data = content.get(row).get(column);
                String clickString = getContext().getResources().getString(R.string.click);
                // Only cells whose text equals the localized "click" string open a content dialog;
                // every other cell falls through to the column check.
                if (data.equals(clickString)) {
                    final LayoutInflater myLayout = getLayoutInflater();
                    switch (tableItemTypeId) {
                        case ACTION_TAKEN:
                            // The reply type selects the viewer: text and halat replies get an
                            // info dialog, while image, video and voice replies get a media dialog
                            // built on an inflated thumbnail view; any other type does nothing.
                            if (replyStatusList.get(row).getReplyType() == ReplyType.OUTGOING_TEXT) {
                                DialogUtils.showInfoDialog(getActivity(), getContext().getResources().getString(R.string.reply_content),
                                        replyStatusList.get(row).getMdtMessageInboxDTO().getMessageContent(), true);
                            } else if (replyStatusList.get(row).getReplyType() == ReplyType.OUTGOING_IMAGE) {
                                // Inflated with a null parent because the dialog supplies the
                                // container for this view.
                                final View thumbView = myLayout.inflate(R.layout.view_uploaded_item, null);
                                DialogUtils.showImageDialog(getContext(), thumbView, getContext().getResources().getString(R.string.reply_content),
                                        replyStatusList.get(row).getMdtMessageInboxDTO().getMessageContent(), "mdt_upload");
                            } else if (replyStatusList.get(row).getReplyType() == ReplyType.OUTGOING_VIDEO) {
                                final View thumbView = myLayout.inflate(R.layout.view_uploaded_item, null);
                                DialogUtils.showVideoDialog(getContext(), thumbView, getContext().getResources().getString(R.string.reply_content),
                                        replyStatusList.get(row).getMdtMessageInboxDTO().getMessageContent(), "mdt_upload");
                            } else if (replyStatusList.get(row).getReplyType() == ReplyType.OUTGOING_VOICE) {
                                final View thumbView = myLayout.inflate(R.layout.view_uploaded_voice, null);
                                DialogUtils.showAudioDialog(getContext(), thumbView, getContext().getResources().getString(R.string.reply_content),
                                        replyStatusList.get(row).getMdtMessageInboxDTO().getMessageContent(), "mdt_upload");
                            } else if (replyStatusList.get(row).getReplyType() == ReplyType.HALAT_MESSAGE) {
                                DialogUtils.showInfoDialog(getActivity(), getContext().getResources().getString(R.string.halat_content),
                                        replyStatusList.get(row).getMdtMessageInboxDTO().getMessageContent(), true);
                            }
                            break;
                        case MESSAGE_FROM_CAD:
                            DialogUtils.showInfoDialog(getActivity(), getContext().getResources().getString(R.string.reply_content),
                                    alertMessageList[row], true);
                            break;
                    }

                } else if (column == 1) {
                    // Delivered replies do nothing here; only undelivered ones open a status
                    // dialog.
                    if (!replyStatusList.get(row).getReplyDelivered()) {
                        // Builds a multi-line text of the form " <status>: <failed>" and then "
                        // <cause>: <description>" on the next line, using the localized labels.
                        String delivery_status = GeneralConstants.SPACE + getContext().getResources().getString(R.string.status) + GeneralConstants.COLON + GeneralConstants.SPACE +
                                getContext().getResources().getString(R.string.failed) + GeneralConstants.NEW_LINE + GeneralConstants.SPACE +
                                getContext().getResources().getString(R.string.cause) + GeneralConstants.COLON + GeneralConstants.SPACE +
                                replyStatusList.get(row).getDeliveryStatusDesc();
                        // Media replies first add their upload trial count and last upload trial
                        // time, then the delivery trial lines that every undelivered reply gets.
                        if (replyStatusList.get(row).getReplyType() == ReplyType.OUTGOING_IMAGE ||
                                replyStatusList.get(row).getReplyType() == ReplyType.OUTGOING_VIDEO ||
                                replyStatusList.get(row).getReplyType() == ReplyType.OUTGOING_VOICE) {
                            // Logs the raw and formatted upload and delivery trial times for this
                            // row.
                            Log.e("***", "time :" + replyStatusList.get(row).getLastUploadTrialTime());
                            Log.e("***", "time :" + AppUtils.getTimestamp(replyStatusList.get(row).getLastUploadTrialTime().longValue()));
                            Log.e("***", "time :" + replyStatusList.get(row).getLastTrialTime());
                            Log.e("***", "time :" + AppUtils.getTimestamp(replyStatusList.get(row).getLastTrialTime().longValue()));
                            delivery_status += GeneralConstants.NEW_LINE + GeneralConstants.SPACE + getContext().getResources().getString(R.string.action_log_upload_trial_count) + GeneralConstants.COLON + GeneralConstants.SPACE +
                                    replyStatusList.get(row).getUploadNoOfTrials() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE +
                                    getContext().getResources().getString(R.string.action_log_last_upload_trial_time) + GeneralConstants.COLON + GeneralConstants.SPACE +
                                    AppUtils.getTimestamp(replyStatusList.get(row).getLastUploadTrialTime());
                        }
                        delivery_status += GeneralConstants.NEW_LINE + GeneralConstants.SPACE + getContext().getResources().getString(R.string.action_log_delivery_trial_count) + GeneralConstants.COLON + GeneralConstants.SPACE +
                                replyStatusList.get(row).getNoOfTrials() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE +
                                getContext().getResources().getString(R.string.action_log_last_trial_time) + GeneralConstants.COLON + GeneralConstants.SPACE +
                                AppUtils.getTimestamp(replyStatusList.get(row).getLastTrialTime());

                        // The retry dialog receives the MdtOutbox row itself, along with the
                        // composed status text.
                        DialogUtils.showRetryDialog(getActivity(), getContext().getResources().getString(R.string.t_delivery_status),
                                delivery_status, replyStatusList.get(row));

                    }
                }
            }
        });
    }


    /**
     * Detaching and then attaching in one transaction makes the fragment's view be destroyed and
     * recreated, so the replies are read from the data source again. The fragment must have been
     * added with the tag "ActionLog"; any failure is printed and ignored.
     */
    private void replaceFragment(){
        try{

            Fragment frg = getFragmentManager().findFragmentByTag("ActionLog");
            final FragmentTransaction ft = getFragmentManager().beginTransaction();

            ft.detach(frg);
            ft.attach(frg);
            ft.commit();

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override public void onStart() {
        super.onStart();
        // safety check
        if (tableItemTypeId == null || getDialog() == null) {
            return;
        }

        int screenLayout = getResources().getConfiguration().screenLayout;
        // Masking keeps only the size class bits, so SMALL and NORMAL compare as at most
        // SCREENLAYOUT_SIZE_NORMAL, while LARGE and XLARGE take the else branch.
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;

        // fixed dialog size depending on the screen size class
        switch (tableItemTypeId){

            // Sizes are in pixels; small and normal screens get the larger 1500 x 715 window, and
            // large and xlarge screens get 1100 x 615.
            case ACTION_TAKEN:
                if(screenLayout <= Configuration.SCREENLAYOUT_SIZE_NORMAL)
                    getDialog().getWindow().setLayout(1500, 715);
                else
                    getDialog().getWindow().setLayout(1100, 615);
                break;
            // Alert tables use narrower windows: 1200 x 615 on small and normal screens, and 790 x
            // 600 on large and xlarge screens.
            case MESSAGE_FROM_CAD:
                if(screenLayout <= Configuration.SCREENLAYOUT_SIZE_NORMAL)
                    getDialog().getWindow().setLayout(1200, 615);
                else
                    getDialog().getWindow().setLayout(790, 600);
                break;
        }
    }
}
