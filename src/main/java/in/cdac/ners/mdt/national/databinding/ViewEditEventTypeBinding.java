/*
 * Gives typed access to the edit-event-type layout, whose root is a LinearLayout and whose
 * children include two spinners for event type and subtype. Both inflate overloads build the tree
 * and hand it to bind. bind checks the eleven child ids in a fixed order and constructs the object
 * only when every one is found. The first missing id ends the search with a NullPointerException
 * that names it. Fields are final and assigned once in the private constructor, so each binding
 * belongs to exactly one view tree.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewEditEventTypeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every public field refers to a view inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout llEventSubType;

  @NonNull
  public final LinearLayout llEventType;

  /**
   * Declared as a RelativeLayout, so the view with id llUpdate must be one; a view of another type
   * under that id makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final RelativeLayout llUpdate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerEventType;

  @NonNull
  public final Spinner spinnerSubEventType;

  @NonNull
  public final TextView txtEventSubtype;

  @NonNull
  public final TextView txtEventType;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after confirming that all eleven views exist.
   */
  private ViewEditEventTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNo,
      @NonNull Button btnUpdate, @NonNull LinearLayout llEventSubType,
      @NonNull LinearLayout llEventType, @NonNull RelativeLayout llUpdate,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerEventType,
      @NonNull Spinner spinnerSubEventType, @NonNull TextView txtEventSubtype,
      @NonNull TextView txtEventType, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnUpdate = btnUpdate;
    this.llEventSubType = llEventSubType;
    this.llEventType = llEventType;
    this.llUpdate = llUpdate;
    this.progressBar = progressBar;
    this.spinnerEventType = spinnerEventType;
    this.spinnerSubEventType = spinnerSubEventType;
    this.txtEventSubtype = txtEventSubtype;
    this.txtEventType = txtEventType;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the new tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout params; attachment, if requested, happens on the next
    // lines, so the View handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.view_edit_event_type, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditEventTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Any failed check breaks to the throw after this block, and id keeps the id that was not
    // found. For example, if spinner_sub_event_type is missing, the seven earlier checks pass and
    // the message names that id.
    missingId: {
      id = R.id.btn_no;
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.llEventSubType;
      LinearLayout llEventSubType = ViewBindings.findChildViewById(rootView, id);
      if (llEventSubType == null) {
        break missingId;
      }

      id = R.id.llEventType;
      LinearLayout llEventType = ViewBindings.findChildViewById(rootView, id);
      if (llEventType == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      RelativeLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_event_type;
      Spinner spinnerEventType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEventType == null) {
        break missingId;
      }

      id = R.id.spinner_sub_event_type;
      Spinner spinnerSubEventType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubEventType == null) {
        break missingId;
      }

      id = R.id.txt_event_subtype;
      TextView txtEventSubtype = ViewBindings.findChildViewById(rootView, id);
      if (txtEventSubtype == null) {
        break missingId;
      }

      id = R.id.txt_event_type;
      TextView txtEventType = ViewBindings.findChildViewById(rootView, id);
      if (txtEventType == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ViewEditEventTypeBinding((LinearLayout) rootView, btnNo, btnUpdate,
          llEventSubType, llEventType, llUpdate, progressBar, spinnerEventType, spinnerSubEventType,
          txtEventSubtype, txtEventType, txtTitle);
    }
    // Reached only by a break; getResourceName turns the failing numeric id into its resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
