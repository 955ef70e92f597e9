/*
 * Provides a binding type for the image-generation input layout that exposes no views, only the
 * root reached through the ViewDataBinding base. Static inflate and bind methods create or find
 * instances. The overloads without a component supply DataBindingUtil's default component, and the
 * ones that take a component hand the fragment_image_generation_input layout id to
 * ViewDataBinding, which returns the concrete subclass.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentImageGenerationInputBinding extends ViewDataBinding {
  /**
   * The local field count passes straight to ViewDataBinding, and no view fields are stored here.
   */
  protected FragmentImageGenerationInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentImageGenerationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentImageGenerationInputBinding>inflateInternal(inflater, R.layout.fragment_image_generation_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<FragmentImageGenerationInputBinding>inflateInternal(inflater, R.layout.fragment_image_generation_input, null, false, component);
  }

  public static FragmentImageGenerationInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this type to hold.
    return (FragmentImageGenerationInputBinding)bind(component, view, R.layout.fragment_image_generation_input);
  }
}
