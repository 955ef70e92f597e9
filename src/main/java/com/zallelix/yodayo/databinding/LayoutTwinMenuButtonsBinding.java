/*
 * Provides static entry points that inflate layout_twin_menu_buttons, or wrap a view already
 * inflated from it, and return the binding typed as this class. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to deprecated siblings. Those
 * siblings pass R.layout.layout_twin_menu_buttons to ViewDataBinding and cast the result.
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
 * A row of two menu buttons. It binds nothing.
 */
public abstract class LayoutTwinMenuButtonsBinding extends ViewDataBinding {
  /**
   * Only subclasses construct instances. _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutTwinMenuButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTwinMenuButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTwinMenuButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot also adds the view to it.
    return ViewDataBinding.<LayoutTwinMenuButtonsBinding>inflateInternal(inflater, R.layout.layout_twin_menu_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTwinMenuButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller adds the view to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTwinMenuButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false to the library.
    return ViewDataBinding.<LayoutTwinMenuButtonsBinding>inflateInternal(inflater, R.layout.layout_twin_menu_buttons, null, false, component);
  }

  public static LayoutTwinMenuButtonsBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTwinMenuButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id on the view, and the result is cast to
    // this type.
    return (LayoutTwinMenuButtonsBinding)bind(component, view, R.layout.layout_twin_menu_buttons);
  }
}
