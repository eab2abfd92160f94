/*
 * Declares the binding for the fragment_action_log layout. It holds final references to the close
 * and refresh images, the title bar and its text, two relative layouts and a TableFixHeaders
 * table, plus a bindable ServiceTypeData. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one. Those pass R.layout.fragment_action_log to ViewDataBinding, which builds the concrete
 * subclass and hands the located views to the protected constructor. The value is set through the
 * abstract setter and read back through the getter.
 */
package in.cdac.ners.mdt.national;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.utils.TableFixHeaders;

public abstract class ActionLogFrgmentLayout extends ViewDataBinding {
  @NonNull
  public final ImageView btnReplyClose;

  @NonNull
  public final ImageView btnReplyRefresh;

  @NonNull
  public final RelativeLayout fragmentActionLogs;

  @NonNull
  public final LinearLayout linLayoutReplyTitle;

  @NonNull
  public final RelativeLayout relLayoutReplyMain;

  @NonNull
  public final TextView replyTitle;

  @NonNull
  public final TableFixHeaders table;

  @Bindable
  protected ServiceTypeData mServiceTypeData;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Every view arrives
   * already located in the inflated tree, so none is looked up here.
   */
  protected ActionLogFrgmentLayout(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnReplyClose, ImageView btnReplyRefresh, RelativeLayout fragmentActionLogs,
      LinearLayout linLayoutReplyTitle, RelativeLayout relLayoutReplyMain, TextView replyTitle,
      TableFixHeaders table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplyClose = btnReplyClose;
    this.btnReplyRefresh = btnReplyRefresh;
    this.fragmentActionLogs = fragmentActionLogs;
    this.linLayoutReplyTitle = linLayoutReplyTitle;
    this.relLayoutReplyMain = relLayoutReplyMain;
    this.replyTitle = replyTitle;
    this.table = table;
  }

  public abstract void setServiceTypeData(@Nullable ServiceTypeData serviceTypeData);

  @Nullable
  public ServiceTypeData getServiceTypeData() {
    return mServiceTypeData;
  }

  @NonNull
  public static ActionLogFrgmentLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionLogFrgmentLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is added to root depends on attachToRoot. With a non-null root and
    // false, LayoutInflater uses root only for layout params.
    return ViewDataBinding.<ActionLogFrgmentLayout>inflateInternal(inflater, R.layout.fragment_action_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActionLogFrgmentLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionLogFrgmentLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the returned root view has no parent and no
    // container layout params.
    return ViewDataBinding.<ActionLogFrgmentLayout>inflateInternal(inflater, R.layout.fragment_action_log, null, false, component);
  }

  public static ActionLogFrgmentLayout bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionLogFrgmentLayout bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // fragment_action_log.
    return (ActionLogFrgmentLayout)bind(component, view, R.layout.fragment_action_log);
  }
}
