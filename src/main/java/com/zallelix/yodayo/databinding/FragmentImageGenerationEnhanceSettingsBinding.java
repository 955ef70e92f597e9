/*
 * Declares typed handles for the enhance-settings layout: a switch, a settings list, the price
 * text and icon, the action button container and a nested button binding. Callers get an instance
 * through the static inflate or bind methods. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those hand the
 * fragment_image_generation_enhance_settings layout id to ViewDataBinding, which returns the
 * concrete subclass that fills every field through the protected constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentImageGenerationEnhanceSettingsBinding extends ViewDataBinding {
  /**
   * This is the binding of an included button layout, not a single view, so the button's own views
   * are reached through this field.
   */
  @NonNull
  public final LayoutGenerationButtonBinding actionBtn;

  @NonNull
  public final FrameLayout actionBtnLayout;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final RecyclerView settingsRV;

  /**
   * A local field count of zero means the binding observes no fields.
   */
  protected FragmentImageGenerationEnhanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutGenerationButtonBinding actionBtn, FrameLayout actionBtnLayout, SwitchCompat mSwitch, TextView price, ImageView priceIcon, RecyclerView settingsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionBtnLayout = actionBtnLayout;
    this.mSwitch = mSwitch;
    this.price = price;
    this.priceIcon = priceIcon;
    this.settingsRV = settingsRV;
  }

  @NonNull
  public static FragmentImageGenerationEnhanceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so it behaves the same as the component-taking overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationEnhanceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and attaches the view only when attachToRoot is true. The type argument
    // casts the returned binding to this class.
    return ViewDataBinding.<FragmentImageGenerationEnhanceSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_enhance_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationEnhanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationEnhanceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the view is neither attached nor given layout
    // params from a parent.
    return ViewDataBinding.<FragmentImageGenerationEnhanceSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_enhance_settings, null, false, component);
  }

  public static FragmentImageGenerationEnhanceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationEnhanceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout. The returned binding is cast to this type, so a
    // view from another layout would make the cast fail.
    return (FragmentImageGenerationEnhanceSettingsBinding)bind(component, view, R.layout.fragment_image_generation_enhance_settings);
  }
}
