/*
 * Binds vehicle_info_window_layout, a LinearLayout root with a vehicle ImageView and three
 * TextViews for name, running status and last update time. bind checks the four children in a
 * fixed order and stops at the first one missing, reporting its id in a NullPointerException.
 * infoWindowMainLayout is not looked up: it is the root itself, so it and getRoot return the same
 * object. inflate builds the hierarchy and hands its root to bind.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class VehicleInfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVehicle;

  /**
   * Holds the same object as rootView, assigned from the root in bind rather than found among its
   * children.
   */
  @NonNull
  public final LinearLayout infoWindowMainLayout;

  @NonNull
  public final TextView tvVehicleLastUpdateTime;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleRunningStatus;

  private VehicleInfoWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVehicle, @NonNull LinearLayout infoWindowMainLayout,
      @NonNull TextView tvVehicleLastUpdateTime, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleRunningStatus) {
    this.rootView = rootView;
    this.imgVehicle = imgVehicle;
    this.infoWindowMainLayout = infoWindowMainLayout;
    this.tvVehicleLastUpdateTime = tvVehicleLastUpdateTime;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleRunningStatus = tvVehicleRunningStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root, not the parent, which bind then
    // casts and searches.
    View root = inflater.inflate(R.layout.vehicle_info_window_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInfoWindowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.img_vehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      // The root doubles as the main layout, so no lookup happens and id keeps its last value. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout infoWindowMainLayout = (LinearLayout) rootView;

      // Example: if tv_vehicle_name is absent, id holds R.id.tv_vehicle_name when the break runs,
      // so the message names it, and tv_vehicle_running_status is never checked.
      id = R.id.tv_vehicle_last_update_time;
      TextView tvVehicleLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_running_status;
      TextView tvVehicleRunningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleRunningStatus == null) {
        break missingId;
      }

      return new VehicleInfoWindowLayoutBinding((LinearLayout) rootView, imgVehicle,
          infoWindowMainLayout, tvVehicleLastUpdateTime, tvVehicleName, tvVehicleRunningStatus);
    }
    // Only ids of looked-up children can appear here; the root-derived infoWindowMainLayout never
    // causes this throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
