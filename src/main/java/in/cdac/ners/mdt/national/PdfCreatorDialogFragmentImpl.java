/*
 * Binding for the pdf_creator_dialog layout: it finds the root LinearLayout and eleven id-mapped
 * views, hands them to the parent constructor, and keeps a dirty-flag word like other bindings.
 * Its binding pass only clears the flags, because no view in this layout reads any data. Setting
 * ServiceTypeData just stores the reference. The constructor and invalidateAll still schedule a
 * pass, so hasPendingBindings stays true until that pass runs.
 */
package in.cdac.ners.mdt.national;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

public class PdfCreatorDialogFragmentImpl extends PdfCreatorDialogFragment {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id takes a fixed slot in the bindings array, and the private constructor reads the
        // same slot numbers, e.g. R.id.btn_pdf_email at 10 becomes btnPdfEmail, so the two tables
        // must change together.
        sViewsWithIds.put(R.id.rl_dialog_title, 1);
        sViewsWithIds.put(R.id.btn_no, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_sub_title, 4);
        sViewsWithIds.put(R.id.textViewLabel, 5);
        sViewsWithIds.put(R.id.ll_spinner, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.imgDownArrow, 8);
        sViewsWithIds.put(R.id.progressBarPdf, 9);
        sViewsWithIds.put(R.id.btn_pdf_email, 10);
        sViewsWithIds.put(R.id.btn_pdf_view, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PdfCreatorDialogFragmentImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids mapped above, numbered 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PdfCreatorDialogFragmentImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: btnNo comes
        // first from slot 2 and txtTitle comes last from slot 3.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[9]
            , (RelativeLayout) bindings[1]
            , (Spinner) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the other views are captured through their ids.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only invalidation bit, 0x2, so a pass is pending; executeBindings will
                // just clear it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to reset the flags, so a
            // finished pass reports no pending work.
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
            // Unknown ids return false, so callers can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceTypeData(@Nullable ServiceTypeData ServiceTypeData) {
        // Only updates the field read by getServiceTypeData; no flag is set and no rebind is
        // requested, since executeBindings reads nothing from it.
        this.mServiceTypeData = ServiceTypeData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot; any other id returns false.
                return onChangeServiceTypeData((ServiceTypeData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceTypeData(ServiceTypeData ServiceTypeData, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change marks bit 0x1; specific property changes are ignored
                    // because no view depends on them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every flag inside the lock, which ends the pending state reported by
            // hasPendingBindings; there are no view updates to make.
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
