/*
 * Declares the binding for the item_generation_settings_switch layout. It holds the SwitchCompat,
 * the title TextView and the UIImageGenerationSwitch state, while a subclass supplies setState and
 * the logic that updates the views. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout; the shorter overloads fill in the default DataBindingComponent. bind wraps a
 * view that has already been inflated.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch;

public abstract class ItemGenerationSettingsSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final TextView title;

  @Bindable
  protected UIImageGenerationSwitch mState;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemGenerationSettingsSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat mSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwitch = mSwitch;
    this.title = title;
  }

  public abstract void setState(@Nullable UIImageGenerationSwitch State);

  @Nullable
  public UIImageGenerationSwitch getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationSettingsSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_generation_settings_switch, null, false, component);
  }

  @NonNull
  public static ItemGenerationSettingsSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the new root to parent; false uses parent only to build the root's
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_generation_settings_switch, parent, attachToParent, component);
  }

  /**
   * Binds an existing root view of item_generation_settings_switch using the default component.
   */
  public static ItemGenerationSettingsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class is built for the view, and the result
    // is cast to this type.
    return (ItemGenerationSettingsSwitchBinding)bind(component, view, R.layout.item_generation_settings_switch);
  }
}
