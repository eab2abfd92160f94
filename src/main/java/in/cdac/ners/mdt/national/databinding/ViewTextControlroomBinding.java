package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

/**
 * A view binding class for the layout file `R.layout.view_text_controlroom`.
 *
 * This class is responsible for binding the view elements defined in the XML layout file
 * with corresponding Java objects.
 *
 * @see ViewBinding
 */
public final class ViewTextControlroomBinding implements ViewBinding {
    /**
     * Root and etxtMessage are both fixed at construction and never null afterwards.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etxtMessage;

    private ViewTextControlroomBinding(@NonNull LinearLayout rootView, @NonNull EditText etxtMessage) {
        this.rootView = rootView;
        this.etxtMessage = etxtMessage;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The layout inflater.
     * @return The binding object.
     */
    @NonNull
    public static ViewTextControlroomBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewTextControlroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the LinearLayout root. The parent only shapes its layout
        // params until the explicit addView below.
        View root = inflater.inflate(R.layout.view_text_controlroom, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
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
    public static ViewTextControlroomBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // With a single lookup, reaching the error means etxt_message is absent from the inflated
        // tree.
        missingId: {
            id = R.id.etxt_message;
            // A view under this id that is not an EditText fails with ClassCastException here, not
            // with the missing-view message.
            EditText etxtMessage = ViewBindings.findChildViewById(rootView, id);
            if (etxtMessage == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewTextControlroomBinding((LinearLayout) rootView, etxtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
