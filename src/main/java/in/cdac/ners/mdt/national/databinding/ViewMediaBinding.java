/*
 * Binds the view_media layout to public final fields; its FrameLayout root holds a button, an
 * image view, a progress bar and a video view. inflate creates the tree and passes its root to
 * bind. bind checks the four ids in order and either builds the holder or throws for the first one
 * that is absent.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClickToDownload;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoView;

  private ViewMediaBinding(@NonNull FrameLayout rootView, @NonNull Button btnClickToDownload,
      @NonNull ImageView imgView, @NonNull ProgressBar progressBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnClickToDownload = btnClickToDownload;
    this.imgView = imgView;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params for the root are not built from its layout_ attributes at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated FrameLayout root, not the
    // parent. Attaching is done by addView when requested, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Four lookups, each through ViewBindings.findChildViewById below rootView; a null from any of
    // them ends the block early.
    missingId: {
      id = R.id.btn_click_to_download;
      Button btnClickToDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnClickToDownload == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException when bind is given a root of another view
      // type.
      return new ViewMediaBinding((FrameLayout) rootView, btnClickToDownload, imgView, progressBar,
          videoView);
    }
    // Example: if video_view is missing, the first three lookups pass and id is left as
    // R.id.video_view. The exception text then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
