/*
 * Binds the view_voice_log layout, keeping typed references to its LinearLayout root and fifteen
 * child views. Among them are a list, a seek bar, a progress bar and four image buttons. inflate
 * creates the layout, optionally adds it to a parent, and always passes the root to bind. bind
 * resolves the children by ID one by one in field order and constructs the binding only when every
 * one is found. The first absent view stops the search and is named in a NullPointerException, so
 * every public field of a built instance is non-null.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewVoiceLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNo;

  /**
   * Layout containers such as this one and llAudioPlayer are bound like any other child. A missing
   * container fails bind just as a missing button would.
   */
  @NonNull
  public final RelativeLayout fragmentAttachmentRl;

  @NonNull
  public final ListView listView;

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
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView songDuration;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtTitle;

  private ViewVoiceLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNo,
      @NonNull RelativeLayout fragmentAttachmentRl, @NonNull ListView listView,
      @NonNull LinearLayout llAudioPlayer, @NonNull ImageButton mediaForward,
      @NonNull ImageButton mediaPause, @NonNull ImageButton mediaPlay,
      @NonNull ImageButton mediaRewind, @NonNull ImageView mp3Image,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull TextView songDuration,
      @NonNull TextView songName, @NonNull TextView txtDialogTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.fragmentAttachmentRl = fragmentAttachmentRl;
    this.listView = listView;
    this.llAudioPlayer = llAudioPlayer;
    this.mediaForward = mediaForward;
    this.mediaPause = mediaPause;
    this.mediaPlay = mediaPlay;
    this.mediaRewind = mediaRewind;
    this.mp3Image = mp3Image;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.songDuration = songDuration;
    this.songName = songName;
    this.txtDialogTitle = txtDialogTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). No parent means the root's layout_ attributes
    // produce no parent layout params and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build fitting layout params; false keeps the returned view as the
    // inflated root. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_voice_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceLogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Fifteen lookups follow in field order. Each assigns id before searching, so a break leaves
      // id on the missing view, and reordering them changes which view is reported when several
      // are absent.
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

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      // These IDs are camelCase, unlike the snake_case ones around them. Each R.id constant
      // carries the exact name used in the layout, so renaming an ID there renames the constant
      // used here.
      id = R.id.mp3Image;
      ImageView mp3Image = ViewBindings.findChildViewById(rootView, id);
      if (mp3Image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ViewVoiceLogBinding((LinearLayout) rootView, btnNo, fragmentAttachmentRl, listView,
          llAudioPlayer, mediaForward, mediaPause, mediaPlay, mediaRewind, mp3Image, progressBar,
          seekBar, songDuration, songName, txtDialogTitle, txtTitle);
    }
    // Example: with only seekBar missing, the ten views before it are found and then discarded,
    // and id is R.id.seekBar at the break. The message is "Missing required view with ID: "
    // followed by a name of the form package:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
