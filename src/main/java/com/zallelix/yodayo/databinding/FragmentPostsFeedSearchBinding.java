/*
 * Holds typed references to the views of the posts feed search layout: a back ImageView,
 * hashTagView and notFoundText TextViews, a postsRV RecyclerView and a searchView of the app's
 * ClearableEditText type. Instances come from the static inflate or bind methods. Each passes
 * R.layout.fragment_posts_feed_search to ViewDataBinding, which constructs the concrete subclass
 * that fills these five final fields. The overloads without a component argument supply
 * DataBindingUtil's default component.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;

public abstract class FragmentPostsFeedSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hashTagView;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final RecyclerView postsRV;

  @NonNull
  public final ClearableEditText searchView;

  protected FragmentPostsFeedSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView hashTagView, TextView notFoundText,
      RecyclerView postsRV, ClearableEditText searchView) {
    // The subclass passes 0 observed fields and the five views in this parameter order, each cast
    // out of its own slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hashTagView = hashTagView;
    this.notFoundText = notFoundText;
    this.postsRV = postsRV;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentPostsFeedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsFeedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentPostsFeedSearchBinding>inflateInternal(inflater, R.layout.fragment_posts_feed_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostsFeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsFeedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must insert getRoot() into its
    // hierarchy.
    return ViewDataBinding.<FragmentPostsFeedSearchBinding>inflateInternal(inflater, R.layout.fragment_posts_feed_search, null, false, component);
  }

  public static FragmentPostsFeedSearchBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostsFeedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated fragment_posts_feed_search
    // layout.
    return (FragmentPostsFeedSearchBinding)bind(component, view, R.layout.fragment_posts_feed_search);
  }
}
