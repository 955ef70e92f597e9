/*
 * Provides static entry points that inflate toast_layout, or wrap a view already inflated from it,
 * and return the binding typed as this class. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated siblings, which pass
 * R.layout.toast_layout to ViewDataBinding and cast the returned binding.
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

/**
 * Custom toast view. It binds nothing.
 */
public abstract class ToastLayoutBinding extends ViewDataBinding {
  /**
   * Only subclasses construct instances. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false to the library.
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, null, false, component);
  }

  public static ToastLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for R.layout.toast_layout on the view, and the result is
    // cast to this type.
    return (ToastLayoutBinding)bind(component, view, R.layout.toast_layout);
  }
}
