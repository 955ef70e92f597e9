/*
 * Holds typed references into the fragment_chat_image_generation_settings layout. Nine public
 * final fields reach its views, including a close icon, a settings list, an error layout with a
 * refresh action and a nested LayoutGenerationButtonBinding, and all are assigned once in the
 * protected constructor. The static inflate and bind overloads forward to ViewDataBinding with
 * this layout id, and the component-free forms supply DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentChatImageGenerationSettingsBinding extends ViewDataBinding {
  /**
   * This field holds a nested binding, not a view. FragmentChatImageGenerationSettingsBindingImpl
   * creates it with LayoutGenerationButtonBinding.bind on the view with id actionBtn, and passes
   * null if mapBindings found no such view.
   */
  @NonNull
  public final LayoutGenerationButtonBinding actionBtn;

  @NonNull
  public final FrameLayout actionBtnLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView enhanceButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final RecyclerView settingsRV;

  /**
   * Two TextView and two ImageView parameters share types, so a swap among them would compile and
   * misassign views. The order must match the subclass's super call.
   */
  protected FragmentChatImageGenerationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutGenerationButtonBinding actionBtn, FrameLayout actionBtnLayout, ImageView close, TextView enhanceButton, LinearLayout errorLayout, ProgressBar progress, TextView refreshBtn, ImageView settingsButton, RecyclerView settingsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionBtnLayout = actionBtnLayout;
    this.close = close;
    this.enhanceButton = enhanceButton;
    this.errorLayout = errorLayout;
    this.progress = progress;
    this.refreshBtn = refreshBtn;
    this.settingsButton = settingsButton;
    this.settingsRV = settingsRV;
  }

  @NonNull
  public static FragmentChatImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root is used only
    // to build layout parameters.
    return ViewDataBinding.<FragmentChatImageGenerationSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_image_generation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatImageGenerationSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_image_generation_settings, null, false, component);
  }

  public static FragmentChatImageGenerationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatImageGenerationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from this layout id can be bound, because the base bind chooses the
    // binding class by that id.
    return (FragmentChatImageGenerationSettingsBinding)bind(component, view, R.layout.fragment_chat_image_generation_settings);
  }
}
