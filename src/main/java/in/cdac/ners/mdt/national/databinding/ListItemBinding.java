/*
 * Binds the list item layout, a RelativeLayout with four image views and three text views, to
 * typed fields so each row can be filled without repeated id lookups. Either inflate overload
 * creates the row and passes its root to bind. bind resolves the seven children in field order. If
 * one cannot be found, it throws NullPointerException naming that id before any instance exists.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconCodeBlue;

  @NonNull
  public final ImageView iconPriority;

  @NonNull
  public final ImageView iconSignalType;

  @NonNull
  public final TextView line1List;

  @NonNull
  public final TextView line2List;

  @NonNull
  public final TextView line3List;

  /**
   * Called only from bind after every lookup has succeeded, so none of the stored views is null.
   */
  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconCodeBlue, @NonNull ImageView iconPriority,
      @NonNull ImageView iconSignalType, @NonNull TextView line1List, @NonNull TextView line2List,
      @NonNull TextView line3List) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconCodeBlue = iconCodeBlue;
    this.iconPriority = iconPriority;
    this.iconSignalType = iconSignalType;
    this.line1List = line1List;
    this.line2List = line2List;
    this.line3List = line3List;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root; passing a parent here still gives
    // that root proper layout params.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup; on failure it still holds the id that was just
    // searched for.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so the root itself cannot satisfy this or any
      // later id.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_code_blue;
      ImageView iconCodeBlue = ViewBindings.findChildViewById(rootView, id);
      if (iconCodeBlue == null) {
        break missingId;
      }

      id = R.id.icon_priority;
      ImageView iconPriority = ViewBindings.findChildViewById(rootView, id);
      if (iconPriority == null) {
        break missingId;
      }

      id = R.id.icon_signal_type;
      ImageView iconSignalType = ViewBindings.findChildViewById(rootView, id);
      if (iconSignalType == null) {
        break missingId;
      }

      id = R.id.line1_list;
      TextView line1List = ViewBindings.findChildViewById(rootView, id);
      if (line1List == null) {
        break missingId;
      }

      id = R.id.line2_list;
      TextView line2List = ViewBindings.findChildViewById(rootView, id);
      if (line2List == null) {
        break missingId;
      }

      id = R.id.line3_list;
      TextView line3List = ViewBindings.findChildViewById(rootView, id);
      if (line3List == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, or same-typed views such as
      // the three TextViews would be stored in the wrong fields without any error.
      return new ListItemBinding((RelativeLayout) rootView, icon, iconCodeBlue, iconPriority,
          iconSignalType, line1List, line2List, line3List);
    }
    // For example, if line2_list is absent, id holds R.id.line2_list and the exception message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
