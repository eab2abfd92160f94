/*
 * Wraps the view_case_update_status layout, a RelativeLayout holding a Button, three EditTexts, a
 * Spinner, two TextViews and an ImageView. Both inflate overloads produce the root and pass it to
 * bind, which finds the eight children by ID in a fixed order, casts the root to RelativeLayout
 * and constructs the binding. The constructor is private, so every instance comes from bind and
 * has all eight views. If a lookup fails, bind throws a NullPointerException naming the ID of the
 * first view not found.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewCaseUpdateStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText etxtOfficerName;

  @NonNull
  public final EditText etxtOfficerNo;

  @NonNull
  public final EditText etxtReason;

  /**
   * The binding holds the Spinner but sets no adapter or listener on it; that is left to the
   * caller.
   */
  @NonNull
  public final Spinner spReason;

  @NonNull
  public final TextView txtAlertMsg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView vaIvClose;

  /**
   * Private; called only from bind, with views already checked to be non-null.
   */
  private ViewCaseUpdateStatusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYes,
      @NonNull EditText etxtOfficerName, @NonNull EditText etxtOfficerNo,
      @NonNull EditText etxtReason, @NonNull Spinner spReason, @NonNull TextView txtAlertMsg,
      @NonNull TextView txtTitle, @NonNull ImageView vaIvClose) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.etxtOfficerName = etxtOfficerName;
    this.etxtOfficerNo = etxtOfficerNo;
    this.etxtReason = etxtReason;
    this.spReason = spReason;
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
  public static ViewCaseUpdateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaseUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only provides layout params; attaching
    // follows below.
    View root = inflater.inflate(R.layout.view_case_update_status, parent, false);
    // On this path the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaseUpdateStatusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID below.
    int id;
    // id is overwritten before each lookup, so on a break it holds the ID of the view that failed.
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.etxt_officer_name;
      EditText etxtOfficerName = ViewBindings.findChildViewById(rootView, id);
      if (etxtOfficerName == null) {
        break missingId;
      }

      id = R.id.etxt_officer_no;
      EditText etxtOfficerNo = ViewBindings.findChildViewById(rootView, id);
      if (etxtOfficerNo == null) {
        break missingId;
      }

      id = R.id.etxt_reason;
      EditText etxtReason = ViewBindings.findChildViewById(rootView, id);
      if (etxtReason == null) {
        break missingId;
      }

      id = R.id.sp_reason;
      Spinner spReason = ViewBindings.findChildViewById(rootView, id);
      if (spReason == null) {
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

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewCaseUpdateStatusBinding((RelativeLayout) rootView, btnYes, etxtOfficerName,
          etxtOfficerNo, etxtReason, spReason, txtAlertMsg, txtTitle, vaIvClose);
    }
    // Example: if btn_yes and both officer fields are found but etxt_reason is absent, the message
    // names etxt_reason, and sp_reason and the later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
