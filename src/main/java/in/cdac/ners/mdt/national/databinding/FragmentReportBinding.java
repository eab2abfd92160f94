/*
 * Binds the report layout to typed fields: two buttons, a radio group with four radio buttons, a
 * LinearLayout and a text view, all under a RelativeLayout root. The inflate overloads create the
 * tree and delegate to bind. bind resolves the nine children in a fixed sequence and fails fast
 * with the resource name of the first missing one. The radio buttons and their group are held as
 * separate fields, each found by its own id.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class FragmentReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; the only field not resolved by id lookup, being the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentReportBtnGenerate;

  @NonNull
  public final Button fragmentReportBtnSend;

  @NonNull
  public final RadioButton fragmentReportRb2Weeks;

  @NonNull
  public final RadioButton fragmentReportRbDaily;

  @NonNull
  public final RadioButton fragmentReportRbSelectedDay;

  @NonNull
  public final RadioButton fragmentReportRbWeekly;

  @NonNull
  public final RadioGroup fragmentReportRg;

  @NonNull
  public final LinearLayout llDailyReport;

  @NonNull
  public final TextView textView2;

  private FragmentReportBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentReportBtnGenerate, @NonNull Button fragmentReportBtnSend,
      @NonNull RadioButton fragmentReportRb2Weeks, @NonNull RadioButton fragmentReportRbDaily,
      @NonNull RadioButton fragmentReportRbSelectedDay, @NonNull RadioButton fragmentReportRbWeekly,
      @NonNull RadioGroup fragmentReportRg, @NonNull LinearLayout llDailyReport,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.fragmentReportBtnGenerate = fragmentReportBtnGenerate;
    this.fragmentReportBtnSend = fragmentReportBtnSend;
    this.fragmentReportRb2Weeks = fragmentReportRb2Weeks;
    this.fragmentReportRbDaily = fragmentReportRbDaily;
    this.fragmentReportRbSelectedDay = fragmentReportRbSelectedDay;
    this.fragmentReportRbWeekly = fragmentReportRbWeekly;
    this.fragmentReportRg = fragmentReportRg;
    this.llDailyReport = llDailyReport;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, leaving the view detached and its root layout
   * attributes without parent-supplied params.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here because attachToRoot is false; parent, if given,
    // only contributes layout params until the explicit add below.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the view
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.fragment_report_btn_generate;
      Button fragmentReportBtnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportBtnGenerate == null) {
        break missingId;
      }

      id = R.id.fragment_report_btn_send;
      Button fragmentReportBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportBtnSend == null) {
        break missingId;
      }

      // Radio buttons are looked up from rootView, not from fragmentReportRg, so a view with this
      // id anywhere beneath the root matches.
      id = R.id.fragment_report_rb_2_weeks;
      RadioButton fragmentReportRb2Weeks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportRb2Weeks == null) {
        break missingId;
      }

      id = R.id.fragment_report_rb_daily;
      RadioButton fragmentReportRbDaily = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportRbDaily == null) {
        break missingId;
      }

      id = R.id.fragment_report_rb_selected_day;
      RadioButton fragmentReportRbSelectedDay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportRbSelectedDay == null) {
        break missingId;
      }

      id = R.id.fragment_report_rb_weekly;
      RadioButton fragmentReportRbWeekly = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportRbWeekly == null) {
        break missingId;
      }

      id = R.id.fragment_report_rg;
      RadioGroup fragmentReportRg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportRg == null) {
        break missingId;
      }

      id = R.id.ll_daily_report;
      LinearLayout llDailyReport = ViewBindings.findChildViewById(rootView, id);
      if (llDailyReport == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes a RelativeLayout at the top
      // of the layout.
      return new FragmentReportBinding((RelativeLayout) rootView, fragmentReportBtnGenerate,
          fragmentReportBtnSend, fragmentReportRb2Weeks, fragmentReportRbDaily,
          fragmentReportRbSelectedDay, fragmentReportRbWeekly, fragmentReportRg, llDailyReport,
          textView2);
    }
    // Absence is signalled with an unchecked NullPointerException, so callers need no throws
    // clause. For example, a missing textView2 yields a message ending in id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
