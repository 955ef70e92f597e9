/*
 * Gives typed access to the back button, the history list and its pull-to-refresh container in the
 * video-generation history layout. The static inflate overloads build the tree from
 * R.layout.fragment_video_generation_history, and the bind overloads wrap an existing one. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentVideoGenerationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Views arrive in the order back, historyRV, refreshLayout and are stored without checks.
   */
  protected FragmentVideoGenerationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView historyRV,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.historyRV = historyRV;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentVideoGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload. When root is null, attachToRoot has no parent to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoGenerationHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_generation_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoGenerationHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_generation_history, null, false, component);
  }

  public static FragmentVideoGenerationHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoGenerationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_video_generation_history.
    return (FragmentVideoGenerationHistoryBinding)bind(component, view, R.layout.fragment_video_generation_history);
  }
}
