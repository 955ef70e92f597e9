/*
 * Declares the binding type for layout_apk_purchase_info, exposing six text views: name, price,
 * description, web description and two buttons. The layout has no binding variables, so callers
 * fill these views directly through the public fields after calling inflate or bind. Every
 * overload without a component argument forwards to its component-taking twin with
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

public abstract class LayoutApkPurchaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView manageOnGooglePlayBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView upgradeBtn;

  @NonNull
  public final TextView webDescription;

  /**
   * Only stores the child references. The implementation passes 0 for _localFieldCount because it
   * observes nothing.
   */
  protected LayoutApkPurchaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView manageOnGooglePlayBtn, TextView name, TextView price,
      TextView upgradeBtn, TextView webDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.manageOnGooglePlayBtn = manageOnGooglePlayBtn;
    this.name = name;
    this.price = price;
    this.upgradeBtn = upgradeBtn;
    this.webDescription = webDescription;
  }

  @NonNull
  public static LayoutApkPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated card is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApkPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_apk_purchase_info and returns the binding for its
    // root.
    return ViewDataBinding.<LayoutApkPurchaseInfoBinding>inflateInternal(inflater, R.layout.layout_apk_purchase_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApkPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApkPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutApkPurchaseInfoBinding>inflateInternal(inflater, R.layout.layout_apk_purchase_info, null, false, component);
  }

  @NonNull
  public static LayoutApkPurchaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApkPurchaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated layout_apk_purchase_info.
    return (LayoutApkPurchaseInfoBinding)bind(component, view, R.layout.layout_apk_purchase_info);
  }
}
