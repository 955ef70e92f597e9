/*
 * Declares the binding type for item_purchase_title with a bindable UIPurchaseTitle state and no
 * public view fields; the subclass implements setState and binds the two texts. Inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with this layout id, the shorter
 * ones using DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseTitle;

/**
 * Title row of the purchase list: state.title and state.description are string resources.
 */
public abstract class ItemPurchaseTitleBinding extends ViewDataBinding {
  /**
   * Read by getState and by the subclass when it binds; written only through setState.
   */
  @Bindable
  protected UIPurchaseTitle mState;

  /**
   * The title subclass passes 2, one observed int each for title and description.
   */
  protected ItemPurchaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIPurchaseTitle state);

  @Nullable
  public UIPurchaseTitle getState() {
    return mState;
  }

  @NonNull
  public static ItemPurchaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemPurchaseTitleBinding>inflateInternal(inflater, R.layout.item_purchase_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not applied against a parent.
    return ViewDataBinding.<ItemPurchaseTitleBinding>inflateInternal(inflater, R.layout.item_purchase_title, null, false, component);
  }

  public static ItemPurchaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_purchase_title and casts the base-typed result.
    return (ItemPurchaseTitleBinding)bind(component, view, R.layout.item_purchase_title);
  }
}
