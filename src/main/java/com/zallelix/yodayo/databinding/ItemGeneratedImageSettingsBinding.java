/*
 * Binds the item_generated_image_settings layout, which holds two item_into_title_subtitle
 * bindings named left and right, each inside its own FrameLayout container, along with a
 * guideline. No state variable is declared, so callers set content on the nested bindings
 * directly. Every inflate and bind factory ends in ViewDataBinding's inflation or binding against
 * that single layout id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemGeneratedImageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding rather than a view, so its own views and variables are reached through it.
   * The concrete subclass forwards invalidation, pending-binding checks and the lifecycle owner to
   * it, as it does for right.
   */
  @NonNull
  public final ItemIntoTitleSubtitleBinding left;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final ItemIntoTitleSubtitleBinding right;

  @NonNull
  public final FrameLayout rightContainer;

  /**
   * _localFieldCount counts the nested bindings watched for changes; the views and nested bindings
   * arrive already resolved.
   */
  protected ItemGeneratedImageSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ItemIntoTitleSubtitleBinding left,
      FrameLayout leftContainer, ItemIntoTitleSubtitleBinding right, FrameLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.left = left;
    this.leftContainer = leftContainer;
    this.right = right;
    this.rightContainer = rightContainer;
  }

  @NonNull
  public static ItemGeneratedImageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemGeneratedImageSettingsBinding>inflateInternal(inflater, R.layout.item_generated_image_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no parent layout params until the caller adds it to
    // a view group.
    return ViewDataBinding.<ItemGeneratedImageSettingsBinding>inflateInternal(inflater, R.layout.item_generated_image_settings, null, false, component);
  }

  public static ItemGeneratedImageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_generated_image_settings, the
    // layout id used for the lookup.
    return (ItemGeneratedImageSettingsBinding)bind(component, view, R.layout.item_generated_image_settings);
  }
}
