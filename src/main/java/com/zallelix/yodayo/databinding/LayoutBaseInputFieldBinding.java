/*
 * Declares the binding type for layout_base_input_field. It exposes a title TextView, a
 * TextInputLayout and its TextInputEditText, and the ConstraintLayout root as container. There are
 * no binding variables, so callers configure these views directly after calling inflate or bind.
 * Every overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zallelix.yodayo.R;

public abstract class LayoutBaseInputFieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView title;

  /**
   * container is the root view itself (bindings index 0 in the implementation); the other three
   * are its descendants.
   */
  protected LayoutBaseInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextInputEditText inputField, TextInputLayout inputLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.title = title;
  }

  @NonNull
  public static LayoutBaseInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_base_input_field and returns the binding for its
    // root.
    return ViewDataBinding.<LayoutBaseInputFieldBinding>inflateInternal(inflater, R.layout.layout_base_input_field, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<LayoutBaseInputFieldBinding>inflateInternal(inflater, R.layout.layout_base_input_field, null, false, component);
  }

  @NonNull
  public static LayoutBaseInputFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated layout_base_input_field.
    return (LayoutBaseInputFieldBinding)bind(component, view, R.layout.layout_base_input_field);
  }
}
