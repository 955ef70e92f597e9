/*
 * Declares the binding for the daily rewards card. It exposes six text views, including the claim
 * and more credits buttons, keeps the bound UICreditClaimInfo in mState, and offers factories that
 * inflate item_dayli_rewards or wrap a view that is already inflated. setState is left to the
 * concrete subclass, which stores the state and schedules the rebind that copies its observable
 * values into the views.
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
import com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo;

public abstract class ItemDayliRewardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final TextView claimBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView earnMochi;

  @NonNull
  public final TextView moreCreditsBtn;

  /**
   * Set only through setState; it is null until then, and getState returns it unchanged.
   */
  @Bindable
  protected UICreditClaimInfo mState;

  protected ItemDayliRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceTitle, TextView balanceValue, TextView claimBtn, TextView description,
      TextView earnMochi, TextView moreCreditsBtn) {
    // The count is the number of observable slots the subclass watches, and the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTitle = balanceTitle;
    this.balanceValue = balanceValue;
    this.claimBtn = claimBtn;
    this.description = description;
    this.earnMochi = earnMochi;
    this.moreCreditsBtn = moreCreditsBtn;
  }

  public abstract void setState(@Nullable UICreditClaimInfo state);

  @Nullable
  public UICreditClaimInfo getState() {
    return mState;
  }

  @NonNull
  public static ItemDayliRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayliRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayliRewardsBinding>inflateInternal(inflater, R.layout.item_dayli_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayliRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayliRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayliRewardsBinding>inflateInternal(inflater, R.layout.item_dayli_rewards, null, false, component);
  }

  public static ItemDayliRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayliRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_dayli_rewards.
    return (ItemDayliRewardsBinding)bind(component, view, R.layout.item_dayli_rewards);
  }
}
