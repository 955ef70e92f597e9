/*
 * Declares the binding for the control-net settings screen, exposing a close icon, an apply text
 * view and two RecyclerViews as public final fields. The protected constructor stores the views a
 * subclass passes. The static inflate overloads create the tree from
 * fragment_control_net_settings, while bind wraps an existing one. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

public abstract class FragmentControlNetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final ImageView close;

  /**
   * The first of two separate lists; each RecyclerView needs its own adapter and layout manager
   * set by the caller.
   */
  @NonNull
  public final RecyclerView controlNetsRV;

  @NonNull
  public final RecyclerView controlSettingsRV;

  /**
   * Parameters follow alphabetical field order, so a subclass places apply before close regardless
   * of where they sit in the layout.
   */
  protected FragmentControlNetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView apply, ImageView close, RecyclerView controlNetsRV, RecyclerView controlSettingsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.close = close;
    this.controlNetsRV = controlNetsRV;
    this.controlSettingsRV = controlSettingsRV;
  }

  @NonNull
  public static FragmentControlNetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlNetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlNetSettingsBinding>inflateInternal(inflater, R.layout.fragment_control_net_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlNetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlNetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is given, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentControlNetSettingsBinding>inflateInternal(inflater, R.layout.fragment_control_net_settings, null, false, component);
  }

  public static FragmentControlNetSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlNetSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is constructed for view, and the result is cast to this
    // type.
    return (FragmentControlNetSettingsBinding)bind(component, view, R.layout.fragment_control_net_settings);
  }
}
