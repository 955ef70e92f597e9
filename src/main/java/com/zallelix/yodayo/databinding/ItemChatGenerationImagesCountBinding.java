/*
 * Holds the item_chat_generation_images_count layout's three text views, one, two and title,
 * together with a bindable UIChatGenerationImagesCount state. Static factories inflate the layout
 * by resource id or wrap an existing root view through ViewDataBinding. A subclass implements
 * setState and decides how the state reaches the views. getState returns the last value set, or
 * null until then.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount;

public abstract class ItemChatGenerationImagesCountBinding extends ViewDataBinding {

    @NonNull
    public final TextView one;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView two;

    @Bindable
    protected UIChatGenerationImagesCount mState;

    /**
     * The three text views arrive already located in the inflated hierarchy and are kept in final
     * fields.
     */
    protected ItemChatGenerationImagesCountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView one, TextView title, TextView two) {
        super(_bindingComponent, _root, _localFieldCount);

        this.one = one;
        this.title = title;
        this.two = two;

    }

    /**
     * Implementations must store the state and schedule a rebind so the text views reflect it.
     */
    public abstract void setState(@Nullable UIChatGenerationImagesCount state);

    @Nullable
    public UIChatGenerationImagesCount getState() {
        return mState;
    }

    @NonNull
    public static ItemChatGenerationImagesCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatGenerationImagesCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the new view stays
        // detached.
        return ViewDataBinding.<ItemChatGenerationImagesCountBinding>inflateInternal(inflater, R.layout.item_chat_generation_images_count, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatGenerationImagesCountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the item's root view is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatGenerationImagesCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemChatGenerationImagesCountBinding>inflateInternal(inflater, R.layout.item_chat_generation_images_count, null, false, component);
    }

    public static ItemChatGenerationImagesCountBinding bind(@NonNull View view) {
        // For a view already inflated from item_chat_generation_images_count, such as a recycled
        // list item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatGenerationImagesCountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library maps the view's layout id to the matching binding, which is then cast to
        // this type.
        return (ItemChatGenerationImagesCountBinding)bind(component, view, R.layout.item_chat_generation_images_count);
    }
}
