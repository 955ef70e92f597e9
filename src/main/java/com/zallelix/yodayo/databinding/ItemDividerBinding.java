/*
 * Gives typed access to the binding for the item_divider layout: the inflate overloads build a new
 * view tree from that layout, and bind wraps a tree that is already inflated. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. Those pass R.layout.item_divider to ViewDataBinding, which creates or
 * finds the binding.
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

public abstract class ItemDividerBinding extends ViewDataBinding {
  @NonNull
  public static ItemDividerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemDividerBinding>inflateInternal(inflater, R.layout.item_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null root with attachToRoot false returns a detached tree, and the root's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ItemDividerBinding>inflateInternal(inflater, R.layout.item_divider, null, false, component);
  }

  public static ItemDividerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDividerBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The base lookup is keyed on R.layout.item_divider, and the cast relies on that id resolving
    // to a binding of this type.
    return (ItemDividerBinding)bind(component, view, R.layout.item_divider);
  }

  protected ItemDividerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // Subclasses supply the root view and their count of observed fields; this type adds no view
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
