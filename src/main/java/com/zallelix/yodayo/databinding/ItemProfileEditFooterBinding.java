/*
 * Abstract base binding for item_profile_edit_footer. It keeps the bindable UILogout in mState for
 * a generated subclass, which implements setState and fills in the views. The static inflate and
 * bind overloads resolve the concrete binding through ViewDataBinding by
 * R.layout.item_profile_edit_footer, and the shorter overloads supply DataBindingUtil's default
 * component.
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
import com.zallelix.yodayo.ui.model.user.UILogout;

/**
 * Base binding for item_profile_edit_footer. It has the "state" variable of type UILogout and
 * no view fields.
 */
public abstract class ItemProfileEditFooterBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setState; getState returns the same reference.
   */
  @Bindable
  protected UILogout mState;

  protected ItemProfileEditFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how the new state reaches the views.
   */
  public abstract void setState(@Nullable UILogout state);

  @Nullable
  public UILogout getState() {
    return mState;
  }

  @NonNull
  public static ItemProfileEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemProfileEditFooterBinding>inflateInternal(inflater, R.layout.item_profile_edit_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileEditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached, with no parent layout params applied.
    return ViewDataBinding.<ItemProfileEditFooterBinding>inflateInternal(inflater, R.layout.item_profile_edit_footer, null, false, component);
  }

  @NonNull
  public static ItemProfileEditFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_profile_edit_footer for the lookup by layout id
    // to work.
    return (ItemProfileEditFooterBinding)bind(component, view, R.layout.item_profile_edit_footer);
  }
}
