/*
 * Declares the views of dialog_input as public final fields for a data-binding implementation to
 * fill. Every static factory ends in ViewDataBinding.inflateInternal or bind with the dialog_input
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * this class binds no variables itself.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView primaryBtn;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views they mapped, and _localFieldCount goes to the superclass as the
   * number of observed fields.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout constraintLayout, TextView description, EditText inputField, TextView negativeBtn,
      TextView primaryBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.inputField = inputField;
    this.negativeBtn = negativeBtn;
    this.primaryBtn = primaryBtn;
    this.title = title;
  }

  /**
   * Delegates to the four-argument overload with the default component and forwards root and
   * attachToRoot unchanged.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  /**
   * Same as the component overload below, using the default component.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is never attached, so the caller must place the returned
    // root.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the dialog_input layout and casts the result to this type.
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
