/*
 * Declares the views of the image-generation control-net item layout and the
 * UIImageGenerationControlNet state it shows. Two rows come from an included layout, so
 * firstImport and secondImport are nested bindings whose own views are reached through them. The
 * state is held in mState: setState is left to a concrete subclass, and getState returns whatever
 * mState currently holds. Static inflate and bind helpers hand the layout id to the library and
 * cast the result to this type.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet;

public abstract class ItemImageGenerationControlNetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addControlNet;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout createControlNetLayout;

  @NonNull
  public final FrameLayout first;

  /**
   * A binding of the included row layout rather than a plain view; the row's inner views belong to
   * it.
   */
  @NonNull
  public final LayoutControlNetRowBinding firstImport;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout second;

  @NonNull
  public final LayoutControlNetRowBinding secondImport;

  @NonNull
  public final LinearLayout title;

  /**
   * Bindable marks this as a layout variable; it is protected so subclasses can assign it, and
   * getState reads it back.
   */
  @Bindable
  protected UIImageGenerationControlNet mState;

  protected ItemImageGenerationControlNetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addControlNet, LinearLayout container,
      LinearLayout createControlNetLayout, FrameLayout first,
      LayoutControlNetRowBinding firstImport, ImageView icon, ConstraintLayout mainLayout,
      FrameLayout second, LayoutControlNetRowBinding secondImport, LinearLayout title) {
    // Fields are assigned in parameter order. A subclass must pass views in exactly this order,
    // because first and second, and container, createControlNetLayout and title, share types, so a
    // swap would compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.addControlNet = addControlNet;
    this.container = container;
    this.createControlNetLayout = createControlNetLayout;
    this.first = first;
    this.firstImport = firstImport;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.second = second;
    this.secondImport = secondImport;
    this.title = title;
  }

  /**
   * Abstract, so how a new state is stored and applied to the views depends on the concrete class.
   */
  public abstract void setState(@Nullable UIImageGenerationControlNet state);

  @Nullable
  public UIImageGenerationControlNet getState() {
    return mState;
  }

  @NonNull
  public static ItemImageGenerationControlNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageGenerationControlNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageGenerationControlNetBinding>inflateInternal(inflater, R.layout.item_image_generation_control_net, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageGenerationControlNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageGenerationControlNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ItemImageGenerationControlNetBinding>inflateInternal(inflater, R.layout.item_image_generation_control_net, null, false, component);
  }

  public static ItemImageGenerationControlNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageGenerationControlNetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemImageGenerationControlNetBinding)bind(component, view, R.layout.item_image_generation_control_net);
  }
}
