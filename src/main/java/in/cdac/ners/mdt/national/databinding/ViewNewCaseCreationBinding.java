/*
 * Maps the view_new_case_creation layout onto twenty-five public final references under a
 * RelativeLayout root. They cover edit texts, two spinners, two table layouts, text views, a
 * progress bar, a nested RelativeLayout, an image view and a button. inflate builds the tree and
 * passes the root to bind, which resolves every id one after another. bind constructs the holder
 * only when all twenty-five exist, otherwise it throws with the name of the first id it could not
 * find. Because the constructor is private and called from bind alone, a holder never carries a
 * null reference.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class ViewNewCaseCreationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its RelativeLayout type matches the cast performed in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView rather than a Button, so it offers no Button text API; click handling goes
   * through View.setOnClickListener.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnRegisterNewCase;

  @NonNull
  public final EditText etxtCaseDetails;

  @NonNull
  public final EditText etxtPhoneNumber;

  @NonNull
  public final EditText etxtPlaceName;

  @NonNull
  public final EditText etxtVAddress;

  @NonNull
  public final EditText etxtVAge;

  @NonNull
  public final EditText etxtVName;

  @NonNull
  public final EditText etxtVPhoneNumber;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RelativeLayout rlDialogTitle;

  @NonNull
  public final Spinner spinnerEventType;

  @NonNull
  public final Spinner spinnerSubEventType;

  @NonNull
  public final TableLayout tableLayoutCallerInfo;

  @NonNull
  public final TableLayout tableLayoutVictimInfo;

  @NonNull
  public final TextView txtEventDetails;

  @NonNull
  public final TextView txtEventSubtype;

  @NonNull
  public final TextView txtEventType;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPlaceName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVAddress;

  @NonNull
  public final TextView txtVName;

  @NonNull
  public final TextView txtVPhoneNumber;

  @NonNull
  public final TextView txtVictimDetails;

  /**
   * Takes the root plus twenty-five children in the same order bind looks them up. Adding a view
   * means extending this signature, the field list, the assignments and bind together, or the
   * holder will not compile.
   */
  private ViewNewCaseCreationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnRegisterNewCase, @NonNull EditText etxtCaseDetails,
      @NonNull EditText etxtPhoneNumber, @NonNull EditText etxtPlaceName,
      @NonNull EditText etxtVAddress, @NonNull EditText etxtVAge, @NonNull EditText etxtVName,
      @NonNull EditText etxtVPhoneNumber, @NonNull ProgressBar progressCircular,
      @NonNull RelativeLayout rlDialogTitle, @NonNull Spinner spinnerEventType,
      @NonNull Spinner spinnerSubEventType, @NonNull TableLayout tableLayoutCallerInfo,
      @NonNull TableLayout tableLayoutVictimInfo, @NonNull TextView txtEventDetails,
      @NonNull TextView txtEventSubtype, @NonNull TextView txtEventType,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtPlaceName, @NonNull TextView txtTitle,
      @NonNull TextView txtVAddress, @NonNull TextView txtVName, @NonNull TextView txtVPhoneNumber,
      @NonNull TextView txtVictimDetails) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRegisterNewCase = btnRegisterNewCase;
    this.etxtCaseDetails = etxtCaseDetails;
    this.etxtPhoneNumber = etxtPhoneNumber;
    this.etxtPlaceName = etxtPlaceName;
    this.etxtVAddress = etxtVAddress;
    this.etxtVAge = etxtVAge;
    this.etxtVName = etxtVName;
    this.etxtVPhoneNumber = etxtVPhoneNumber;
    this.progressCircular = progressCircular;
    this.rlDialogTitle = rlDialogTitle;
    this.spinnerEventType = spinnerEventType;
    this.spinnerSubEventType = spinnerSubEventType;
    this.tableLayoutCallerInfo = tableLayoutCallerInfo;
    this.tableLayoutVictimInfo = tableLayoutVictimInfo;
    this.txtEventDetails = txtEventDetails;
    this.txtEventSubtype = txtEventSubtype;
    this.txtEventType = txtEventType;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPlaceName = txtPlaceName;
    this.txtTitle = txtTitle;
    this.txtVAddress = txtVAddress;
    this.txtVName = txtVName;
    this.txtVPhoneNumber = txtVPhoneNumber;
    this.txtVictimDetails = txtVictimDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewCaseCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater cannot build layout params for the root and its
    // layout_ attributes go unused until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewCaseCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the RelativeLayout root itself. With true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_new_case_creation, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException. The view
    // is added before bind checks its children, so a bind that throws still leaves it inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewCaseCreationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The twenty-five lookups run in the constructor's parameter order. Each uses
    // ViewBindings.findChildViewById, which searches the children of rootView and their
    // descendants, not rootView itself.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_register_new_case;
      Button btnRegisterNewCase = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNewCase == null) {
        break missingId;
      }

      id = R.id.etxt_case_details;
      EditText etxtCaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (etxtCaseDetails == null) {
        break missingId;
      }

      id = R.id.etxt_phone_number;
      EditText etxtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etxt_place_name;
      EditText etxtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (etxtPlaceName == null) {
        break missingId;
      }

      id = R.id.etxt_v_address;
      EditText etxtVAddress = ViewBindings.findChildViewById(rootView, id);
      if (etxtVAddress == null) {
        break missingId;
      }

      id = R.id.etxt_v_age;
      EditText etxtVAge = ViewBindings.findChildViewById(rootView, id);
      if (etxtVAge == null) {
        break missingId;
      }

      id = R.id.etxt_v_name;
      EditText etxtVName = ViewBindings.findChildViewById(rootView, id);
      if (etxtVName == null) {
        break missingId;
      }

      id = R.id.etxt_v_phone_number;
      EditText etxtVPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxtVPhoneNumber == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rl_dialog_title;
      // Checked like the other children even though it is itself a RelativeLayout; only its own id
      // is verified, not what it contains.
      RelativeLayout rlDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogTitle == null) {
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

      id = R.id.table_layout_caller_info;
      TableLayout tableLayoutCallerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutCallerInfo == null) {
        break missingId;
      }

      id = R.id.table_layout_victim_info;
      TableLayout tableLayoutVictimInfo = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutVictimInfo == null) {
        break missingId;
      }

      id = R.id.txt_event_details;
      TextView txtEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDetails == null) {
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

      // The id keeps its mixed case, txt_PhoneNumber. Resource names are case-sensitive, so a
      // layout id spelled in lower case would not resolve and bind would throw here.
      id = R.id.txt_PhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_place_name;
      TextView txtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_v_address;
      TextView txtVAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtVAddress == null) {
        break missingId;
      }

      id = R.id.txt_v_name;
      TextView txtVName = ViewBindings.findChildViewById(rootView, id);
      if (txtVName == null) {
        break missingId;
      }

      // The same case-sensitivity applies to txt_v_PhoneNumber, which is a separate id from
      // etxt_v_phone_number looked up earlier.
      id = R.id.txt_v_PhoneNumber;
      TextView txtVPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_victim_details;
      TextView txtVictimDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtVictimDetails == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups return views; the cast to RelativeLayout throws
      // ClassCastException if bind receives a root of another type.
      return new ViewNewCaseCreationBinding((RelativeLayout) rootView, btnClose, btnRegisterNewCase,
          etxtCaseDetails, etxtPhoneNumber, etxtPlaceName, etxtVAddress, etxtVAge, etxtVName,
          etxtVPhoneNumber, progressCircular, rlDialogTitle, spinnerEventType, spinnerSubEventType,
          tableLayoutCallerInfo, tableLayoutVictimInfo, txtEventDetails, txtEventSubtype,
          txtEventType, txtPhoneNumber, txtPlaceName, txtTitle, txtVAddress, txtVName,
          txtVPhoneNumber, txtVictimDetails);
    }
    // Example: if only spinner_sub_event_type is absent, the first twelve lookups succeed and the
    // thirteenth breaks out with id equal to R.id.spinner_sub_event_type. The message ends with
    // package:id/spinner_sub_event_type, and the twelve remaining ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
