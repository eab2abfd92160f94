/*
 * Wraps the view_browser layout: a RelativeLayout root holding a nested RelativeLayout, an
 * ImageView, a WebView and a title TextView. Either inflate overload inflates the layout and
 * passes it to bind. bind finds the four children by ID and builds the binding through the private
 * constructor. A missing ID makes bind throw a NullPointerException with that ID's resource name,
 * so callers never receive a binding with a null view.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout browserRl;

  @NonNull
  public final ImageView btnNo;

  /**
   * The WebView from the layout. The binding only holds the reference and does no setup on it.
   */
  @NonNull
  public final WebView fragmentBrowserView;

  @NonNull
  public final TextView txtDialogTitle;

  private ViewBrowserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout browserRl,
      @NonNull ImageView btnNo, @NonNull WebView fragmentBrowserView,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.browserRl = browserRl;
    this.btnNo = btnNo;
    this.fragmentBrowserView = fragmentBrowserView;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done below only if requested.
    View root = inflater.inflate(R.layout.view_browser, parent, false);
    // The parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrowserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID below.
    int id;
    // Lookups run browser_rl, btn_no, fragment_browser_view, then txt_dialog_title, and id tracks
    // the current one.
    missingId: {
      id = R.id.browser_rl;
      RelativeLayout browserRl = ViewBindings.findChildViewById(rootView, id);
      if (browserRl == null) {
        break missingId;
      }

      id = R.id.btn_no;
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.fragment_browser_view;
      WebView fragmentBrowserView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrowserView == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type throws ClassCastException.
      return new ViewBrowserBinding((RelativeLayout) rootView, browserRl, btnNo, fragmentBrowserView,
          txtDialogTitle);
    }
    // Example: with only txt_dialog_title missing, id is R.id.txt_dialog_title and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
