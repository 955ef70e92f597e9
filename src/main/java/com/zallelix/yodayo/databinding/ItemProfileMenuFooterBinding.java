/*
 * Declares the binding type for item_profile_menu_footer. It keeps the logout TextView handed in
 * by the subclass constructor and a bindable UILogout state whose setter the subclass implements.
 * All inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the shorter ones fill in DataBindingUtil's default component.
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
import com.zallelix.yodayo.ui.model.user.UILogout;

/**
 * Base binding for item_profile_menu_footer. It exposes the logout button and the "state"
 * variable of type UILogout.
 */
public abstract class ItemProfileMenuFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView logout;

  /**
   * Written by the subclass setState and read back by getState and the subclass executeBindings.
   */
  @Bindable
  protected UILogout mState;

  /**
   * _localFieldCount is how many observable fields the subclass can register; the footer subclass
   * passes 1.
   */
  protected ItemProfileMenuFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
  }

  public abstract void setState(@Nullable UILogout state);

  @Nullable
  public UILogout getState() {
    return mState;
  }

  @NonNull
  public static ItemProfileMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileMenuFooterBinding>inflateInternal(inflater, R.layout.item_profile_menu_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<ItemProfileMenuFooterBinding>inflateInternal(inflater, R.layout.item_profile_menu_footer, null, false, component);
  }

  @NonNull
  public static ItemProfileMenuFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast narrows the base-typed result.
    return (ItemProfileMenuFooterBinding)bind(component, view, R.layout.item_profile_menu_footer);
  }
}
