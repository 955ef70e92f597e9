/*
 * Holds typed references to the views of the post details layout: a postDetailsRV RecyclerView and
 * a refreshLayout SwipeRefreshLayout. Callers get an instance through the static inflate or bind
 * methods. Each of these passes R.layout.fragment_post_details to ViewDataBinding, which creates
 * the concrete subclass that fills both final fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView postDetailsRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FragmentPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView postDetailsRV, SwipeRefreshLayout refreshLayout) {
    // The subclass passes a local field count of 0 and supplies the two views cast from its slot
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.postDetailsRV = postDetailsRV;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root. Passing false uses root only for
    // layout parameters.
    return ViewDataBinding.<FragmentPostDetailsBinding>inflateInternal(inflater, R.layout.fragment_post_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the caller must place getRoot() in a container.
    return ViewDataBinding.<FragmentPostDetailsBinding>inflateInternal(inflater, R.layout.fragment_post_details, null, false, component);
  }

  public static FragmentPostDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated root view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_post_details layout.
    return (FragmentPostDetailsBinding)bind(component, view, R.layout.fragment_post_details);
  }
}
