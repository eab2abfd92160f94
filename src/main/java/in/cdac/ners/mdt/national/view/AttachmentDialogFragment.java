/*
 * Shows one message's attachments of a single type, image or video, and plays or displays the one
 * the user picks. The message id and attachment type come from the fragment arguments, and they
 * select the records that MdtDataSource returns. The list shows each record's register id. An item
 * that is not yet downloaded goes through a confirm dialog and then a DownloadTask, whose callback
 * reloads the records and shows the file. Files are read from
 * Downloads/mdt_download/<id><extension>. A receiver registered in onResume and removed in onPause
 * reloads the list when a refresh broadcast arrives.
 */
package in.cdac.ners.mdt.national.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.jobs.DownloadTask;
import in.cdac.ners.mdt.national.model.MdtResourceRegister;
import in.cdac.ners.mdt.national.utils.DataTransferCallBack;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.enumeration.AttachmentType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Needs the int argument "attachment_type" and the long argument "orig_msg_id", because
 * onCreateView reads both without checking. If the arguments bundle is missing, that read throws.
 */
public class AttachmentDialogFragment extends DialogFragment {

    private static final String TAG = AttachmentDialogFragment.class.getSimpleName();
    private ListView listView;
    private View rootView;

    private VideoView videoView;
    private Button btnMediaPause;
    private Button btnMediaPlay;


    private ImageView imageView;
    /**
     * Raw code passed to AttachmentType.getAttachmentType every time the records are queried or a
     * click is routed.
     */
    private int listType;
    private long origMsgId;


    /**
     * Set from setUserVisibleHint; no other shown code reads it.
     */
    boolean isVisible = false;
    /**
     * Reloaded from the database by loadDetails and by the download success callback. Click
     * positions index this list directly, so it must stay in the same order as the adapter's
     * names.
     */
    private List<MdtResourceRegister> mdtResourceRegisterList;
    private ProgressBar progressBar;
    /**
     * Created again on every onResume, so onPause always unregisters the instance from the latest
     * resume.
     */
    private BroadcastReceiver refreshMediaReceiver;
    private LinearLayout mLayoutMediaBtn;


    /**
     * Hides the dialog title. The caller still has to attach the arguments bundle before the
     * fragment is shown.
     */
    public static DialogFragment newInstance() {
        AttachmentDialogFragment dialog = new AttachmentDialogFragment();
        dialog.setStyle(STYLE_NO_TITLE, 0);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_attachments, container, false);
        listView = (ListView) rootView.findViewById(R.id.list_view);
        videoView = (VideoView) rootView.findViewById(R.id.video_view);
        imageView = (ImageView) rootView.findViewById(R.id.image_view);
        listType = this.getArguments().getInt("attachment_type");
        origMsgId = this.getArguments().getLong("orig_msg_id");
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        mLayoutMediaBtn = (LinearLayout) rootView.findViewById(R.id.ll_media_button);

        btnMediaPause = (Button) rootView.findViewById(R.id.btn_media_pause);
        btnMediaPlay = (Button) rootView.findViewById(R.id.btn_media_play);

        LinearLayout audioLayout = (LinearLayout) rootView.findViewById(R.id.ll_audio_player);
        // Stops any playback left over before loadDetails rebuilds the list.
        videoView.stopPlayback();
        loadDetails();
        return rootView;
    }

    /**
     * Keeps records whose content type starts with the given prefix and returns their register ids
     * as strings. For example, the prefix "image/" and the type "image/png" give substring(0,6)
     * equal to "image/", so the id is added. A type shorter than the prefix throws inside the
     * loop, and that exception ends the scan and returns the ids collected so far.
     */
    private ArrayList<String> getFileNames(String contentType) {
        ArrayList<String> fileNamelist = new ArrayList<>();
        try {
            if (mdtResourceRegisterList != null) {
                for (MdtResourceRegister mdtResourceRegister : mdtResourceRegisterList) {
                    if (mdtResourceRegister.getContentType().substring(0, contentType.length()).equals(contentType)) {
                        fileNamelist.add(mdtResourceRegister.getResourceRegisterId() + "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileNamelist;
    }

    private void DownloadResourceRequest(final int position, Context context, boolean consent) {
        try {

            // The callbacks work on the list as it stands when they run, not on a copy taken when
            // the download started.
            DataTransferCallBack dataTransferCallBack = new DataTransferCallBack() {
                @Override
                public void onOperationSuccess(String message) {
                    progressBar.setVisibility(View.GONE);
                    if (getActivity() == null) {
                        return;
                    }
                    // The list is read again because the finished download changes the record's
                    // stored status. This also means later taps see it as downloaded.
                    mdtResourceRegisterList = MdtDataSource.getInstance(getActivity().getApplicationContext()).getResourceList(origMsgId,
                            MdtDataSource.prepareResourcesTypeQueryCondition(AttachmentType.getAttachmentType(listType)));

                    // The task reports the finished register id as its message. The file is shown
                    // only if the record at the tapped position still has that id after the
                    // reload.
                    if (StringUtils.isValid(message) && mdtResourceRegisterList.get(position).getResourceRegisterId().toString().equals(message)) {
                        // "image/" and "video/" are both six characters long, so one substring
                        // covers both checks. Any other type leaves the views hidden.
                        if (mdtResourceRegisterList.get(position).getContentType().substring(0, 6).equals("image/")) {
                            imageView.setVisibility(View.VISIBLE);
                            videoView.setVisibility(View.GONE);
                            btnMediaPause.setVisibility(View.GONE);
                            // Builds the same Downloads/mdt_download/<id><extension> path that the
                            // click handler uses for files already downloaded.
                            File imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    "mdt_download" + GeneralConstants.SLASH + mdtResourceRegisterList.get(position).getResourceRegisterId() + mdtResourceRegisterList.get(position).getFileExtn());
                            imageView.setImageURI(Uri.fromFile(imageFile));

                        } else if (mdtResourceRegisterList.get(position).getContentType().substring(0, 6).equals("video/")) {
                            imageView.setVisibility(View.GONE);
                            videoView.setVisibility(View.VISIBLE);
                            btnMediaPause.setVisibility(View.VISIBLE);
                            videoView.setVideoPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + GeneralConstants.SLASH + "mdt_download" + GeneralConstants.SLASH + mdtResourceRegisterList.get(position).getResourceRegisterId() + mdtResourceRegisterList.get(position).getFileExtn());
                            videoView.start();
                        }
                    }

                }

                @Override
                public void onOperationFailed(String message) {
                    // A failed download only hides the spinner. The image and video views stay
                    // hidden from when the download started.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onProgressChange(float progress, Long registerId) {

                    // A progress event is acted on only when its id matches the tapped record, so
                    // events for other registers are ignored.
                    MdtResourceRegister mdtResourceRegister = mdtResourceRegisterList.get(position);
                    if (mdtResourceRegister.getResourceRegisterId().equals(registerId)) {
                        progressBar.animate();
                    }
                }

            };

            // The task is given the tapped record, the current configuration from MainActivity and
            // the callback above.
            DownloadTask downloadTask = new DownloadTask(mdtResourceRegisterList.get(position), MainActivity.appStatus.getConfiguration(), dataTransferCallBack, context);
            downloadTask.execute("");
            // While the download runs, only the spinner is visible, so an older image or video is
            // not left on screen.
            progressBar.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            btnMediaPause.setVisibility(View.GONE);
            btnMediaPlay.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onCreateView and again on each refresh broadcast. It reloads the records, rebuilds
     * the adapter and sets the click handler again.
     */
    private void loadDetails() {
        try {

            ArrayList<String> fileNamelist = new ArrayList<>();
            mdtResourceRegisterList = MdtDataSource.getInstance(getActivity().getApplicationContext()).getResourceList(origMsgId,
                    MdtDataSource.prepareResourcesTypeQueryCondition(AttachmentType.getAttachmentType(listType)));

            if (mdtResourceRegisterList != null) {
                // The prefix is chosen from the attachment type. If nothing matches, the adapter
                // is not replaced, so the list keeps what it showed before.
                switch (AttachmentType.getAttachmentType(listType)) {
                    case VIDEO:
                        fileNamelist = getFileNames("video/");
                        if (fileNamelist != null && fileNamelist.size() > 0) {
                            ArrayAdapter<String> simpleArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_list_item_activated_customized, fileNamelist);
                            listView.setAdapter(simpleArrayAdapter);
                        }
                        break;
                    case IMAGE:
                        fileNamelist = getFileNames("image/");
                        if (fileNamelist != null && fileNamelist.size() > 0) {
                            ArrayAdapter<String> simpleArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_list_item_activated_customized, fileNamelist);
                            listView.setAdapter(simpleArrayAdapter);
                        }
                    // IMAGE has no break of its own and falls into default, which only breaks.
                    default:
                        break;
                }
            }

            // Records are picked in three cases. A record that is not downloaded and has no
            // consent asks first. A downloaded record is shown at once. A record that has consent
            // but is not downloaded does nothing.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // Not downloaded and no consent yet: ask the user before downloading
                    if (!mdtResourceRegisterList.get(position).getDownloadStatus() && !mdtResourceRegisterList.get(position).getDownloadConsent()) {
                        imageView.setVisibility(View.GONE);
                        videoView.setVisibility(View.GONE);
                        btnMediaPause.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        AlertDialog.Builder alertbox = new AlertDialog.Builder(getActivity());
                        alertbox.setTitle("Do you want to download this attachement").setCancelable(true).setMessage("Please chose an option");
                        alertbox.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Yes starts the download at the tapped position.
                                DownloadResourceRequest(position, getActivity().getApplicationContext(), false);
                            }
                        });

                        alertbox.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }

                        });
                        alertbox.show();
                    } else if (mdtResourceRegisterList.get(position).getDownloadStatus()) {
                        switch (AttachmentType.getAttachmentType(listType)) {
                            case VIDEO:
                                videoView.setVisibility(View.VISIBLE);
                                mLayoutMediaBtn.setVisibility(View.VISIBLE);
                                btnMediaPause.setVisibility(View.VISIBLE);
                                btnMediaPlay.setVisibility(View.GONE);
                                imageView.setVisibility(View.GONE);
                                videoView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                videoView.setVideoPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + GeneralConstants.SLASH + "mdt_download" + GeneralConstants.SLASH + mdtResourceRegisterList.get(position).getResourceRegisterId() + mdtResourceRegisterList.get(position).getFileExtn());
                                // Playback starts only once the player is prepared. A tap before
                                // that point does not call start.
                                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {


                                        videoView.start();
                                        Log.i("Media Player", "Duration = " + videoView.getDuration());
                                    }
                                });
                                // Pause and Play swap visibility with each other, so only one of
                                // the two buttons is showing at a time.
                                btnMediaPause.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        videoView.pause();
                                        btnMediaPause.setVisibility(View.GONE);
                                        btnMediaPlay.setVisibility(View.VISIBLE);
                                    }
                                });
                                btnMediaPlay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        videoView.start();
                                        btnMediaPause.setVisibility(View.VISIBLE);
                                        btnMediaPlay.setVisibility(View.GONE);
                                    }
                                });

                                break;
                            case IMAGE:
                                imageView.setVisibility(View.VISIBLE);
                                videoView.setVisibility(View.GONE);
                                btnMediaPause.setVisibility(View.GONE);
                                // Stops any playing video before the image is shown, so audio does
                                // not carry on behind it.
                                videoView.stopPlayback();
                                progressBar.setVisibility(View.GONE);
                                File imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                        "mdt_download" + GeneralConstants.SLASH +
                                                mdtResourceRegisterList.get(position).getResourceRegisterId() + mdtResourceRegisterList.get(position).getFileExtn());
                                imageView.setImageURI(Uri.fromFile(imageFile));
                                break;
                            default:
                                break;
                        }
                    }

                }
            });

            // Creates Downloads/mdt_voice only when external storage is mounted. A failed mkdirs
            // is logged, and the method goes on.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File dir3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "mdt_voice");
                if (!dir3.exists()) {
                    if (!dir3.mkdirs()) {
                        Log.e(TAG, "failed to create directory");

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // On this action, the list is reloaded and any video that is playing is stopped.
            IntentFilter intentFilterRefreshMedia = new IntentFilter("in.cdac.erss.mdt.complex.REFRESH_MEDIA");
            refreshMediaReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        loadDetails();
                        if (videoView.isPlaying()) {
                            videoView.stopPlayback();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Registered on the host activity, so the receiver must be removed in onPause;
            // otherwise each later resume would register another one.
            getActivity().registerReceiver(refreshMediaReceiver, intentFilterRefreshMedia);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // If the receiver is not registered, unregisterReceiver throws. The catch below
            // swallows that exception.
            videoView.pause();
            getActivity().unregisterReceiver(refreshMediaReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When the hint changes, the video is paused and hidden. The check on videoView covers calls
     * made before onCreateView has inflated the layout.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        this.isVisible = isVisible;
        if (videoView != null) {
            videoView.pause();
            btnMediaPause.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
        }
        super.setUserVisibleHint(isVisible);
    }

}
