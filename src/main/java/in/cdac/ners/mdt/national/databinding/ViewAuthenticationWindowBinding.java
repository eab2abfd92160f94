/*
 * Wraps the view_authentication_window layout, whose only required child is the etxt_password
 * EditText. The inflate overloads inflate the layout and pass it to bind. bind finds that field,
 * casts the root to LinearLayout and builds the binding through the private constructor; if the
 * field is absent, it throws a NullPointerException naming the ID.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewAuthenticationWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etxtPassword;

  private ViewAuthenticationWindowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etxtPassword) {
    this.rootView = rootView;
    this.etxtPassword = etxtPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. The view is added below on
    // request, and on that path the parent must be non-null.
    View root = inflater.inflate(R.layout.view_authentication_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationWindowBinding bind(@NonNull View rootView) {
    // id holds R.id.etxt_password when the break is taken, so the exception below names that view.
    int id;
    missingId: {
      id = R.id.etxt_password;
      EditText etxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (etxtPassword == null) {
        break missingId;
      }

      return new ViewAuthenticationWindowBinding((LinearLayout) rootView, etxtPassword);
    }
    // Converts the numeric ID to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
