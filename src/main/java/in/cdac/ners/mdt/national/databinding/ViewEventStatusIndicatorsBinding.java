/*
 * Holds typed references to the views of the event status indicators layout so callers can use
 * them without looking each one up. The two inflate methods build
 * R.layout.view_event_status_indicators, optionally add it to a parent, and pass its root to bind.
 * bind looks up every required child by id in a fixed order and builds the instance through the
 * private constructor. If a child is missing, bind stops at the first one and throws a
 * NullPointerException naming that id, so a partly filled binding is never returned. The root must
 * be a RelativeLayout, because bind casts it.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Every field is final and set once, and instances come only from inflate or bind.
 */
public final class ViewEventStatusIndicatorsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is set once from a lookup that bind has already
   * checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final ImageView imgAbort;

  @NonNull
  public final ImageView imgAbortFromCad;

  @NonNull
  public final ImageView imgAccepted;

  @NonNull
  public final ImageView imgCompleted;

  @NonNull
  public final ImageView imgCompletedFromCad;

  @NonNull
  public final ImageView imgEnroute;

  @NonNull
  public final ImageView imgReached;

  @NonNull
  public final ImageView imgRead;

  /**
   * Found under R.id.img_signaltype_call; if the layout renames that id without this code
   * following, bind throws instead of returning.
   */
  @NonNull
  public final ImageView imgSignaltypeCall;

  @NonNull
  public final ImageView imgSignaltypeCallMissedCall;

  @NonNull
  public final ImageView imgSignaltypeEmail;

  @NonNull
  public final ImageView imgSignaltypeExternal;

  @NonNull
  public final ImageView imgSignaltypeSms;

  @NonNull
  public final ImageView imgSignaltypeSocialMedia;

  @NonNull
  public final ImageView imgSignaltypeSos;

  @NonNull
  public final ImageView imgSignaltypeSosCall;

  @NonNull
  public final ImageView imgSignaltypeWeb;

  @NonNull
  public final ImageView imgUnread;

  /**
   * The only ListView here; bind fails if R.id.listView1 is absent from the layout.
   */
  @NonNull
  public final ListView listView1;

  /**
   * The three TableLayout fields are found by id like any other child; bind checks only that each
   * exists, not what rows it holds.
   */
  @NonNull
  public final TableLayout tableLayoutEventStatus;

  @NonNull
  public final TableLayout tableLayoutPriority;

  /**
   * Bound from R.id.table_layout_siganl_type; the field name follows that id's spelling, so a
   * rename has to change both.
   */
  @NonNull
  public final TableLayout tableLayoutSiganlType;

  /**
   * The TextView fields follow the same rule as the images: each one is present and non-null once
   * construction finishes.
   */
  @NonNull
  public final TextView txtAbort;

  @NonNull
  public final TextView txtAbortFromCad;

  @NonNull
  public final TextView txtAccepted;

  /**
   * Looked up under R.id.txt_asignaltype_sos, and the field name follows that id as it stands.
   */
  @NonNull
  public final TextView txtAsignaltypeSos;

  @NonNull
  public final TextView txtCompleted;

  @NonNull
  public final TextView txtCompletedFromCad;

  @NonNull
  public final TextView txtEnroute;

  @NonNull
  public final TextView txtReached;

  @NonNull
  public final TextView txtRead;

  @NonNull
  public final TextView txtSignaltypeCall;

  @NonNull
  public final TextView txtSignaltypeCallMissedCall;

  @NonNull
  public final TextView txtSignaltypeEmail;

  @NonNull
  public final TextView txtSignaltypeExternal;

  @NonNull
  public final TextView txtSignaltypeSms;

  @NonNull
  public final TextView txtSignaltypeSocialmedia;

  @NonNull
  public final TextView txtSignaltypeSosCall;

  @NonNull
  public final TextView txtSignaltypeWeb;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnread;

  /**
   * Private so that only bind creates instances, passing views it has already null-checked. Many
   * parameters share a type, so a swapped pair would still compile; the order here must match the
   * call at the end of bind.
   */
  private ViewEventStatusIndicatorsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnNo, @NonNull ImageView imgAbort, @NonNull ImageView imgAbortFromCad,
      @NonNull ImageView imgAccepted, @NonNull ImageView imgCompleted,
      @NonNull ImageView imgCompletedFromCad, @NonNull ImageView imgEnroute,
      @NonNull ImageView imgReached, @NonNull ImageView imgRead,
      @NonNull ImageView imgSignaltypeCall, @NonNull ImageView imgSignaltypeCallMissedCall,
      @NonNull ImageView imgSignaltypeEmail, @NonNull ImageView imgSignaltypeExternal,
      @NonNull ImageView imgSignaltypeSms, @NonNull ImageView imgSignaltypeSocialMedia,
      @NonNull ImageView imgSignaltypeSos, @NonNull ImageView imgSignaltypeSosCall,
      @NonNull ImageView imgSignaltypeWeb, @NonNull ImageView imgUnread,
      @NonNull ListView listView1, @NonNull TableLayout tableLayoutEventStatus,
      @NonNull TableLayout tableLayoutPriority, @NonNull TableLayout tableLayoutSiganlType,
      @NonNull TextView txtAbort, @NonNull TextView txtAbortFromCad, @NonNull TextView txtAccepted,
      @NonNull TextView txtAsignaltypeSos, @NonNull TextView txtCompleted,
      @NonNull TextView txtCompletedFromCad, @NonNull TextView txtEnroute,
      @NonNull TextView txtReached, @NonNull TextView txtRead, @NonNull TextView txtSignaltypeCall,
      @NonNull TextView txtSignaltypeCallMissedCall, @NonNull TextView txtSignaltypeEmail,
      @NonNull TextView txtSignaltypeExternal, @NonNull TextView txtSignaltypeSms,
      @NonNull TextView txtSignaltypeSocialmedia, @NonNull TextView txtSignaltypeSosCall,
      @NonNull TextView txtSignaltypeWeb, @NonNull TextView txtTitle, @NonNull TextView txtUnread) {
    // Plain assignments with no checks or copying. The views belong to the inflated hierarchy, and
    // this object only keeps references to them.
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.imgAbort = imgAbort;
    this.imgAbortFromCad = imgAbortFromCad;
    this.imgAccepted = imgAccepted;
    this.imgCompleted = imgCompleted;
    this.imgCompletedFromCad = imgCompletedFromCad;
    this.imgEnroute = imgEnroute;
    this.imgReached = imgReached;
    this.imgRead = imgRead;
    this.imgSignaltypeCall = imgSignaltypeCall;
    this.imgSignaltypeCallMissedCall = imgSignaltypeCallMissedCall;
    this.imgSignaltypeEmail = imgSignaltypeEmail;
    this.imgSignaltypeExternal = imgSignaltypeExternal;
    this.imgSignaltypeSms = imgSignaltypeSms;
    this.imgSignaltypeSocialMedia = imgSignaltypeSocialMedia;
    this.imgSignaltypeSos = imgSignaltypeSos;
    this.imgSignaltypeSosCall = imgSignaltypeSosCall;
    this.imgSignaltypeWeb = imgSignaltypeWeb;
    this.imgUnread = imgUnread;
    this.listView1 = listView1;
    this.tableLayoutEventStatus = tableLayoutEventStatus;
    this.tableLayoutPriority = tableLayoutPriority;
    this.tableLayoutSiganlType = tableLayoutSiganlType;
    this.txtAbort = txtAbort;
    this.txtAbortFromCad = txtAbortFromCad;
    this.txtAccepted = txtAccepted;
    this.txtAsignaltypeSos = txtAsignaltypeSos;
    this.txtCompleted = txtCompleted;
    this.txtCompletedFromCad = txtCompletedFromCad;
    this.txtEnroute = txtEnroute;
    this.txtReached = txtReached;
    this.txtRead = txtRead;
    this.txtSignaltypeCall = txtSignaltypeCall;
    this.txtSignaltypeCallMissedCall = txtSignaltypeCallMissedCall;
    this.txtSignaltypeEmail = txtSignaltypeEmail;
    this.txtSignaltypeExternal = txtSignaltypeExternal;
    this.txtSignaltypeSms = txtSignaltypeSms;
    this.txtSignaltypeSocialmedia = txtSignaltypeSocialmedia;
    this.txtSignaltypeSosCall = txtSignaltypeSosCall;
    this.txtSignaltypeWeb = txtSignaltypeWeb;
    this.txtTitle = txtTitle;
    this.txtUnread = txtUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind; after inflate, that is the freshly inflated root,
    // which may already be attached to a parent.
    return rootView;
  }

  /**
   * Inflates the layout on its own, so the root gets no layout params from a parent and nothing is
   * attached.
   */
  @NonNull
  public static ViewEventStatusIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the code calls parent.addView
   * on it.
   */
  @NonNull
  public static ViewEventStatusIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it to build the root's layout params
    // without attaching the view. The method therefore returns the inflated root rather than the
    // parent, and attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.view_event_status_indicators, parent, false);
    // Attachment happens before bind, so if bind then throws, the view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every returned binding has passed bind's lookups.
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere. The RelativeLayout cast runs only
   * after all lookups succeed, so a root of another type passes every lookup and then fails with a
   * ClassCastException.
   */
  @NonNull
  public static ViewEventStatusIndicatorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each search, the code stores that view's id in id, so a break leaves id naming the
    // view that was not found. The success path returns inside the block, so the code after it
    // runs only after a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both img_abort
      // and txt_title are absent, only img_abort is reported.
      id = R.id.btn_no;
      // findChildViewById searches the views below rootView. Its result type comes from the
      // variable it is assigned to, so a view of another class under this id fails with a
      // ClassCastException, not a null.
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.img_abort;
      ImageView imgAbort = ViewBindings.findChildViewById(rootView, id);
      if (imgAbort == null) {
        break missingId;
      }

      id = R.id.img_abort_from_cad;
      ImageView imgAbortFromCad = ViewBindings.findChildViewById(rootView, id);
      if (imgAbortFromCad == null) {
        break missingId;
      }

      id = R.id.img_accepted;
      ImageView imgAccepted = ViewBindings.findChildViewById(rootView, id);
      if (imgAccepted == null) {
        break missingId;
      }

      id = R.id.img_completed;
      ImageView imgCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleted == null) {
        break missingId;
      }

      id = R.id.img_completed_from_cad;
      ImageView imgCompletedFromCad = ViewBindings.findChildViewById(rootView, id);
      if (imgCompletedFromCad == null) {
        break missingId;
      }

      id = R.id.img_enroute;
      ImageView imgEnroute = ViewBindings.findChildViewById(rootView, id);
      if (imgEnroute == null) {
        break missingId;
      }

      id = R.id.img_reached;
      ImageView imgReached = ViewBindings.findChildViewById(rootView, id);
      if (imgReached == null) {
        break missingId;
      }

      id = R.id.img_read;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.img_signaltype_call;
      ImageView imgSignaltypeCall = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaltypeCall == null) {
        break missingId;
      }

      id = R.id.img_signaltype_call_missed_call;
      ImageView imgSignaltypeCallMissedCall = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaltypeCallMissedCall == null) {
        break missingId;
      }

      id = R.id.img_signaltype_email;
      ImageView imgSignaltypeEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaltypeEmail == null) {
        break missingId;
      }

      id = R.id.img_signaltype_external;
      ImageView imgSignaltypeExternal = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaltypeExternal == null) {
        break missingId;
      }

      id = R.id.img_signaltype_sms;
      ImageView imgSignaltypeSms = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaltypeSms == null) {
        break missingId;
      }

      id = R.id.img_signaltype_social_media;
      ImageView imgSignaltypeSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaltypeSocialMedia == null) {
        break missingId;
      }

      id = R.id.img_signaltype_sos;
      ImageView imgSignaltypeSos = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaltypeSos == null) {
        break missingId;
      }

      id = R.id.img_signaltype_sos_call;
      ImageView imgSignaltypeSosCall = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaltypeSosCall == null) {
        break missingId;
      }

      id = R.id.img_signaltype_web;
      ImageView imgSignaltypeWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaltypeWeb == null) {
        break missingId;
      }

      id = R.id.img_unread;
      ImageView imgUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgUnread == null) {
        break missingId;
      }

      // The same check-and-break pattern continues for the list and table containers.
      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.table_layout_event_status;
      TableLayout tableLayoutEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutEventStatus == null) {
        break missingId;
      }

      id = R.id.table_layout_priority;
      TableLayout tableLayoutPriority = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutPriority == null) {
        break missingId;
      }

      id = R.id.table_layout_siganl_type;
      TableLayout tableLayoutSiganlType = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutSiganlType == null) {
        break missingId;
      }

      // From here on, the lookups cover the TextView children, still in the same order as the
      // constructor parameters.
      id = R.id.txt_abort;
      TextView txtAbort = ViewBindings.findChildViewById(rootView, id);
      if (txtAbort == null) {
        break missingId;
      }

      id = R.id.txt_abort_from_cad;
      TextView txtAbortFromCad = ViewBindings.findChildViewById(rootView, id);
      if (txtAbortFromCad == null) {
        break missingId;
      }

      id = R.id.txt_accepted;
      TextView txtAccepted = ViewBindings.findChildViewById(rootView, id);
      if (txtAccepted == null) {
        break missingId;
      }

      id = R.id.txt_asignaltype_sos;
      TextView txtAsignaltypeSos = ViewBindings.findChildViewById(rootView, id);
      if (txtAsignaltypeSos == null) {
        break missingId;
      }

      id = R.id.txt_completed;
      TextView txtCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txt_completed_from_cad;
      TextView txtCompletedFromCad = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletedFromCad == null) {
        break missingId;
      }

      id = R.id.txt_enroute;
      TextView txtEnroute = ViewBindings.findChildViewById(rootView, id);
      if (txtEnroute == null) {
        break missingId;
      }

      id = R.id.txt_reached;
      TextView txtReached = ViewBindings.findChildViewById(rootView, id);
      if (txtReached == null) {
        break missingId;
      }

      id = R.id.txt_read;
      TextView txtRead = ViewBindings.findChildViewById(rootView, id);
      if (txtRead == null) {
        break missingId;
      }

      id = R.id.txt_signaltype_call;
      TextView txtSignaltypeCall = ViewBindings.findChildViewById(rootView, id);
      if (txtSignaltypeCall == null) {
        break missingId;
      }

      id = R.id.txt_signaltype_call_missed_call;
      TextView txtSignaltypeCallMissedCall = ViewBindings.findChildViewById(rootView, id);
      if (txtSignaltypeCallMissedCall == null) {
        break missingId;
      }

      id = R.id.txt_signaltype_email;
      TextView txtSignaltypeEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSignaltypeEmail == null) {
        break missingId;
      }

      id = R.id.txt_signaltype_external;
      TextView txtSignaltypeExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtSignaltypeExternal == null) {
        break missingId;
      }

      id = R.id.txt_signaltype_sms;
      TextView txtSignaltypeSms = ViewBindings.findChildViewById(rootView, id);
      if (txtSignaltypeSms == null) {
        break missingId;
      }

      id = R.id.txt_signaltype_socialmedia;
      TextView txtSignaltypeSocialmedia = ViewBindings.findChildViewById(rootView, id);
      if (txtSignaltypeSocialmedia == null) {
        break missingId;
      }

      id = R.id.txt_signaltype_sos_call;
      TextView txtSignaltypeSosCall = ViewBindings.findChildViewById(rootView, id);
      if (txtSignaltypeSosCall == null) {
        break missingId;
      }

      id = R.id.txt_signaltype_web;
      TextView txtSignaltypeWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtSignaltypeWeb == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required child has been found.
      id = R.id.txt_unread;
      TextView txtUnread = ViewBindings.findChildViewById(rootView, id);
      if (txtUnread == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the arguments follow the constructor's parameter
      // order.
      return new ViewEventStatusIndicatorsBinding((RelativeLayout) rootView, btnNo, imgAbort,
          imgAbortFromCad, imgAccepted, imgCompleted, imgCompletedFromCad, imgEnroute, imgReached,
          imgRead, imgSignaltypeCall, imgSignaltypeCallMissedCall, imgSignaltypeEmail,
          imgSignaltypeExternal, imgSignaltypeSms, imgSignaltypeSocialMedia, imgSignaltypeSos,
          imgSignaltypeSosCall, imgSignaltypeWeb, imgUnread, listView1, tableLayoutEventStatus,
          tableLayoutPriority, tableLayoutSiganlType, txtAbort, txtAbortFromCad, txtAccepted,
          txtAsignaltypeSos, txtCompleted, txtCompletedFromCad, txtEnroute, txtReached, txtRead,
          txtSignaltypeCall, txtSignaltypeCallMissedCall, txtSignaltypeEmail, txtSignaltypeExternal,
          txtSignaltypeSms, txtSignaltypeSocialmedia, txtSignaltypeSosCall, txtSignaltypeWeb,
          txtTitle, txtUnread);
    }
    // Reached only through a break. It turns the integer id into its full resource name in
    // package:id/name form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
