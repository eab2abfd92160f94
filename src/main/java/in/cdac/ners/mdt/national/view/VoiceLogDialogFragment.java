/*
 * Lists the audio attachments or voice signals linked to one message in a dialog, and plays a
 * chosen one from external storage. newInstance records the message id and the mode, and
 * onCreateView inflates one of two layouts and calls loadDetails, which reads the records from
 * MdtDataSource, lists their ids and wires item clicks. A click plays a file already downloaded,
 * or asks for consent and then runs DownloadTask through DownloadResourceRequest, whose success
 * callback reloads the list and starts playback. initializeViews builds a MediaPlayer and its
 * controls, and the updateSeekBarTime runnable refreshes the seek bar and remaining time every 100
 * ms until the view is destroyed.
 */
package in.cdac.ners.mdt.national.view;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.jobs.DownloadTask;
import in.cdac.ners.mdt.national.model.MdtResourceRegister;
import in.cdac.ners.mdt.national.model.MdtSignalRegisterObj;
import in.cdac.ners.mdt.national.utils.DataTransferCallBack;
import in.cdac.ners.mdt.national.utils.FileUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.enumeration.AttachmentType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VoiceLogDialogFragment extends DialogFragment {
    private static final String TAG = VoiceLogDialogFragment.class.getSimpleName();
    /**
     * Message id whose records are listed; set by newInstance and read by loadDetails on every
     * reload.
     */
    private static long currentOrigMsgId;
    private List<MdtSignalRegisterObj> mdtSignalRegisterObjList;
    private List<MdtResourceRegister> mdtResourceRegisterList;
    /**
     * Chooses the mode for the whole fragment: true reads resource records and the mdt_download
     * folder, false reads signal records and the mdt_voice folder.
     */
    private static boolean isAudio;
    private ListView listView;

    private MediaPlayer mediaPlayer;
    /**
     * Playback position and track length in milliseconds, taken from MediaPlayer and kept as
     * doubles for the seek and time-left arithmetic.
     */
    private double timeElapsed = 0, finalTime = 0;
    /**
     * Step in milliseconds for the rewind and forward buttons.
     */
    private int forwardTime = 2000, backwardTime = 2000;
    private SeekBar seekbar;
    /**
     * Main-thread handler that runs updateSeekBarTime; its pending posts are removed before each
     * new player is built and when the view is destroyed.
     */
    private Handler durationHandler = new Handler();
    private TextView txtDuration;
    private LinearLayout layoutAudioPlayer;
    private ProgressBar progressBar;
    private View rootView;
    private BroadcastReceiver refreshMediaReceiver;
    private boolean isVisible;

    /**
     * The id and mode go into static fields rather than fragment arguments, so they must be set
     * through this method before the dialog is shown.
     */
    public static DialogFragment newInstance(Long id, boolean isAudioFlag) {
        VoiceLogDialogFragment voiceLogDialogFragment = new VoiceLogDialogFragment();
        voiceLogDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        currentOrigMsgId = id;
        isAudio = isAudioFlag;
        return voiceLogDialogFragment;
    }

    public VoiceLogDialogFragment() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Use `newInstance` instead
        isVisible = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Audio mode reuses the attachments layout with its image and media button row hidden;
        // voice mode uses its own layout, which has a close button.
        if (isAudio) {
            rootView = inflater.inflate(R.layout.view_attachments, container, false);
            LinearLayout linearLayout = rootView.findViewById(R.id.ll_media_button);
            ImageView imageView = rootView.findViewById(R.id.image_view);
            imageView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        } else {
            rootView = inflater.inflate(R.layout.view_voice_log, container, false);

            ImageView imageView = rootView.findViewById(R.id.btn_no);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Playback is stopped before dismissing so the audio does not keep playing
                    // after the dialog closes.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying() || mediaPlayer.isLooping()) {
                            mediaPlayer.stop();
                        }
                    }
                    dismiss();
                }
            });
        }
        // These views must be found before loadDetails, which sets the list adapter and toggles
        // the player and progress bar.
        listView = rootView.findViewById(R.id.list_view);
        layoutAudioPlayer = rootView.findViewById(R.id.ll_audio_player);
        progressBar = rootView.findViewById(R.id.progress_bar);
        loadDetails();
        return rootView;
    }

    /**
     * Builds the list labels for voice mode: one entry per signal record, its id as text, in list
     * order, so a row position matches the same index in mdtSignalRegisterObjList.
     */
    private ArrayList<String> getVoiceFileNames() {
        ArrayList<String> myList = new ArrayList<>();
        try {
            if (mdtSignalRegisterObjList != null) {
                for (MdtSignalRegisterObj attachment : mdtSignalRegisterObjList) {
                    myList.add(attachment.getSignalRegisterId() + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myList;
    }

    /**
     * Builds the list labels for audio mode, keeping only resources whose content type starts with
     * "audio/"; an exception inside the loop is printed and the entries collected so far are
     * returned.
     */
    private ArrayList<String> getAudioFileNames() {
        ArrayList<String> myList = new ArrayList<>();
        try {
            if (mdtResourceRegisterList != null) {
                for (MdtResourceRegister mdtResourceRegister : mdtResourceRegisterList) {
                    // The first six characters are compared, so a type such as "audio/mpeg" passes
                    // and "video/mp4" does not.
                    if (mdtResourceRegister.getContentType().substring(0, 6).equals("audio/")) {
                        myList.add(mdtResourceRegister.getResourceRegisterId() + "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myList;
    }

    /**
     * Starts a DownloadTask for the record at position i in the list that matches the mode, and
     * wires a callback that reacts only when the result belongs to that record.
     */
    private void DownloadResourceRequest(int i, Context context, final boolean isAudio) {
        try {
            DataTransferCallBack dataTransferCallBack = new DataTransferCallBack() {
                @Override
                public void onOperationSuccess(String realDataStr) {
                    // The spinner is hidden first, and if the fragment is no longer attached the
                    // callback stops, since it needs getActivity for the reload and the player
                    // context.
                    progressBar.setVisibility(View.GONE);
                    if (getActivity() == null) {
                        return;
                    }
                    // Reloading picks up the record's new download status, so the next click on
                    // the row plays the file directly.
                    loadDetails();
                    Log.e(TAG, "############ isAudio: " + isAudio);
                    if (StringUtils.isValid(realDataStr)) {
                        if (isAudio) {
                            // The success string is compared with the requested record's id; the
                            // player opens only when they match, at Downloads/mdt_download/
                            // followed by the id and file extension.
                            if (mdtResourceRegisterList.get(i).getResourceRegisterId().toString().equals(realDataStr)) {
                                layoutAudioPlayer.setVisibility(View.VISIBLE);
                                initializeViews(mdtResourceRegisterList.get(i).getResourceRegisterId() + mdtResourceRegisterList.get(i).getFileExtn(),
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + GeneralConstants.SLASH + "mdt_download" + GeneralConstants.SLASH + mdtResourceRegisterList.get(i).getResourceRegisterId() +
                                                mdtResourceRegisterList.get(i).getFileExtn(), getActivity().getApplicationContext());
                            }
                        } else {
                            if (mdtSignalRegisterObjList.get(i).getSignalRegisterId().toString().equals(realDataStr)) {

                                layoutAudioPlayer.setVisibility(View.VISIBLE);
                                initializeViews(mdtSignalRegisterObjList.get(i).getSignalRegisterId() + mdtSignalRegisterObjList.get(i).getFileExtn(),
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + GeneralConstants.SLASH + "mdt_voice" + GeneralConstants.SLASH + mdtSignalRegisterObjList.get(i).getSignalRegisterId() +
                                                mdtSignalRegisterObjList.get(i).getFileExtn(), getActivity().getApplicationContext());
                                Log.e(TAG, "############ error: " + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + GeneralConstants.SLASH + "mdt_voice" + GeneralConstants.SLASH + mdtSignalRegisterObjList.get(i).getSignalRegisterId() +
                                        mdtSignalRegisterObjList.get(i).getFileExtn());
                            }
                        }
                    }
                }

                @Override
                public void onOperationFailed(String realDataStr) {
                    progressBar.setVisibility(View.GONE);
                }

                // Progress reports are matched to the requested record by id; for a match the
                // progress bar's animate() is called and the percentage is not used.
                @Override
                public void onProgressChange(float percentage, Long id) {
                    if (isAudio) {
                        if (mdtResourceRegisterList.get(i).getResourceRegisterId().equals(id)) {
                            progressBar.animate();
                        }
                    } else {
                        if (mdtSignalRegisterObjList.get(i).getSignalRegisterId().equals(id)) {
                            progressBar.animate();
                        }
                    }
                }
            };
            // The same callback serves both modes; only the record passed to DownloadTask changes.
            if (isAudio) {
                DownloadTask downloadTask = new DownloadTask(mdtResourceRegisterList.get(i), MainActivity.appStatus.getConfiguration(),
                        dataTransferCallBack, context);
                downloadTask.execute("");
            } else {
                DownloadTask downloadTask = new DownloadTask(mdtSignalRegisterObjList.get(i), MainActivity.appStatus.getConfiguration(),
                        dataTransferCallBack, context);
                downloadTask.execute("");
            }
            // While the download runs, the spinner shows and the player is hidden until the
            // success callback shows it again.
            progressBar.setVisibility(View.VISIBLE);
            layoutAudioPlayer.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the records for currentOrigMsgId, refreshes the list, sets the click handling and
     * makes sure the download folder for the current mode exists. It runs on view creation, after
     * each successful download and on each REFRESH_MEDIA broadcast.
     */
    private void loadDetails() {
        try {
            ArrayList<String> fileNames = new ArrayList<>();
            if (isAudio) {
                // The audio query narrows resources to the AUDIO attachment type before
                // getAudioFileNames filters on content type.
                mdtResourceRegisterList = MdtDataSource.getInstance(getActivity().getApplicationContext()).getResourceList(currentOrigMsgId,
                        MdtDataSource.prepareResourcesTypeQueryCondition(AttachmentType.AUDIO));

                if (mdtResourceRegisterList != null) {
                    fileNames = getAudioFileNames();
                }
            } else {
                mdtSignalRegisterObjList = MdtDataSource.getInstance(getActivity().getApplicationContext()).getMdtSignalRegisterObjList(currentOrigMsgId, getActivity());

                if (mdtSignalRegisterObjList != null) {
                    fileNames = getVoiceFileNames();
                }
            }

            // The adapter is replaced only when there are names, so an empty result leaves the
            // rows already on screen unchanged.
            if (fileNames != null && fileNames.size() > 0) {
                ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, fileNames);
                listView.setAdapter(myAdapter);
            }

            // A click has three outcomes: not downloaded and no consent asks for consent;
            // downloaded plays the local file; consent given but not yet downloaded does nothing.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                    if (isAudio) {
                        // Example: a record with download status false and consent false shows the
                        // audio alert, whose Yes button starts the download for this same
                        // position.
                        if (!mdtResourceRegisterList.get(i).getDownloadStatus() && !mdtResourceRegisterList.get(i).getDownloadConsent()) {
                            progressBar.setVisibility(View.GONE);
                            showAlertDialog(getContext().getResources().getString(R.string.alert_title), getContext().getResources().getString(R.string.audio_alert), i);
                        } else if (mdtResourceRegisterList.get(i).getDownloadStatus()) {
                            layoutAudioPlayer.setVisibility(View.VISIBLE);
                            initializeViews(mdtResourceRegisterList.get(i).getResourceRegisterId() + mdtResourceRegisterList.get(i).getFileExtn(),
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + GeneralConstants.SLASH + "mdt_download" + GeneralConstants.SLASH + mdtResourceRegisterList.get(i).getResourceRegisterId() +
                                            mdtResourceRegisterList.get(i).getFileExtn(), getActivity());
                        }
                    } else {
                        // Voice mode also hides the player so an earlier track's controls are not
                        // shown beside the prompt.
                        if (!mdtSignalRegisterObjList.get(i).getDownloadStatus() && !mdtSignalRegisterObjList.get(i).getDownloadConsent()) {
                            layoutAudioPlayer.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            showAlertDialog(getContext().getResources().getString(R.string.alert_title), getContext().getResources().getString(R.string.voice_alert), i);
                        } else if (mdtSignalRegisterObjList.get(i).getDownloadStatus()) {
                            layoutAudioPlayer.setVisibility(View.VISIBLE);
                            initializeViews(mdtSignalRegisterObjList.get(i).getSignalRegisterId() + mdtSignalRegisterObjList.get(i).getFileExtn(),
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + GeneralConstants.SLASH + "mdt_voice" + GeneralConstants.SLASH + mdtSignalRegisterObjList.get(i).getSignalRegisterId() +
                                            mdtSignalRegisterObjList.get(i).getFileExtn(), getActivity());
                        }
                    }
                }
            });
            // Folders are created only when external storage is mounted; if mkdirs fails, only a
            // log line is written.
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                if (isAudio) {
                    // Get the directory for the user's public download directory.
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "mdt_download");
                    if (!directory.exists()) {
                        if (!directory.mkdirs()) {
                            Log.e(TAG, "failed to create directory");
                        }
                    }
                } else {
                    // Get the directory for the user's public download directory.
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "mdt_voice");
                    if (!directory.exists()) {
                        if (!directory.mkdirs()) {
                            Log.e(TAG, "failed to create directory");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user before downloading; Yes passes the row position and the current mode to
     * DownloadResourceRequest, No only closes the prompt.
     */
    private void showAlertDialog(String title, String message, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DownloadResourceRequest(position, getActivity().getApplicationContext(), isAudio);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The receiver is created and registered on every resume and unregistered in onPause,
            // so broadcasts reload the list only while the fragment is resumed.
            IntentFilter intentFilter = new IntentFilter("in.cdac.erss.mdt.complex.REFRESH_MEDIA");
            refreshMediaReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        loadDetails();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            getActivity().registerReceiver(refreshMediaReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Playback pauses whenever the fragment pauses.
                mediaPlayer.pause();
            }
            // Pairs with the registration in onResume; any exception here is printed and ignored.
            getActivity().unregisterReceiver(refreshMediaReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Pending updates are removed before the player is released so the runnable does not read
        // a released player.
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    /**
     * Playback pauses on every visibility change, whether the fragment becomes visible or hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisible = isVisibleToUser;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Moves the seek bar to the current position, shows the time left and reposts itself every 100
     * ms, so it keeps running until its callbacks are removed.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            //get current position
            timeElapsed = mediaPlayer.getCurrentPosition();
            //set seekbar progress
            seekbar.setProgress((int) timeElapsed);
            //set time remaining
            double timeRemaining = finalTime - timeElapsed;
            // Minutes come from the whole remaining time and seconds from the remainder: 125000 ms
            // left gives 2 minutes and 125 - 120 = 5 seconds, shown as "2 min, 5 sec".
            txtDuration.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining), TimeUnit.MILLISECONDS.toSeconds((long) timeRemaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining))));
            //repeat again in 100 milliseconds
            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * Replaces any current player with one for filePath and binds the play, pause, rewind and
     * forward buttons to it. The label shows songNameStr, and a failure while preparing is printed
     * and written to a log file.
     */
    public void initializeViews(String songNameStr, String filePath, Context context) {
        TextView lable = rootView.findViewById(R.id.songName);
        // Stopping the old update loop and releasing the old player first keeps at most one player
        // and one update loop alive when another row is chosen.
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            // prepare() blocks until the file is read, so the duration below is valid; a missing
            // or unreadable file throws and falls to the catch.
            mediaPlayer.prepare();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            finalTime = mediaPlayer.getDuration();
            txtDuration = rootView.findViewById(R.id.songDuration);
            seekbar = rootView.findViewById(R.id.seekBar);

            ImageButton btnPlay = rootView.findViewById(R.id.media_play);
            ImageButton btnPause = rootView.findViewById(R.id.media_pause);
            ImageButton btnBackward = rootView.findViewById(R.id.media_rewind);
            ImageButton btnForward = rootView.findViewById(R.id.media_forward);

            lable.setText(songNameStr);
            btnPause.setEnabled(false);

            // The seek bar range is the track length in milliseconds, so progress values set by
            // the runnable map directly to positions.
            seekbar.setMax((int) finalTime);
            seekbar.setClickable(false);

            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pause stays disabled until Play is first pressed for this player.
                    btnPause.setEnabled(true);
                    mediaPlayer.start();
                    timeElapsed = mediaPlayer.getCurrentPosition();
                    seekbar.setProgress((int) timeElapsed);
                    // Each Play press replaces any pending update runnable.
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    durationHandler.postDelayed(updateSeekBarTime, 100);
                }
            });

            btnPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mediaPlayer.pause();
                }
            });

            btnBackward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The step is applied only when the result stays above zero: at 1500 ms
                    // elapsed, 1500 - 2000 is negative, so no seek happens.
                    if ((timeElapsed - backwardTime) > 0) {
                        timeElapsed = timeElapsed - backwardTime;
                        mediaPlayer.seekTo((int) timeElapsed);
                    }
                }
            });

            btnForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The step is applied only when it does not pass the end: with a 10000 ms
                    // track at 9000 ms elapsed, 11000 exceeds 10000 and the press is ignored.
                    if ((timeElapsed + forwardTime) <= finalTime) {
                        timeElapsed = timeElapsed + forwardTime;
                        mediaPlayer.seekTo((int) timeElapsed);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Writes the failure reason to a log file with the "sp_user_log_" prefix and the
            // current time.
            FileUtils.createOrAppendLogFile("mediaPlayer.prepare(): exception: " + e.getMessage(), "sp_user_log_", context, System.currentTimeMillis());
        }
    }
}
