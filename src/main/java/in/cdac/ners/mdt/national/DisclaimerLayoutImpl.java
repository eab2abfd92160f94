package in.cdac.ners.mdt.national;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

public class DisclaimerLayoutImpl extends DisclaimerLayout {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Local indices 1 to 3 are given to the three views that have ids. The layout has no includes,
    // so sIncludes is null.
    sViewsWithIds.put(R.id.tv_heading, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.list_sub_item_1, 3);
  }

  /**
   * Setting all bits to -1L marks every field dirty, so the first pass rebinds everything.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DisclaimerLayoutImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root LinearLayout at 0, then the three id views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DisclaimerLayoutImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the order of the superclass constructor, not index order.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 1 is set. executeBindings never reads it and only resets the flags.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3: id of the serviceTypeData variable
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
    // This only stores the value. No view here reads the model, so nothing is rebound.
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
    // 0: whole object changed
    if (fieldId == 0) {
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
      // No view here reads the model, so binding just clears the flags.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): serviceTypeData
      flag 1 (0x2L): null
  flag mapping end*/
}
