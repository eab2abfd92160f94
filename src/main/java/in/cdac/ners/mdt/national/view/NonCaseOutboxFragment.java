/*
 * Shows one message table picked by the "tableType" argument (non-case inbox, non-case outbox,
 * broadcast or control messages) and reacts to taps on its cells. onCreateView loads the matching
 * records from MdtDataSource and turns them into rows of strings with ObjectToListUtil. It hands
 * those rows to a MdtTableAdapter whose click listener sends each tap to the handler for the same
 * table type. Every handler reads the tapped cell from content and the record from the loaded list
 * by the same row index, so the two must stay aligned. Inbox image and video taps go to
 * displayResource, which shows the saved file or offers a download through DownloadTask that
 * reopens the viewer on success.
 */
package in.cdac.ners.mdt.national.view;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.NonCaseOutboxFrgmentLayout;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.adapters.MdtTableAdapter;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.jobs.DownloadTask;
import in.cdac.ners.mdt.national.model.MdtControlMessageLocal;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.model.MdtResourceRegister;
import in.cdac.ners.mdt.national.utils.AppUtils;
import in.cdac.ners.mdt.national.utils.CustomTableItemClickListener;
import in.cdac.ners.mdt.national.utils.DataTransferCallBack;
import in.cdac.ners.mdt.national.utils.DialogUtils;
import in.cdac.ners.mdt.national.utils.FileUtils;
import in.cdac.ners.mdt.national.utils.ObjectToListUtil;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.utils.TableFixHeaders;
import in.cdac.ners.mdt.national.view.enumeration.TableItemType;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class NonCaseOutboxFragment extends Fragment {

    /**
     * Every row the converter produced, passed whole to the adapter; its first row is left out
     * when rows are matched to records.
     */
    private List<List<String>> results;
    /**
     * Only the list matching tableItemTypeId is loaded; the others stay as the empty lists made in
     * onCreateView. Click handlers index the loaded list by the tapped row.
     */
    private List<MdtInbox> noncaseInboxArrayList;
    private List<MdtOutbox> noncaseOutboxArrayList;
    private List<MdtInbox> broadcastMessageArrayList;
    private List<MdtControlMessageLocal> controlMessageArrayList;
    /**
     * results without its first row, so content.get(i) describes record i of the loaded list. It
     * is a subList view backed by results.
     */
    private List<List<String>> content;
    /**
     * Set from the "tableType" argument; it chooses both what gets loaded and which click handler
     * runs.
     */
    private TableItemType tableItemTypeId;

    private static final String TAG = "NonCaseOutboxFragment";

    private ServiceType currentServiceType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        NonCaseOutboxFrgmentLayout binding = DataBindingUtil.inflate(inflater, R.layout.fragment_noncase_outbox, container, false);

        // The service type comes from the stored app status and feeds the ServiceTypeData bound
        // into the layout.
        currentServiceType=MdtDataSource.getInstance(getActivity().getApplicationContext())
                .readAppStatus()
                .getServiceType();
        ServiceTypeData mServiceTypeData = new ServiceTypeData(currentServiceType);
        binding.setServiceTypeData(mServiceTypeData);
        View view = binding.getRoot();
        FileUtils.createOrAppendLogFile("NonCaseOutboxFragment onCreateView: " + mServiceTypeData,"sp_user_log_",
                getActivity().getApplicationContext(),
                System.currentTimeMillis());
        TextView titleTextView = (TextView) view.findViewById(R.id.txt_title);

        // Fresh empty lists mean that a table type with no matching case, or a null inbox list,
        // leaves results empty, and the empty-title branch runs.
        noncaseInboxArrayList = new ArrayList<>();
        noncaseOutboxArrayList=new ArrayList<>();
        broadcastMessageArrayList=new ArrayList<>();
        controlMessageArrayList=new ArrayList<>();

        content = new ArrayList<>();
        results = new ArrayList<>();

        ObjectToListUtil objectToListUtil = new ObjectToListUtil();
        try {
            currentServiceType = MdtDataSource.getInstance(getActivity().getApplicationContext())
                    .readAppStatus()
                    .getServiceType();

            // With no arguments tableItemTypeId stays null, so the switch below throws
            // NullPointerException. The catch at the end absorbs it and returns the layout with no
            // table.
            if (getArguments() != null) {
                tableItemTypeId = TableItemType.geTableItemType(getArguments().getInt("tableType"));
            }
            switch (tableItemTypeId) {

                case NON_CASE_INBOX:
                    noncaseInboxArrayList=MdtDataSource.getInstance(getActivity().getApplicationContext())
                                            .getMessageList(MdtDataSource.NONCASE_INBOX_QC);

                    // Only the inbox result is null-checked; a null list keeps results as the
                    // empty list made above.
                    if (noncaseInboxArrayList!=null)
                        results= objectToListUtil.convertMdtInboxMessage(getContext(),noncaseInboxArrayList);
                    break;
                case NON_CASE_OUTBOX:
                    noncaseOutboxArrayList=MdtDataSource.getInstance(getActivity().getApplicationContext())
                                                    .getReplyList(MdtDataSource.NONCASE_OUTBOX_QC);
                    results= objectToListUtil.convertMdtOutbox(getContext(),noncaseOutboxArrayList);
                    break;
                case BROADCAST_MESSAGES:
                     broadcastMessageArrayList=MdtDataSource.getInstance(getActivity().getApplicationContext())
                                        .getMessageList(MdtDataSource.BROADCAST_QC);
                    results= objectToListUtil.convertMdtBroadcastMessage(getContext(),broadcastMessageArrayList);
                    break;
                case CONTROL_MESSAGES:
                    controlMessageArrayList=MdtDataSource.getInstance(getActivity().getApplicationContext())
                            .getControlMessageList(MdtDataSource.CONTROLMESSAGE_QC);
                    results= objectToListUtil.convertMdtControlMessage(getContext(),controlMessageArrayList);
                    break;
            }

            // Only a non-null, non-empty results list builds the table. Otherwise an "<name> is
            // empty" title shows instead.
            if (null != results && !results.isEmpty()){
                FileUtils.createOrAppendLogFile("null != results","sp_user_log_",
                        getActivity().getApplicationContext(),
                        System.currentTimeMillis());
                // Dropping row 0 shifts every later row down by one. With results of 4 rows,
                // content has 3, and content.get(0) is results.get(1), paired with record 0.
                content = results.subList(1,results.size());
                titleTextView.setText(tableItemTypeId.getTableItemTypeName());
                titleTextView.setPadding(5, 5, 5, 5);
                titleTextView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.cell_background_dark));

                TableFixHeaders tableFixHeaders = (TableFixHeaders) view
                        .findViewById(R.id.table);

                // The adapter gets the full results list, the type's column count minus one and
                // its column widths. The listener below reports taps as (row, column) positions,
                // and the handlers look those up in content and the record lists.
                MdtTableAdapter mdtTableAdapter = new MdtTableAdapter(getContext(), results, tableItemTypeId.getTableItemTypeColNumber() - 1,
                        tableItemTypeId.getTableItemTypecolWidths(), new CustomTableItemClickListener() {
                            @Override
                            public void onItemClick(View view, int rowPosition, int columnPosition) {
                                // Same routing as the loading switch, so each handler reads the
                                // list that was filled for this table.
                                switch (tableItemTypeId) {
                                    case NON_CASE_INBOX:
                                        onClickNonCaseInbox(rowPosition,columnPosition);
                                        break;
                                    case NON_CASE_OUTBOX:
                                        onClickNonCaseOutbox(rowPosition,columnPosition);
                                        break;
                                    case BROADCAST_MESSAGES:
                                        onClickBroadcast(rowPosition,columnPosition);
                                        break;
                                    case CONTROL_MESSAGES:
                                        onClickControlMessage(rowPosition,columnPosition);
                                        break;
                                }
                            }
                        });
                // Row selection is enabled before the adapter is attached.
                tableFixHeaders.setRowSelectable(true);
                FileUtils.createOrAppendLogFile("before tableFixHeaders.setAdapter(baseTableAdapter)",
                        "sp_user_log_",
                        getActivity().getApplicationContext(),
                        System.currentTimeMillis());
                tableFixHeaders.setAdapter(mdtTableAdapter);
            }else {
                // The title stays the only content: "{0} is empty" is filled with the type's
                // display name on a light cell background.
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(MessageFormat.format("{0} is empty", tableItemTypeId.getTableItemTypeName()));
                titleTextView.setPadding(5, 5, 5, 5);
                titleTextView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.cell_background_light));
                titleTextView.setTextAppearance(getContext().getApplicationContext(),R.style.TableHeaderRowItemStyle);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * A dialog opens only when the tapped cell, trimmed, reads the click string and the record has
     * message content. Other cells do nothing.
     */
    private void onClickBroadcast(int rowPosition, int columnPosition) {
        if (content.get(rowPosition).get(columnPosition).trim().equals(getContext().getResources().getString(R.string.click))
                && broadcastMessageArrayList.get(rowPosition).getMdtMessageSentItemDTO().getMessageContent() != null) {
            DialogUtils.showInfoDialog(getActivity(), getContext().getResources().getString(R.string.reply_content),broadcastMessageArrayList.get(rowPosition).getMdtMessageSentItemDTO().getMessageContent(),true);

        }
    }
    /**
     * Same rule as broadcasts, but the dialog shows the control message's reason instead of
     * message content.
     */
    private void onClickControlMessage(int rowPosition, int columnPosition) {
        if (content.get(rowPosition).get(columnPosition).trim().equals(getContext().getResources().getString(R.string.click))
                && controlMessageArrayList.get(rowPosition).getMdtControlMessagesDTO().getReason() != null) {
            DialogUtils.showInfoDialog(getActivity(), getContext().getResources().getString(R.string.reply_content),controlMessageArrayList.get(rowPosition).getMdtControlMessagesDTO().getReason(),true);

        }
    }

    /**
     * A cell reading exactly the click string (not trimmed here) opens the reply's content.
     * Otherwise a tap in column 1 may open the delivery-status retry dialog.
     */
    private void onClickNonCaseOutbox(int rowPosition, int columnPosition) {
        if (content.get(rowPosition).get(columnPosition).equals(getContext().getResources().getString(R.string.click))) {
            LayoutInflater inflator = getLayoutInflater();

            // The reply type picks the viewer. Text goes to an info dialog, and image, video and
            // voice each get an inflated view_uploaded_item layout.
            if(noncaseOutboxArrayList.get(rowPosition).getReplyType() == ReplyType.OUTGOING_TEXT) {
                DialogUtils.showInfoDialog(getActivity(), getContext().getResources().getString(R.string.reply_content),
                        noncaseOutboxArrayList.get(rowPosition).getMdtMessageInboxDTO().getMessageContent(), true);
            }else if (noncaseOutboxArrayList.get(rowPosition).getReplyType() == ReplyType.OUTGOING_IMAGE) {
                // The fragment view's parent is passed only for layout parameters; attachToRoot is
                // false, so DialogUtils places the view.
                View mediaLayout = inflator.inflate(R.layout.view_uploaded_item, (ViewGroup) getView().getParent(), false);
                DialogUtils.showImageDialog(getContext(), mediaLayout,
                        getContext().getResources().getString(R.string.reply_content),
                        "mdt_download", noncaseOutboxArrayList.get(rowPosition).getMdtMessageInboxDTO().getMessageContent());
            } else if(noncaseOutboxArrayList.get(rowPosition).getReplyType() == ReplyType.OUTGOING_VIDEO) {
                View mediaLayout = inflator.inflate(R.layout.view_uploaded_item, (ViewGroup) getView().getParent(), false);
                // Voice replies use the same video dialog as video replies, and both get the
                // message content for both trailing arguments.
                DialogUtils.showVideoDialog(getContext(), mediaLayout, getContext().getResources().getString(R.string.reply_content),
                        noncaseOutboxArrayList.get(rowPosition).getMdtMessageInboxDTO().getMessageContent(),
                        noncaseOutboxArrayList.get(rowPosition).getMdtMessageInboxDTO().getMessageContent());
            }else if(noncaseOutboxArrayList.get(rowPosition).getReplyType() == ReplyType.OUTGOING_VOICE) {
                View mediaLayout = inflator.inflate(R.layout.view_uploaded_item, (ViewGroup) getView().getParent(), false);
                DialogUtils.showVideoDialog(getContext(), mediaLayout, getContext().getResources().getString(R.string.reply_content),
                        noncaseOutboxArrayList.get(rowPosition).getMdtMessageInboxDTO().getMessageContent(),
                        noncaseOutboxArrayList.get(rowPosition).getMdtMessageInboxDTO().getMessageContent());

            }

        }else if (columnPosition==1) {


            if (noncaseOutboxArrayList.get(rowPosition).getReplyDelivered() == false) {
                // Builds " Status: Failed" and a " Cause: " line from the labels, each line led by
                // a space and joined with NEW_LINE.
                String message = GeneralConstants.SPACE + getContext().getResources().getString(R.string.status) + GeneralConstants.COLON + GeneralConstants.SPACE +

                        getContext().getResources().getString(R.string.failed) + GeneralConstants.NEW_LINE +
                        GeneralConstants.SPACE + getContext().getResources().getString(R.string.cause) + GeneralConstants.COLON + GeneralConstants.SPACE +
                        noncaseOutboxArrayList.get(rowPosition).getDeliveryStatusDesc();

                // Media replies add upload trial count and last upload time. A failed image reply
                // ends up with six lines (status, cause, two upload lines, two delivery lines),
                // and a failed text reply with four.
                if (noncaseOutboxArrayList.get(rowPosition).getReplyType() == ReplyType.OUTGOING_IMAGE ||
                        noncaseOutboxArrayList.get(rowPosition).getReplyType() == ReplyType.OUTGOING_VIDEO ||
                        noncaseOutboxArrayList.get(rowPosition).getReplyType() == ReplyType.OUTGOING_VOICE) {
                    message += GeneralConstants.NEW_LINE + GeneralConstants.SPACE + getContext().getResources().getString(R.string.action_log_upload_trial_count) + GeneralConstants.COLON + GeneralConstants.SPACE + noncaseOutboxArrayList.get(rowPosition).getUploadNoOfTrials() +
                            GeneralConstants.NEW_LINE + GeneralConstants.SPACE + getContext().getResources().getString(R.string.action_log_last_upload_trial_time) + GeneralConstants.COLON + GeneralConstants.SPACE +
                            AppUtils.getTimestamp(noncaseOutboxArrayList.get(rowPosition).getLastUploadTrialTime().longValue());
                }

                // Delivery trial count and last trial time are added for every reply type, after
                // any upload lines.
                message += GeneralConstants.NEW_LINE + GeneralConstants.SPACE + getContext().getResources().getString(R.string.action_log_delivery_trial_count) + GeneralConstants.COLON + GeneralConstants.SPACE + noncaseOutboxArrayList.get(rowPosition).getNoOfTrials() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE +
                        getContext().getResources().getString(R.string.action_log_last_trial_time) + GeneralConstants.COLON + GeneralConstants.SPACE +
                        AppUtils.getTimestamp(noncaseOutboxArrayList.get(rowPosition).getLastTrialTime());

                // The retry dialog gets the outbox record itself along with the text.
                DialogUtils.showRetryDialog(getActivity(),
                        getContext().getResources().getString(R.string.t_delivery_status),
                        message, noncaseOutboxArrayList.get(rowPosition));
            }
        }
    }

    /**
     * The cell must read the click string and the message must be an image or a video. The
     * NEW_INFO_MESSAGE test is already implied by that pair, so other types are ignored.
     */
    private void onClickNonCaseInbox(int rowPosition, int columnPosition) {
        if (content.get(rowPosition).get(columnPosition).equals(getContext().getResources().getString(R.string.click))
                && noncaseInboxArrayList.get(rowPosition).getMdtMessageSentItemDTO().getMdtMessageType() !=MdtOutboxMessageType.NEW_INFO_MESSAGE
                && (noncaseInboxArrayList.get(rowPosition).getMdtMessageSentItemDTO().getMdtMessageType() == MdtOutboxMessageType.NEW_IMAGE_MESSAGE
                    || noncaseInboxArrayList.get(rowPosition).getMdtMessageSentItemDTO().getMdtMessageType() == MdtOutboxMessageType.NEW_VIDEO_MESSAGE)) {
                // The message's resourceId leads to its register entry; with no entry the tap does
                // nothing.
                MdtResourceRegister resourceRegisterEntry = MdtDataSource.getInstance(getActivity().getApplicationContext())
                        .getResourceRegisterEntry(noncaseInboxArrayList.get(rowPosition).getMdtMessageSentItemDTO().getResourceId());
                if (resourceRegisterEntry != null) {
                    // A downloaded resource opens straight from local storage; otherwise
                    // displayResource offers the download button.
                    if (resourceRegisterEntry.getDownloadStatus()) {

                        // The file name is the register id followed by getFileExtn with nothing
                        // between them. An id of 42 with extension ".jpg" gives
                        // Downloads/mdt_download/42.jpg.
                        File downloadImageDestinationPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "mdt_download");
                        if (noncaseInboxArrayList.get(rowPosition).getMdtMessageSentItemDTO().getMdtMessageType() == MdtOutboxMessageType.NEW_IMAGE_MESSAGE) {
                            Uri uri = Uri.fromFile(new File(downloadImageDestinationPath.getPath()
                                    + File.separator + resourceRegisterEntry.getResourceRegisterId() + resourceRegisterEntry.getFileExtn()));

                            displayResource(MdtOutboxMessageType.NEW_IMAGE_MESSAGE, uri, true, resourceRegisterEntry);
                        } else if (noncaseInboxArrayList.get(rowPosition).getMdtMessageSentItemDTO().getMdtMessageType() == MdtOutboxMessageType.NEW_VIDEO_MESSAGE) {
                            Uri uri = Uri.fromFile(new File(downloadImageDestinationPath.getPath()
                                    + File.separator + resourceRegisterEntry.getResourceRegisterId() + resourceRegisterEntry.getFileExtn()));

                            displayResource(MdtOutboxMessageType.NEW_VIDEO_MESSAGE, uri, true, resourceRegisterEntry);
                        }
                    } else {
                        // No URI exists yet, so null is passed; the not-downloaded branch of
                        // displayResource never reads it.
                        displayResource(noncaseInboxArrayList.get(rowPosition).getMdtMessageSentItemDTO().getMdtMessageType(), null, false, resourceRegisterEntry);

                    }
                }
            }
    }

    /**
     * Builds a dialog from view_media that shows one of image, video or a download button. A true
     * isDownloaded with a type other than image or video matches no case, so the four views keep
     * their layout defaults.
     */
    public void displayResource(MdtOutboxMessageType type, Uri uri, boolean isDownloaded, MdtResourceRegister mdtResourceRegister) {
        try {

            LayoutInflater inflater = getLayoutInflater();
            // Inflated against the fragment view's parent for layout parameters only; the dialog
            // hosts it as its custom title.
            View layout = inflater.inflate(R.layout.view_media, (ViewGroup) getView().getParent(), false);


            AlertDialog builder = new AlertDialog.Builder(getActivity()).create();

            final Button btnClickToDwonload = (Button) layout.findViewById(R.id.btn_click_to_download);
            final ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progress_bar);
            final ImageView imageView = layout.findViewById(R.id.image_view);
            final VideoView videoView = (VideoView) layout.findViewById(R.id.video_view);

            // Each downloaded branch hides the progress bar and button and shows exactly one media
            // view.
            if (isDownloaded) {
                switch (type) {
                    case NEW_IMAGE_MESSAGE:
                        progressBar.setVisibility(View.GONE);
                        btnClickToDwonload.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);

                        imageView.setImageURI(uri);
                        imageView.setAdjustViewBounds(true);
                        // Adjusted bounds with FIT_END let the image size its view to its own
                        // aspect ratio and align it to the end.
                        imageView.setScaleType(ImageView.ScaleType.FIT_END);
                        break;
                    case NEW_VIDEO_MESSAGE:
                        progressBar.setVisibility(View.GONE);
                        btnClickToDwonload.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);

                        videoView.setVideoURI(uri);
                        // The media controller is anchored to the video view so the playback
                        // controls appear over it.
                        MediaController mediaController = new MediaController(getActivity());
                        mediaController.setAnchorView(videoView);
                        videoView.setMediaController(mediaController);
                        videoView.requestFocus();
                        // VideoView draws on its own surface, so it is put on top to stay visible
                        // inside the dialog window; playback starts as soon as the dialog opens.
                        videoView.setZOrderOnTop(true);
                        videoView.start();
                        break;
                }

            } else {


                // Not downloaded: only the download button is visible until it is tapped.
                progressBar.setVisibility(View.GONE);
                btnClickToDwonload.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);

                // A tap swaps the button for the progress bar and starts the download. The file
                // name is built like the saved path, as register id plus extension.
                btnClickToDwonload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnClickToDwonload.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        videoView.setVisibility(View.GONE);

                        progressBar.setVisibility(View.VISIBLE);
                        DownloadResourceRequest(mdtResourceRegister.getResourceRegisterId() + mdtResourceRegister.getFileExtn(), mdtResourceRegister);
                    }
                });
            }

            // The whole media layout goes in as the dialog's custom title, not as its message.
            builder.setCustomTitle(layout);
            builder.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a DownloadTask for the resource and, once it reports success with a valid result, opens
     * a fresh displayResource dialog showing the saved file.
     */
    private void DownloadResourceRequest(String name, MdtResourceRegister mdtResourceRegister) {


        try {
            // displayResource builds views and a dialog, so this callback must run on the main
            // thread.
            DataTransferCallBack callback = new DataTransferCallBack() {
                @Override
                public void onOperationSuccess(String resultde) {
                    // The success path looks for the file under Downloads/mdt_download, where
                    // DownloadTask writes it.
                    File downloadImageDestinationPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "mdt_download");
                    if (StringUtils.isValid(resultde)) {
                        // The content type must equal "image/" or "video/" exactly. Any other
                        // value, including a full type such as "image/png", opens nothing.
                        if (mdtResourceRegister.getContentType().equals("image/")) {
                            Uri uri = Uri.fromFile(new File(downloadImageDestinationPath.getPath() + File.separator + mdtResourceRegister.getResourceRegisterId() + mdtResourceRegister.getFileExtn()));
                            displayResource(MdtOutboxMessageType.NEW_IMAGE_MESSAGE, uri, true, mdtResourceRegister);
                        } else if (mdtResourceRegister.getContentType().equals("video/")) {
                            Uri uri = Uri.fromFile(new File(downloadImageDestinationPath.getPath() + File.separator + mdtResourceRegister.getResourceRegisterId() + mdtResourceRegister.getFileExtn()));
                            displayResource(MdtOutboxMessageType.NEW_VIDEO_MESSAGE, uri, true, mdtResourceRegister);
                        }
                    }
                }

                // Failure and progress change nothing on screen, so the progress bar shown by the
                // download button stays visible.
                @Override
                public void onOperationFailed(String result) {

                }

                @Override
                public void onProgressChange(float progress, Long size) {

                }
            };
            // The task takes the resource entry, the configuration held in MainActivity.appStatus,
            // the callback above and the application context. Exceptions while creating or
            // starting it are only printed.
            new DownloadTask(mdtResourceRegister, MainActivity.appStatus.getConfiguration(), callback, getActivity().getApplicationContext()).execute("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
