/*
 * Base binding for dialog_actions_image_history, a layout that exposes no views and no variables
 * to code. Its static overloads either inflate the layout or wrap a view already inflated from it.
 * All of them go through ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_actions_image_history. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogActionsImageHistoryBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, matching the subclass, which looks up no ids.
   */
  protected DialogActionsImageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogActionsImageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionsImageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<DialogActionsImageHistoryBinding>inflateInternal(inflater, R.layout.dialog_actions_image_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionsImageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionsImageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogActionsImageHistoryBinding>inflateInternal(inflater, R.layout.dialog_actions_image_history, null, false, component);
  }

  public static DialogActionsImageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionsImageHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActionsImageHistoryBinding)bind(component, view, R.layout.dialog_actions_image_history);
  }
}
