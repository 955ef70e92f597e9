/*
 * Typed handle to the views of the item_generated_image_spell layout: a card with an icon, a title
 * and a description. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using the default DataBindingComponent unless one is passed. Each returns the
 * concrete binding for that layout, cast to this type.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;

public abstract class ItemGeneratedImageSpellBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView title;

  /**
   * Stores the views that the concrete binding located; _localFieldCount is the number of
   * observable listener slots the base class reserves.
   */
  protected ItemGeneratedImageSpellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, MaterialCardView materialCardView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.materialCardView = materialCardView;
    this.title = title;
  }

  @NonNull
  public static ItemGeneratedImageSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneratedImageSpellBinding>inflateInternal(inflater, R.layout.item_generated_image_spell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ItemGeneratedImageSpellBinding>inflateInternal(inflater, R.layout.item_generated_image_spell, null, false, component);
  }

  @NonNull
  public static ItemGeneratedImageSpellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, using the layout id to pick the concrete binding.
    return (ItemGeneratedImageSpellBinding)bind(component, view, R.layout.item_generated_image_spell);
  }
}
