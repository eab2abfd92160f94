/*
 * Wraps the view_audio_recorder layout by inflating it, or by taking a root that already exists.
 * It finds nine child views by ID and holds them in final fields. Both inflate overloads end in
 * bind, which alone calls the private constructor, so a returned binding always has every view
 * present. bind casts the root to LinearLayout and throws a NullPointerException naming the first
 * ID it cannot find.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewAudioRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView rather than a button type. If the layout element with this ID is of another
   * type, bind throws ClassCastException at the lookup that assigns it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnMediaPause;

  @NonNull
  public final ImageButton btnMediaPlay;

  @NonNull
  public final ImageButton btnMediaRecorder;

  @NonNull
  public final ImageButton btnMediaStop;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RelativeLayout rlDialogTitle;

  @NonNull
  public final TextView txtAudioStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ViewAudioRecorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageButton btnMediaPause, @NonNull ImageButton btnMediaPlay,
      @NonNull ImageButton btnMediaRecorder, @NonNull ImageButton btnMediaStop,
      @NonNull Button btnSend, @NonNull RelativeLayout rlDialogTitle,
      @NonNull TextView txtAudioStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMediaPause = btnMediaPause;
    this.btnMediaPlay = btnMediaPlay;
    this.btnMediaRecorder = btnMediaRecorder;
    this.btnMediaStop = btnMediaStop;
    this.btnSend = btnSend;
    this.rlDialogTitle = rlDialogTitle;
    this.txtAudioStatus = txtAudioStatus;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root given to bind, which for the inflate overloads is the newly inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view. Attaching happens below only when
    // asked, and the parent supplies layout params in either case.
    View root = inflater.inflate(R.layout.view_audio_recorder, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioRecorderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID below.
    int id;
    // Each lookup overwrites id before it runs, so when the block is left by a break, id names the
    // view that was missing.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_media_pause;
      ImageButton btnMediaPause = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaPause == null) {
        break missingId;
      }

      id = R.id.btn_media_play;
      ImageButton btnMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaPlay == null) {
        break missingId;
      }

      id = R.id.btn_media_recorder;
      ImageButton btnMediaRecorder = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaRecorder == null) {
        break missingId;
      }

      id = R.id.btn_media_stop;
      ImageButton btnMediaStop = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaStop == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.rl_dialog_title;
      RelativeLayout rlDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_audio_status;
      TextView txtAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ViewAudioRecorderBinding((LinearLayout) rootView, btnClose, btnMediaPause,
          btnMediaPlay, btnMediaRecorder, btnMediaStop, btnSend, rlDialogTitle, txtAudioStatus,
          txtTitle);
    }
    // Example: with btn_close through btn_send present but rl_dialog_title absent, id is
    // R.id.rl_dialog_title and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
