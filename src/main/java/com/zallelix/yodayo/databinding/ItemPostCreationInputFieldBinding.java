/*
 * Holds the views of the item_post_creation_input_field layout (two ConstraintLayouts, a Material
 * text input with its TextInputLayout, and a title) plus a bindable UIPostCreationInputField
 * state. The static inflate and bind overloads all resolve to the same layout id through
 * ViewDataBinding. They return a concrete subclass that implements setState and pushes the state's
 * title, hint and alpha into these views. getState returns whatever was last stored, which may be
 * null.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField;

public abstract class ItemPostCreationInputFieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText promptInputField;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  /**
   * The subclass writes this field in setState and reads it during each rebind.
   */
  @Bindable
  protected UIPostCreationInputField mState;

  protected ItemPostCreationInputFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, ConstraintLayout container,
      TextInputEditText promptInputField, TextInputLayout textInputLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.promptInputField = promptInputField;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  public abstract void setState(@Nullable UIPostCreationInputField state);

  @Nullable
  public UIPostCreationInputField getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCreationInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ItemPostCreationInputFieldBinding>inflateInternal(inflater, R.layout.item_post_creation_input_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCreationInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and attachToRoot is false, so the caller must add the
    // root itself.
    return ViewDataBinding.<ItemPostCreationInputFieldBinding>inflateInternal(inflater, R.layout.item_post_creation_input_field, null, false, component);
  }

  public static ItemPostCreationInputFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCreationInputFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an already inflated view; the layout id selects the binding type,
    // and the result is cast to this class.
    return (ItemPostCreationInputFieldBinding)bind(component, view, R.layout.item_post_creation_input_field);
  }
}
