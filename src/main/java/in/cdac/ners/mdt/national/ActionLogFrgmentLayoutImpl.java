/*
 * Concrete binding for fragment_action_log that maps the inflated tree onto the parent's view
 * fields and tracks pending work in a dirty-flag bitmask. The public constructor calls mapBindings
 * to fill a 7-slot array: slot 0 is the root and slots 1 to 6 come from the id table. The private
 * constructor then casts those slots into the parent's fields and schedules a first rebind.
 * setVariable routes id 3 to the setter, and onFieldChange sets flag 0x1 on a whole-object change.
 * executeBindings clears the flags and sets no view property.
 */
package in.cdac.ners.mdt.national;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.utils.TableFixHeaders;

public class ActionLogFrgmentLayoutImpl extends ActionLogFrgmentLayout {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id in the layout to its slot in the bindings array. Slot 0 is taken by the
   * root, so numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rel_layout_reply_main, 1);
    sViewsWithIds.put(R.id.lin_layout_reply_title, 2);
    sViewsWithIds.put(R.id.reply_title, 3);
    sViewsWithIds.put(R.id.btn_reply_refresh, 4);
    sViewsWithIds.put(R.id.btn_reply_close, 5);
    sViewsWithIds.put(R.id.table, 6);
  }

  public ActionLogFrgmentLayoutImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActionLogFrgmentLayoutImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 gives one observable slot, index 0, which is the only case onFieldChange handles. Each
    // array index must match the id table: for example, the close button is slot 5 and the refresh
    // button is slot 4.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (TableFixHeaders) bindings[6]
        );
    this.fragmentActionLogs.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first pass of executeBindings runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 stands for a full rebind and makes any partial
        // flags moot.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones value the flag field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is BR.serviceTypeData. Any other id returns false, which tells the caller this binding has
    // no such variable.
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
    // Only stores the reference. No listener is registered and no flag is set, so this call by
    // itself schedules nothing.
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
    // Only BR._all (0) marks the variable dirty. Any other field id returns false and leaves the
    // flags untouched.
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
      // Clears all flags under the lock. No view is updated from the variable.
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
