/*
 * Gives typed access to the item_post_comment_header layout: its newCommentBtn and title
 * TextViews, and a bindable UICommentsSection state. The static inflate and bind overloads resolve
 * the binding through the ViewDataBinding machinery and cast the result to this type. The shorter
 * overloads fill in DataBindingUtil's default component. setState is abstract, so the concrete
 * subclass decides what assigning a state does.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPostCommentHeaderBinding extends ViewDataBinding {
    /**
     * Receives views that the subclass has already located. _localFieldCount is the number of
     * observable slots the subclass uses.
     */
    protected ItemPostCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView newCommentBtn
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newCommentBtn = newCommentBtn;
        this.title = title;
    }

    @NonNull
    public static ItemPostCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers who set none get the app-wide
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_post_comment_header, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ItemPostCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_post_comment_header into root (attaching it only when
        // attachToRoot is true) and returns the binding registered for that layout, which is then
        // cast to this type.
        return (ItemPostCommentHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.zallelix.yodayo.R.layout.item_post_comment_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPostCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_post_comment_header, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ItemPostCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot set to false, the returned binding's root is a
        // detached view that the caller must add to a hierarchy.
        return (ItemPostCommentHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.zallelix.yodayo.R.layout.item_post_comment_header, null, false, component);
    }

    @NonNull
    public static ItemPostCommentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    @NonNull
    public static ItemPostCommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from item_post_comment_header, instead of
        // inflating a new one.
        return (ItemPostCommentHeaderBinding)bind(component, view, com.zallelix.yodayo.R.layout.item_post_comment_header);
    }

    /**
     * The concrete subclass defines whether assigning a state stores it, marks the binding dirty,
     * or schedules a rebind.
     */
    public abstract void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UICommentsSection state);

    @Nullable
    public com.zallelix.yodayo.ui.model.posts.UICommentsSection getState() {
        return mState;
    }

    @Bindable
    protected com.zallelix.yodayo.ui.model.posts.UICommentsSection mState;

    @NonNull
    public final android.widget.TextView newCommentBtn;
    @NonNull
    public final android.widget.TextView title;
}
