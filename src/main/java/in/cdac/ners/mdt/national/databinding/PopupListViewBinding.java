/*
 * Binds popup_list_view, a LinearLayout root containing one ListView found by id. inflate builds
 * the hierarchy and passes its root to bind, and bind can also wrap a view inflated elsewhere. A
 * binding is created only after the list view has been found, so popuplist is never null on a
 * returned instance.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class PopupListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popuplist;

  private PopupListViewBinding(@NonNull LinearLayout rootView, @NonNull ListView popuplist) {
    this.rootView = rootView;
    this.popuplist = popuplist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects. Parent only
    // lends layout parameters here.
    View root = inflater.inflate(R.layout.popup_list_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.popuplist;
      // Returns null when no descendant of the root carries this id, which leads to the break
      // below.
      ListView popuplist = ViewBindings.findChildViewById(rootView, id);
      if (popuplist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for a root of another
      // type.
      return new PopupListViewBinding((LinearLayout) rootView, popuplist);
    }
    // The missing id is turned into its "package:id/name" resource name, such as one ending in
    // "id/popuplist", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
