/*
 * Declares typed view references for the purchases placeholder layout and the static entry points
 * that create a binding for it. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which asks
 * ViewDataBinding.inflateInternal to inflate R.layout.fragment_purchases_placeholder. bind does
 * the same for a view that is already inflated. The concrete subclass supplies the views to the
 * protected constructor, which stores them in final fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentPurchasesPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBeansSummaryBinding beansInfo;

  @NonNull
  public final FrameLayout beansInfoContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView purchaseBtn;

  @NonNull
  public final TextView sum;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the subclass passes
   * 1, the slot used for beansInfo changes.
   */
  protected FragmentPurchasesPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBeansSummaryBinding beansInfo, FrameLayout beansInfoContainer,
      ImageView close, TextView description, ProgressBar loader, TextView purchaseBtn,
      TextView sum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beansInfo = beansInfo;
    this.beansInfoContainer = beansInfoContainer;
    this.close = close;
    this.description = description;
    this.loader = loader;
    this.purchaseBtn = purchaseBtn;
    this.sum = sum;
  }

  @NonNull
  public static FragmentPurchasesPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, while false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasesPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasesPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_purchases_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasesPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasesPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentPurchasesPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_purchases_placeholder, null, false, component);
  }

  public static FragmentPurchasesPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasesPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_purchases_placeholder, so the
    // binding found for that layout id is of this type.
    return (FragmentPurchasesPlaceholderBinding)bind(component, view, R.layout.fragment_purchases_placeholder);
  }
}
