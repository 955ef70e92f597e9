/*
 * Base type for the character summary category row, exposing its edit icon, TagsView and title as
 * fields. No variables are declared, so callers fill these views directly. The static factories
 * inflate or bind item_character_summary_category through the data binding runtime. The overloads
 * without a component use the default one and delegate to the deprecated overloads that take it.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.TagsView;

public abstract class ItemCharacterSummaryCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edit;

  @NonNull
  public final TagsView tags;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set once here, from views that the subclass finds by id.
   */
  protected ItemCharacterSummaryCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView edit, TagsView tags, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.tags = tags;
    this.title = title;
  }

  @NonNull
  public static ItemCharacterSummaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return ViewDataBinding.<ItemCharacterSummaryCategoryBinding>inflateInternal(inflater, R.layout.item_character_summary_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterSummaryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent supplies layout params for the root view.
    return ViewDataBinding.<ItemCharacterSummaryCategoryBinding>inflateInternal(inflater, R.layout.item_character_summary_category, null, false, component);
  }

  @NonNull
  public static ItemCharacterSummaryCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_character_summary_category.
    return (ItemCharacterSummaryCategoryBinding)bind(component, view, R.layout.item_character_summary_category);
  }
}
