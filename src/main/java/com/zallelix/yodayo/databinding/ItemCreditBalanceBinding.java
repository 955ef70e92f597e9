/*
 * Gives typed access to the title, value, image and purchase button of the item_credit_balance
 * layout, and carries a UICreditBalance state that feeds the layout. setState is left to the
 * subclass, which stores the value in mState and schedules a rebind. getState just returns that
 * value, which may be null. The static inflate and bind methods create or attach the binding, and
 * the shorter overloads pass DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UICreditBalance;

public abstract class ItemCreditBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView purchaseBtn;

  @Bindable
  protected UICreditBalance mState;

  protected ItemCreditBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceTitle, TextView balanceValue, ImageView image, TextView purchaseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTitle = balanceTitle;
    this.balanceValue = balanceValue;
    this.image = image;
    this.purchaseBtn = purchaseBtn;
  }

  /**
   * Null is accepted; the value text then receives null on the next pass.
   */
  public abstract void setState(@Nullable UICreditBalance State);

  @Nullable
  public UICreditBalance getState() {
    return mState;
  }

  @NonNull
  public static ItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditBalanceBinding>inflateInternal(inflater, R.layout.item_credit_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreditBalanceBinding>inflateInternal(inflater, R.layout.item_credit_balance, null, false, component);
  }

  @NonNull
  public static ItemCreditBalanceBinding bind(@NonNull View view) {
    // The view must have been inflated from item_credit_balance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreditBalanceBinding)bind(component, view, R.layout.item_credit_balance);
  }
}
