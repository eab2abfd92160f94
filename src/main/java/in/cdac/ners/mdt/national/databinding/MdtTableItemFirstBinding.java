/*
 * Binds the first-cell table layout to its LinearLayout root and the TextView with id
 * table_item_text. The inflate overloads create this layout and delegate to bind, which throws
 * NullPointerException with the resource name if the text view is absent.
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

/**
 * Instances hold fixed view references and are built only through bind, since the constructor is
 * private.
 */
public final class MdtTableItemFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tableItemText;

  private MdtTableItemFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tableItemText) {
    this.rootView = rootView;
    this.tableItemText = tableItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdtTableItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdtTableItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; when attachToParent is true, parent must
    // be non-null because it is then used to add the view.
    View root = inflater.inflate(R.layout.mdt_table_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdtTableItemFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.table_item_text;
      TextView tableItemText = ViewBindings.findChildViewById(rootView, id);
      if (tableItemText == null) {
        break missingId;
      }

      return new MdtTableItemFirstBinding((LinearLayout) rootView, tableItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
