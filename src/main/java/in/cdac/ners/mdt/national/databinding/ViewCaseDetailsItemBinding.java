/*
 * Wraps view_case_details_item, a LinearLayout row holding an ImageButton and two TextViews. The
 * inflate overloads inflate it and call bind. bind finds the three children by ID, casts the root
 * to LinearLayout and builds the binding; the first missing ID causes a NullPointerException that
 * names it.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewCaseDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from the lookup of ibtn_edit; the binding attaches no click handling to it.
   */
  @NonNull
  public final ImageButton ibtnEdit;

  @NonNull
  public final TextView listItem;

  @NonNull
  public final TextView listSubItem;

  private ViewCaseDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtnEdit, @NonNull TextView listItem, @NonNull TextView listSubItem) {
    this.rootView = rootView;
    this.ibtnEdit = ibtnEdit;
    this.listItem = listItem;
    this.listSubItem = listSubItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaseDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaseDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. It is added to the parent below only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_case_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaseDetailsItemBinding bind(@NonNull View rootView) {
    // Lookups run ibtn_edit, list_item, then list_sub_item; when the block is left by a break, id
    // holds the one that failed.
    int id;
    missingId: {
      id = R.id.ibtn_edit;
      ImageButton ibtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibtnEdit == null) {
        break missingId;
      }

      id = R.id.list_item;
      TextView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.list_sub_item;
      TextView listSubItem = ViewBindings.findChildViewById(rootView, id);
      if (listSubItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ViewCaseDetailsItemBinding((LinearLayout) rootView, ibtnEdit, listItem,
          listSubItem);
    }
    // Example: a row layout lacking list_sub_item passes the first two lookups and fails with a
    // message naming list_sub_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
