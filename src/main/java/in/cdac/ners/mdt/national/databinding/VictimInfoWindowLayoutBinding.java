/*
 * Binds victim_info_window_layout, a LinearLayout root holding five ImageViews and six TextViews
 * that show a name, phone, address, event id, event type and event subtype. bind looks up the
 * eleven children in a fixed order, breaking out at the first one missing so that only that id is
 * reported. infoWindowMainLayout is taken from the root itself rather than found by id, so it is
 * the same object getRoot returns. inflate creates the hierarchy and delegates to bind, and bind
 * also accepts a view inflated elsewhere.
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

public final class VictimInfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfoAddress;

  @NonNull
  public final ImageView imgInfoEvent;

  @NonNull
  public final ImageView imgInfoEventId;

  @NonNull
  public final ImageView imgInfoName;

  @NonNull
  public final ImageView imgInfoPhone;

  /**
   * Holds the same object as rootView. bind assigns it from the root, so it is never looked up and
   * can never be the reason bind fails.
   */
  @NonNull
  public final LinearLayout infoWindowMainLayout;

  @NonNull
  public final TextView tvInfoAddress;

  @NonNull
  public final TextView tvInfoEventId;

  @NonNull
  public final TextView tvInfoEventSubtype;

  @NonNull
  public final TextView tvInfoEventType;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvInfoPhone;

  private VictimInfoWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInfoAddress, @NonNull ImageView imgInfoEvent,
      @NonNull ImageView imgInfoEventId, @NonNull ImageView imgInfoName,
      @NonNull ImageView imgInfoPhone, @NonNull LinearLayout infoWindowMainLayout,
      @NonNull TextView tvInfoAddress, @NonNull TextView tvInfoEventId,
      @NonNull TextView tvInfoEventSubtype, @NonNull TextView tvInfoEventType,
      @NonNull TextView tvInfoName, @NonNull TextView tvInfoPhone) {
    this.rootView = rootView;
    this.imgInfoAddress = imgInfoAddress;
    this.imgInfoEvent = imgInfoEvent;
    this.imgInfoEventId = imgInfoEventId;
    this.imgInfoName = imgInfoName;
    this.imgInfoPhone = imgInfoPhone;
    this.infoWindowMainLayout = infoWindowMainLayout;
    this.tvInfoAddress = tvInfoAddress;
    this.tvInfoEventId = tvInfoEventId;
    this.tvInfoEventSubtype = tvInfoEventSubtype;
    this.tvInfoEventType = tvInfoEventType;
    this.tvInfoName = tvInfoName;
    this.tvInfoPhone = tvInfoPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VictimInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VictimInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root rather than the parent. Parent still
    // provides layout parameters, and attaching happens manually below.
    View root = inflater.inflate(R.layout.victim_info_window_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VictimInfoWindowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The five images are checked first, then the root is cast, then the six text views. Each id
      // is stored before its lookup so a break leaves the failing one in id.
      id = R.id.img_info_address;
      ImageView imgInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoAddress == null) {
        break missingId;
      }

      id = R.id.img_info_event;
      ImageView imgInfoEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoEvent == null) {
        break missingId;
      }

      id = R.id.img_info_event_id;
      ImageView imgInfoEventId = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoEventId == null) {
        break missingId;
      }

      id = R.id.img_info_name;
      ImageView imgInfoName = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoName == null) {
        break missingId;
      }

      id = R.id.img_info_phone;
      ImageView imgInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoPhone == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.img_info_phone. That cannot be reported
      // because its lookup already succeeded. A non-LinearLayout root throws ClassCastException.
      LinearLayout infoWindowMainLayout = (LinearLayout) rootView;

      id = R.id.tv_info_address;
      TextView tvInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAddress == null) {
        break missingId;
      }

      // Example: with tv_info_event_id absent, the break runs with id equal to
      // R.id.tv_info_event_id, and the four text views after it are never searched.
      id = R.id.tv_info_event_id;
      TextView tvInfoEventId = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEventId == null) {
        break missingId;
      }

      id = R.id.tv_info_event_subtype;
      TextView tvInfoEventSubtype = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEventSubtype == null) {
        break missingId;
      }

      id = R.id.tv_info_event_type;
      TextView tvInfoEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEventType == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_info_phone;
      TextView tvInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPhone == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, as several share a type and a
      // swap would compile but bind fields to the wrong views.
      return new VictimInfoWindowLayoutBinding((LinearLayout) rootView, imgInfoAddress, imgInfoEvent,
          imgInfoEventId, imgInfoName, imgInfoPhone, infoWindowMainLayout, tvInfoAddress,
          tvInfoEventId, tvInfoEventSubtype, tvInfoEventType, tvInfoName, tvInfoPhone);
    }
    // getResourceName turns the failing numeric id into a "package:id/name" string, such as one
    // ending in "id/tv_info_event_id", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
