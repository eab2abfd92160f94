/*
 * Binds the small-screen home fragment layout to typed view fields. A static table maps 72 view
 * ids to slots 1 to 72 of the bindings array, and the root view takes slot 0. The constructor
 * casts each slot to its widget type and passes them to the superclass. One variable,
 * ServiceTypeData, can be set. Its changes and full invalidations are recorded as bits in
 * mDirtyFlags, always under the object's lock. requestRebind then schedules executeBindings, which
 * only clears those bits because no view expression in this class reads the variable.
 */
package in.cdac.ners.mdt.national;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SmallHomeFragmentBindingImpl extends SmallHomeFragmentBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its fixed index in the bindings array; the private constructor
     * depends on these indices when it casts each slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. Indices 1 through 72 are each used exactly once and 0
        // is left for the root view, which is why 73 is passed to mapBindings as the array size.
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
        sViewsWithIds.put(R.id.fragment_home_rl_3, 17);
        sViewsWithIds.put(R.id.fragment_home_ll_alert, 18);
        sViewsWithIds.put(R.id.fragment_home_txt_event_id, 19);
        sViewsWithIds.put(R.id.fragment_home_txt_alert, 20);
        sViewsWithIds.put(R.id.fragment_home_ivw_cdac, 21);
        sViewsWithIds.put(R.id.fragment_home_vw_hz_4, 22);
        sViewsWithIds.put(R.id.fragment_home_vw_hz_v_status, 23);
        sViewsWithIds.put(R.id.fragment_home_rl_vehicle_status, 24);
        sViewsWithIds.put(R.id.fragment_home_btn_test_server, 25);
        sViewsWithIds.put(R.id.fragment_home_btn_check_location, 26);
        sViewsWithIds.put(R.id.fragment_home_btn_check_network, 27);
        sViewsWithIds.put(R.id.fragment_home_btn_vehicle_status, 28);
        sViewsWithIds.put(R.id.fragment_home_txt_vehicle_status, 29);
        sViewsWithIds.put(R.id.fragment_home_tab_case_details, 30);
        sViewsWithIds.put(R.id.fragment_home_vp_case_details, 31);
        sViewsWithIds.put(R.id.fragment_home_vw_hz_6, 32);
        sViewsWithIds.put(R.id.fragment_home_ll_case_update, 33);
        sViewsWithIds.put(R.id.fragment_home_case_update_rl_0, 34);
        sViewsWithIds.put(R.id.fragment_home_btn_status, 35);
        sViewsWithIds.put(R.id.fragment_home_case_update_rl_1, 36);
        sViewsWithIds.put(R.id.fragment_home_btn_accept, 37);
        sViewsWithIds.put(R.id.fragment_home_btn_reject, 38);
        sViewsWithIds.put(R.id.fragment_home_btn_en_route, 39);
        sViewsWithIds.put(R.id.fragment_home_btn_reached, 40);
        sViewsWithIds.put(R.id.fragment_home_case_update_rl_2, 41);
        sViewsWithIds.put(R.id.fragment_home_btn_local_police, 42);
        sViewsWithIds.put(R.id.fragment_home_btn_halat, 43);
        sViewsWithIds.put(R.id.fragment_home_case_update_rl_3, 44);
        sViewsWithIds.put(R.id.fragment_home_btn_abort, 45);
        sViewsWithIds.put(R.id.fragment_home_case_update_rl_4, 46);
        sViewsWithIds.put(R.id.fragment_home_btn_complete, 47);
        sViewsWithIds.put(R.id.fragment_home_vw_vt_3, 48);
        sViewsWithIds.put(R.id.fragment_home_sv_toolbar, 49);
        sViewsWithIds.put(R.id.fragment_home_ll_toolbar, 50);
        sViewsWithIds.put(R.id.fragment_home_ibtn_inbox, 51);
        sViewsWithIds.put(R.id.fragment_home_txt_inbox, 52);
        sViewsWithIds.put(R.id.fragment_home_ibtn_voice_log, 53);
        sViewsWithIds.put(R.id.fragment_home_txt_voice_log, 54);
        sViewsWithIds.put(R.id.fragment_home_ibtn_attachment, 55);
        sViewsWithIds.put(R.id.fragment_home_txt_attachment, 56);
        sViewsWithIds.put(R.id.fragment_home_ibtn_services, 57);
        sViewsWithIds.put(R.id.fragment_home_txt_services, 58);
        sViewsWithIds.put(R.id.fragment_home_ibtn_bphone, 59);
        sViewsWithIds.put(R.id.fragment_home_txt_bphone, 60);
        sViewsWithIds.put(R.id.fragment_home_ibtn_action, 61);
        sViewsWithIds.put(R.id.fragment_home_txt_action, 62);
        sViewsWithIds.put(R.id.fragment_home_ibtn_call, 63);
        sViewsWithIds.put(R.id.fragment_home_txt_call, 64);
        sViewsWithIds.put(R.id.fragment_home_ibtn_text, 65);
        sViewsWithIds.put(R.id.fragment_home_txt_text, 66);
        sViewsWithIds.put(R.id.fragment_home_ibtn_recorder, 67);
        sViewsWithIds.put(R.id.fragment_home_txt_recorder, 68);
        sViewsWithIds.put(R.id.fragment_home_ibtn_camera, 69);
        sViewsWithIds.put(R.id.fragment_home_txt_camera, 70);
        sViewsWithIds.put(R.id.fragment_home_ibtn_report, 71);
        sViewsWithIds.put(R.id.fragment_home_txt_report, 72);
    }

    /**
     * Walks the root hierarchy once through mapBindings, which collects every view whose id
     * appears in sViewsWithIds into a 73-slot array, then delegates to the private constructor.
     */
    public SmallHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must be laid out exactly as sViewsWithIds describes, or the casts below
     * fail.
     */
    private SmallHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single case in
        // onFieldChange. The arguments must follow the superclass constructor's parameter order,
        // and each cast must match the real widget at that slot. For example, bindings[45] is the
        // view with id fragment_home_btn_abort and must be a Button, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[35]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageButton) bindings[61]
            , (android.widget.ImageButton) bindings[55]
            , (android.widget.ImageButton) bindings[59]
            , (android.widget.ImageButton) bindings[63]
            , (android.widget.ImageButton) bindings[69]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[67]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.ImageButton) bindings[65]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ListView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.ScrollView) bindings[49]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[54]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[48]
            );
        // Clears the tag on the root LinearLayout (slot 0) before setRootTag attaches this binding
        // to the root view.
        this.fragmentHomeLlBase.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must run after the views are assigned: it marks the binding dirty and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 (flag 1) instead of OR-ing it in, replacing any pending bits. The lock
        // matches every other read and write of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, for example 0x2 after invalidateAll or 0x1
        // after a ServiceTypeData change. executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted, and it is routed to setServiceTypeData. Any other id is
        // ignored and returns false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
            if (3 == variableId) {
                setServiceTypeData((in.cdac.ners.mdt.national.databinding.model.ServiceTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceTypeData(@Nullable in.cdac.ners.mdt.national.databinding.model.ServiceTypeData ServiceTypeData) {
        // Stores the reference only: it registers no change listener, sets no dirty bit and
        // requests no rebind.
        this.mServiceTypeData = ServiceTypeData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the ServiceTypeData slot. Any other id returns false, meaning
        // nothing here changed.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceTypeData((in.cdac.ners.mdt.national.databinding.model.ServiceTypeData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceTypeData(in.cdac.ners.mdt.national.databinding.model.ServiceTypeData ServiceTypeData, int fieldId) {
        // A fieldId of 0 is data binding's id for a change to all properties of the object;
        // changes to single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 so bits already pending stay set. Returning true tells the
                    // superclass to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that happens here, since no view in this layout takes a value
        // from ServiceTypeData.
        synchronized(this) {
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
