/*
 * Declares the binding type for item_profile_menu_header, holding the profilePhoto
 * ShapeableImageView passed in by the subclass constructor and a bindable UIUserProfile state.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the shorter overloads supply DataBindingUtil's default component. setState is left to
 * the subclass, which marks the state dirty and schedules a rebind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.user.UIUserProfile;

/**
 * Header row of the profile menu: state.title is shown, the photo is loaded by the adapter.
 */
public abstract class ItemProfileMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView profilePhoto;

  /**
   * Set only through the subclass setState; getState returns this reference.
   */
  @Bindable
  protected UIUserProfile mState;

  /**
   * The header subclass passes 1 for _localFieldCount, the observed title field.
   */
  protected ItemProfileMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView profilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePhoto = profilePhoto;
  }

  public abstract void setState(@Nullable UIUserProfile state);

  @Nullable
  public UIUserProfile getState() {
    return mState;
  }

  @NonNull
  public static ItemProfileMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileMenuHeaderBinding>inflateInternal(inflater, R.layout.item_profile_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not applied against a parent.
    return ViewDataBinding.<ItemProfileMenuHeaderBinding>inflateInternal(inflater, R.layout.item_profile_menu_header, null, false, component);
  }

  public static ItemProfileMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_profile_menu_header and casts the base-typed result.
    return (ItemProfileMenuHeaderBinding)bind(component, view, R.layout.item_profile_menu_header);
  }
}
