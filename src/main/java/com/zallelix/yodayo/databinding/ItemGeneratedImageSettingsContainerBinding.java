/*
 * Binds the item_generated_image_settings_container layout to a UISettingSection. It exposes a
 * LinearLayout container, a copyBtn frame, two images, a ConstraintLayout and a title text as
 * typed fields. The section is held in the bindable mState, written by the concrete subclass's
 * setState and read back by getState. Each inflate and bind factory goes through ViewDataBinding's
 * inflation or binding against this one layout id, with the caller's component or the default one.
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
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection;

public abstract class ItemGeneratedImageSettingsContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout copyBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView title;

  /**
   * Null until setState stores a section; getState returns it as is.
   */
  @Bindable
  protected UISettingSection mState;

  /**
   * The views are resolved before this constructor runs and kept in final fields, so they stay
   * fixed for the binding's whole life.
   */
  protected ItemGeneratedImageSettingsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, FrameLayout copyBtn, ImageView icon,
      ImageView imageView7, ConstraintLayout mainLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.copyBtn = copyBtn;
    this.icon = icon;
    this.imageView7 = imageView7;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  public abstract void setState(@Nullable UISettingSection state);

  @Nullable
  public UISettingSection getState() {
    return mState;
  }

  @NonNull
  public static ItemGeneratedImageSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemGeneratedImageSettingsContainerBinding>inflateInternal(inflater, R.layout.item_generated_image_settings_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageSettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view group itself.
    return ViewDataBinding.<ItemGeneratedImageSettingsContainerBinding>inflateInternal(inflater, R.layout.item_generated_image_settings_container, null, false, component);
  }

  public static ItemGeneratedImageSettingsContainerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageSettingsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_generated_image_settings_container, the
    // layout id used for the lookup.
    return (ItemGeneratedImageSettingsContainerBinding)bind(component, view, R.layout.item_generated_image_settings_container);
  }
}
