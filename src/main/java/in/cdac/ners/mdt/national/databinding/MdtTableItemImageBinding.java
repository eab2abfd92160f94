/*
 * Binds the mdt_table_item_image layout, a LinearLayout root holding one ImageView, and exposes
 * that image view as a field. A caller either inflates the layout through inflate, which hands the
 * new root to bind, or passes an already inflated view straight to bind. Both paths end in the
 * private constructor, so a binding exists only once its image view has been found.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class MdtTableItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tableItemImage;

  private MdtTableItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tableItemImage) {
    this.rootView = rootView;
    this.tableItemImage = tableItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdtTableItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdtTableItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that LayoutInflater returns the inflated root rather than the
    // parent, while parent still supplies layout parameters. The view is then added by hand. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.mdt_table_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdtTableItemImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.table_item_image;
      ImageView tableItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tableItemImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new MdtTableItemImageBinding((LinearLayout) rootView, tableItemImage);
    }
    // id still holds the identifier whose lookup failed, and getResourceName turns it into a
    // readable "package:id/name" string, for example one ending in "id/table_item_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
