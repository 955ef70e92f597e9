/*
 * Declares typed handles for the upscale-settings layout: a nested action-button binding, its
 * container, a close icon, the resizeInfo text and the upscale list. It also declares a bindable
 * state variable. The concrete subclass implements setState and binds resizeInfo's text from that
 * state. The static inflate and bind overloads follow the usual pattern: those without a component
 * supply DataBindingUtil's default component, and the rest pass the
 * fragment_image_generation_upscale_settings layout id to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.screens.generation.upscale.ImageGenerationUpscaleSettingsFragmentState;

public abstract class FragmentImageGenerationUpscaleSettingsBinding extends ViewDataBinding {
  /**
   * This binding is for an included button layout, so the button's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutGenerationButtonBinding actionBtn;

  @NonNull
  public final FrameLayout actionBtnLayout;

  @NonNull
  public final ImageView close;

  /**
   * Unlike the other views, this text is driven by the state variable, not only held as a handle.
   */
  @NonNull
  public final TextView resizeInfo;

  @NonNull
  public final RecyclerView upscaleRV;

  /**
   * Starts null and is written by the subclass's setState. Reading it through getState returns
   * whatever was last set, including null.
   */
  @Bindable
  protected ImageGenerationUpscaleSettingsFragmentState mState;

  protected FragmentImageGenerationUpscaleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutGenerationButtonBinding actionBtn, FrameLayout actionBtnLayout, ImageView close, TextView resizeInfo, RecyclerView upscaleRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionBtnLayout = actionBtnLayout;
    this.close = close;
    this.resizeInfo = resizeInfo;
    this.upscaleRV = upscaleRV;
  }

  /**
   * Implementations store the state and mark the binding dirty so the next pass refreshes the
   * views that depend on it.
   */
  public abstract void setState(@Nullable ImageGenerationUpscaleSettingsFragmentState state);

  @Nullable
  public ImageGenerationUpscaleSettingsFragmentState getState() {
    return mState;
  }

  @NonNull
  public static FragmentImageGenerationUpscaleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationUpscaleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and casts the result through the type
    // argument.
    return ViewDataBinding.<FragmentImageGenerationUpscaleSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_upscale_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationUpscaleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationUpscaleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params apply.
    return ViewDataBinding.<FragmentImageGenerationUpscaleSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_upscale_settings, null, false, component);
  }

  public static FragmentImageGenerationUpscaleSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationUpscaleSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from this layout, or the cast to this type fails.
    return (FragmentImageGenerationUpscaleSettingsBinding)bind(component, view, R.layout.fragment_image_generation_upscale_settings);
  }
}
