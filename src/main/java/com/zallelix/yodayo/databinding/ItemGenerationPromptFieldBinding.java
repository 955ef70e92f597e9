/*
 * Declares the abstract binding for the prompt field layout. It holds public final view references
 * set once by the constructor, the bindable prompt state that a subclass writes through setState,
 * and static factories that either inflate the layout or bind an existing view.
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
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt;

public abstract class ItemGenerationPromptFieldBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.ImageView copyPrompt;

  @NonNull
  public final android.widget.TextView generateRandomPromptBtn;

  @NonNull
  public final android.widget.TextView imageToText;

  @NonNull
  public final android.widget.TextView promptInputField;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Written only by a subclass's setState; getState returns it as is, so it is null until a state
   * is set.
   */
  @Bindable
  protected UIImageGeneratorPrompt mState;

  protected ItemGenerationPromptFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      android.widget.ImageView copyPrompt, android.widget.TextView generateRandomPromptBtn,
      android.widget.TextView imageToText, android.widget.TextView promptInputField,
      android.widget.TextView title) {
    // _localFieldCount is how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.copyPrompt = copyPrompt;
    this.generateRandomPromptBtn = generateRandomPromptBtn;
    this.imageToText = imageToText;
    this.promptInputField = promptInputField;
    this.title = title;
  }

  /**
   * Left to the subclass, which stores the state and schedules a rebind.
   */
  public abstract void setState(@Nullable UIImageGeneratorPrompt state);

  @Nullable
  public UIImageGeneratorPrompt getState() {
    return mState;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component; every overload
   * inflates the same layout resource.
   */
  @NonNull
  public static ItemGenerationPromptFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationPromptFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemGenerationPromptFieldBinding>inflateInternal(inflater, R.layout.item_generation_prompt_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationPromptFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationPromptFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<ItemGenerationPromptFieldBinding>inflateInternal(inflater, R.layout.item_generation_prompt_field, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemGenerationPromptFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationPromptFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemGenerationPromptFieldBinding)bind(component, view, R.layout.item_generation_prompt_field);
  }
}
