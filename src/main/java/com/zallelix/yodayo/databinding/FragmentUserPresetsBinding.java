/*
 * Typed view holder for fragment_user_presets, exposing eight views as public final fields: two
 * image views, a text view, a linear layout, a SwitchCompat, a recycler view, a swipe-refresh
 * container and a tab layout. The protected constructor stores the views that a subclass has found
 * by id. All inflate overloads go through ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads wrap an already inflated view. The shorter forms supply DataBindingUtil's
 * default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class FragmentUserPresetsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView createPresetButton;

  /**
   * No visibility is bound in the layout, so showing this block instead of presetsRV is up to the
   * caller.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The switch's checked state is not bound; reads and listeners go straight to this field.
   */
  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final RecyclerView presetsRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount is the number of observed slots the superclass tracks, and the parameters
   * after it must be given in exactly this order.
   */
  protected FragmentUserPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn, ImageView close, TextView createPresetButton, LinearLayout emptyLayout,
      SwitchCompat mSwitch, RecyclerView presetsRV, SwipeRefreshLayout refreshLayout,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.close = close;
    this.createPresetButton = createPresetButton;
    this.emptyLayout = emptyLayout;
    this.mSwitch = mSwitch;
    this.presetsRV = presetsRV;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentUserPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding of the inflated layout is
    // still returned.
    return ViewDataBinding.<FragmentUserPresetsBinding>inflateInternal(inflater, R.layout.fragment_user_presets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentUserPresetsBinding>inflateInternal(inflater, R.layout.fragment_user_presets, null, false, component);
  }

  public static FragmentUserPresetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPresetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_user_presets.
    return (FragmentUserPresetsBinding)bind(component, view, R.layout.fragment_user_presets);
  }
}
