/*
 * Gives typed access to the ten views of the item_post_card_backup layout, among them a card,
 * image views, two frame containers and two text views, and holds a UIPostPreview state for them.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_post_card_backup, using DataBindingUtil's default
 * component when none is given. A subclass locates the views and passes them to the constructor,
 * which only stores them in the public final fields. setState is abstract, so applying a state to
 * the views is left to that subclass.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIPostPreview;

public abstract class ItemPostCardBackupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionBtn;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final FrameLayout commentContainer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout likeContainer;

    @NonNull
    public final ImageView multiImages;

    @NonNull
    public final ShapeableImageView profilePhoto;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final ImageView videoContent;

    @Bindable
    protected UIPostPreview mState;

    protected ItemPostCardBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView actionBtn, MaterialCardView cardView, FrameLayout commentContainer,
        ImageView image, FrameLayout likeContainer, ImageView multiImages,
        ShapeableImageView profilePhoto, TextView textView5, TextView textView6,
        ImageView videoContent) {
        // The local field count is passed untouched to ViewDataBinding, which keeps that many
        // observable listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.cardView = cardView;
        this.commentContainer = commentContainer;
        this.image = image;
        this.likeContainer = likeContainer;
        this.multiImages = multiImages;
        this.profilePhoto = profilePhoto;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.videoContent = videoContent;
    }

    /**
     * Abstract, so the concrete subclass decides whether storing a state marks views dirty and
     * requests a rebind.
     */
    public abstract void setState(@Nullable UIPostPreview state);

    @Nullable
    public UIPostPreview getState() {
        return mState;
    }

    @NonNull
    public static ItemPostCardBackupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostCardBackupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit binding component; the root-taking
        // convenience overload routes here.
        return ViewDataBinding.<ItemPostCardBackupBinding>inflateInternal(inflater, R.layout.item_post_card_backup, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPostCardBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostCardBackupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<ItemPostCardBackupBinding>inflateInternal(inflater, R.layout.item_post_card_backup, null, false, component);
    }

    public static ItemPostCardBackupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPostCardBackupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from item_post_card_backup.
        return (ItemPostCardBackupBinding)bind(component, view, R.layout.item_post_card_backup);
    }
}
