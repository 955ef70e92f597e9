/*
 * Exposes the PlayerView of the video item layout and creates bindings for that layout. Each
 * inflate or bind overload without a component forwards to its counterpart that takes
 * DataBindingUtil's default component. Those counterparts reach inflateInternal or bind with
 * R.layout.item_video_for_viewpager. The layout has no bound variable, so after creation callers
 * use playerView directly.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.zallelix.yodayo.R;

public abstract class ItemVideoForViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  protected ItemVideoForViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once in the constructor and final, so every access reaches the same player view for the
    // binding's whole lifetime.
    this.playerView = playerView;
  }

  @NonNull
  public static ItemVideoForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root right away; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemVideoForViewpagerBinding>inflateInternal(inflater, R.layout.item_video_for_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoForViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and no parent layout parameters are applied to
    // it.
    return ViewDataBinding.<ItemVideoForViewpagerBinding>inflateInternal(inflater, R.layout.item_video_for_viewpager, null, false, component);
  }

  public static ItemVideoForViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoForViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (ItemVideoForViewpagerBinding)bind(component, view, R.layout.item_video_for_viewpager);
  }
}
