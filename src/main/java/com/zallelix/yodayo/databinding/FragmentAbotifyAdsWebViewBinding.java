/*
 * Exposes the ads web-view fragment layout as a typed holder for a close ImageView, a ProgressBar
 * and a WebView. All inflate overloads end in inflateInternal with this layout's id, and both bind
 * overloads end in the base bind call, giving back the concrete binding for this layout. The
 * overloads without a component fall back to DataBindingUtil's default, and the deprecated ones
 * let the caller supply it.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentAbotifyAdsWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  /**
   * The three views are located by the subclass; here they are only stored in fields that are
   * final and cannot be reassigned.
   */
  protected FragmentAbotifyAdsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ProgressBar progress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progress = progress;
    this.webView = webView;
  }

  @NonNull
  public static FragmentAbotifyAdsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbotifyAdsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbotifyAdsWebViewBinding>inflateInternal(inflater, R.layout.fragment_abotify_ads_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAbotifyAdsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view somewhere before it is
    // shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbotifyAdsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbotifyAdsWebViewBinding>inflateInternal(inflater, R.layout.fragment_abotify_ads_web_view, null, false, component);
  }

  public static FragmentAbotifyAdsWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbotifyAdsWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the matching binding; the result is cast down to this
    // type.
    return (FragmentAbotifyAdsWebViewBinding)bind(component, view, R.layout.fragment_abotify_ads_web_view);
  }
}
