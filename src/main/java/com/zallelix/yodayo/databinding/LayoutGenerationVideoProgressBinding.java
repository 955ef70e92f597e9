/*
 * Base data-binding class for the layout_generation_video_progress layout. It exposes the
 * generateAnotherBtn view and holds a UIVideoGenerationProcess state, which the subclass pushes
 * into the layout's views. Each static inflate and bind overload either fills in the default
 * DataBindingComponent or calls ViewDataBinding.inflateInternal or bind with this one layout id,
 * so callers get a binding object rather than a bare view.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess;

/**
 * Progress of a running video generation.
 */
public abstract class LayoutGenerationVideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView generateAnotherBtn;

  /**
   * Backing field for the subclass's setState, which also marks every view dirty. getState returns
   * it as is, and it is null until something sets it.
   */
  @Bindable
  protected UIVideoGenerationProcess mState;

  protected LayoutGenerationVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView generateAnotherBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generateAnotherBtn = generateAnotherBtn;
  }

  /**
   * The concrete binding implements this by storing the state and scheduling a rebind; it does not
   * touch the views directly.
   */
  public abstract void setState(@Nullable UIVideoGenerationProcess state);

  @Nullable
  public UIVideoGenerationProcess getState() {
    return mState;
  }

  @NonNull
  public static LayoutGenerationVideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationVideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGenerationVideoProgressBinding>inflateInternal(inflater, R.layout.layout_generation_video_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenerationVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationVideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<LayoutGenerationVideoProgressBinding>inflateInternal(inflater, R.layout.layout_generation_video_progress, null, false, component);
  }

  public static LayoutGenerationVideoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenerationVideoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. It must be the root of
    // layout_generation_video_progress for the cast to this type to hold.
    return (LayoutGenerationVideoProgressBinding)bind(component, view, R.layout.layout_generation_video_progress);
  }
}
