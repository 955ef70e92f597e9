/*
 * Gives typed access to the seven views of the item_post_author layout and holds the UIPostAuthor
 * state that drives them. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_post_author, using
 * DataBindingUtil's default component when none is given. A subclass finds the views and passes
 * them to the constructor, which only stores them. setState is abstract, so the subclass decides
 * how a new state reaches the views, and getState returns mState as last stored.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor;

public abstract class ItemPostAuthorBinding extends ViewDataBinding {

    @NonNull
    public final TextView authorName;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final TextView followButton;

    @NonNull
    public final TextView postDate;

    @NonNull
    public final ShapeableImageView profilePhoto;

    @NonNull
    public final TextView unfollowButton;

    @Bindable
    protected UIPostAuthor mState;

    protected ItemPostAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView authorName, ImageView closeBtn, TextView editButton, TextView followButton,
        TextView postDate, ShapeableImageView profilePhoto, TextView unfollowButton) {
        // The local field count goes to ViewDataBinding, which keeps that many listener slots for
        // observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.closeBtn = closeBtn;
        this.editButton = editButton;
        this.followButton = followButton;
        this.postDate = postDate;
        this.profilePhoto = profilePhoto;
        this.unfollowButton = unfollowButton;
    }

    public abstract void setState(@Nullable UIPostAuthor state);

    @Nullable
    public UIPostAuthor getState() {
        return mState;
    }

    @NonNull
    public static ItemPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view joins root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPostAuthorBinding>inflateInternal(inflater, R.layout.item_post_author, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPostAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemPostAuthorBinding>inflateInternal(inflater, R.layout.item_post_author, null, false, component);
    }

    public static ItemPostAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPostAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_post_author.
        return (ItemPostAuthorBinding)bind(component, view, R.layout.item_post_author);
    }
}
