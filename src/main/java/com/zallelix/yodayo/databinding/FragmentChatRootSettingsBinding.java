/*
 * Holds typed references into the fragment_chat_root_settings layout. Four views are exposed as
 * public final fields set by the protected constructor: close and refresh icons, a
 * SwipeRefreshLayout and a settings RecyclerView. Static inflate and bind methods forward to
 * ViewDataBinding with that layout id, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

public abstract class FragmentChatRootSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView settingsRV;

  /**
   * close and refreshBtn are both ImageView, so swapping them in a subclass's super call would
   * compile yet misassign the icons.
   */
  protected FragmentChatRootSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ImageView refreshBtn, SwipeRefreshLayout refreshLayout, RecyclerView settingsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.refreshBtn = refreshBtn;
    this.refreshLayout = refreshLayout;
    this.settingsRV = settingsRV;
  }

  @NonNull
  public static FragmentChatRootSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatRootSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChatRootSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_root_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRootSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatRootSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the inflated view is left detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentChatRootSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_root_settings, null, false, component);
  }

  public static FragmentChatRootSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRootSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_chat_root_settings, since the layout id decides which
    // binding the base bind returns.
    return (FragmentChatRootSettingsBinding)bind(component, view, R.layout.fragment_chat_root_settings);
  }
}
