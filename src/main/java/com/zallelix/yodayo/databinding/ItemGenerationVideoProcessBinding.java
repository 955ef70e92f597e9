/*
 * Declares the public side of the binding for the item_generation_video_process layout. Two public
 * fields hold the child bindings for the progress and result sections, and mState holds the
 * UIVideoGenerationProcess that drives the views. The static inflate methods create the layout
 * from its resource and bind it, while bind attaches to a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the one
 * that takes a component. setState is abstract, so updating the views when the state changes is
 * left to a concrete subclass.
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

public abstract class ItemGenerationVideoProcessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGenerationVideoProgressBinding progressBinding;

  @NonNull
  public final LayoutGenerationVideoResultBinding resultBinding;

  @Bindable
  protected UIVideoGenerationProcess mState;

  /**
   * Subclasses pass views and child bindings they have already found in the inflated hierarchy;
   * the local field count is the number of observable slots they will register.
   */
  protected ItemGenerationVideoProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGenerationVideoProgressBinding progressBinding,
      LayoutGenerationVideoResultBinding resultBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBinding = progressBinding;
    this.resultBinding = resultBinding;
  }

  public abstract void setState(@Nullable UIVideoGenerationProcess state);

  @Nullable
  public UIVideoGenerationProcess getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationVideoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationVideoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_generation_video_process, attaches it to root only when attachToRoot is true,
    // and returns the binding typed to this class.
    return ViewDataBinding.<ItemGenerationVideoProcessBinding>inflateInternal(inflater, R.layout.item_generation_video_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationVideoProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationVideoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached and no parent
    // layout params are applied.
    return ViewDataBinding.<ItemGenerationVideoProcessBinding>inflateInternal(inflater, R.layout.item_generation_video_process, null, false, component);
  }

  public static ItemGenerationVideoProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationVideoProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_generation_video_process, because the result is cast to
    // this binding type.
    return (ItemGenerationVideoProcessBinding)bind(component, view, R.layout.item_generation_video_process);
  }
}
