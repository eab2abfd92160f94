/*
 * Shows attachment records in a RecyclerView, with every row of one kind chosen by the type passed
 * at construction. onCreateViewHolder, the ViewHolder constructor and onBindViewHolder each switch
 * on AttachmentType.getAttachmentType(type), so that kind decides the inflated layout, the child
 * view looked up and how the row is filled. For a record marked as downloaded, the file is looked
 * for in Downloads/mdt_download under the name resource register id plus file extension. Glide
 * loads images and audio thumbnails, and a VideoView is given the video.
 */
package in.cdac.ners.mdt.national.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.model.MdtResourceRegister;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.enumeration.AttachmentType;

import java.io.File;
import java.util.List;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
    private static final String TAG = "AttachmentAdapter";
    /**
     * May be null, in which case getItemCount reports 0. The list reference is kept as given, so
     * later changes show only after the adapter is notified.
     */
    private List<MdtResourceRegister> mdtResourceRegisters;
    private Context context;
    /**
     * Attachment kind id fixed for the adapter's lifetime; all rows use it, whatever viewType
     * RecyclerView passes.
     */
    private int type;

    public AttachmentAdapter(Context context, List<MdtResourceRegister> mdtResourceRegisters, int type) {
        this.context = context;
        this.mdtResourceRegisters = mdtResourceRegisters;
        this.type = type;
    }

    @Override
    public AttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        // viewType is ignored. DOCUMENT gets an empty plain View. A kind matching none of the
        // cases leaves view null, which is what reaches ViewHolder.
        View view = null;

        switch (AttachmentType.getAttachmentType(type)) {
            case IMAGE:
                // attachToRoot is false because RecyclerView adds the row itself; the parent is
                // passed so the layout's params resolve.
                view = LayoutInflater.from(parentView.getContext())
                        .inflate(R.layout.view_image_item, parentView, false);
                break;
            case VIDEO:
                view = LayoutInflater.from(parentView.getContext())
                        .inflate(R.layout.view_video_item, parentView, false);
                break;
            case AUDIO:
                view = LayoutInflater.from(parentView.getContext())
                        .inflate(R.layout.view_voice_log, parentView, false);
                break;
            case DOCUMENT:
                view = new View(parentView.getContext());
                break;

            default:
                break;
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        switch (AttachmentType.getAttachmentType(type)) {
            case IMAGE:
                // A downloaded record loads its local file. Otherwise a placeholder drawable is
                // shown.
                if (mdtResourceRegisters.get(i).getDownloadStatus()) {
                    String fileName;
                    // The name is the id followed by the extension, for example id 42 with ".jpg"
                    // gives "42.jpg".
                    fileName = mdtResourceRegisters.get(i).getResourceRegisterId() + mdtResourceRegisters.get(i).getFileExtn();
                    // Downloads/mdt_download/<fileName>; the variable holds the File itself, not a
                    // size.
                    File fileSize = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + "/mdt_download", fileName);
                    // Glide.with(context) ties the asynchronous load to the context's lifecycle.
                    Glide.with(context).load(fileSize).into(viewHolder.img);
                } else {
                    viewHolder.img.setImageResource(R.drawable.ic_cdac_log_48);
                    Log.e(TAG, "mdtResourceRegisters.get(i).getDownloadConsent()");
                }
                break;
            case VIDEO:
                Log.e(TAG, "VIDEO");

                if (mdtResourceRegisters.get(i).getDownloadStatus()) {
                    String fileName;
                    fileName = mdtResourceRegisters.get(i).getResourceRegisterId() + mdtResourceRegisters.get(i).getFileExtn();
                    Log.e(TAG, "fileName: " + fileName);
                    File fileSize = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + "/mdt_download", fileName);
                    Log.e(TAG, "fileSize: " + fileSize.getPath());


                    // The check guards against a layout without a video_view, which would leave
                    // mVideoView null.
                    if (null != viewHolder.mVideoView) {
                        // Only sets the source. Playback is not started and no MediaController is
                        // attached on this path.
                        viewHolder.mVideoView.setVideoURI(Uri.fromFile(fileSize));
                    }
                } else {
                    if (null != viewHolder.mVideoView) {
                        Log.e(TAG, "null!=viewHolder.mVideoView");
                        // Builds an android.resource URI from the package name and a fixed number.
                        Uri videouri = Uri.parse("android.resource://" + context.getPackageName() + "/2131755031");
                        viewHolder.mVideoView.setVideoURI(videouri);
                        // Anchoring the controller to the VideoView puts the playback controls
                        // over it. start() begins playing as soon as the row is bound.
                        MediaController mediaController = new MediaController(context);
                        mediaController.setAnchorView(viewHolder.mVideoView);
                        viewHolder.mVideoView.setMediaController(mediaController);
                        viewHolder.mVideoView.setZOrderOnTop(false);
                        viewHolder.mVideoView.requestFocus();
                        viewHolder.mVideoView.start();
                        Log.e(TAG, " viewHolder.mVideoView.isShown(): " + viewHolder.mVideoView.isShown());
                    } else {
                        Log.e(TAG, "mdtResourceRegisters.get(i).getDownloadConsent()");
                    }
                }
                break;
            case AUDIO:
                if (mdtResourceRegisters.get(i).getDownloadStatus()) {
                    String fileName;

                    fileName = mdtResourceRegisters.get(i).getResourceRegisterId() + mdtResourceRegisters.get(i).getFileExtn();
                    // fileName differs from the id text only when the extension adds characters;
                    // an empty extension gives, for example, "42", and that row is skipped.
                    if (StringUtils.isValid(fileName)) {
                        if (!mdtResourceRegisters.get(i).getResourceRegisterId().toString().equals(fileName)) {

                            File fileSize = new File(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS) + "/mdt_download", fileName);
                            Log.e(TAG, "fileSize: " + fileSize.getPath());
                            // asBitmap makes Glide decode the audio file as a bitmap into
                            // mp3Image. Nothing is loaded when the record is not downloaded.
                            Glide.with(context).asBitmap().load(Uri.fromFile(fileSize)).into(viewHolder.img);
                        }
                    }
                }
                break;
            case DOCUMENT:
                Log.e(TAG, "DOCUMENT");
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (null != mdtResourceRegisters) {
            return mdtResourceRegisters.size();
        } else {
            return 0;
        }
    }

    /**
     * Inner, not static, so it can read the adapter's type. It looks up only the view the current
     * kind uses and leaves the other field null; for DOCUMENT both stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        VideoView mVideoView;

        public ViewHolder(View view) {
            super(view);
            switch (AttachmentType.getAttachmentType(type)) {
                case IMAGE:
                    img = view.findViewById(R.id.imageView);
                    break;
                case VIDEO:
                    mVideoView = view.findViewById(R.id.video_view);
                    break;
                case AUDIO:
                    img = view.findViewById(R.id.mp3Image);
                    break;
                case DOCUMENT:/**
                 * Do Nothing
                 */
                    break;

                default:
                    break;
            }
        }
    }
}
