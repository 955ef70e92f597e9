/*
 * Declares the close ImageView and a nested LayoutUserPersonaEditBinding named content for the
 * dialog_persona_creation layout, together with static inflate and bind entry points. The inflate
 * overloads reach ViewDataBinding.inflateInternal with the layout ID, and the bind overloads cast
 * ViewDataBinding.bind's result. The versions without a component use DataBindingUtil's default.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogPersonaCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * This is a binding object, not a view. The persona editor's views are reached through its
   * fields, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final LayoutUserPersonaEditBinding content;

  /**
   * Both values come from the subclass after its view lookup and are stored once in final fields.
   */
  protected DialogPersonaCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, LayoutUserPersonaEditBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
  }

  @NonNull
  public static DialogPersonaCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonaCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonaCreationBinding>inflateInternal(inflater, R.layout.dialog_persona_creation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonaCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonaCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogPersonaCreationBinding>inflateInternal(inflater, R.layout.dialog_persona_creation, null, false, component);
  }

  public static DialogPersonaCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonaCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of dialog_persona_creation.
    return (DialogPersonaCreationBinding)bind(component, view, R.layout.dialog_persona_creation);
  }
}
