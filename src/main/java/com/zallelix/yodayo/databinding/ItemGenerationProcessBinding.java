/*
 * Declares the typed binding for the generation-progress layout. It holds the layout's views,
 * including the binding of an included actions layout, along with the bindable
 * UIImageGenerationProgress state. setState is left to a subclass. Every inflate and bind factory
 * points at item_generation_process, and the overloads that take no component pass the default
 * component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.BatchImageGridView;
import com.zallelix.yodayo.ui.customViews.batchImagesViewPager.BatchImagesViewPager;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress;

public abstract class ItemGenerationProcessBinding extends ViewDataBinding {
  /**
   * A child binding for an included layout, not a View; its own views are reached through it.
   */
  @NonNull
  public final LayoutGenerationImageActionsBinding actions;

  /**
   * Both batchIcon and viewPager are app view types rather than framework widgets.
   */
  @NonNull
  public final BatchImageGridView batchIcon;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView generateAnotherBtn;

  @NonNull
  public final FrameLayout imageActionsContainer;

  @NonNull
  public final TextView imageSize;

  @NonNull
  public final FrameLayout nsfwWarningLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView reportResultBtn;

  @NonNull
  public final TextView status;

  @NonNull
  public final BatchImagesViewPager viewPager;

  /**
   * Set only through the subclass's setState; read back through getState.
   */
  @Bindable
  protected UIImageGenerationProgress mState;

  /**
   * Each argument is stored unchanged; _localFieldCount sets how many observable slots the base
   * class tracks.
   */
  protected ItemGenerationProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGenerationImageActionsBinding actions,
      BatchImageGridView batchIcon, TextView cancelBtn, TextView generateAnotherBtn,
      FrameLayout imageActionsContainer, TextView imageSize, FrameLayout nsfwWarningLayout,
      ProgressBar progress, TextView reportResultBtn, TextView status,
      BatchImagesViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.batchIcon = batchIcon;
    this.cancelBtn = cancelBtn;
    this.generateAnotherBtn = generateAnotherBtn;
    this.imageActionsContainer = imageActionsContainer;
    this.imageSize = imageSize;
    this.nsfwWarningLayout = nsfwWarningLayout;
    this.progress = progress;
    this.reportResultBtn = reportResultBtn;
    this.status = status;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the state and schedule a rebind.
   */
  public abstract void setState(@Nullable UIImageGenerationProgress state);

  @Nullable
  public UIImageGenerationProgress getState() {
    return mState;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemGenerationProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a standalone root with no layout params from a
    // container.
    return ViewDataBinding.<ItemGenerationProcessBinding>inflateInternal(inflater, R.layout.item_generation_process, null, false, component);
  }

  @NonNull
  public static ItemGenerationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ItemGenerationProcessBinding>inflateInternal(inflater, R.layout.item_generation_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationProcessBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_generation_process.
    return (ItemGenerationProcessBinding)bind(component, view, R.layout.item_generation_process);
  }
}
