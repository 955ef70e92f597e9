/*
 * Base binding for dialog_actions_post_details, exposing its single RecyclerView, menuRV.
 * Instances are made only by the static overloads, which inflate the layout or wrap an inflated
 * view through ViewDataBinding.inflateInternal or bind with R.layout.dialog_actions_post_details.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

import com.zallelix.yodayo.R;

public abstract class DialogActionsPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRV;

  /**
   * The RecyclerView comes in already looked up by the subclass, from slot 1 of its bindings.
   */
  protected DialogActionsPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView menuRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRV = menuRV;
  }

  @NonNull
  public static DialogActionsPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionsPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionsPostDetailsBinding>inflateInternal(inflater, R.layout.dialog_actions_post_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionsPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionsPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller decides
    // where it goes.
    return ViewDataBinding.<DialogActionsPostDetailsBinding>inflateInternal(inflater, R.layout.dialog_actions_post_details, null, false, component);
  }

  public static DialogActionsPostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the component explicitly; the one-argument bind supplies the default
   * component.
   */
  @Deprecated
  public static DialogActionsPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActionsPostDetailsBinding)bind(component, view, R.layout.dialog_actions_post_details);
  }
}
