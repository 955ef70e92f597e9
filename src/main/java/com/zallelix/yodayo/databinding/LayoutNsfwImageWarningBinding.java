/*
 * Base binding for layout_nsfw_image_warning that exposes no views and no variables, only ways to
 * create an instance. Each inflate overload either fills in the default DataBindingComponent or
 * calls ViewDataBinding.inflateInternal with this layout id. bind does the same for a view that is
 * already inflated.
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
 * Warning shown over an image flagged as NSFW.
 */
public abstract class LayoutNsfwImageWarningBinding extends ViewDataBinding {
  /**
   * Passes on the count of local observable fields; the subclass passes 0.
   */
  protected LayoutNsfwImageWarningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNsfwImageWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNsfwImageWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, together with this layout id.
    return ViewDataBinding.<LayoutNsfwImageWarningBinding>inflateInternal(inflater, R.layout.layout_nsfw_image_warning, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNsfwImageWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNsfwImageWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutNsfwImageWarningBinding>inflateInternal(inflater, R.layout.layout_nsfw_image_warning, null, false, component);
  }

  public static LayoutNsfwImageWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNsfwImageWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_nsfw_image_warning for the cast to this type to hold.
    return (LayoutNsfwImageWarningBinding)bind(component, view, R.layout.layout_nsfw_image_warning);
  }
}
