/*
 * Holds typed references to the two views of the dialog_selectable_item layout, a title TextView
 * and the RecyclerView selectableRV. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind. Callers therefore get back the concrete binding the data binding library
 * maps to that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class DialogSelectableItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The subclass passes whichever mapped view it cast for this
   * slot.
   */
  @NonNull
  public final RecyclerView selectableRV;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observable-field listeners; the subclass
   * passes 0 because nothing here is observed.
   */
  protected DialogSelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView selectableRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectableRV = selectableRV;
    this.title = title;
  }

  @NonNull
  public static DialogSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root. A non-null root with attachToRoot
    // false still lets the inflater apply the top-level layout params.
    return ViewDataBinding.<DialogSelectableItemBinding>inflateInternal(inflater, R.layout.dialog_selectable_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectableItemBinding>inflateInternal(inflater, R.layout.dialog_selectable_item, null, false, component);
  }

  /**
   * The view must come from dialog_selectable_item, since the layout id handed to the library is
   * fixed.
   */
  public static DialogSelectableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (DialogSelectableItemBinding)bind(component, view, R.layout.dialog_selectable_item);
  }
}
