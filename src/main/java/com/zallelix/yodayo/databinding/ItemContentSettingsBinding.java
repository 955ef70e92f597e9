/*
 * Abstract data-binding class for the item_content_settings layout: it exposes three SwitchCompat
 * views and holds the UIUserContentSettings state bound to the layout. Its static factories either
 * inflate the layout or bind a view that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. setState is abstract, so a
 * concrete subclass decides how the state reaches the switches and when a rebind runs.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings;

public abstract class ItemContentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat pg;

  @NonNull
  public final SwitchCompat pg13;

  @NonNull
  public final SwitchCompat rSwitch;

  /**
   * Backing field for the state variable, which getState returns. It stays null until a subclass's
   * setState stores a value.
   */
  @Bindable
  protected UIUserContentSettings mState;

  /**
   * The three switches arrive already located, and the constructor only stores them.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected ItemContentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat pg, SwitchCompat pg13, SwitchCompat rSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pg = pg;
    this.pg13 = pg13;
    this.rSwitch = rSwitch;
  }

  public abstract void setState(@Nullable UIUserContentSettings state);

  @Nullable
  public UIUserContentSettings getState() {
    return mState;
  }

  @NonNull
  public static ItemContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_content_settings through ViewDataBinding. When attachToRoot is false, root
    // only supplies layout params and the view stays detached.
    return ViewDataBinding.<ItemContentSettingsBinding>inflateInternal(inflater, R.layout.item_content_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // parent.
    return ViewDataBinding.<ItemContentSettingsBinding>inflateInternal(inflater, R.layout.item_content_settings, null, false, component);
  }

  @NonNull
  public static ItemContentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_content_settings layout. The inherited bind resolves
    // the binding for that layout id, and the result is cast to this type.
    return (ItemContentSettingsBinding) bind(component, view, R.layout.item_content_settings);
  }
}
