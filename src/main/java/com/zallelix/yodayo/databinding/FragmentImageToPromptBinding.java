/*
 * Declares typed references to the seven views of the fragment_image_to_prompt layout and the
 * static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and
 * passes them through the protected constructor, so callers read fields such as prompt or
 * usePrompt right after inflation instead of looking views up by id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentImageToPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeImageBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final EditText prompt;

  @NonNull
  public final TextView usePrompt;

  /**
   * Only subclasses call this, with the views already located. _localFieldCount is the number of
   * observed fields the subclass tracks, and the implementation in this package passes 0.
   */
  protected FragmentImageToPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeImageBtn, ImageView close, ImageView copy, ImageView image,
      FrameLayout progressLayout, EditText prompt, TextView usePrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeImageBtn = changeImageBtn;
    this.close = close;
    this.copy = copy;
    this.image = image;
    this.progressLayout = progressLayout;
    this.prompt = prompt;
    this.usePrompt = usePrompt;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentImageToPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageToPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageToPromptBinding>inflateInternal(inflater, R.layout.fragment_image_to_prompt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view receives no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentImageToPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageToPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageToPromptBinding>inflateInternal(inflater, R.layout.fragment_image_to_prompt, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_image_to_prompt instead of inflating a new one.
   */
  public static FragmentImageToPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageToPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageToPromptBinding)bind(component, view, R.layout.fragment_image_to_prompt);
  }
}
