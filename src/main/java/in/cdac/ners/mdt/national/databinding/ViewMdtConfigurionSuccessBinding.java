/*
 * Wraps the view_mdt_configurion_success layout, a LinearLayout holding ten TextViews, in a holder
 * whose public final fields point at those children. Either inflate overload builds the tree and
 * hands its root to bind. bind resolves the ten ids in a fixed order and constructs the holder
 * only when all of them resolve, throwing otherwise. Each binding holds references into one
 * inflated tree and shares no state with other instances.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewMdtConfigurionSuccessBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, typed as LinearLayout to match the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView txtCallSign;

  @NonNull
  public final TextView txtCoodr;

  @NonNull
  public final TextView txtDistrict;

  @NonNull
  public final TextView txtMdtId;

  @NonNull
  public final TextView txtPoliceStation;

  @NonNull
  public final TextView txtSimNo;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtVehicleId;

  @NonNull
  public final TextView txtVehicleRegNo;

  private ViewMdtConfigurionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTxt, @NonNull TextView txtCallSign, @NonNull TextView txtCoodr,
      @NonNull TextView txtDistrict, @NonNull TextView txtMdtId, @NonNull TextView txtPoliceStation,
      @NonNull TextView txtSimNo, @NonNull TextView txtSubTitle, @NonNull TextView txtVehicleId,
      @NonNull TextView txtVehicleRegNo) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
    this.txtCallSign = txtCallSign;
    this.txtCoodr = txtCoodr;
    this.txtDistrict = txtDistrict;
    this.txtMdtId = txtMdtId;
    this.txtPoliceStation = txtPoliceStation;
    this.txtSimNo = txtSimNo;
    this.txtSubTitle = txtSubTitle;
    this.txtVehicleId = txtVehicleId;
    this.txtVehicleRegNo = txtVehicleRegNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMdtConfigurionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes have no parent to
    // produce layout params and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMdtConfigurionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because inflate would otherwise
    // return the parent while bind must receive the layout's root. The addView below attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.view_mdt_configurion_success, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMdtConfigurionSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup searches the children of rootView and their descendants; the first null among
    // the ten skips the constructor call entirely.
    missingId: {
      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txtCallSign;
      TextView txtCallSign = ViewBindings.findChildViewById(rootView, id);
      if (txtCallSign == null) {
        break missingId;
      }

      id = R.id.txtCoodr;
      TextView txtCoodr = ViewBindings.findChildViewById(rootView, id);
      if (txtCoodr == null) {
        break missingId;
      }

      id = R.id.txtDistrict;
      TextView txtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txtMdtId;
      TextView txtMdtId = ViewBindings.findChildViewById(rootView, id);
      if (txtMdtId == null) {
        break missingId;
      }

      id = R.id.txtPoliceStation;
      TextView txtPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (txtPoliceStation == null) {
        break missingId;
      }

      id = R.id.txtSimNo;
      TextView txtSimNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSimNo == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtVehicleId;
      TextView txtVehicleId = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleId == null) {
        break missingId;
      }

      id = R.id.txtVehicleRegNo;
      TextView txtVehicleRegNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleRegNo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the LinearLayout cast throws ClassCastException
      // if bind is handed a view of another type.
      return new ViewMdtConfigurionSuccessBinding((LinearLayout) rootView, titleTxt, txtCallSign,
          txtCoodr, txtDistrict, txtMdtId, txtPoliceStation, txtSimNo, txtSubTitle, txtVehicleId,
          txtVehicleRegNo);
    }
    // Example: a layout lacking only txtSimNo leaves id set to R.id.txtSimNo, the seventh lookup,
    // so the message ends in package:id/txtSimNo. txt_sub_title and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
