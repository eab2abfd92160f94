/*
 * Turns the view_manual_config layout into a holder of typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id. bind either
 * wraps all of them or throws, naming the first one that is absent. The constructor is private and
 * called only from bind, so every instance holds non-null references that stay fixed for its life.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewManualConfigBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose LinearLayout return type narrows the
   * interface's View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etxtBaseUrl;

  @NonNull
  public final EditText etxtImeiNo;

  @NonNull
  public final EditText etxtSiteCode;

  @NonNull
  public final ProgressBar pbManualConfig;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtPromptConfig;

  private ViewManualConfigBinding(@NonNull LinearLayout rootView, @NonNull EditText etxtBaseUrl,
      @NonNull EditText etxtImeiNo, @NonNull EditText etxtSiteCode,
      @NonNull ProgressBar pbManualConfig, @NonNull TextView txtError,
      @NonNull TextView txtPromptConfig) {
    this.rootView = rootView;
    this.etxtBaseUrl = etxtBaseUrl;
    this.etxtImeiNo = etxtImeiNo;
    this.etxtSiteCode = etxtSiteCode;
    this.pbManualConfig = pbManualConfig;
    this.txtError = txtError;
    this.txtPromptConfig = txtPromptConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewManualConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewManualConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_manual_config, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewManualConfigBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.etxtBaseUrl;
      EditText etxtBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (etxtBaseUrl == null) {
        break missingId;
      }

      id = R.id.etxt_imei_no;
      EditText etxtImeiNo = ViewBindings.findChildViewById(rootView, id);
      if (etxtImeiNo == null) {
        break missingId;
      }

      id = R.id.etxtSiteCode;
      EditText etxtSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (etxtSiteCode == null) {
        break missingId;
      }

      id = R.id.pb_manual_config;
      ProgressBar pbManualConfig = ViewBindings.findChildViewById(rootView, id);
      if (pbManualConfig == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_prompt_config;
      TextView txtPromptConfig = ViewBindings.findChildViewById(rootView, id);
      if (txtPromptConfig == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other view type fails here with
      // ClassCastException.
      return new ViewManualConfigBinding((LinearLayout) rootView, etxtBaseUrl, etxtImeiNo,
          etxtSiteCode, pbManualConfig, txtError, txtPromptConfig);
    }
    // Example: if etxt_imei_no and etxtSiteCode are both absent, id still holds R.id.etxt_imei_no
    // at the break. The message names that resource in package:id/entry form, and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
