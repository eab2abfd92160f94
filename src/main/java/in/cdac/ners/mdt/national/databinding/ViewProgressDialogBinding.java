/*
 * Binds the view_progress_dialog layout, a RelativeLayout with a progress bar, a text view and an
 * image view, to public final fields. inflate produces the tree, and bind resolves the three ids
 * in order, returning a holder only when all are present and throwing otherwise.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView txtAlertMsg;

  @NonNull
  public final ImageView vaIvClose;

  /**
   * Private, so instances come only from bind and never hold a null child.
   */
  private ViewProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressCircular, @NonNull TextView txtAlertMsg,
      @NonNull ImageView vaIvClose) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.txtAlertMsg = txtAlertMsg;
    this.vaIvClose = vaIvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from its layout_ attributes until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. When asked,
    // addView attaches it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.txt_alert_msg;
      TextView txtAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMsg == null) {
        break missingId;
      }

      id = R.id.va_iv_close;
      ImageView vaIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vaIvClose == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind gets a root of another type.
      return new ViewProgressDialogBinding((RelativeLayout) rootView, progressCircular, txtAlertMsg,
          vaIvClose);
    }
    // Example: with progress_circular present and txt_alert_msg missing, id is R.id.txt_alert_msg
    // at the break. va_iv_close is never looked up, and the message names txt_alert_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
