package in.cdac.ners.mdt.national.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.databinding.ViewAlertBinding;
import in.cdac.ners.mdt.national.databinding.ViewProgressDialogBinding;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.model.MdtOutbox;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Dialogs shared by the screens. Every method catches its own exceptions and only prints them, so
 * a dialog that cannot be shown (for example with a context that has no window) never breaks the
 * caller.
 */
public class DialogUtils {

    private static final String TAG = "DialogUtils";

    /**
     * One progress dialog for the whole app: showProgressDialog(ctx, true) replaces it and
     * showProgressDialog(ctx, false) dismisses whichever one is showing.
     */
    private static AlertDialog progressDialog;

    /**
     * Shows title and message in the alert layout with only the close icon. cancelable lets back
     * or an outside tap close it too.
     */
    public static void showInfoDialog(Context context, String title, String message, boolean cancelable) {
        try {
            ViewAlertBinding binding = ViewAlertBinding.inflate(LayoutInflater.from(context));
            binding.txtTitle.setText(title);
            binding.txtAlertMsg.setText(message);
            binding.btnRetry.setVisibility(View.GONE);
            binding.progressCircular.setVisibility(View.GONE);

            AlertDialog dialog = createClosableDialog(context, binding.getRoot(), binding.vaIvClose);
            dialog.setCancelable(cancelable);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showProgressDialog(Context context, boolean show) {
        try {
            if (progressDialog != null) {
                AlertDialog previous = progressDialog;
                progressDialog = null;
                previous.dismiss();
            }
            if (show) {
                ViewProgressDialogBinding binding = ViewProgressDialogBinding.inflate(LayoutInflater.from(context));
                AlertDialog dialog = createClosableDialog(context, binding.getRoot(), binding.vaIvClose);
                dialog.setCancelable(false);
                progressDialog = dialog;
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the delivery details of an undelivered reply with a retry button. Retry clears the
     * reply's delivery trial count, and for an image, video or voice reply that is not uploaded
     * yet also its upload trial count, so the service picks the reply up again.
     */
    public static void showRetryDialog(final Context context, String title, String message, final MdtOutbox mdtOutbox) {
        try {
            ViewAlertBinding binding = ViewAlertBinding.inflate(LayoutInflater.from(context));
            binding.txtTitle.setText(title);
            binding.txtAlertMsg.setText(message);
            binding.progressCircular.setVisibility(View.GONE);
            binding.btnRetry.setVisibility(View.VISIBLE);

            final AlertDialog dialog = createClosableDialog(context, binding.getRoot(), binding.vaIvClose);
            binding.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MdtDataSource mdtDataSource = MdtDataSource.getInstance(context.getApplicationContext());
                    if ((mdtOutbox.getReplyType() == ReplyType.OUTGOING_IMAGE
                            || mdtOutbox.getReplyType() == ReplyType.OUTGOING_VIDEO
                            || mdtOutbox.getReplyType() == ReplyType.OUTGOING_VOICE)
                            && !Boolean.TRUE.equals(mdtOutbox.getReplyUploaded())) {
                        mdtDataSource.resetTrialCounter(mdtOutbox.getReplyId(), true, context);
                    }
                    mdtDataSource.resetTrialCounter(mdtOutbox.getReplyId(), false, context);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * view is an inflated view_uploaded_item. The image is read from the public Downloads folder
     * folderName, for example Downloads/mdt_upload/fileName.
     */
    public static void showImageDialog(Context context, View view, String title, String fileName, String folderName) {
        try {
            ((TextView) view.findViewById(R.id.txt_title)).setText(title);
            view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            view.findViewById(R.id.btn_click_to_download).setVisibility(View.GONE);
            view.findViewById(R.id.ll_media_button).setVisibility(View.GONE);
            view.findViewById(R.id.video_view).setVisibility(View.GONE);

            ImageView imageView = view.findViewById(R.id.img_view);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageURI(Uri.fromFile(getFile(fileName, folderName)));

            createClosableDialog(context, view, view.findViewById(R.id.btn_no)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * view is an inflated view_uploaded_item. The video comes from Downloads/folderName/fileName
     * and is started and paused with the layout's play and pause buttons.
     */
    public static void showVideoDialog(Context context, View view, String title, String fileName, String folderName) {
        try {
            ((TextView) view.findViewById(R.id.txt_title)).setText(title);
            view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            view.findViewById(R.id.btn_click_to_download).setVisibility(View.GONE);
            view.findViewById(R.id.img_view).setVisibility(View.GONE);
            view.findViewById(R.id.ll_media_button).setVisibility(View.VISIBLE);

            final VideoView videoView = view.findViewById(R.id.video_view);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.fromFile(getFile(fileName, folderName)));
            // VideoView draws on its own surface behind the window, so it has to be put on top to
            // show inside the dialog.
            videoView.setZOrderOnTop(true);

            ImageButton btnPlay = view.findViewById(R.id.btn_media_play);
            ImageButton btnPause = view.findViewById(R.id.btn_media_pause);
            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.start();
                }
            });
            btnPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.pause();
                }
            });

            AlertDialog dialog = createClosableDialog(context, view, view.findViewById(R.id.btn_no));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    videoView.stopPlayback();
                }
            });
            dialog.show();
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * view is an inflated view_uploaded_voice. The file Downloads/folderName/fileName is prepared
     * in a MediaPlayer. Play, pause and the 2-second rewind and forward buttons drive it, and the
     * seek bar and remaining time follow it every 100 ms. Closing the dialog releases the player.
     */
    public static void showAudioDialog(Context context, View view, String title, String fileName, String folderName) {
        try {
            ((TextView) view.findViewById(R.id.txt_dialog_title)).setText(title);
            ((TextView) view.findViewById(R.id.songName)).setText(fileName);
            view.findViewById(R.id.ll_audio_player).setVisibility(View.VISIBLE);

            final MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(getFile(fileName, folderName).getAbsolutePath());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepare();
            } catch (Exception e) {
                mediaPlayer.release();
                throw e;
            }

            final int finalTime = mediaPlayer.getDuration();
            final SeekBar seekBar = view.findViewById(R.id.seekBar);
            final TextView txtDuration = view.findViewById(R.id.songDuration);
            seekBar.setMax(finalTime);
            seekBar.setClickable(false);

            final Handler durationHandler = new Handler(Looper.getMainLooper());
            final Runnable updateSeekBarTime = new Runnable() {
                @Override
                public void run() {
                    int timeElapsed = mediaPlayer.getCurrentPosition();
                    seekBar.setProgress(timeElapsed);
                    long timeRemaining = finalTime - timeElapsed;
                    txtDuration.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(timeRemaining),
                            TimeUnit.MILLISECONDS.toSeconds(timeRemaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeRemaining))));
                    durationHandler.postDelayed(this, 100);
                }
            };

            view.findViewById(R.id.media_play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.start();
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    durationHandler.post(updateSeekBarTime);
                }
            });
            view.findViewById(R.id.media_pause).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.pause();
                }
            });
            view.findViewById(R.id.media_rewind).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.seekTo(Math.max(mediaPlayer.getCurrentPosition() - 2000, 0));
                }
            });
            view.findViewById(R.id.media_forward).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.seekTo(Math.min(mediaPlayer.getCurrentPosition() + 2000, finalTime));
                }
            });

            AlertDialog dialog = createClosableDialog(context, view, view.findViewById(R.id.btn_no));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    mediaPlayer.release();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A dialog showing view, closed by its close button. */
    private static AlertDialog createClosableDialog(Context context, View view, View closeButton) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setView(view)
                .create();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    private static File getFile(String fileName, String folderName) {
        return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName), fileName);
    }
}
