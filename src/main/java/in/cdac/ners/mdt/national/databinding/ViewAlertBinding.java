/*
 * Binds view_alert, a RelativeLayout root holding a retry Button, a circular ProgressBar, a nested
 * title RelativeLayout, title and message TextViews and a close ImageView. bind looks these six up
 * by id in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. inflate creates the hierarchy and passes its
 * root to bind, and bind can also wrap a view inflated elsewhere.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Found by id among the root's descendants, so unlike the main layout in the info-window
   * bindings it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout rlDialogTitle;

  @NonNull
  public final TextView txtAlertMsg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView vaIvClose;

  private ViewAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ProgressBar progressCircular, @NonNull RelativeLayout rlDialogTitle,
      @NonNull TextView txtAlertMsg, @NonNull TextView txtTitle, @NonNull ImageView vaIvClose) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.progressCircular = progressCircular;
    this.rlDialogTitle = rlDialogTitle;
    this.txtAlertMsg = txtAlertMsg;
    this.txtTitle = txtTitle;
    this.vaIvClose = vaIvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout root itself rather than the parent,
    // which is what bind casts and searches.
    View root = inflater.inflate(R.layout.view_alert, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the missing view. Lookups
      // after a failure are skipped.
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // A view found under this id but of another type would throw ClassCastException at this
      // assignment rather than being reported as missing.
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rl_dialog_title;
      RelativeLayout rlDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_alert_msg;
      TextView txtAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.va_iv_close;
      ImageView vaIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vaIvClose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewAlertBinding((RelativeLayout) rootView, btnRetry, progressCircular,
          rlDialogTitle, txtAlertMsg, txtTitle, vaIvClose);
    }
    // Example: with txt_title absent, id equals R.id.txt_title here, so the message ends in
    // "id/txt_title" and va_iv_close is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
