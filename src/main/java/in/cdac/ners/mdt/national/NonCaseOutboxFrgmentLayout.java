/*
 * Declares the two typed views of fragment_noncase_outbox, a TableFixHeaders named table and a
 * TextView named txtTitle. It also holds a bindable ServiceTypeData, which subclasses set through
 * the abstract setServiceTypeData and getServiceTypeData returns. The inflate and bind overloads
 * without a component supply DataBindingUtil's default component. The overloads that take a
 * component pass R.layout.fragment_noncase_outbox to ViewDataBinding.inflateInternal or bind and
 * cast the result to this type.
 */
package in.cdac.ners.mdt.national;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.utils.TableFixHeaders;

public abstract class NonCaseOutboxFrgmentLayout extends ViewDataBinding {
    @NonNull
    public final TableFixHeaders table;
    @NonNull
    public final TextView txtTitle;
    @Bindable
    protected ServiceTypeData mServiceTypeData;

    /**
     * Both view fields are final and assigned once from the views the subclass located.
     * _localFieldCount is passed through so the base class can size its slots for observed
     * objects.
     */
    protected NonCaseOutboxFrgmentLayout(Object _bindingComponent, View _root,
        int _localFieldCount, TableFixHeaders table, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.table = table;
        this.txtTitle = txtTitle;
    }

    public abstract void setServiceTypeData(@Nullable ServiceTypeData serviceTypeData);

    @Nullable
    public ServiceTypeData getServiceTypeData() {
        return mServiceTypeData;
    }

    /**
     * attachToRoot decides whether the new tree is added to root; the binding is returned either
     * way.
     */
    @NonNull
    public static NonCaseOutboxFrgmentLayout inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NonCaseOutboxFrgmentLayout inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NonCaseOutboxFrgmentLayout>inflateInternal(inflater, R.layout.fragment_noncase_outbox, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching the tree.
     */
    @NonNull
    public static NonCaseOutboxFrgmentLayout inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NonCaseOutboxFrgmentLayout inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NonCaseOutboxFrgmentLayout>inflateInternal(inflater, R.layout.fragment_noncase_outbox, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_noncase_outbox instead of inflating a new one.
     */
    public static NonCaseOutboxFrgmentLayout bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NonCaseOutboxFrgmentLayout bind(@NonNull View view, @Nullable Object component) {
        return (NonCaseOutboxFrgmentLayout)bind(component, view, R.layout.fragment_noncase_outbox);
    }
}
