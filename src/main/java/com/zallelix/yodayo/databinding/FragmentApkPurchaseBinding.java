/*
 * Exposes the APK purchase fragment layout as a typed holder for an actionBtn, description and
 * title TextView and a close ImageView. The inflate overloads all finish in inflateInternal with
 * this layout's id, and the bind overloads in the base bind call, so each yields the binding built
 * for this layout. The forms without a component use DataBindingUtil's default component, and the
 * deprecated forms take one explicitly.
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

public abstract class FragmentApkPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * The views come in alphabetical parameter order, and the subclass maps each from its slot
   * before calling here.
   */
  protected FragmentApkPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, ImageView close, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.close = close;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static FragmentApkPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApkPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApkPurchaseBinding>inflateInternal(inflater, R.layout.fragment_apk_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApkPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApkPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentApkPurchaseBinding>inflateInternal(inflater, R.layout.fragment_apk_purchase, null, false, component);
  }

  public static FragmentApkPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApkPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the base bind call this layout's id so it builds the matching binding, then casts the
    // result.
    return (FragmentApkPurchaseBinding)bind(component, view, R.layout.fragment_apk_purchase);
  }
}
