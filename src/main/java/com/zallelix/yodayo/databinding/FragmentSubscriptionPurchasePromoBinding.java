/*
 * Gives typed access to the fragment_subscription_purchase_promo layout through Android data
 * binding. Each inflate overload ends in ViewDataBinding.inflateInternal with that one layout id,
 * and each bind overload ends in the static bind lookup for the same id. The shorter forms only
 * supply DataBindingUtil's default component. The class declares no view fields and no variables,
 * so the concrete FragmentSubscriptionPurchasePromoBindingImpl only has to track whether a rebind
 * is pending.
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

public abstract class FragmentSubscriptionPurchasePromoBinding extends ViewDataBinding {
  protected FragmentSubscriptionPurchasePromoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSubscriptionPurchasePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component leaves the four-argument form as the one place that names the
    // layout and decides attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionPurchasePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionPurchasePromoBinding>inflateInternal(inflater, R.layout.fragment_subscription_purchase_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionPurchasePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionPurchasePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentSubscriptionPurchasePromoBinding>inflateInternal(inflater, R.layout.fragment_subscription_purchase_promo, null, false, component);
  }

  public static FragmentSubscriptionPurchasePromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionPurchasePromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type, so the view
    // should come from this layout.
    return (FragmentSubscriptionPurchasePromoBinding)bind(component, view, R.layout.fragment_subscription_purchase_promo);
  }
}
