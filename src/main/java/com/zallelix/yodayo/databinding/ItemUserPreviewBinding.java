/*
 * Declares the typed holder for the item_user_preview layout. It exposes the action container,
 * date, follow and unfollow buttons, post layout, profile photo and title as final public fields,
 * and keeps a bindable UIUserPreview in mState for the subclass's setState. The static inflate and
 * bind overloads create instances for that layout through the data binding library and cast the
 * result to this type.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.user.UIUserPreview;

public abstract class ItemUserPreviewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.FrameLayout actionContainer;
  @NonNull
  public final android.widget.TextView date;
  @NonNull
  public final android.widget.TextView followBtn;
  @NonNull
  public final android.widget.LinearLayout postLayout;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView profilePhoto;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView unfollowBtn;
  // variables
  @Bindable
  protected UIUserPreview mState;

  protected ItemUserPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.FrameLayout actionContainer
, android.widget.TextView date
, android.widget.TextView followBtn
, android.widget.LinearLayout postLayout
, com.google.android.material.imageview.ShapeableImageView profilePhoto
, android.widget.TextView title
, android.widget.TextView unfollowBtn
) {
    // The local field count lets the base class size its listener storage;
    // ItemUserPreviewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.date = date;
    this.followBtn = followBtn;
    this.postLayout = postLayout;
    this.profilePhoto = profilePhoto;
    this.title = title;
    this.unfollowBtn = unfollowBtn;
  }
  public abstract void setState(@Nullable UIUserPreview State);
  @Nullable
  public UIUserPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemUserPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
      // Delegates with DataBindingUtil's default component, which is null unless the application
      // has set one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemUserPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_preview, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemUserPreviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and attach false, so no parent layout params are applied and the
    // caller must add the root itself.
    return (ItemUserPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_preview, null, false, bindingComponent);
  }
  @NonNull
  public static ItemUserPreviewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root view of an item_user_preview layout for the cast to this type to hold.
    return (ItemUserPreviewBinding)bind(bindingComponent, view, R.layout.item_user_preview);
  }
}
