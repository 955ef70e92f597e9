/*
 * Abstract binding for the item_product_v2 layout, holding its six views as public fields and a
 * UIProduct state variable. The inflate and bind overloads pass the layout id to ViewDataBinding's
 * inflateInternal and bind; the overloads without a component argument fill in DataBindingUtil's
 * default component. Subclasses supply setState, which writes mState and triggers the view update.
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

public abstract class ItemProductV2Binding extends ViewDataBinding {
    @NonNull
    public final TextView actionBtn;
    @NonNull
    public final ImageView backgroundImageView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView pricePeriod;
    @NonNull
    public final TextView textView9;

    /**
     * Written by the subclass's setState and returned by getState; null until a model is set.
     */
    @Bindable
    protected UIProduct mState;

    protected ItemProductV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn,
            ImageView backgroundImageView, TextView description, TextView price, TextView pricePeriod,
            TextView textView9) {
        // _localFieldCount is the number of observable ids the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.backgroundImageView = backgroundImageView;
        this.description = description;
        this.price = price;
        this.pricePeriod = pricePeriod;
        this.textView9 = textView9;
    }

    /**
     * Implementations must store the model in mState and schedule a rebind so the views follow it.
     */
    public abstract void setState(@Nullable UIProduct state);

    @Nullable
    public UIProduct getState() {
        return mState;
    }

    @NonNull
    public static ItemProductV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The returned binding is tied to item_product_v2; when attachToRoot is true the new view
        // is added to root.
        return ViewDataBinding.<ItemProductV2Binding>inflateInternal(inflater, R.layout.item_product_v2, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemProductV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the view with no parent and does not attach it.
        return ViewDataBinding.<ItemProductV2Binding>inflateInternal(inflater, R.layout.item_product_v2, null, false,
                component);
    }

    public static ItemProductV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductV2Binding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_product_v2 layout, since the result is cast to this
        // type.
        return (ItemProductV2Binding) bind(component, view, R.layout.item_product_v2);
    }
}
