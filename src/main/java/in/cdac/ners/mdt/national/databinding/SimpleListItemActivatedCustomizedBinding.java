/*
 * Wraps simple_list_item_activated_customized, whose root is a single TextView. text1 is that same
 * root object, so bind performs no lookup beyond a null check and a cast. inflate creates the view
 * and delegates to bind.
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

public final class SimpleListItemActivatedCustomizedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimpleListItemActivatedCustomizedBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemActivatedCustomizedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemActivatedCustomizedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the TextView itself rather than the parent. It is
    // added to parent below when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.simple_list_item_activated_customized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemActivatedCustomizedBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is only a hint, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so a root of any other type throws ClassCastException
    // here.
    TextView text1 = (TextView) rootView;

    return new SimpleListItemActivatedCustomizedBinding((TextView) rootView, text1);
  }
}
