/*
 * Holds typed references to the seven views of the posts feed layout: two RecyclerViews,
 * categoriesRV and postsRV; two TextViews, categorySelector and periodSelector; two ImageViews,
 * createPostBtn and searchBtn; and a SwipeRefreshLayout. The static inflate and bind overloads all
 * pass R.layout.fragment_posts_feed to ViewDataBinding, which creates the concrete subclass that
 * fills the final fields. The overloads without a component argument supply DataBindingUtil's
 * default component and then delegate to the component-taking versions.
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

public abstract class FragmentPostsFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final TextView categorySelector;

  @NonNull
  public final ImageView createPostBtn;

  @NonNull
  public final TextView periodSelector;

  @NonNull
  public final RecyclerView postsRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchBtn;

  protected FragmentPostsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRV, TextView categorySelector, ImageView createPostBtn,
      TextView periodSelector, RecyclerView postsRV, SwipeRefreshLayout refreshLayout,
      ImageView searchBtn) {
    // The superclass keeps the component, the root and the local field count, which the subclass
    // passes as 0. The seven views arrive in alphabetical field order, which the subclass matches
    // by casting specific slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRV = categoriesRV;
    this.categorySelector = categorySelector;
    this.createPostBtn = createPostBtn;
    this.periodSelector = periodSelector;
    this.postsRV = postsRV;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static FragmentPostsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. attachToRoot false uses root only to build
    // layout parameters.
    return ViewDataBinding.<FragmentPostsFeedBinding>inflateInternal(inflater, R.layout.fragment_posts_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
    // view hierarchy.
    return ViewDataBinding.<FragmentPostsFeedBinding>inflateInternal(inflater, R.layout.fragment_posts_feed, null, false, component);
  }

  public static FragmentPostsFeedBinding bind(@NonNull View view) {
    // Binds an already inflated root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_posts_feed layout.
    return (FragmentPostsFeedBinding)bind(component, view, R.layout.fragment_posts_feed);
  }
}
