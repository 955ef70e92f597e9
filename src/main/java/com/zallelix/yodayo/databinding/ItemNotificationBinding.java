/*
 * Gives typed access to the five views of the item_notification layout and holds the
 * UINotification state shown in it. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_notification, and
 * fills in DataBindingUtil's default component when none is given. A subclass finds the views and
 * hands them to the constructor, which only stores them. setState is abstract, so the subclass
 * decides how a new state reaches the views, while getState returns whatever was last stored in
 * mState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.notifications.UINotification;

public abstract class ItemNotificationBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout postLayout;

    @NonNull
    public final ShapeableImageView postPhoto;

    @NonNull
    public final ShapeableImageView profilePhoto;

    @NonNull
    public final TextView title;

    @Bindable
    protected UINotification mState;

    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView date, LinearLayout postLayout, ShapeableImageView postPhoto,
        ShapeableImageView profilePhoto, TextView title) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable
        // listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.postLayout = postLayout;
        this.postPhoto = postPhoto;
        this.profilePhoto = profilePhoto;
        this.title = title;
    }

    public abstract void setState(@Nullable UINotification state);

    @Nullable
    public UINotification getState() {
        return mState;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
    }

    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_notification.
        return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
    }
}
