/*
 * Wraps an inflated change-call-sign layout whose root is a RelativeLayout and holds typed
 * references to ten of its child views, so callers never look them up themselves. Both inflate
 * overloads build the view tree and pass it to bind. bind can also be called directly on a tree
 * that was inflated elsewhere. bind finds every child by id and builds the object only when all of
 * them are present; otherwise it throws a NullPointerException that names the first id it could
 * not find. Every reference is final and set once, so a binding stays tied to a single view tree.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewChangeCallSignBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every public field below is a view found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etxtCallSign;

  @NonNull
  public final EditText etxtDriverNo;

  @NonNull
  public final LinearLayout llVehicleInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDialogTitle;

  @NonNull
  public final TextView txtCallSign;

  @NonNull
  public final TextView txtDriverNo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which passes only views it actually found.
   */
  private ViewChangeCallSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnNo,
      @NonNull Button btnUpdate, @NonNull EditText etxtCallSign, @NonNull EditText etxtDriverNo,
      @NonNull LinearLayout llVehicleInfo, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDialogTitle, @NonNull TextView txtCallSign,
      @NonNull TextView txtDriverNo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnUpdate = btnUpdate;
    this.etxtCallSign = etxtCallSign;
    this.etxtDriverNo = etxtDriverNo;
    this.llVehicleInfo = llVehicleInfo;
    this.progressBar = progressBar;
    this.rlDialogTitle = rlDialogTitle;
    this.txtCallSign = txtCallSign;
    this.txtDriverNo = txtDriverNo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeCallSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeCallSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while keeping the returned View
    // as the layout's own root rather than the parent; any attaching is done explicitly just
    // below.
    View root = inflater.inflate(R.layout.view_change_call_sign, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeCallSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and lands on the exception below, with id still
    // holding the id that failed. For example, if btn_update is absent, the btn_no check passes,
    // id becomes R.id.btn_update, and the message names that resource.
    missingId: {
      id = R.id.btn_no;
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etxt_call_sign;
      EditText etxtCallSign = ViewBindings.findChildViewById(rootView, id);
      if (etxtCallSign == null) {
        break missingId;
      }

      id = R.id.etxt_driver_no;
      EditText etxtDriverNo = ViewBindings.findChildViewById(rootView, id);
      if (etxtDriverNo == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_info;
      LinearLayout llVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_dialog_title;
      RelativeLayout rlDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_call_sign;
      TextView txtCallSign = ViewBindings.findChildViewById(rootView, id);
      if (txtCallSign == null) {
        break missingId;
      }

      id = R.id.txt_driver_no;
      TextView txtDriverNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverNo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ViewChangeCallSignBinding((RelativeLayout) rootView, btnNo, btnUpdate,
          etxtCallSign, etxtDriverNo, llVehicleInfo, progressBar, rlDialogTitle, txtCallSign,
          txtDriverNo, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
