/*
 * Holds the views of the layout_beans_info layout for data binding, exposing its four text views
 * as public final fields that are set once by the constructor. The static methods either inflate
 * that layout through ViewDataBinding.inflateInternal or, through bind, attach to a view tree that
 * is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same. The library call returns
 * the instance, which is cast to this type.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class LayoutBeansInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView beansCount;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observed local fields the concrete subclass
   * tracks.
   */
  protected LayoutBeansInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, TextView beansCount, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.beansCount = beansCount;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static LayoutBeansInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeansInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; root must then be non-null.
    return ViewDataBinding.<LayoutBeansInfoBinding>inflateInternal(inflater, R.layout.layout_beans_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeansInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeansInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup and
    // the caller must add it.
    return ViewDataBinding.<LayoutBeansInfoBinding>inflateInternal(inflater, R.layout.layout_beans_info, null, false, component);
  }

  public static LayoutBeansInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeansInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the existing view to this layout's binding, and the result is cast down
    // from the base ViewDataBinding type.
    return (LayoutBeansInfoBinding)bind(component, view, R.layout.layout_beans_info);
  }
}
