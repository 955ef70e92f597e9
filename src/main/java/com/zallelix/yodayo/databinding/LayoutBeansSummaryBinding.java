/*
 * Holds the views of the layout_beans_summary layout for data binding: two FrameLayouts and two
 * nested LayoutBeansInfoBinding instances, one free and one paid. Through the nested bindings a
 * caller reaches each included copy's title, count, description and action button. The static
 * inflate and bind methods follow the same pattern as the other bindings: the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the result of the library call is cast
 * to this type.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class LayoutBeansSummaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout freeBeans;

  /**
   * Binding of one included layout_beans_info copy; its text views are reached through its own
   * fields, not through this class.
   */
  @NonNull
  public final LayoutBeansInfoBinding freeContainer;

  @NonNull
  public final FrameLayout paidBeans;

  /**
   * Second included copy, separate from freeContainer, so the two can show different values.
   */
  @NonNull
  public final LayoutBeansInfoBinding paidContainer;

  protected LayoutBeansSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout freeBeans, LayoutBeansInfoBinding freeContainer, FrameLayout paidBeans,
      LayoutBeansInfoBinding paidContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeBeans = freeBeans;
    this.freeContainer = freeContainer;
    this.paidBeans = paidBeans;
    this.paidContainer = paidContainer;
  }

  @NonNull
  public static LayoutBeansSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeansSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the inflated tree.
    return ViewDataBinding.<LayoutBeansSummaryBinding>inflateInternal(inflater, R.layout.layout_beans_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeansSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeansSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<LayoutBeansSummaryBinding>inflateInternal(inflater, R.layout.layout_beans_summary, null, false, component);
  }

  public static LayoutBeansSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeansSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing summary view tree and casts the base result to this type.
    return (LayoutBeansSummaryBinding)bind(component, view, R.layout.layout_beans_summary);
  }
}
