/*
 * Wraps an inflated voice-attachment layout as a LinearLayout root plus twelve typed child views,
 * so callers reach the audio controls, seek bar, labels and close image without repeated lookups.
 * Both inflate overloads end in bind, which is the only path that builds an instance. bind
 * resolves each child by resource id in a fixed order and stops at the first absent one, reporting
 * that id by name.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

/**
 * A view binding class for the layout file `R.layout.view_uploaded_voice`.
 *
 * This class is responsible for binding the view elements defined in the XML layout file
 * with corresponding Java objects.
 *
 * @see ViewBinding
 */
public final class ViewUploadedVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnNo;

    @NonNull
    public final RelativeLayout fragmentAttachmentRl;

    @NonNull
    public final LinearLayout llAudioPlayer;

    @NonNull
    public final ImageButton mediaForward;

    @NonNull
    public final ImageButton mediaPause;

    @NonNull
    public final ImageButton mediaPlay;

    @NonNull
    public final ImageButton mediaRewind;

    @NonNull
    public final ImageView mp3Image;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView songDuration;

    @NonNull
    public final TextView songName;

    @NonNull
    public final TextView txtDialogTitle;

    private ViewUploadedVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNo,
            @NonNull RelativeLayout fragmentAttachmentRl, @NonNull LinearLayout llAudioPlayer,
            @NonNull ImageButton mediaForward, @NonNull ImageButton mediaPause, @NonNull ImageButton mediaPlay,
            @NonNull ImageButton mediaRewind, @NonNull ImageView mp3Image, @NonNull SeekBar seekBar,
            @NonNull TextView songDuration, @NonNull TextView songName, @NonNull TextView txtDialogTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.fragmentAttachmentRl = fragmentAttachmentRl;
        this.llAudioPlayer = llAudioPlayer;
        this.mediaForward = mediaForward;
        this.mediaPause = mediaPause;
        this.mediaPlay = mediaPlay;
        this.mediaRewind = mediaRewind;
        this.mp3Image = mp3Image;
        this.seekBar = seekBar;
        this.songDuration = songDuration;
        this.songName = songName;
        this.txtDialogTitle = txtDialogTitle;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root held since construction; every child field is a descendant of this
        // view.
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The layout inflater.
     * @return The binding object.
     */
    @NonNull
    public static ViewUploadedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached tree with no parent layout params applied, so
        // the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent Whether to attach the layout to the parent.
     * @return The binding object.
     */
    @NonNull
    public static ViewUploadedVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it; attaching is
        // always deferred to the next step, so the inflater never adds the view.
        View root = inflater.inflate(R.layout.view_uploaded_voice, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child still throws even though the root may
        // already sit inside parent.
        return bind(root);
    }

    /**
     * Binds the views.
     *
     * @param rootView The root view of the layout.
     * @return The binding object.
     */
    @NonNull
    public static ViewUploadedVoiceBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Breaking out of this labeled block skips the constructor and lands on the error path
        // with id still naming the failed lookup.
        missingId: {
            // Lookups run in this order; for example, if only media_play is absent, the first five
            // succeed, id becomes R.id.media_play, its lookup returns null and the break reports
            // it without checking the later six.
            id = R.id.btn_no;
            ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.fragment_attachment_rl;
            RelativeLayout fragmentAttachmentRl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAttachmentRl == null) {
                break missingId;
            }

            id = R.id.ll_audio_player;
            LinearLayout llAudioPlayer = ViewBindings.findChildViewById(rootView, id);
            if (llAudioPlayer == null) {
                break missingId;
            }

            id = R.id.media_forward;
            ImageButton mediaForward = ViewBindings.findChildViewById(rootView, id);
            if (mediaForward == null) {
                break missingId;
            }

            id = R.id.media_pause;
            ImageButton mediaPause = ViewBindings.findChildViewById(rootView, id);
            if (mediaPause == null) {
                break missingId;
            }

            id = R.id.media_play;
            ImageButton mediaPlay = ViewBindings.findChildViewById(rootView, id);
            if (mediaPlay == null) {
                break missingId;
            }

            id = R.id.media_rewind;
            ImageButton mediaRewind = ViewBindings.findChildViewById(rootView, id);
            if (mediaRewind == null) {
                break missingId;
            }

            id = R.id.mp3Image;
            ImageView mp3Image = ViewBindings.findChildViewById(rootView, id);
            if (mp3Image == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.songDuration;
            TextView songDuration = ViewBindings.findChildViewById(rootView, id);
            if (songDuration == null) {
                break missingId;
            }

            id = R.id.songName;
            TextView songName = ViewBindings.findChildViewById(rootView, id);
            if (songName == null) {
                break missingId;
            }

            id = R.id.txt_dialog_title;
            TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogTitle == null) {
                break missingId;
            }

            // The cast runs only after all twelve lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException only once its children are all present.
            return new ViewUploadedVoiceBinding((LinearLayout) rootView, btnNo, fragmentAttachmentRl, llAudioPlayer,
                    mediaForward, mediaPause, mediaPlay, mediaRewind, mp3Image, seekBar, songDuration, songName,
                    txtDialogTitle);
        }
        // getResourceName turns the int id into its full package, type and entry name, so the
        // message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never get a partly
        // bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
