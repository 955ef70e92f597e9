/*
 * Base binding for dialog_alert, exposing three texts (title, description and details) and four
 * button TextViews: primary, secondary, destructive and negative. It declares no variables, so
 * nothing here writes to these views. The static overloads inflate the layout or wrap an inflated
 * view through ViewDataBinding.inflateInternal or bind with R.layout.dialog_alert. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView desctructiveBtn;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView primaryBtn;

  @NonNull
  public final TextView secondaryBtn;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field names in alphabetical order, not slot order;
   * DialogAlertBindingImpl picks each one from its own bindings slot.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, TextView desctructiveBtn, TextView details, TextView negativeBtn, TextView primaryBtn, TextView secondaryBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.desctructiveBtn = desctructiveBtn;
    this.details = details;
    this.negativeBtn = negativeBtn;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.title = title;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result to this type; the runtime looks the binding up for
    // R.layout.dialog_alert.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
