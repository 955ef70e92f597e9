/*
 * Declares the binding for the header row of the purchase history list. It holds final references
 * to five title text views and three guidelines, and provides static factories that inflate
 * item_credit_purchase_history_header or wrap an existing view. It has no bindable variable, so
 * nothing is pushed into it after inflation, and callers reach the titles directly through the
 * public fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemCreditPurchaseHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView expiredTitle;

  @NonNull
  public final Guideline first;

  @NonNull
  public final Guideline second;

  @NonNull
  public final Guideline third;

  @NonNull
  public final TextView typeTitle;

  protected ItemCreditPurchaseHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityTitle, TextView amountTitle, TextView dateTitle,
      TextView expiredTitle, Guideline first, Guideline second, Guideline third,
      TextView typeTitle) {
    // The subclass passes 0 here, because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.amountTitle = amountTitle;
    this.dateTitle = dateTitle;
    this.expiredTitle = expiredTitle;
    this.first = first;
    this.second = second;
    this.third = third;
    this.typeTitle = typeTitle;
  }

  @NonNull
  public static ItemCreditPurchaseHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditPurchaseHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditPurchaseHistoryHeaderBinding>inflateInternal(inflater, R.layout.item_credit_purchase_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditPurchaseHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to its
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditPurchaseHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreditPurchaseHistoryHeaderBinding>inflateInternal(inflater, R.layout.item_credit_purchase_history_header, null, false, component);
  }

  public static ItemCreditPurchaseHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditPurchaseHistoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for this layout id and casts it, so the view must have been inflated
    // from item_credit_purchase_history_header.
    return (ItemCreditPurchaseHistoryHeaderBinding)bind(component, view, R.layout.item_credit_purchase_history_header);
  }
}
