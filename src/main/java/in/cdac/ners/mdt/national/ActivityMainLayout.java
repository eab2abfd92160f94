/*
 * Declares the binding for the activity_main layout. It exposes the DrawerLayout root and the
 * NavigationView, plus a bindable ServiceTypeData. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * pass R.layout.activity_main to ViewDataBinding, which creates the concrete subclass. The
 * subclass stores the variable, and getServiceTypeData returns the stored field.
 */
package in.cdac.ners.mdt.national;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

public abstract class ActivityMainLayout extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @Bindable
  protected ServiceTypeData mServiceTypeData;

  /**
   * drawerLayout is the root of the tree and navView one of its children. Both come from the array
   * the subclass builds.
   */
  protected ActivityMainLayout(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setServiceTypeData(@Nullable ServiceTypeData serviceTypeData);

  @Nullable
  public ServiceTypeData getServiceTypeData() {
    return mServiceTypeData;
  }

  @NonNull
  public static ActivityMainLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainLayout>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityMainLayout>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainLayout bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLayout bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (ActivityMainLayout)bind(component, view, R.layout.activity_main);
  }
}
