package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

/**
 * A view binding class for the layout file `R.layout.view_status`.
 *
 * This class is responsible for binding the view elements defined in the XML layout file
 * with corresponding Java objects.
 *
 * @see ViewBinding
 */
public final class ViewStatusBinding implements ViewBinding {
    /**
     * Every field is non-null once built, because bind throws instead of returning when any view
     * is absent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnEtxtDialog;

    @NonNull
    public final ImageView btnNo;

    @NonNull
    public final TextView txtActive;

    @NonNull
    public final TextView txtClosed;

    @NonNull
    public final TextView txtDialog;

    @NonNull
    public final TextView txtPending;

    @NonNull
    public final TextView txtTotal;

    private ViewStatusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEtxtDialog,
            @NonNull ImageView btnNo, @NonNull TextView txtActive, @NonNull TextView txtClosed,
            @NonNull TextView txtDialog, @NonNull TextView txtPending, @NonNull TextView txtTotal) {
        this.rootView = rootView;
        this.btnEtxtDialog = btnEtxtDialog;
        this.btnNo = btnNo;
        this.txtActive = txtActive;
        this.txtClosed = txtClosed;
        this.txtDialog = txtDialog;
        this.txtPending = txtPending;
        this.txtTotal = txtTotal;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The layout inflater.
     * @return The binding object.
     */
    @NonNull
    public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent Whether to attach the layout to the parent.
     * @return The binding object.
     */
    @NonNull
    public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. The root is added by hand below so the inflater
        // still returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.view_status, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views.
     *
     * @param rootView The root view of the layout.
     * @return The binding object.
     */
    @NonNull
    public static ViewStatusBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in field order and stop at the first miss, so only that id is named even if
        // several views are absent.
        missingId: {
            id = R.id.btn_etxt_dialog;
            // findChildViewById is generic, so a view of another class under this id throws
            // ClassCastException at this assignment instead of the missing-view error.
            Button btnEtxtDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnEtxtDialog == null) {
                break missingId;
            }

            id = R.id.btn_no;
            ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.txt_active;
            TextView txtActive = ViewBindings.findChildViewById(rootView, id);
            if (txtActive == null) {
                break missingId;
            }

            id = R.id.txt_closed;
            TextView txtClosed = ViewBindings.findChildViewById(rootView, id);
            if (txtClosed == null) {
                break missingId;
            }

            id = R.id.txt_dialog;
            TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
            if (txtDialog == null) {
                break missingId;
            }

            id = R.id.txt_pending;
            TextView txtPending = ViewBindings.findChildViewById(rootView, id);
            if (txtPending == null) {
                break missingId;
            }

            id = R.id.txt_total;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, and it must be a
            // RelativeLayout.
            return new ViewStatusBinding((RelativeLayout) rootView, btnEtxtDialog, btnNo, txtActive, txtClosed,
                    txtDialog, txtPending, txtTotal);
        }
        // The only way here is a break, so id is the last one assigned before that break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
