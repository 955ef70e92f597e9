/*
 * Holds the three TextViews hide, report and share from the dialog_character_context layout,
 * assigned once in the constructor. Callers get an instance through inflate, which creates the
 * tree, or bind, which wraps an existing one. The overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated versions, which hand the layout id to
 * ViewDataBinding to produce the concrete binding.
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

public abstract class DialogCharacterContextBinding extends ViewDataBinding {
  @NonNull
  public final TextView hide;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView share;

  protected DialogCharacterContextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hide, TextView report, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hide = hide;
    this.report = report;
    this.share = share;
  }

  @NonNull
  public static DialogCharacterContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharacterContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root no parent layout params are applied, and attachToRoot has no parent to
    // attach to.
    return ViewDataBinding.<DialogCharacterContextBinding>inflateInternal(inflater, R.layout.dialog_character_context, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCharacterContextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, unlike the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharacterContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCharacterContextBinding>inflateInternal(inflater, R.layout.dialog_character_context, null, false, component);
  }

  public static DialogCharacterContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCharacterContextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from dialog_character_context.
    return (DialogCharacterContextBinding)bind(component, view, R.layout.dialog_character_context);
  }
}
