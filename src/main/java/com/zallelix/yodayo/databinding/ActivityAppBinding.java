/*
 * Base binding for the activity_app layout, which holds its bottom navigation view. Instances come
 * either from inflating that layout or from wrapping a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_app, and the runtime's mapper builds the concrete class for that layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallelix.yodayo.R;

public abstract class ActivityAppBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityAppBindingImpl passes 0.
   */
  protected ActivityAppBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, R.layout.activity_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is left detached for the
    // caller to place.
    return ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, R.layout.activity_app, null, false, component);
  }

  public static ActivityAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppBinding)bind(component, view, R.layout.activity_app);
  }
}
