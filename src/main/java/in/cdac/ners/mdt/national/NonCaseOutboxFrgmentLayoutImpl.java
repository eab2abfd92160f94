/*
 * Binds a layout whose root LinearLayout holds a TableFixHeaders table and a title TextView, and
 * tints the title's background from the ServiceType of an observed ServiceTypeData. Setting the
 * variable registers it as observed field 0 and sets dirty bits. Property-change callbacks arrive
 * through onFieldChange and add more bits. executeBindings later takes and clears those bits under
 * the object lock and applies the color. mDirtyFlags is the state shared by the setter, the
 * callbacks and the binding pass, and invalidateAll forces a full pass through bit 0x4.
 */
package in.cdac.ners.mdt.national;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.databinding.adapter.BindingUtils;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.utils.TableFixHeaders;

public class NonCaseOutboxFrgmentLayoutImpl extends NonCaseOutboxFrgmentLayout  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.table, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NonCaseOutboxFrgmentLayoutImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title at 1 and table at 2; the private constructor reads the
        // views from this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NonCaseOutboxFrgmentLayoutImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single ServiceTypeData that
        // setServiceTypeData registers as field 0.
        super(bindingComponent, root, 1
            , (TableFixHeaders) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and title lose their tags once captured, and setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);

        setRootTag(root);
        // Schedules the first pass so the title color is applied even before data arrives; with no
        // data the color call receives a null ServiceType.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: this leaves only bit 0x4, which the 0x7 mask in
                // executeBindings still treats as dirty, so the color is recomputed from whatever
                // data is held.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a pass that has
            // already cleared the flags reports no pending work.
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
            // Any other id is reported as false, telling callers the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceTypeData(@Nullable ServiceTypeData ServiceTypeData) {
        // Makes the new object local field 0 so that its property changes reach onFieldChange,
        // replacing whatever was registered in that slot.
        updateRegistration(0, ServiceTypeData);
        this.mServiceTypeData = ServiceTypeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 3 changed, then asks for a rebind
        // instead of binding at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered observable; every other id returns false, meaning
                // no rebind is needed.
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
        // 2: serviceType property changed
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties of ServiceTypeData do not affect this layout, so they return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting inside the lock means changes arriving during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceTypeData serviceTypeData = mServiceTypeData;
        ServiceType serviceTypeDataServiceType = null;

        // Mask 0x7 covers all three bits, so a new object, a changed serviceType or a full
        // invalidation all recompute the color; for example, a serviceType change sets 0x2, and
        // 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no data set, the ServiceType stays null and BindingUtils receives null.
            if (serviceTypeData != null) {
                serviceTypeDataServiceType = serviceTypeData.getServiceType();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtils.setBackgroundColor(this.txtTitle, serviceTypeDataServiceType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceTypeData._all
        flag 1 (0x2L): serviceTypeData.serviceType
        flag 2 (0x4L): null
    flag mapping end*/
}
