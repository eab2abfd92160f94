/*
 * Binds the home screen layout to a ServiceTypeData variable by finding its 78 views once and
 * handing them to the HomeFragmentBinding superclass constructor. The static table maps each view
 * id to a slot in the array that mapBindings fills. The private constructor casts each slot to its
 * widget type, in the order the superclass constructor lists its parameters. A dirty-bit word
 * links the setters, the observer callback and the rebind pass, and it is guarded by synchronizing
 * on this: invalidateAll and onChangeServiceTypeData set bits, hasPendingBindings reads them, and
 * executeBindings clears them. A rebind writes no view property, so the only bound state is the
 * stored ServiceTypeData reference.
 */
package in.cdac.ners.mdt.national;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Left null, so mapBindings is given no included layouts to turn into child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. The indexes run from 1 to 77 with no
     * gaps; index 0 is not listed because it holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must stay below the 78 passed to mapBindings in the public constructor. For
        // example, an added id at index 78 would need that size raised to 79.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home_rl_1, 1);
        sViewsWithIds.put(R.id.fragment_home_ll_case_type, 2);
        sViewsWithIds.put(R.id.fragment_home_ibtn_v_profile_update, 3);
        sViewsWithIds.put(R.id.fragment_home_ibtn_new_event_creation, 4);
        sViewsWithIds.put(R.id.fragment_home_sp_case_type, 5);
        sViewsWithIds.put(R.id.fragment_home_vw_hz_1, 6);
        sViewsWithIds.put(R.id.fragment_home_ll_help, 7);
        sViewsWithIds.put(R.id.fragment_home_ibtn_help, 8);
        sViewsWithIds.put(R.id.fragment_home_txt_page_details, 9);
        sViewsWithIds.put(R.id.fragment_home_vw_hz_2, 10);
        sViewsWithIds.put(R.id.fragment_home_lv_case, 11);
        sViewsWithIds.put(R.id.fragment_home_vw_hz_3, 12);
        sViewsWithIds.put(R.id.fragment_home_ll_page_selector, 13);
        sViewsWithIds.put(R.id.fragment_home_btn_prev, 14);
        sViewsWithIds.put(R.id.fragment_home_btn_next, 15);
        sViewsWithIds.put(R.id.fragment_home_vw_vt_1, 16);
        sViewsWithIds.put(R.id.fragment_home_rl_2, 17);
        sViewsWithIds.put(R.id.fragment_home_ll_alert, 18);
        sViewsWithIds.put(R.id.fragment_home_txt_event_id, 19);
        sViewsWithIds.put(R.id.fragment_home_txt_alert, 20);
        sViewsWithIds.put(R.id.fragment_home_ivw_cdac, 21);
        sViewsWithIds.put(R.id.fragment_home_vw_hz_4, 22);
        sViewsWithIds.put(R.id.fragment_home_fl_map, 23);
        sViewsWithIds.put(R.id.fragment_home_vw_hz_map, 24);
        sViewsWithIds.put(R.id.fragment_home_rl_vehicle_status, 25);
        sViewsWithIds.put(R.id.fragment_home_btn_test_server, 26);
        sViewsWithIds.put(R.id.fragment_home_btn_check_location, 27);
        sViewsWithIds.put(R.id.fragment_home_btn_check_network, 28);
        sViewsWithIds.put(R.id.fragment_home_btn_vehicle_status, 29);
        sViewsWithIds.put(R.id.fragment_home_txt_vehicle_status, 30);
        sViewsWithIds.put(R.id.fragment_home_vw_hz_5, 31);
        sViewsWithIds.put(R.id.fragment_home_ll_case_status, 32);
        sViewsWithIds.put(R.id.fragment_home_txt_total, 33);
        sViewsWithIds.put(R.id.fragment_home_txt_closed, 34);
        sViewsWithIds.put(R.id.fragment_home_txt_active, 35);
        sViewsWithIds.put(R.id.fragment_home_txt_pending, 36);
        sViewsWithIds.put(R.id.fragment_home_vw_vt_2, 37);
        sViewsWithIds.put(R.id.fragment_home_rl_3, 38);
        sViewsWithIds.put(R.id.fragment_home_tab_case_details, 39);
        sViewsWithIds.put(R.id.fragment_home_vp_case_details, 40);
        sViewsWithIds.put(R.id.fragment_home_vw_hz_6, 41);
        sViewsWithIds.put(R.id.fragment_home_ll_case_update, 42);
        sViewsWithIds.put(R.id.fragment_home_case_update_rl_1, 43);
        sViewsWithIds.put(R.id.fragment_home_btn_accept, 44);
        sViewsWithIds.put(R.id.fragment_home_btn_reject, 45);
        sViewsWithIds.put(R.id.fragment_home_btn_en_route, 46);
        sViewsWithIds.put(R.id.fragment_home_btn_reached, 47);
        sViewsWithIds.put(R.id.fragment_home_case_update_rl_2, 48);
        sViewsWithIds.put(R.id.fragment_home_btn_local_police, 49);
        sViewsWithIds.put(R.id.fragment_home_btn_halat, 50);
        sViewsWithIds.put(R.id.fragment_home_case_update_rl_3, 51);
        sViewsWithIds.put(R.id.fragment_home_btn_abort, 52);
        sViewsWithIds.put(R.id.fragment_home_case_update_rl_4, 53);
        sViewsWithIds.put(R.id.fragment_home_btn_complete, 54);
        sViewsWithIds.put(R.id.fragment_home_vw_vt_3, 55);
        sViewsWithIds.put(R.id.fragment_home_sv_toolbar, 56);
        sViewsWithIds.put(R.id.fragment_home_ll_toolbar, 57);
        sViewsWithIds.put(R.id.fragment_home_ibtn_inbox, 58);
        sViewsWithIds.put(R.id.fragment_home_txt_inbox, 59);
        sViewsWithIds.put(R.id.fragment_home_ibtn_voice_log, 60);
        sViewsWithIds.put(R.id.fragment_home_txt_voice_log, 61);
        sViewsWithIds.put(R.id.fragment_home_ibtn_attachment, 62);
        sViewsWithIds.put(R.id.fragment_home_txt_attachment, 63);
        sViewsWithIds.put(R.id.fragment_home_ibtn_services, 64);
        sViewsWithIds.put(R.id.fragment_home_txt_services, 65);
        sViewsWithIds.put(R.id.fragment_home_ibtn_bphone, 66);
        sViewsWithIds.put(R.id.fragment_home_txt_bphone, 67);
        sViewsWithIds.put(R.id.fragment_home_ibtn_action, 68);
        sViewsWithIds.put(R.id.fragment_home_txt_action, 69);
        sViewsWithIds.put(R.id.fragment_home_ibtn_call, 70);
        sViewsWithIds.put(R.id.fragment_home_txt_call, 71);
        sViewsWithIds.put(R.id.fragment_home_ibtn_text, 72);
        sViewsWithIds.put(R.id.fragment_home_txt_text, 73);
        sViewsWithIds.put(R.id.fragment_home_ibtn_camera, 74);
        sViewsWithIds.put(R.id.fragment_home_txt_camera, 75);
        sViewsWithIds.put(R.id.fragment_home_ibtn_report, 76);
        sViewsWithIds.put(R.id.fragment_home_txt_report, 77);
    }

    /**
     * mapBindings walks the view tree under root once and fills an array of 78 slots (indexes 0 to
     * 77), which the private constructor then unpacks. Views are therefore searched for only at
     * construction, never during a rebind.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget actually found at that slot; if a layout edit changes a
     * widget's type, construction fails here with ClassCastException. The leading 1 is the number
     * of observable local fields, matching the single slot 0 that onFieldChange handles.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[44]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[45]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageButton) bindings[68]
            , (android.widget.ImageButton) bindings[62]
            , (android.widget.ImageButton) bindings[66]
            , (android.widget.ImageButton) bindings[70]
            , (android.widget.ImageButton) bindings[74]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[58]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[76]
            , (android.widget.ImageButton) bindings[64]
            , (android.widget.ImageButton) bindings[72]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[60]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ListView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.ScrollView) bindings[56]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[61]
            , (androidx.viewpager.widget.ViewPager) bindings[40]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[55]
            );
        // The root layout is located through its tag rather than through sViewsWithIds, and once
        // the reference is stored that tag is cleared.
        this.fragmentHomeLlBase.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this same
        // instance.
        setRootTag(root);
        // Leaves only the full-invalidate bit set and schedules the first rebind pass.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, bit 1, which no variable owns, instead of OR-ing into
     * them. It then calls requestRebind so that a later pass runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. For example, right after construction mDirtyFlags is 0x2,
     * so this returns true until executeBindings sets it to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, which it casts and routes to setServiceTypeData; a value of
     * another type fails that cast. Any other id changes nothing and returns false, so the caller
     * can tell this layout has no such variable.
     */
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

    /**
     * Stores the reference only. It does not call updateRegistration, set a dirty bit or request a
     * rebind, so assigning a new value here schedules no executeBindings pass.
     */
    public void setServiceTypeData(@Nullable ServiceTypeData ServiceTypeData) {
        this.mServiceTypeData = ServiceTypeData;
    }

    /**
     * Called by the listener registered for a local field. Slot 0 is the ServiceTypeData; any
     * other slot returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceTypeData((ServiceTypeData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a rebind.
     * A change reported for a single property id returns false and is ignored.
     */
    private boolean onChangeServiceTypeData(ServiceTypeData ServiceTypeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all pending bits without reading them, because no view is updated here. After this
     * runs, hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets every bit, but it runs before the rest of the constructor body, so the
     * constructor's invalidateAll narrows the value to 0x2. Bit 0 tracks the ServiceTypeData and
     * bit 1 a full invalidate. Every read and write of this field happens inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceTypeData
        flag 1 (0x2L): null
    flag mapping end*/
}
