/*
 * Declares a binding type for item_purchase_remainder with no view fields and no variables, so its
 * only job is to inflate or bind that layout.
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
 * Clickable row that leads to the credits purchase. It binds nothing.
 */
public abstract class ItemPurchaseRemainderBinding extends ViewDataBinding {
  /**
   * The remainder subclass passes 0, as nothing is observed.
   */
  protected ItemPurchaseRemainderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPurchaseRemainderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseRemainderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation reaches this call or its parentless twin below, both with the
    // item_purchase_remainder layout id.
    return ViewDataBinding.<ItemPurchaseRemainderBinding>inflateInternal(inflater, R.layout.item_purchase_remainder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseRemainderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the root's layout_ attributes are not applied
    // against a parent.
    return ViewDataBinding.<ItemPurchaseRemainderBinding>inflateInternal(inflater, R.layout.item_purchase_remainder, null, false, component);
  }

  public static ItemPurchaseRemainderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseRemainderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_purchase_remainder; the result is cast from the base
    // binding type.
    return (ItemPurchaseRemainderBinding)bind(component, view, R.layout.item_purchase_remainder);
  }
}
