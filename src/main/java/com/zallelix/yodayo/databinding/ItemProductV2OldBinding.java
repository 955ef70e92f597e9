/*
 * Abstract binding for the item_product_v2_old layout, exposing its action button, background
 * image, description and textView9 views with a UIProduct state variable. Inflation and binding go
 * through ViewDataBinding with that layout id; overloads without a component use DataBindingUtil's
 * default component, and subclasses implement setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UIProduct;

public abstract class ItemProductV2OldBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionBtn;
    @NonNull
    public final ImageView backgroundImageView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView textView9;

    /**
     * Set by the subclass's setState and returned by getState; null until a model is given.
     */
    @Bindable
    protected UIProduct mState;

    protected ItemProductV2OldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn,
            ImageView backgroundImageView, TextView description, TextView textView9) {
        // _localFieldCount comes from the subclass as the number of observable ids it may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.backgroundImageView = backgroundImageView;
        this.description = description;
        this.textView9 = textView9;
    }

    public abstract void setState(@Nullable UIProduct state);

    @Nullable
    public UIProduct getState() {
        return mState;
    }

    @NonNull
    public static ItemProductV2OldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductV2OldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates item_product_v2_old; with attachToRoot true the view is added to root.
        return ViewDataBinding.<ItemProductV2OldBinding>inflateInternal(inflater, R.layout.item_product_v2_old, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemProductV2OldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductV2OldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives an unattached view, with no parent supplying its layout
        // params.
        return ViewDataBinding.<ItemProductV2OldBinding>inflateInternal(inflater, R.layout.item_product_v2_old, null,
                false, component);
    }

    public static ItemProductV2OldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductV2OldBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_product_v2_old layout, because the result is cast to
        // this type.
        return (ItemProductV2OldBinding) bind(component, view, R.layout.item_product_v2_old);
    }
}
