/*
 * Declares the binding type for item_selectable, exposing the title TextView for callers to fill
 * and declaring no variables. Inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, the shorter ones using
 * DataBindingUtil's default component.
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

/**
 * Row of the selectable item dialog; the adapter writes the title.
 */
public abstract class ItemSelectableBinding extends ViewDataBinding {
  /**
   * In the subclass this is the root view itself, slot 0 of the mapped array.
   */
  @NonNull
  public final TextView title;

  /**
   * The selectable subclass passes 0, as nothing is observed.
   */
  protected ItemSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSelectableBinding>inflateInternal(inflater, R.layout.item_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemSelectableBinding>inflateInternal(inflater, R.layout.item_selectable, null, false, component);
  }

  public static ItemSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_selectable; the result is cast from the base type.
    return (ItemSelectableBinding)bind(component, view, R.layout.item_selectable);
  }
}
