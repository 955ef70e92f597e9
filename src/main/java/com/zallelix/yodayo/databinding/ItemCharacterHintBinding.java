/*
 * Declares the view holder for the item_character_hint layout, exposing its avatar image and title
 * text and offering inflate and bind factories. It carries no bound variable, so callers fill the
 * two views themselves. The overloads without a component supply DataBindingUtil's default
 * component to the deprecated ones, which pass the layout id to inflateInternal or bind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;

public abstract class ItemCharacterHintBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView botAvatar;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount comes from the subclass; the two views are kept as public final fields for
   * direct access.
   */
  protected ItemCharacterHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView botAvatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botAvatar = botAvatar;
    this.title = title;
  }

  @NonNull
  public static ItemCharacterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharacterHintBinding>inflateInternal(inflater, R.layout.item_character_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached.
    return ViewDataBinding.<ItemCharacterHintBinding>inflateInternal(inflater, R.layout.item_character_hint, null, false, component);
  }

  public static ItemCharacterHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_character_hint layout.
    return (ItemCharacterHintBinding)bind(component, view, R.layout.item_character_hint);
  }
}
