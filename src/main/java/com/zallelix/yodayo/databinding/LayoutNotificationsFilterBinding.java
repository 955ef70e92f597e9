/*
 * Exposes the RecyclerView and TabLayout of the notifications-filter layout and binds no
 * variables. Every inflate overload ends in inflateInternal with
 * R.layout.layout_notifications_filter; those without a component use DataBindingUtil's default.
 * bind instead attaches to a view that was already inflated from that layout.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class LayoutNotificationsFilterBinding extends ViewDataBinding {

    public final RecyclerView filtersRV;

    public final TabLayout tabLayout;

    /**
     * filtersRV comes before tabLayout in the argument list, matching the subclass passing
     * bindings[2] and then bindings[1].
     */
    protected LayoutNotificationsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView filtersRV, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filtersRV = filtersRV;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static LayoutNotificationsFilterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNotificationsFilterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the new tree is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_notifications_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutNotificationsFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNotificationsFilterBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The null parent and false leave the returned root unattached, with no container layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_notifications_filter, null, false, bindingComponent);
    }

    public static LayoutNotificationsFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNotificationsFilterBinding bind(@NonNull View view,
            Object bindingComponent) {
        // The cast relies on view coming from layout_notifications_filter.
        return (LayoutNotificationsFilterBinding) bind(bindingComponent, view, R.layout.layout_notifications_filter);
    }
}
