/*
 * Gives typed access to the four views of the item_pending_purchases layout; unlike the bindings
 * that carry a state, it declares no bindable variable. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_pending_purchases, using DataBindingUtil's default component when none is given. A
 * subclass locates the views and passes them to the constructor, which stores them in the public
 * final fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemPendingPurchasesBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView title;

    protected ItemPendingPurchasesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView description, ImageView imageView9, ProgressBar loader,
        TextView title) {
        // The local field count goes straight to ViewDataBinding; the subclass, having nothing to
        // observe, passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.imageView9 = imageView9;
        this.loader = loader;
        this.title = title;
    }

    @NonNull
    public static ItemPendingPurchasesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPendingPurchasesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPendingPurchasesBinding>inflateInternal(inflater, R.layout.item_pending_purchases, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPendingPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPendingPurchasesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached.
        return ViewDataBinding.<ItemPendingPurchasesBinding>inflateInternal(inflater, R.layout.item_pending_purchases, null, false, component);
    }

    public static ItemPendingPurchasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPendingPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless the view was inflated from item_pending_purchases.
        return (ItemPendingPurchasesBinding)bind(component, view, R.layout.item_pending_purchases);
    }
}
