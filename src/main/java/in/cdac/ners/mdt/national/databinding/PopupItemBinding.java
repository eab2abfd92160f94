/*
 * Wraps popup_item, whose root is itself a TextView. popupmessage and the root are therefore the
 * same object, and bind needs no child lookup, only a null check and a cast.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.cdac.ners.mdt.national.R;

public final class PopupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView popupmessage;

  private PopupItemBinding(@NonNull TextView rootView, @NonNull TextView popupmessage) {
    this.rootView = rootView;
    this.popupmessage = popupmessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new TextView itself rather than the parent. When
    // attachToParent is true it is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check turns a null root into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the message view, so this cast throws ClassCastException for any root
    // that is not a TextView.
    TextView popupmessage = (TextView) rootView;

    return new PopupItemBinding((TextView) rootView, popupmessage);
  }
}
