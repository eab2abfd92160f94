package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

/**
 * A view binding class for the layout file `R.layout.view_spinner_item`.
 *
 * This class is responsible for binding the view elements defined in the XML layout file
 * with corresponding Java objects.
 *
 * @see ViewBinding
 */
public final class ViewSpinnerItemBinding implements ViewBinding {
    /**
     * Both fields are set once in the private constructor, so instances come only from bind or
     * inflate.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textView;

    private ViewSpinnerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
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
    public static ViewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root. With true the inflater would
        // return the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.view_spinner_item, parent, false);
        if (attachToParent) {
            // attachToParent may be true only with a non-null parent, or this call throws
            // NullPointerException.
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
    public static ViewSpinnerItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Breaking out of this block skips the return and falls through to the error, with id
        // still holding the view that was not found.
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root cast runs only after the lookup succeeds, so a root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-view error.
            return new ViewSpinnerItemBinding((RelativeLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
