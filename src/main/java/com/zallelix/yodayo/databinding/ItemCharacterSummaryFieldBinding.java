/*
 * Base type for the character summary field row. It exposes the avatar image, the title, edit
 * icons for the avatar and for the field, the content text and a show-more label. No variables are
 * declared, so callers set these views directly. The static factories inflate or bind
 * item_character_summary_field through the data binding runtime. The overloads without a component
 * delegate to the deprecated ones with the default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;

public abstract class ItemCharacterSummaryFieldBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView editAvatar;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order, not slot order; the subclass casts each slot to match.
   */
  protected ItemCharacterSummaryFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, TextView content, ImageView edit,
      ImageView editAvatar, TextView showMore, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.edit = edit;
    this.editAvatar = editAvatar;
    this.showMore = showMore;
    this.title = title;
  }

  @NonNull
  public static ItemCharacterSummaryFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return ViewDataBinding.<ItemCharacterSummaryFieldBinding>inflateInternal(inflater, R.layout.item_character_summary_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterSummaryFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent supplies layout params for the root view.
    return ViewDataBinding.<ItemCharacterSummaryFieldBinding>inflateInternal(inflater, R.layout.item_character_summary_field, null, false, component);
  }

  @NonNull
  public static ItemCharacterSummaryFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_character_summary_field.
    return (ItemCharacterSummaryFieldBinding)bind(component, view, R.layout.item_character_summary_field);
  }
}
