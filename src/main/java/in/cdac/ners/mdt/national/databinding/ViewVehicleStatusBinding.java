/*
 * Inflates or takes the view_vehicle_status layout and keeps typed references to its
 * RelativeLayout root and ten child views. Both inflate overloads end in bind. bind looks up each
 * child by ID in a fixed order and builds the instance only if all ten are present; otherwise it
 * throws, naming the first missing ID. Every field is final and set once by the private
 * constructor, so a binding can only come from bind and never holds a null view.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewVehicleStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a root of another type
   * fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final EditText etxtDialog;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbtnAvailable;

  @NonNull
  public final RadioButton rbtnBreak;

  @NonNull
  public final RadioButton rbtnMaintenance;

  @NonNull
  public final RadioButton rbtnSpecialDuty;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private ViewVehicleStatusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDialog,
      @NonNull ImageView btnNo, @NonNull EditText etxtDialog, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbtnAvailable, @NonNull RadioButton rbtnBreak,
      @NonNull RadioButton rbtnMaintenance, @NonNull RadioButton rbtnSpecialDuty,
      @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.btnNo = btnNo;
    this.etxtDialog = etxtDialog;
    this.radioGroup = radioGroup;
    this.rbtnAvailable = rbtnAvailable;
    this.rbtnBreak = rbtnBreak;
    this.rbtnMaintenance = rbtnMaintenance;
    this.rbtnSpecialDuty = rbtnSpecialDuty;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehicleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
    // parent layout params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehicleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent, while
    // returning the inflated root itself rather than parent. Attaching, if asked for, happens next
    // through addView.
    View root = inflater.inflate(R.layout.view_vehicle_status, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehicleStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and id is assigned before each search. A break therefore
      // leaves id on the view that was not found, which is the one the throw reports.
      id = R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_no;
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.etxt_dialog;
      EditText etxtDialog = ViewBindings.findChildViewById(rootView, id);
      if (etxtDialog == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtn_available;
      RadioButton rbtnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAvailable == null) {
        break missingId;
      }

      id = R.id.rbtn_break;
      RadioButton rbtnBreak = ViewBindings.findChildViewById(rootView, id);
      if (rbtnBreak == null) {
        break missingId;
      }

      id = R.id.rbtn_maintenance;
      RadioButton rbtnMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMaintenance == null) {
        break missingId;
      }

      id = R.id.rbtn_special_duty;
      RadioButton rbtnSpecialDuty = ViewBindings.findChildViewById(rootView, id);
      if (rbtnSpecialDuty == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ViewVehicleStatusBinding((RelativeLayout) rootView, btnDialog, btnNo, etxtDialog,
          radioGroup, rbtnAvailable, rbtnBreak, rbtnMaintenance, rbtnSpecialDuty, txtMsg, txtTitle);
    }
    // Example: if both btn_dialog and txt_title are missing, the first check breaks with id =
    // R.id.btn_dialog. The message ends with a name of the form package:id/btn_dialog, and
    // txt_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
