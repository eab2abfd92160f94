package in.cdac.ners.mdt.national;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
  private final LinearLayoutHolder.Dummy unusedPlaceholder = null;
}
