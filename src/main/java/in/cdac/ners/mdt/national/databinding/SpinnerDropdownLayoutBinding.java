/*
 * Binds spinner_dropdown_layout, a LinearLayout root containing one TextView that shows a spinner
 * entry. inflate creates the hierarchy and passes its root to bind, and bind can also be called on
 * a view inflated elsewhere. A binding is only constructed once the text view has been found by
 * id. Otherwise bind throws with the missing id's resource name.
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

public final class SpinnerDropdownLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpinnerItem;

  private SpinnerDropdownLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpinnerItem) {
    this.rootView = rootView;
    this.tvSpinnerItem = tvSpinnerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, so bind sees the
    // LinearLayout. Parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
    if (attachToParent) {
      // Reached only for a true attachToParent, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.tv_spinner_item;
      // The lookup searches below the root and yields null when the id is absent, sending control
      // to the throw below.
      TextView tvSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerItem == null) {
        break missingId;
      }

      return new SpinnerDropdownLayoutBinding((LinearLayout) rootView, tvSpinnerItem);
    }
    // id equals R.id.tv_spinner_item at this point, so the message names that entry as a
    // "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
