/*
 * Wraps the view_badge_count_notification layout, whose root is a RelativeLayout holding four
 * required children: a badge TextView, a Button and two nested RelativeLayouts. Both inflate
 * overloads pass the inflated root to bind. bind looks up the four views in order, casts the root
 * to RelativeLayout and creates the binding through the private constructor. If any lookup fails,
 * bind throws a NullPointerException naming the first missing ID, so a returned binding never
 * holds a null view.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewBadgeCountNotificationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeNotification;

  @NonNull
  public final Button navigationAlert;

  @NonNull
  public final RelativeLayout viewBadgeRl;

  @NonNull
  public final RelativeLayout viewRl;

  private ViewBadgeCountNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeNotification, @NonNull Button navigationAlert,
      @NonNull RelativeLayout viewBadgeRl, @NonNull RelativeLayout viewRl) {
    this.rootView = rootView;
    this.badgeNotification = badgeNotification;
    this.navigationAlert = navigationAlert;
    this.viewBadgeRl = viewBadgeRl;
    this.viewRl = viewRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeCountNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeCountNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_badge_count_notification, parent, false);
    // With attachToParent true the caller must pass a parent; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeCountNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID below.
    int id;
    // Lookups run badge_notification, navigation_alert, view_badge_rl, then view_rl; id holds
    // whichever one failed first.
    missingId: {
      id = R.id.badge_notification;
      TextView badgeNotification = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotification == null) {
        break missingId;
      }

      id = R.id.navigation_alert;
      Button navigationAlert = ViewBindings.findChildViewById(rootView, id);
      if (navigationAlert == null) {
        break missingId;
      }

      id = R.id.view_badge_rl;
      RelativeLayout viewBadgeRl = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeRl == null) {
        break missingId;
      }

      id = R.id.view_rl;
      RelativeLayout viewRl = ViewBindings.findChildViewById(rootView, id);
      if (viewRl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, or the cast throws ClassCastException.
      return new ViewBadgeCountNotificationBinding((RelativeLayout) rootView, badgeNotification,
          navigationAlert, viewBadgeRl, viewRl);
    }
    // Example: if badge_notification is found but navigation_alert is not, the message names
    // navigation_alert and the last two IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
