/*
 * Declares the binding for the generation image-actions layout, with three ImageViews and two
 * bindable Integer tints. The setters are abstract; the shown Impl stores the value, marks it
 * dirty and requests a rebind. The getters here return the stored fields. Static inflate and bind
 * overloads resolve to R.layout.layout_generation_image_actions through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

/**
 * Grid, line and full screen buttons of a generation; the two view buttons take their tint colour resources.
 */
public abstract class LayoutGenerationImageActionsBinding extends ViewDataBinding {
  /**
   * This button has an id but no binding expression, so it is only mapped.
   */
  @NonNull
  public final ImageView fullScreenView;

  @NonNull
  public final ImageView gridView;

  @NonNull
  public final ImageView lineView;

  /**
   * Stays null until set; the Impl passes it unchanged to YoBindingAdapter.setTintFromRes for the
   * grid view.
   */
  @Bindable
  protected Integer mGridIconTint;

  /**
   * Stays null until set; it is applied to the line view the same way.
   */
  @Bindable
  protected Integer mLineIconTint;

  /**
   * The views arrive from the Impl's mapped slots, in the order full screen, grid, line.
   */
  protected LayoutGenerationImageActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fullScreenView, ImageView gridView, ImageView lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenView = fullScreenView;
    this.gridView = gridView;
    this.lineView = lineView;
  }

  /**
   * In the Impl, this also sets dirty bit 0x1 and notifies BR.gridIconTint.
   */
  public abstract void setGridIconTint(@Nullable Integer gridIconTint);

  @Nullable
  public Integer getGridIconTint() {
    return mGridIconTint;
  }

  /**
   * In the Impl, this also sets dirty bit 0x2 and notifies BR.lineIconTint.
   */
  public abstract void setLineIconTint(@Nullable Integer lineIconTint);

  @Nullable
  public Integer getLineIconTint() {
    return mLineIconTint;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static LayoutGenerationImageActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationImageActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that the data-binding library
    // creates for it.
    return ViewDataBinding.<LayoutGenerationImageActionsBinding>inflateInternal(inflater, R.layout.layout_generation_image_actions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenerationImageActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationImageActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_* attributes of the XML root are not applied.
    return ViewDataBinding.<LayoutGenerationImageActionsBinding>inflateInternal(inflater, R.layout.layout_generation_image_actions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutGenerationImageActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenerationImageActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (LayoutGenerationImageActionsBinding)bind(component, view, R.layout.layout_generation_image_actions);
  }
}
