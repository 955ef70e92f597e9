/*
 * Holds the icon ImageView of the item_image_for_viewpager layout and provides static factories
 * that either inflate that layout or bind a view inflated from it. Each factory ends in the
 * library's default component path, and its result is cast to this type.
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

import com.zallelix.yodayo.R;

public abstract class ItemImageForViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  protected ItemImageForViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    // No variable or setter exists in this binding, so whatever icon shows must be set on the view
    // directly.
    this.icon = icon;
  }

  @NonNull
  public static ItemImageForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ItemImageForViewpagerBinding>inflateInternal(inflater, R.layout.item_image_for_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageForViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageForViewpagerBinding>inflateInternal(inflater, R.layout.item_image_for_viewpager, null, false, component);
  }

  public static ItemImageForViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageForViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_image_for_viewpager.
    return (ItemImageForViewpagerBinding)bind(component, view, R.layout.item_image_for_viewpager);
  }
}
