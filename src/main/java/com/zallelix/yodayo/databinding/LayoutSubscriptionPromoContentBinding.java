/*
 * Provides static entry points that inflate the layout_subscription_promo_content layout, or wrap
 * a view already inflated from it, and return the result typed as this class. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to their
 * deprecated siblings. Those siblings hand R.layout.layout_subscription_promo_content to
 * ViewDataBinding, and the returned object is cast to this type.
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
 * Content of the subscription promotion. It binds nothing.
 */
public abstract class LayoutSubscriptionPromoContentBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only from subclasses. _localFieldCount is the number of
   * observable fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected LayoutSubscriptionPromoContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSubscriptionPromoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so a component installed through
    // DataBindingUtil.setDefaultComponent also applies to this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionPromoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<LayoutSubscriptionPromoContentBinding>inflateInternal(inflater, R.layout.layout_subscription_promo_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptionPromoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element get no
    // parent to apply them until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionPromoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, the same parentless path as the one-argument overload.
    return ViewDataBinding.<LayoutSubscriptionPromoContentBinding>inflateInternal(inflater, R.layout.layout_subscription_promo_content, null, false, component);
  }

  public static LayoutSubscriptionPromoContentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptionPromoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (LayoutSubscriptionPromoContentBinding)bind(component, view, R.layout.layout_subscription_promo_content);
  }
}
