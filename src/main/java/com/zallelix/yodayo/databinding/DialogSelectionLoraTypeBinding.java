/*
 * Exposes the three TextViews of the dialog_selection_lora_type layout, all, models and spells, as
 * public final fields. Static factories either inflate that layout or bind to a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component. Every
 * path then ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id.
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

public abstract class DialogSelectionLoraTypeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView models;

  @NonNull
  public final TextView spells;

  /**
   * Parameter order is all, models, spells; the subclass reads them from consecutive slots.
   */
  protected DialogSelectionLoraTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView all, TextView models, TextView spells) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.models = models;
    this.spells = spells;
  }

  @NonNull
  public static DialogSelectionLoraTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionLoraTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the new root, and attachToRoot decides whether
    // that root is also added to it.
    return ViewDataBinding.<DialogSelectionLoraTypeBinding>inflateInternal(inflater, R.layout.dialog_selection_lora_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionLoraTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionLoraTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectionLoraTypeBinding>inflateInternal(inflater, R.layout.dialog_selection_lora_type, null, false, component);
  }

  /**
   * The view must come from dialog_selection_lora_type, since the layout id handed to the library
   * is fixed.
   */
  public static DialogSelectionLoraTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionLoraTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts down from the general ViewDataBinding the library returns.
    return (DialogSelectionLoraTypeBinding)bind(component, view, R.layout.dialog_selection_lora_type);
  }
}
