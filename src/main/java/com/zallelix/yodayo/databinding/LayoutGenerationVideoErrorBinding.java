/*
 * Declares the binding for the video error layout, with one bindable UIVideoGenerationProcess
 * variable. The getter returns the stored state. setState is implemented in the Impl, which reads
 * the state's error field into the layout's text. Static inflate and bind overloads resolve to
 * R.layout.layout_generation_video_error, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess;

/**
 * Error text of a failed video generation.
 */
public abstract class LayoutGenerationVideoErrorBinding extends ViewDataBinding {
  /**
   * Stays null until setState runs; a null state yields null error text in the Impl.
   */
  @Bindable
  protected UIVideoGenerationProcess mState;

  /**
   * No views are exposed, because the only bound TextView is private to the Impl.
   */
  protected LayoutGenerationVideoErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the state, sets dirty bit 0x2, notifies BR.state and requests a rebind.
   */
  public abstract void setState(@Nullable UIVideoGenerationProcess state);

  @Nullable
  public UIVideoGenerationProcess getState() {
    return mState;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static LayoutGenerationVideoErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationVideoErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that the data-binding library
    // creates for it.
    return ViewDataBinding.<LayoutGenerationVideoErrorBinding>inflateInternal(inflater, R.layout.layout_generation_video_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenerationVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationVideoErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_* attributes of the XML root are not applied.
    return ViewDataBinding.<LayoutGenerationVideoErrorBinding>inflateInternal(inflater, R.layout.layout_generation_video_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating one.
   */
  public static LayoutGenerationVideoErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenerationVideoErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (LayoutGenerationVideoErrorBinding)bind(component, view, R.layout.layout_generation_video_error);
  }
}
