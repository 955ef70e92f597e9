/*
 * Declares the binding for the fragment_notifications layout. It has a close icon, an empty-state
 * TextView, a SwipeRefreshLayout with the notificationsRV list, and a filter row exposed as a
 * nested LayoutNotificationsFilterBinding named filters. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind on an existing view. DataBindingUtil.getDefaultComponent() fills in a
 * missing component. The subclass passes the located views and the nested binding into the
 * protected constructor.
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

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView emptyStateText;

  /**
   * Holds the nested filter binding, not a View. Its own views are reached through this object,
   * and its root through filters.getRoot().
   */
  @NonNull
  public final LayoutNotificationsFilterBinding filters;

  @NonNull
  public final RecyclerView notificationsRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments follow alphabetical field order. In the implementation _localFieldCount is 1,
   * because filters is tracked as observed field 0.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView emptyStateText, LayoutNotificationsFilterBinding filters,
      RecyclerView notificationsRV, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.emptyStateText = emptyStateText;
    this.filters = filters;
    this.notificationsRV = notificationsRV;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
   * to it.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and without attaching.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_notifications.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
