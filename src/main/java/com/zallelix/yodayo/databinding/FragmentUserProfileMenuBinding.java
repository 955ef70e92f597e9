/*
 * Exposes the close image and the profile menu list of the profile-menu layout, and the static
 * ways to get them. A binding comes either from inflating R.layout.fragment_user_profile_menu or
 * from binding an existing view of that layout. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(), and the ones without a parent inflate with no parent and
 * attachToRoot false.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentUserProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView profileMenuRV;

  /**
   * Both views are stored once here. The fields are final, so the binding never points at other
   * views.
   */
  protected FragmentUserProfileMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RecyclerView profileMenuRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.profileMenuRV = profileMenuRV;
  }

  @NonNull
  public static FragmentUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_user_profile_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the returned root carries no layout parameters from a container.
    return ViewDataBinding.<FragmentUserProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_user_profile_menu, null, false, component);
  }

  public static FragmentUserProfileMenuBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in must be the root of this layout, or the cast
    // in the next overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserProfileMenuBinding)bind(component, view, R.layout.fragment_user_profile_menu);
  }
}
