/*
 * Exposes the views of the video-generation layout: a nested binding for an included actions
 * layout, a beans count text, a history button, a progress bar and a list. Instances come only
 * through the static inflate and bind overloads. These pass R.layout.fragment_video_generation to
 * the base class, and DataBindingUtil.getDefaultComponent() when no component is given. The
 * protected constructor stores each handle once in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentVideoGenerationBinding extends ViewDataBinding {
  /**
   * The type is the binding of the included actions layout, so its children are reached through
   * this object rather than directly.
   */
  @NonNull
  public final LayoutGenerationActionsBinding actionsContainer;

  /**
   * The container view around the actions include, kept separately from the included binding
   * above.
   */
  @NonNull
  public final FrameLayout actionsLayout;

  @NonNull
  public final TextView beansCount;

  @NonNull
  public final ImageView historyBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView videoGenerationRV;

  /**
   * The argument order must match the concrete class's call, which passes the included binding
   * first.
   */
  protected FragmentVideoGenerationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGenerationActionsBinding actionsContainer,
      FrameLayout actionsLayout, TextView beansCount, ImageView historyBtn, ProgressBar progress,
      RecyclerView videoGenerationRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsContainer = actionsContainer;
    this.actionsLayout = actionsLayout;
    this.beansCount = beansCount;
    this.historyBtn = historyBtn;
    this.progress = progress;
    this.videoGenerationRV = videoGenerationRV;
  }

  @NonNull
  public static FragmentVideoGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component route. If attachToRoot is true, the tree is added to root; otherwise root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoGenerationBinding>inflateInternal(inflater, R.layout.fragment_video_generation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root comes back detached.
    return ViewDataBinding.<FragmentVideoGenerationBinding>inflateInternal(inflater, R.layout.fragment_video_generation, null, false, component);
  }

  public static FragmentVideoGenerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoGenerationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast holds only if the view is the root of
    // fragment_video_generation.
    return (FragmentVideoGenerationBinding)bind(component, view, R.layout.fragment_video_generation);
  }
}
