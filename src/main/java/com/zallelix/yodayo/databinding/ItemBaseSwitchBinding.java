/*
 * Declares the binding for item_base_switch. It holds a switch, the root ConstraintLayout, a title
 * and a subtitle, plus a bindable UISettingsSwitch state. getState reads the stored state, and
 * setState is left abstract so a subclass can store it and schedule a rebind together. Each
 * inflate overload that takes no component uses DataBindingUtil's default and passes the layout id
 * to ViewDataBinding, and bind casts the binding found for an already inflated view.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch;

public abstract class ItemBaseSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat mSwitch;

  /**
   * This is also the layout's root view, since the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setState; null makes the binding code fall back to default
   * values.
   */
  @Bindable
  protected UISettingsSwitch mState;

  /**
   * Arguments go straight into the final fields, and the subclass passes local field count 4, one
   * for each observable on the state.
   */
  protected ItemBaseSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat mSwitch, ConstraintLayout rootLayout, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwitch = mSwitch;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setState(@Nullable UISettingsSwitch state);

  @Nullable
  public UISettingsSwitch getState() {
    return mState;
  }

  @NonNull
  public static ItemBaseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the XML; attachToRoot works as in LayoutInflater.
    return ViewDataBinding.<ItemBaseSwitchBinding>inflateInternal(inflater, R.layout.item_base_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with no parent to take layout parameters from.
    return ViewDataBinding.<ItemBaseSwitchBinding>inflateInternal(inflater, R.layout.item_base_switch, null, false, component);
  }

  public static ItemBaseSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_base_switch or the cast fails.
    return (ItemBaseSwitchBinding)bind(component, view, R.layout.item_base_switch);
  }
}
