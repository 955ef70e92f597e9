/*
 * Declares the view holder for one credit purchase history row. It exposes the row's four text
 * views and three guidelines as final fields, keeps the bound UIPurchaseHistory in mState, and
 * offers static factories that either inflate the item_credit_purchase_history layout or wrap a
 * view that is already inflated. The concrete subclass supplies setState and fills these fields
 * from the mapped view array. Callers get an instance through inflate or bind and then push a
 * state object into it.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory;

public abstract class ItemCreditPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView creditType;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView expiredIn;

  @NonNull
  public final Guideline first;

  @NonNull
  public final Guideline second;

  @NonNull
  public final Guideline third;

  /**
   * Holds the last state passed to setState, and getState returns it unchanged, so it is null
   * until a state is set.
   */
  @Bindable
  protected UIPurchaseHistory mState;

  protected ItemCreditPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView creditType, TextView date, TextView expiredIn,
      Guideline first, Guideline second, Guideline third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.creditType = creditType;
    this.date = date;
    this.expiredIn = expiredIn;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public abstract void setState(@Nullable UIPurchaseHistory state);

  @Nullable
  public UIPurchaseHistory getState() {
    return mState;
  }

  @NonNull
  public static ItemCreditPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves the actual inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_credit_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreditPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_credit_purchase_history, null, false, component);
  }

  public static ItemCreditPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view must come from
    // item_credit_purchase_history.
    return (ItemCreditPurchaseHistoryBinding)bind(component, view, R.layout.item_credit_purchase_history);
  }
}
