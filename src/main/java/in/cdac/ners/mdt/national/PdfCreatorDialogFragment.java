/*
 * Declares the binding surface for the pdf_creator_dialog layout: one final field per view with an
 * id, plus a bindable ServiceTypeData slot whose setter a concrete subclass supplies. The static
 * inflate overloads create a fresh view hierarchy together with its binding. bind attaches to a
 * view already inflated from the same layout. Both paths fall back to the default binding
 * component when none is given. Subclasses pass the views they have located up through the
 * protected constructor, which stores each one once.
 */
package in.cdac.ners.mdt.national;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

public abstract class PdfCreatorDialogFragment extends ViewDataBinding {
    @NonNull
    public final ImageView btnNo;
    @NonNull
    public final Button btnPdfEmail;
    @NonNull
    public final Button btnPdfView;
    @NonNull
    public final ImageView imgDownArrow;
    @NonNull
    public final LinearLayout llSpinner;
    @NonNull
    public final ProgressBar progressBarPdf;
    @NonNull
    public final RelativeLayout rlDialogTitle;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView textViewLabel;
    @NonNull
    public final TextView txtSubTitle;
    @NonNull
    public final TextView txtTitle;
    /**
     * Holds the current data object; only subclasses write it, and getServiceTypeData returns it
     * as is, possibly null.
     */
    @Bindable
    protected ServiceTypeData mServiceTypeData;

    /**
     * Receives each view already located by the subclass and stores it in the matching final
     * field; the local field count goes to the base class as the number of observable fields it
     * tracks.
     */
    protected PdfCreatorDialogFragment(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnNo
            , Button btnPdfEmail
            , Button btnPdfView
            , ImageView imgDownArrow
            , LinearLayout llSpinner
            , ProgressBar progressBarPdf
            , RelativeLayout rlDialogTitle
            , Spinner spinner
            , TextView textViewLabel
            , TextView txtSubTitle
            , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnPdfEmail = btnPdfEmail;
        this.btnPdfView = btnPdfView;
        this.imgDownArrow = imgDownArrow;
        this.llSpinner = llSpinner;
        this.progressBarPdf = progressBarPdf;
        this.rlDialogTitle = rlDialogTitle;
        this.spinner = spinner;
        this.textViewLabel = textViewLabel;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Each implementation decides whether setting this starts observation or requests a rebind.
     */
    public abstract void setServiceTypeData(@Nullable ServiceTypeData ServiceTypeData);

    @Nullable
    public ServiceTypeData getServiceTypeData() {
        return mServiceTypeData;
    }

    @NonNull
    public static PdfCreatorDialogFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdfCreatorDialogFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.pdf_creator_dialog and wraps the new views; when attachToRoot is true
        // the views are added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<PdfCreatorDialogFragment>inflateInternal(inflater, R.layout.pdf_creator_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PdfCreatorDialogFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdfCreatorDialogFragment inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the views detached, without parent layout parameters.
        return ViewDataBinding.<PdfCreatorDialogFragment>inflateInternal(inflater, R.layout.pdf_creator_dialog, null, false, component);
    }

    public static PdfCreatorDialogFragment bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do, for a view already inflated
        // from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdfCreatorDialogFragment bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from pdf_creator_dialog and casts it
        // to this type.
        return (PdfCreatorDialogFragment) bind(component, view, R.layout.pdf_creator_dialog);
    }
}
