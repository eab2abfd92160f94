/*
 * Declares the typed view references and the ServiceTypeData variable for the fragment_logs
 * layout, plus static factories that inflate or bind that layout and return it as this type. A
 * subclass passes the ten views to the constructor and must implement setServiceTypeData, which
 * writes the protected field that getServiceTypeData reads. The overloads without a component
 * supply DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_logs.
 */
package in.cdac.ners.mdt.national;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

public abstract class LogFragmentLayout extends ViewDataBinding {
    @NonNull
    public final Button btnLogRefresh;
    @NonNull
    public final ImageButton imgFromDate;
    @NonNull
    public final ImageButton imgToDate;
    @NonNull
    public final LinearLayout layoutBottomBar;
    @NonNull
    public final LinearLayout layoutNoofdays;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView txtFromDate;
    @NonNull
    public final TextView txtLogs;
    @NonNull
    public final TextView txtToDate;
    @Bindable
    protected ServiceTypeData mServiceTypeData;

    /**
     * Each view is assigned once into a final field, so the references cannot change after
     * construction. _localFieldCount is passed through so the base class can size its slots for
     * observed objects.
     */
    protected LogFragmentLayout(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogRefresh, ImageButton imgFromDate, ImageButton imgToDate,
        LinearLayout layoutBottomBar, LinearLayout layoutNoofdays, TextView textView,
        TextView textView1, TextView txtFromDate, TextView txtLogs, TextView txtToDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogRefresh = btnLogRefresh;
        this.imgFromDate = imgFromDate;
        this.imgToDate = imgToDate;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutNoofdays = layoutNoofdays;
        this.textView = textView;
        this.textView1 = textView1;
        this.txtFromDate = txtFromDate;
        this.txtLogs = txtLogs;
        this.txtToDate = txtToDate;
    }

    public abstract void setServiceTypeData(@Nullable ServiceTypeData serviceTypeData);

    @Nullable
    public ServiceTypeData getServiceTypeData() {
        return mServiceTypeData;
    }

    /**
     * With attachToRoot false, the new tree is returned without being added to root.
     */
    @NonNull
    public static LogFragmentLayout inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogFragmentLayout inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LogFragmentLayout>inflateInternal(inflater, R.layout.fragment_logs, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching the tree.
     */
    @NonNull
    public static LogFragmentLayout inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogFragmentLayout inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LogFragmentLayout>inflateInternal(inflater, R.layout.fragment_logs, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_logs instead of inflating a new one.
     */
    public static LogFragmentLayout bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LogFragmentLayout bind(@NonNull View view, @Nullable Object component) {
        return (LogFragmentLayout)bind(component, view, R.layout.fragment_logs);
    }
}
