/*
 * Declares the category-step layout's binding with three fields: the included NSFW binding, the
 * TagsView and the hint TextView. Static inflate and bind entry points all resolve to
 * R.layout.layout_character_creation_category. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The shown
 * LayoutCharacterCreationCategoryBindingImpl passes the mapped views into the constructor.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.databinding.LayoutNsfwBinding;
import com.zallelix.yodayo.ui.customViews.TagsView;

/**
 * Category step of the character creation: the tags, their hint and the NSFW switch.
 */
public abstract class LayoutCharacterCreationCategoryBinding extends ViewDataBinding {
  /**
   * This is the binding of the included NSFW layout, not a view. Its root lives inside this
   * layout's tree.
   */
  @NonNull
  public final LayoutNsfwBinding nsfwImport;

  @NonNull
  public final TagsView tags;

  @NonNull
  public final TextView tagsDescription;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the Impl passes 1, for
   * the included binding.
   */
  protected LayoutCharacterCreationCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNsfwBinding nsfwImport, TagsView tags, TextView tagsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsfwImport = nsfwImport;
    this.tags = tags;
    this.tagsDescription = tagsDescription;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root, and root also supplies the
   * layout params.
   */
  @NonNull
  public static LayoutCharacterCreationCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that the data-binding library
    // creates for it.
    return ViewDataBinding.<LayoutCharacterCreationCategoryBinding>inflateInternal(inflater, R.layout.layout_character_creation_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharacterCreationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent means the layout_* attributes on the XML root are not applied.
    return ViewDataBinding.<LayoutCharacterCreationCategoryBinding>inflateInternal(inflater, R.layout.layout_character_creation_category, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static LayoutCharacterCreationCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterCreationCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutCharacterCreationCategoryBinding)bind(component, view, R.layout.layout_character_creation_category);
  }
}
