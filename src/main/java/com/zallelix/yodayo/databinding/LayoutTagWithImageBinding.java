/*
 * Provides static entry points that inflate layout_tag_with_image, or wrap a view already inflated
 * from it, and return the binding typed as this class. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to deprecated siblings, which pass
 * R.layout.layout_tag_with_image to ViewDataBinding.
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
 * Tag with an image. It binds nothing.
 */
public abstract class LayoutTagWithImageBinding extends ViewDataBinding {
  /**
   * Only subclasses call this. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected LayoutTagWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTagWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot also adds the view to it.
    return ViewDataBinding.<LayoutTagWithImageBinding>inflateInternal(inflater, R.layout.layout_tag_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTagWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller adds the view to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false to the library.
    return ViewDataBinding.<LayoutTagWithImageBinding>inflateInternal(inflater, R.layout.layout_tag_with_image, null, false, component);
  }

  public static LayoutTagWithImageBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagWithImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id on the view, and the result is cast to
    // this type.
    return (LayoutTagWithImageBinding)bind(component, view, R.layout.layout_tag_with_image);
  }
}
