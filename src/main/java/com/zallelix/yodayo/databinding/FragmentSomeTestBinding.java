/*
 * Holds a typed reference to purchaseBtn, the single view exposed from the fragment_some_test
 * layout. The constructor takes that TextView plus the base-class arguments. inflate creates the
 * tree from R.layout.fragment_some_test with or without a parent, and bind wraps a tree that
 * already exists. Overloads without a component argument forward to their twins with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSomeTestBinding extends ViewDataBinding {

  @NonNull
  public final TextView purchaseBtn;

  /**
   * _localFieldCount is the number of child bindings the base class may watch for changes.
   */
  protected FragmentSomeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView purchaseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseBtn = purchaseBtn;
  }

  @NonNull
  public static FragmentSomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root as its child; with false it is returned
    // unattached.
    return ViewDataBinding.<FragmentSomeTestBinding>inflateInternal(inflater, R.layout.fragment_some_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree comes back unattached.
    return ViewDataBinding.<FragmentSomeTestBinding>inflateInternal(inflater, R.layout.fragment_some_test, null, false, component);
  }

  public static FragmentSomeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSomeTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a tree already inflated from fragment_some_test, selected by the
    // layout id.
    return (FragmentSomeTestBinding)bind(component, view, R.layout.fragment_some_test);
  }
}
