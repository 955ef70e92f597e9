/*
 * Exposes the two TextViews of the dialog_success_purchase layout, confirmBtn and
 * confirmBtnSecondary, as public final fields. Static factories either inflate that layout or bind
 * to a view already inflated from it. Component-less overloads insert DataBindingUtil's default
 * component. Every path then reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id.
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

public abstract class DialogSuccessPurchaseBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass supplies.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView confirmBtnSecondary;

  /**
   * _localFieldCount sizes ViewDataBinding's listener table for observed fields. The two views
   * follow in the order confirmBtn, then confirmBtnSecondary.
   */
  protected DialogSuccessPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmBtn, TextView confirmBtnSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.confirmBtnSecondary = confirmBtnSecondary;
  }

  @NonNull
  public static DialogSuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides the new root's layout params, and attachToRoot decides whether the
    // new root is added to it.
    return ViewDataBinding.<DialogSuccessPurchaseBinding>inflateInternal(inflater, R.layout.dialog_success_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSuccessPurchaseBinding>inflateInternal(inflater, R.layout.dialog_success_purchase, null, false, component);
  }

  /**
   * The view must come from dialog_success_purchase, because the layout id handed to the library
   * is fixed.
   */
  public static DialogSuccessPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuccessPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the library to this type.
    return (DialogSuccessPurchaseBinding)bind(component, view, R.layout.dialog_success_purchase);
  }
}
