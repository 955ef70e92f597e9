/*
 * Typed handle for the item_generated_image layout. It exposes seven views plus the binding of the
 * included actions layout, and holds one bindable variable, mState, of type
 * UIImageGenerationHistory. inflate builds the tree from the layout and bind wraps an existing
 * tree; overloads without a component use DataBindingUtil's default and delegate to the deprecated
 * ones. Each view field is final and assigned once from constructor arguments that the concrete
 * subclass supplies. setState is abstract, so the subclass can record which parts must be redrawn,
 * while getState returns the stored value.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.BatchImageGridView;
import com.zallelix.yodayo.ui.customViews.batchImagesViewPager.BatchImagesViewPager;
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory;

public abstract class ItemGeneratedImageBinding extends ViewDataBinding {
  @NonNull
  public static ItemGeneratedImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemGeneratedImageBinding>inflateInternal(inflater, R.layout.item_generated_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null root with attachToRoot false yields a detached tree whose root layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<ItemGeneratedImageBinding>inflateInternal(inflater, R.layout.item_generated_image, null, false, component);
  }

  public static ItemGeneratedImageBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The lookup uses R.layout.item_generated_image, and the cast depends on that id mapping to
    // this binding type.
    return (ItemGeneratedImageBinding)bind(component, view, R.layout.item_generated_image);
  }

  @NonNull
  public final LayoutGenerationImageActionsBinding actions;

  @NonNull
  public final BatchImageGridView batchIcon;

  @NonNull
  public final FrameLayout imageActionsContainer;

  @NonNull
  public final MaterialCardView imageLayout;

  @NonNull
  public final ImageView removeBtn;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final TextView useSettingsForGenerationBtn;

  @NonNull
  public final BatchImagesViewPager viewPager;

  /**
   * Null until setState is called; the subclass reads it on each binding pass, and a null value
   * leaves every observed value at its default of 0 or null.
   */
  @Bindable
  protected UIImageGenerationHistory mState;

  protected ItemGeneratedImageBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LayoutGenerationImageActionsBinding actions,
      final BatchImageGridView batchIcon, final FrameLayout imageActionsContainer,
      final MaterialCardView imageLayout, final ImageView removeBtn, final ImageView saveBtn,
      final TextView useSettingsForGenerationBtn, final BatchImagesViewPager viewPager) {
    // _localFieldCount is the number of observable slots the subclass may register; the view
    // arguments come from the subclass's bindings array in a fixed order.
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.batchIcon = batchIcon;
    this.imageActionsContainer = imageActionsContainer;
    this.imageLayout = imageLayout;
    this.removeBtn = removeBtn;
    this.saveBtn = saveBtn;
    this.useSettingsForGenerationBtn = useSettingsForGenerationBtn;
    this.viewPager = viewPager;
  }

  public abstract void setState(@Nullable final UIImageGenerationHistory state);

  @Nullable
  public UIImageGenerationHistory getState() {
    // Returns whatever was last passed to setState, possibly null, and does not trigger a binding
    // pass.
    return mState;
  }
}
