/*
 * Gives typed access to the item_spacer layout. The static inflate methods build a new view tree,
 * and the bind methods wrap a view that was already inflated; both return an ItemSpacerBinding.
 * The overloads without a component argument fill in DataBindingUtil's default component and then
 * call the versions that take one.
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

/**
 * Empty spacer row of the chat menu.
 */
public abstract class ItemSpacerBinding extends ViewDataBinding {
  protected ItemSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_spacer through ViewDataBinding, which creates the concrete binding
    // for that layout id; when attachToRoot is true the row is also added to root.
    return ViewDataBinding.<ItemSpacerBinding>inflateInternal(inflater, R.layout.item_spacer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and without its parent's
    // layout params.
    return ViewDataBinding.<ItemSpacerBinding>inflateInternal(inflater, R.layout.item_spacer, null, false, component);
  }

  public static ItemSpacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpacerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view came from item_spacer.
    return (ItemSpacerBinding)bind(component, view, R.layout.item_spacer);
  }
}
