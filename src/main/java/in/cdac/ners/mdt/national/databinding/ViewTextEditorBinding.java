package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

/**
 * A view binding class for the layout file `R.layout.view_text_editor`.
 *
 * This class is responsible for binding the view elements defined in the XML layout file
 * with corresponding Java objects.
 *
 * @see ViewBinding
 */
public final class ViewTextEditorBinding implements ViewBinding {
    /**
     * The four child fields mirror the constructor arguments and are assigned once, so they cannot
     * change after bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnEtxtDialog;

    @NonNull
    public final ImageView btnNo;

    @NonNull
    public final EditText etxtDialog;

    @NonNull
    public final TextView txtTitle;

    private ViewTextEditorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEtxtDialog,
            @NonNull ImageView btnNo, @NonNull EditText etxtDialog, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnEtxtDialog = btnEtxtDialog;
        this.btnNo = btnNo;
        this.etxtDialog = etxtDialog;
        this.txtTitle = txtTitle;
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
    public static ViewTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding afterwards makes the returned view always the
        // layout root, whatever attachToParent is.
        View root = inflater.inflate(R.layout.view_text_editor, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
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
    public static ViewTextEditorBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The ids are checked in the order of the fields, and the first absent one ends the block
        // and is named in the error.
        missingId: {
            id = R.id.btn_etxt_dialog;
            Button btnEtxtDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnEtxtDialog == null) {
                break missingId;
            }

            id = R.id.btn_no;
            // btnNo is typed ImageView, so the view under btn_no must be an ImageView or this
            // assignment throws ClassCastException.
            ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.etxt_dialog;
            EditText etxtDialog = ViewBindings.findChildViewById(rootView, id);
            if (etxtDialog == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root cast follows all lookups, so a wrong root type shows up only when every
            // child was found.
            return new ViewTextEditorBinding((RelativeLayout) rootView, btnEtxtDialog, btnNo, etxtDialog, txtTitle);
        }
        // getResourceName turns the id number into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
