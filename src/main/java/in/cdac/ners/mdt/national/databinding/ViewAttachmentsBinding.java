/*
 * Wraps the view_attachments layout: it inflates that layout, or takes a root that is already
 * inflated, and finds eighteen child views by ID. Those views are kept in final fields so callers
 * can use them directly. Both inflate overloads end in bind, and bind is the only code that calls
 * the private constructor, so every instance has all eighteen views present. The root must be a
 * LinearLayout, because bind casts it to that type. If any listed ID is missing from the layout,
 * bind throws a NullPointerException naming that ID rather than returning a partial object.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewAttachmentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and handed out only through getRoot, and it is
   * typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor and never reassigned, so callers read a
   * view straight from its field without doing their own lookup.
   */
  @NonNull
  public final Button btnMediaPause;

  @NonNull
  public final Button btnMediaPlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llAudioPlayer;

  @NonNull
  public final LinearLayout llMediaButton;

  @NonNull
  public final LinearLayout llWebView;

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
  public final TextView txtTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so bind is the only way to build an instance; bind passes only views it has already
   * checked to be non-null.
   */
  private ViewAttachmentsBinding(@NonNull LinearLayout rootView, @NonNull Button btnMediaPause,
      @NonNull Button btnMediaPlay, @NonNull ImageView imageView, @NonNull ListView listView,
      @NonNull LinearLayout llAudioPlayer, @NonNull LinearLayout llMediaButton,
      @NonNull LinearLayout llWebView, @NonNull ImageButton mediaForward,
      @NonNull ImageButton mediaPause, @NonNull ImageButton mediaPlay,
      @NonNull ImageButton mediaRewind, @NonNull ImageView mp3Image, @NonNull ProgressBar progressBar,
      @NonNull SeekBar seekBar, @NonNull TextView songDuration, @NonNull TextView songName,
      @NonNull TextView txtTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnMediaPause = btnMediaPause;
    this.btnMediaPlay = btnMediaPlay;
    this.imageView = imageView;
    this.listView = listView;
    this.llAudioPlayer = llAudioPlayer;
    this.llMediaButton = llMediaButton;
    this.llWebView = llWebView;
    this.mediaForward = mediaForward;
    this.mediaPause = mediaPause;
    this.mediaPlay = mediaPlay;
    this.mediaRewind = mediaRewind;
    this.mp3Image = mp3Image;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.songDuration = songDuration;
    this.songName = songName;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
  }

  /**
   * Returns the root that was passed to bind. For the inflate overloads that is the newly inflated
   * layout, already added to the parent if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root gets no layout params from a parent and the result is
   * left detached.
   */
  @NonNull
  public static ViewAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when a parent is given lets the parent supply layout params while
    // the view stays unattached; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.view_attachments, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one it cannot find; id keeps the ID
   * of the lookup that failed.
   */
  @NonNull
  public static ViewAttachmentsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID below.
    int id;
    // The return inside this labelled block is its only normal exit, so reaching the code after
    // the block always means one lookup failed.
    missingId: {
      id = R.id.btn_media_pause;
      Button btnMediaPause = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaPause == null) {
        break missingId;
      }

      id = R.id.btn_media_play;
      Button btnMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaPlay == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.ll_media_button;
      LinearLayout llMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (llMediaButton == null) {
        break missingId;
      }

      id = R.id.ll_webView;
      LinearLayout llWebView = ViewBindings.findChildViewById(rootView, id);
      if (llWebView == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ViewAttachmentsBinding((LinearLayout) rootView, btnMediaPause, btnMediaPlay,
          imageView, listView, llAudioPlayer, llMediaButton, llWebView, mediaForward, mediaPause,
          mediaPlay, mediaRewind, mp3Image, progressBar, seekBar, songDuration, songName, txtTitle,
          videoView);
    }
    // Example: if btn_media_pause and btn_media_play are found but image_view is not, id still
    // holds R.id.image_view. getResourceName turns it into the full resource name, which ends in
    // id/image_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
