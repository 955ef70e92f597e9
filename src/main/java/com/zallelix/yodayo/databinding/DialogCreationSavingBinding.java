/*
 * Provides inflate and bind entry points for the dialog_creation_saving layout. The layout exposes
 * no view fields or variables, so the binding mainly serves as a handle on the root view. Inflate
 * overloads without a component use DataBindingUtil's default one and end in
 * ViewDataBinding.inflateInternal with this layout's ID; bind casts ViewDataBinding.bind's result
 * to this type.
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

public abstract class DialogCreationSavingBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so subclasses pass only the component, the root and the watched-field
   * count.
   */
  protected DialogCreationSavingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCreationSavingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreationSavingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreationSavingBinding>inflateInternal(inflater, R.layout.dialog_creation_saving, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreationSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreationSavingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogCreationSavingBinding>inflateInternal(inflater, R.layout.dialog_creation_saving, null, false, component);
  }

  public static DialogCreationSavingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreationSavingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of dialog_creation_saving.
    return (DialogCreationSavingBinding)bind(component, view, R.layout.dialog_creation_saving);
  }
}
