/*
 * Gives typed access to the item_post_creation_categories layout, which has a TagsView for tags
 * and a TextView title. The layout declares no binding variables. Static inflate and bind
 * overloads resolve the binding through ViewDataBinding, using DataBindingUtil's default component
 * when none is given, and cast the result to this type. The concrete subclass finds the views and
 * calls this constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPostCreationCategoriesBinding extends ViewDataBinding {
    /**
     * tags and title are handed in by the subclass once it has mapped the inflated view tree.
     */
    protected ItemPostCreationCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zallelix.yodayo.ui.customViews.TagsView tags
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tags = tags;
        this.title = title;
    }

    @NonNull
    public static ItemPostCreationCategoriesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and passes root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_post_creation_categories, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ItemPostCreationCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_post_creation_categories and returns the binding
        // registered for that layout, which is then cast to this type.
        return (ItemPostCreationCategoriesBinding)ViewDataBinding.inflateInternal(inflater, com.zallelix.yodayo.R.layout.item_post_creation_categories, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPostCreationCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_post_creation_categories, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ItemPostCreationCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view detached. The caller must add
        // it to a hierarchy.
        return (ItemPostCreationCategoriesBinding)ViewDataBinding.inflateInternal(inflater, com.zallelix.yodayo.R.layout.item_post_creation_categories, null, false, component);
    }

    @NonNull
    public static ItemPostCreationCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    @NonNull
    public static ItemPostCreationCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated item_post_creation_categories view instead of inflating a new
        // one.
        return (ItemPostCreationCategoriesBinding)bind(component, view, com.zallelix.yodayo.R.layout.item_post_creation_categories);
    }

    /**
     * The same TagsView instance that was found in the inflated tree, so changes made to it show
     * up in the layout.
     */
    @NonNull
    public final com.zallelix.yodayo.ui.customViews.TagsView tags;
    @NonNull
    public final android.widget.TextView title;
}
