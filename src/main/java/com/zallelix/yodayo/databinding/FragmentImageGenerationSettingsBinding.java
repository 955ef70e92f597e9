/*
 * Declares typed handles for the image-generation settings layout: a close ImageView and a
 * settings RecyclerView. Static inflate and bind methods are how callers obtain it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those give the fragment_image_generation_settings layout id to ViewDataBinding, which returns
 * the concrete subclass that fills both fields through the protected constructor.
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

public abstract class FragmentImageGenerationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView settingsRV;

  /**
   * A field count of zero is passed by the subclass, so nothing is observed.
   */
  protected FragmentImageGenerationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView settingsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.settingsRV = settingsRV;
  }

  @NonNull
  public static FragmentImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true, and casts the result through
    // the type argument.
    return ViewDataBinding.<FragmentImageGenerationSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so no parent layout params are applied.
    return ViewDataBinding.<FragmentImageGenerationSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_settings, null, false, component);
  }

  public static FragmentImageGenerationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view from this layout and casts it. Another layout's view would fail
    // the cast.
    return (FragmentImageGenerationSettingsBinding)bind(component, view, R.layout.fragment_image_generation_settings);
  }
}
