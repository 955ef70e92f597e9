/*
 * Declares the typed binding for the negative-prompt field layout: five view references taken at
 * construction, the bindable state and its getter. Every inflate and bind factory resolves to
 * item_generation_negative_prompt_field. Reacting to the state's observables is left to the
 * subclass that implements setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt;

public abstract class ItemGenerationNegativePromptFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView negativePromptInputField;

  @NonNull
  public final ConstraintLayout promptContainer;

  @NonNull
  public final TextView resetToDefault;

  @NonNull
  public final TextView title;

  @Bindable
  protected UIImageGeneratorNegativePrompt mState;

  /**
   * The views arrive already resolved; _localFieldCount tells the base class how many observable
   * slots to reserve.
   */
  protected ItemGenerationNegativePromptFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView negativePromptInputField,
      ConstraintLayout promptContainer, TextView resetToDefault, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.negativePromptInputField = negativePromptInputField;
    this.promptContainer = promptContainer;
    this.resetToDefault = resetToDefault;
    this.title = title;
  }

  /**
   * Implementations store the state and schedule a rebind; getState returns whatever was last
   * stored, or null.
   */
  public abstract void setState(@Nullable UIImageGeneratorNegativePrompt state);

  @Nullable
  public UIImageGeneratorNegativePrompt getState() {
    return mState;
  }

  /**
   * Uses the default component, and the result has no parent, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ItemGenerationNegativePromptFieldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationNegativePromptFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attach false inflates the layout standalone.
    return ViewDataBinding.<ItemGenerationNegativePromptFieldBinding>inflateInternal(inflater, R.layout.item_generation_negative_prompt_field, null, false, component);
  }

  @NonNull
  public static ItemGenerationNegativePromptFieldBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationNegativePromptFieldBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view is added to root; either way root supplies the layout
    // params.
    return ViewDataBinding.<ItemGenerationNegativePromptFieldBinding>inflateInternal(inflater, R.layout.item_generation_negative_prompt_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationNegativePromptFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationNegativePromptFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only when the view came from this
    // same layout.
    return (ItemGenerationNegativePromptFieldBinding)bind(component, view, R.layout.item_generation_negative_prompt_field);
  }
}
