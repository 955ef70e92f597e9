/*
 * Exposes the views of the dialog_beans_claim layout: three TextViews and one ImageView for close,
 * each set once in the constructor. The inflate overloads build fresh views, optionally against a
 * parent, while bind wraps a view tree that already exists. The forms without a component fill in
 * DataBindingUtil's default component and defer to the deprecated forms, which do the work through
 * ViewDataBinding with the layout id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogBeansClaimBinding extends ViewDataBinding {
  @NonNull
  public final TextView claimBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView purchaseBtn;

  @NonNull
  public final TextView rewardCount;

  protected DialogBeansClaimBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView claimBtn, ImageView close, TextView purchaseBtn, TextView rewardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimBtn = claimBtn;
    this.close = close;
    this.purchaseBtn = purchaseBtn;
    this.rewardCount = rewardCount;
  }

  @NonNull
  public static DialogBeansClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBeansClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBeansClaimBinding>inflateInternal(inflater, R.layout.dialog_beans_claim, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBeansClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBeansClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBeansClaimBinding>inflateInternal(inflater, R.layout.dialog_beans_claim, null, false, component);
  }

  public static DialogBeansClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeansClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for the view's layout; the cast holds only for a tree
    // inflated from dialog_beans_claim.
    return (DialogBeansClaimBinding)bind(component, view, R.layout.dialog_beans_claim);
  }
}
