/*
 * Concrete binding for activity_main. mapBindings fills a three-slot array: slot 0 is the
 * DrawerLayout root, slot 2 is the NavigationView from the id table, and slot 1 is a further view.
 * The slot 1 view is wrapped in its own AppBarMainBinding and kept in mboundView0. Dirty flags
 * work as in the other bindings: 0x2 means a full rebind and 0x1 a whole-object change in the
 * variable. executeBindings clears the flags without touching any view.
 */
package in.cdac.ners.mdt.national;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import in.cdac.ners.mdt.national.databinding.AppBarMainBinding;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

public class ActivityMainLayoutImpl extends ActivityMainLayout {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only nav_view has an id entry. Slots 0 and 1 are filled by mapBindings without one.
    sViewsWithIds.put(R.id.nav_view, 2);
  }

  /**
   * Null when slot 1 is empty, in which case this binding holds no app bar binding.
   */
  @Nullable
  private final AppBarMainBinding mboundView0;

  public ActivityMainLayoutImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMainLayoutImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (DrawerLayout) bindings[0]
        , (NavigationView) bindings[2]
        );
    this.drawerLayout.setTag(null);
    Object view = bindings[1];
    // A null slot leaves mboundView0 null instead of passing null to AppBarMainBinding.bind.
    this.mboundView0 = view != null ? AppBarMainBinding.bind((View) view) : null;
    setRootTag(root);
    // Sets flag 0x2 and requests a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 already stands for a full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is BR.serviceTypeData. Any other id returns false.
    if (3 == variableId) {
      setServiceTypeData((ServiceTypeData) variable);
    }
    else {
      variableSet = false;
    }
          return variableSet;
  }

  @Override
  public void setServiceTypeData(@Nullable ServiceTypeData ServiceTypeData) {
    // Only stores the reference. No observable slot is registered and no flag is set.
    this.mServiceTypeData = ServiceTypeData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeServiceTypeData((ServiceTypeData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeServiceTypeData(ServiceTypeData ServiceTypeData, int fieldId) {
    // Only a whole-object change (BR._all) sets 0x1 and returns true.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets all flags under the lock. No view property is set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): serviceTypeData
      flag 1 (0x2L): null
    flag mapping end*/
}
