/*
 * Typed view holder for fragment_user_chats that, unlike the plain screens, also carries one
 * bindable variable: a UISettingsSwitch kept in mState. The included switch row is exposed as its
 * own ItemBaseSwitchBinding, recentChats, next to the FrameLayout that contains it. setState is
 * abstract so that the subclass can flag the change and pass the value on to the included row,
 * while getState returns whatever was last set. The inflate and bind overloads all resolve this
 * layout id, and the short forms use the default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch;

public abstract class FragmentUserChatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView chatsRV;

  /**
   * This field is a nested binding, not a view; its views hang under the included row, and its
   * state is filled from this binding's mState.
   */
  @NonNull
  public final ItemBaseSwitchBinding recentChats;

  @NonNull
  public final FrameLayout recentChatsSettings;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Written through setState; null is accepted and is handed on to the included row as it is.
   */
  @Bindable
  protected UISettingsSwitch mState;

  /**
   * The subclass passes 1 for _localFieldCount so that the included binding can be observed.
   */
  protected FragmentUserChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView chatsRV, ItemBaseSwitchBinding recentChats,
      FrameLayout recentChatsSettings, SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chatsRV = chatsRV;
    this.recentChats = recentChats;
    this.recentChatsSettings = recentChatsSettings;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations must mark the state dirty and schedule a rebind, otherwise the included row
   * keeps showing the old value.
   */
  public abstract void setState(@Nullable UISettingsSwitch state);

  @Nullable
  public UISettingsSwitch getState() {
    return mState;
  }

  @NonNull
  public static FragmentUserChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserChatsBinding>inflateInternal(inflater, R.layout.fragment_user_chats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentUserChatsBinding>inflateInternal(inflater, R.layout.fragment_user_chats, null, false, component);
  }

  public static FragmentUserChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_user_chats.
    return (FragmentUserChatsBinding)bind(component, view, R.layout.fragment_user_chats);
  }
}
