/*
 * Binds a list row layout that has two text views. inflate builds R.layout.view_listview_item,
 * optionally adds it to a parent, and passes the root to bind. bind finds list_item and then
 * list_sub_item, throwing a NullPointerException that names the first one missing. The root must
 * be a LinearLayout.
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

public final class ViewListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItem;

  @NonNull
  public final TextView listSubItem;

  /**
   * Both TextViews arrive already null-checked by bind, which is the only caller.
   */
  private ViewListviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView listItem,
      @NonNull TextView listSubItem) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.listSubItem = listSubItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching the view; addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.view_listview_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_item;
      TextView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // Reached only if list_item was found, so a break here always reports list_sub_item.
      id = R.id.list_sub_item;
      TextView listSubItem = ViewBindings.findChildViewById(rootView, id);
      if (listSubItem == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed.
      return new ViewListviewItemBinding((LinearLayout) rootView, listItem, listSubItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
