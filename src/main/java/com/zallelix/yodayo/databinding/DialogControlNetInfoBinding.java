/*
 * Declares typed handles for the dialog_control_net_info layout (an action TextView, a description
 * TextView and an ImageView) and the static entry points that inflate or bind that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout ID, and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component argument pass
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

import com.zallelix.yodayo.R;

public abstract class DialogControlNetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Subclasses supply the views they have already found in the layout. The fields are final, so
   * they are set once here and never swapped.
   */
  protected DialogControlNetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, TextView description, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.description = description;
    this.image = image;
  }

  @NonNull
  public static DialogControlNetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogControlNetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogControlNetInfoBinding>inflateInternal(inflater, R.layout.dialog_control_net_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogControlNetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogControlNetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogControlNetInfoBinding>inflateInternal(inflater, R.layout.dialog_control_net_info, null, false, component);
  }

  public static DialogControlNetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogControlNetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view is expected to be the
    // root of dialog_control_net_info.
    return (DialogControlNetInfoBinding)bind(component, view, R.layout.dialog_control_net_info);
  }
}
