/*
 * Fills a LogFragmentLayout for fragment_logs and colours three of its views from the service type
 * held by a ServiceTypeData. setServiceTypeData and the observer callback onChangeServiceTypeData
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the same lock. It reads getServiceType once and passes the result to
 * BindingUtils.setBackgroundColor for mboundView2, mboundView3 and textView1.
 */
package in.cdac.ners.mdt.national;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.databinding.adapter.BindingUtils;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

public class LogFragmentLayoutImpl extends LogFragmentLayout {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 4 to 12 come from this table. Indexes 0 to 3 are missing from it: they hold the
        // root and the three views that executeBindings colours, which together need the 13 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.layout_noofdays, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.txt_from_date, 6);
        sViewsWithIds.put(R.id.img_from_date, 7);
        sViewsWithIds.put(R.id.txt_to_Date, 8);
        sViewsWithIds.put(R.id.img_to_date, 9);
        sViewsWithIds.put(R.id.txt_logs, 10);
        sViewsWithIds.put(R.id.layout_bottom_bar, 11);
        sViewsWithIds.put(R.id.btn_log_refresh, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public LogFragmentLayoutImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LogFragmentLayoutImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0, 2 and 3 have no public field in the superclass, so they are kept here, and
        // their tags are cleared once the reference is stored.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // textView1 is both a public field and a view coloured by executeBindings, so its tag is
        // cleared the same way.
        this.textView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which still falls inside the 0x7 mask that executeBindings tests. The
     * first pass therefore colours the views even before any ServiceTypeData is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setServiceTypeData((ServiceTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceTypeData(@Nullable ServiceTypeData ServiceTypeData) {
        // Moves the change listener from any previous object to this one as local field 0, so the
        // object's later property changes reach onFieldChange.
        updateRegistration(0, ServiceTypeData);
        this.mServiceTypeData = ServiceTypeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3 on this binding before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceTypeData((ServiceTypeData) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and property id 2 sets 0x2; both return true, which asks for
     * a rebind. Any other property id returns false and leaves the colours as they are.
     */
    private boolean onChangeServiceTypeData(ServiceTypeData ServiceTypeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceType serviceTypeDataServiceType = null;
        ServiceTypeData serviceTypeData = mServiceTypeData;

        // Any of the three bits triggers the same work. For example, a property-2 change leaves
        // dirtyFlags at 0x2; since 0x2 & 0x7 is nonzero, serviceType is read again and applied.
        // When mServiceTypeData is null, serviceTypeDataServiceType stays null and null is passed
        // to each setBackgroundColor call.
        if ((dirtyFlags & 0x7L) != 0) {

                if (serviceTypeData != null) {
                    // read serviceTypeData.serviceType
                    serviceTypeDataServiceType = serviceTypeData.getServiceType();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtils.setBackgroundColor(this.mboundView2, serviceTypeDataServiceType);
            BindingUtils.setBackgroundColor(this.mboundView3, serviceTypeDataServiceType);
            BindingUtils.setBackgroundColor(this.textView1, serviceTypeDataServiceType);
        }
    }
    /**
     * The constructor's invalidateAll runs after this initializer and replaces the all-ones value
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceTypeData
        flag 1 (0x2L): serviceTypeData.serviceType
        flag 2 (0x4L): null
    flag mapping end*/
}
