/*
 * Declares the followers screen binding with a back icon, a title, a swipe-to-refresh container
 * and a user list exposed as public final fields. A subclass supplies these views through the
 * protected constructor. Callers create an instance by inflating fragment_followers or by binding
 * an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentFollowersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Typically wraps usersRV in the layout; refresh callbacks are set by the caller, not here.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView usersRV;

  /**
   * A subclass must pass the views alphabetically: back, refreshLayout, title, usersRV.
   */
  protected FragmentFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, SwipeRefreshLayout refreshLayout, TextView title, RecyclerView usersRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.usersRV = usersRV;
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the new tree is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowersBinding>inflateInternal(inflater, R.layout.fragment_followers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<FragmentFollowersBinding>inflateInternal(inflater, R.layout.fragment_followers, null, false, component);
  }

  public static FragmentFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, and the result is cast to this type.
    return (FragmentFollowersBinding)bind(component, view, R.layout.fragment_followers);
  }
}
