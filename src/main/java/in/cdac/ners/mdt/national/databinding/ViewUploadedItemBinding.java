package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

/**
 * A view binding class for the layout file `R.layout.view_uploaded_item`.
 *
 * This class is responsible for binding the view elements defined in the XML layout file
 * with corresponding Java objects.
 *
 * @see ViewBinding
 */
public final class ViewUploadedItemBinding implements ViewBinding {
    /**
     * All ten child fields are required. A layout lacking any of them makes bind throw instead of
     * producing a binding with gaps.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnClickToDownload;

    @NonNull
    public final ImageButton btnMediaPause;

    @NonNull
    public final ImageButton btnMediaPlay;

    @NonNull
    public final ImageView btnNo;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final LinearLayout llMediaButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout rlDialogTitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final VideoView videoView;

    private ViewUploadedItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClickToDownload,
            @NonNull ImageButton btnMediaPause, @NonNull ImageButton btnMediaPlay, @NonNull ImageView btnNo,
            @NonNull ImageView imgView, @NonNull LinearLayout llMediaButton, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout rlDialogTitle, @NonNull TextView txtTitle, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.btnClickToDownload = btnClickToDownload;
        this.btnMediaPause = btnMediaPause;
        this.btnMediaPlay = btnMediaPlay;
        this.btnNo = btnNo;
        this.imgView = imgView;
        this.llMediaButton = llMediaButton;
        this.progressBar = progressBar;
        this.rlDialogTitle = rlDialogTitle;
        this.txtTitle = txtTitle;
        this.videoView = videoView;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The layout inflater.
     * @return The binding object.
     */
    @NonNull
    public static ViewUploadedItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewUploadedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params, so the inflater returns the RelativeLayout
        // root that bind casts, not the parent.
        View root = inflater.inflate(R.layout.view_uploaded_item, parent, false);
        if (attachToParent) {
            // Callers asking to attach must pass a non-null parent, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views.
     *
     * @param rootView The root view of the layout.
     * @return The binding object.
     */
    @NonNull
    public static ViewUploadedItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming exactly the view that
        // failed.
        missingId: {
            id = R.id.btn_click_to_download;
            // The generic lookup casts on assignment, so a view of the wrong class under this id
            // throws ClassCastException here, not the missing-view error.
            Button btnClickToDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnClickToDownload == null) {
                break missingId;
            }

            id = R.id.btn_media_pause;
            ImageButton btnMediaPause = ViewBindings.findChildViewById(rootView, id);
            // Both media buttons are required, so removing either from the layout makes every bind
            // of this layout throw.
            if (btnMediaPause == null) {
                break missingId;
            }

            id = R.id.btn_media_play;
            ImageButton btnMediaPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnMediaPlay == null) {
                break missingId;
            }

            id = R.id.btn_no;
            ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.img_view;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.ll_media_button;
            LinearLayout llMediaButton = ViewBindings.findChildViewById(rootView, id);
            if (llMediaButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_dialog_title;
            // rlDialogTitle is typed LinearLayout, so the view under rl_dialog_title must be a
            // LinearLayout.
            LinearLayout rlDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlDialogTitle == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.video_view;
            // Last lookup. Only after it passes is the root cast and the binding built.
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The argument order must match the constructor parameters. Several share a type, so a
            // swap would still compile and bind the wrong views.
            return new ViewUploadedItemBinding((RelativeLayout) rootView, btnClickToDownload, btnMediaPause,
                    btnMediaPlay, btnNo, imgView, llMediaButton, progressBar, rlDialogTitle, txtTitle, videoView);
        }
        // Reached only through a break, with id set to the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
