/*
 * Typed view holder for fragment_user_credits_balance, holding an image view, a swipe-refresh
 * container and the balanceRV recycler view as public final fields. The protected constructor
 * stores the views the subclass has already found. All inflate and bind overloads resolve this one
 * layout id, and the shorter forms supply the default component. No variables are declared, so the
 * screen is filled only through these fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentUserCreditsBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView balanceRV;

  /**
   * Nothing here sets a refresh listener or the refreshing state; the code using the binding
   * drives both.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount is 0 from the subclass, because this layout observes nothing.
   */
  protected FragmentUserCreditsBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView balanceRV,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.balanceRV = balanceRV;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentUserCreditsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the four-argument form as the single place that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCreditsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding of the inflated layout is
    // still returned.
    return ViewDataBinding.<FragmentUserCreditsBalanceBinding>inflateInternal(inflater, R.layout.fragment_user_credits_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCreditsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCreditsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentUserCreditsBalanceBinding>inflateInternal(inflater, R.layout.fragment_user_credits_balance, null, false, component);
  }

  public static FragmentUserCreditsBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCreditsBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_user_credits_balance.
    return (FragmentUserCreditsBalanceBinding)bind(component, view, R.layout.fragment_user_credits_balance);
  }
}
