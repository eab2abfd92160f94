/*
 * Concrete binding for camera_layout that keeps cameraTitle's background in step with the service
 * type of the bound ServiceTypeData. setServiceColor registers the object in observable slot 0,
 * sets flag 0x1 and requests a rebind. Later notifications from that object reach onFieldChange,
 * which sets 0x1 for a whole-object change or 0x2 for serviceType. executeBindings snapshots and
 * clears the flags, reads serviceType when the object is non-null, and passes it to
 * BindingUtils.setBackgroundColor. invalidateAll sets 0x4, which the 0x7 mask also covers, so the
 * first pass sets the title even before a variable is given.
 */
package in.cdac.ners.mdt.national;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.databinding.adapter.BindingUtils;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

public class CameraFrgImpl extends CameraFrg {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Covers slots 2 to 7. Slot 0 is the root RelativeLayout, and slot 1 is cameraTitle, which
    // mapBindings fills without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_dialog_title, 2);
    sViewsWithIds.put(R.id.btn_no, 3);
    sViewsWithIds.put(R.id.lin_layout_camera_btns, 4);
    sViewsWithIds.put(R.id.btn_video, 5);
    sViewsWithIds.put(R.id.btn_picture, 6);
    sViewsWithIds.put(R.id.lin_layout_camera_preview, 7);
  }

  /**
   * Keeps the root privately, since the parent declares no field for it.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public CameraFrgImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root, cameraTitle and the six views in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CameraFrgImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[2]
        );
    this.cameraTitle.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x4 marks a full rebind and replaces any partial flags.
        mDirtyFlags = 0x4L;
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
    // 1 is BR.serviceColor. Any other id returns false.
    if (1 == variableId) {
      setServiceColor((ServiceTypeData) variable);
    }
    else {
      variableSet = false;
    }
          return variableSet;
  }

  @Override
  public void setServiceColor(@Nullable ServiceTypeData ServiceColor) {
    // Moves the slot 0 listener to the new object, so that object's property changes come back
    // through onFieldChange with localFieldId 0.
    updateRegistration(0, ServiceColor);
    this.mServiceColor = ServiceColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that serviceColor changed. The requestRebind that follows
    // schedules executeBindings.
    notifyPropertyChanged(BR.serviceColor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeServiceColor((ServiceTypeData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeServiceColor(ServiceTypeData ServiceColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.serviceType) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and clears them under the lock, so a change that arrives during this pass
      // sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ServiceTypeData javaLangObjectNullServiceColor = mServiceColor;
    ServiceType serviceColorServiceType = null;

    // 0x7 covers all three flags, so any change re-reads serviceType. For example, after a
    // serviceType notification the flags are 0x2, and 0x2 & 0x7 = 2, which is nonzero, so the
    // title is updated.
    if ((dirtyFlags & 0x7L) != 0) {



      if ((dirtyFlags & 0x7L) != 0) {

          // When no object is bound, serviceColorServiceType stays null, and that null is what
          // reaches setBackgroundColor.
          if (javaLangObjectNullServiceColor != null) {
            // read ServiceColor.serviceType
            serviceColorServiceType = javaLangObjectNullServiceColor.getServiceType();
          }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingUtils.setBackgroundColor(this.cameraTitle, serviceColorServiceType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): serviceColor
      flag 1 (0x2L): serviceColor.serviceType
      flag 2 (0x4L): null
    flag mapping end*/
}
