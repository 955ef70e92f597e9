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

/**
 * Exposes the edit and delete views of dialog_persona_actions. The layout binds no data.
 */
public abstract class DialogPersonaActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected DialogPersonaActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, TextView edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
  }

  @NonNull
  public static DialogPersonaActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link DataBindingUtil#setDefaultComponent} and the overload without a component instead.
   */
  @Deprecated
  @NonNull
  public static DialogPersonaActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this class requires R.layout.dialog_persona_actions to stay the layout this
    // binding belongs to.
    return ViewDataBinding.<DialogPersonaActionsBinding>inflateInternal(inflater, R.layout.dialog_persona_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonaActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link DataBindingUtil#setDefaultComponent} and the overload without a component instead.
   */
  @Deprecated
  @NonNull
  public static DialogPersonaActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<DialogPersonaActionsBinding>inflateInternal(inflater, R.layout.dialog_persona_actions, null, false, component);
  }

  @NonNull
  public static DialogPersonaActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link DataBindingUtil#setDefaultComponent} and the overload without a component instead.
   */
  @Deprecated
  @NonNull
  public static DialogPersonaActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_persona_actions layout.
    return (DialogPersonaActionsBinding)bind(component, view, R.layout.dialog_persona_actions);
  }
}
