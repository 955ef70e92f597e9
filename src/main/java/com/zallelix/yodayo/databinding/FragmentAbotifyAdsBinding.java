/*
 * Exposes the ads fragment layout as a typed holder for five views: the actionBtn, description and
 * title TextViews and the close and image ImageViews. The inflate overloads all end in
 * inflateInternal with this layout's id, and the bind overloads end in the base bind call, so each
 * returns the concrete binding for this layout. Methods without a component use DataBindingUtil's
 * default one, and the deprecated ones accept it explicitly.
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

public abstract class FragmentAbotifyAdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The parameters come in alphabetical order rather than layout order; the subclass picks each
   * from its own slot before calling this.
   */
  protected FragmentAbotifyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, ImageView close, TextView description, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.close = close;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static FragmentAbotifyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; whether the root is attached to the parent follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbotifyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbotifyAdsBinding>inflateInternal(inflater, R.layout.fragment_abotify_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAbotifyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false here, so the returned root is not placed in any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbotifyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbotifyAdsBinding>inflateInternal(inflater, R.layout.fragment_abotify_ads, null, false, component);
  }

  public static FragmentAbotifyAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbotifyAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind call which binding to build for the view; the cast gives
    // it this type.
    return (FragmentAbotifyAdsBinding)bind(component, view, R.layout.fragment_abotify_ads);
  }
}
