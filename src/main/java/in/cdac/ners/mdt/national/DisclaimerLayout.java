/*
 * Abstract binding for the view_disclaimer layout, holding its close button, heading and sub item
 * views plus the bindable ServiceTypeData. Storing that model is left to the concrete subclass.
 * Every inflate and bind factory passes R.layout.view_disclaimer to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package in.cdac.ners.mdt.national;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

/**
 * Binding for the view_disclaimer layout, exposing its views and the bound ServiceTypeData.
 */
public abstract class DisclaimerLayout extends ViewDataBinding {

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView listSubItem1;

  @NonNull
  public final TextView tvHeading;

  /**
   * Returned by getServiceTypeData and written by the subclass's setServiceTypeData, so it stays
   * null until a model is set.
   */
  @Bindable
  protected ServiceTypeData mServiceTypeData;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; DisclaimerLayoutImpl
   * passes 1, matching its single onFieldChange case.
   */
  protected DisclaimerLayout(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView btnClose, @NonNull TextView listSubItem1, @NonNull TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.listSubItem1 = listSubItem1;
    this.tvHeading = tvHeading;
  }

  public abstract void setServiceTypeData(@Nullable ServiceTypeData serviceTypeData);

  @Nullable
  public ServiceTypeData getServiceTypeData() {
    return mServiceTypeData;
  }

  @NonNull
  public static DisclaimerLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DisclaimerLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DisclaimerLayout) ViewDataBinding.inflateInternal(inflater, R.layout.view_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static DisclaimerLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DisclaimerLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (DisclaimerLayout) ViewDataBinding.inflateInternal(inflater, R.layout.view_disclaimer, null, false, component);
  }

  @NonNull
  public static DisclaimerLayout bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DisclaimerLayout bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a DisclaimerLayoutImpl for this layout. A view
    // whose tag isn't "layout/view_disclaimer_0" throws in the mapper before the cast is reached.
    return (DisclaimerLayout)bind(component, view, R.layout.view_disclaimer);
  }
}
