/*
 * Holds typed references to the six text views of the subscription summary item layout, together
 * with the summary state that layout is bound to, and provides the ways to create or attach such a
 * binding. Each inflate or bind overload without a component forwards to its counterpart that
 * takes DataBindingUtil's default component. Those counterparts then reach inflateInternal or bind
 * with R.layout.item_user_subscription_summary. Turning the state into view updates is left to
 * setState in a concrete subclass.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary;

public abstract class ItemUserSubscriptionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView manageOnGooglePlayBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView upgradeBtn;

  @NonNull
  public final TextView webDescription;

  /**
   * Last value stored by setState and returned as is by getState, so it is null until a state has
   * been set; Bindable marks it as an observable property of the binding.
   */
  @Bindable
  protected UIUserSubscriptionSummary mState;

  /**
   * The concrete subclass calls this with views it has already located in the layout; the local
   * field count tells the base class how many observable slots to track.
   */
  protected ItemUserSubscriptionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView manageOnGooglePlayBtn, TextView name,
      TextView price, TextView upgradeBtn, TextView webDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.manageOnGooglePlayBtn = manageOnGooglePlayBtn;
    this.name = name;
    this.price = price;
    this.upgradeBtn = upgradeBtn;
    this.webDescription = webDescription;
  }

  public abstract void setState(@Nullable UIUserSubscriptionSummary state);

  @Nullable
  public UIUserSubscriptionSummary getState() {
    return mState;
  }

  @NonNull
  public static ItemUserSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSubscriptionSummaryBinding>inflateInternal(inflater, R.layout.item_user_subscription_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ItemUserSubscriptionSummaryBinding>inflateInternal(inflater, R.layout.item_user_subscription_summary, null, false, component);
  }

  public static ItemUserSubscriptionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSubscriptionSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (ItemUserSubscriptionSummaryBinding)bind(component, view, R.layout.item_user_subscription_summary);
  }
}
