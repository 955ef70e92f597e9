/*
 * Exposes the five TextViews of the dialog_selection_characters_category layout as public final
 * fields: followingBtn, forYou, resentBtn, topBtn and trendingBtn. It also provides static entry
 * points that produce a binding either by inflating that layout or by attaching to a view already
 * inflated from it. The overloads without a component argument substitute DataBindingUtil's
 * default component and then share one path, through ViewDataBinding.inflateInternal for inflating
 * or ViewDataBinding.bind for attaching.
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

public abstract class DialogSelectionCharactersCategoryBinding extends ViewDataBinding {
  /**
   * Each view field is set exactly once, in the constructor. Which mapped view goes into which
   * field is decided by the subclass.
   */
  @NonNull
  public final TextView followingBtn;

  @NonNull
  public final TextView forYou;

  @NonNull
  public final TextView resentBtn;

  @NonNull
  public final TextView topBtn;

  @NonNull
  public final TextView trendingBtn;

  /**
   * The parameters arrive in alphabetical field order, which differs from the layout's slot order.
   * A subclass must therefore match views by name, not by their position in the tree.
   */
  protected DialogSelectionCharactersCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView followingBtn, TextView forYou, TextView resentBtn, TextView topBtn, TextView trendingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followingBtn = followingBtn;
    this.forYou = forYou;
    this.resentBtn = resentBtn;
    this.topBtn = topBtn;
    this.trendingBtn = trendingBtn;
  }

  @NonNull
  public static DialogSelectionCharactersCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to a null component unless one was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionCharactersCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater apply the top-level view's layout params against that parent
    // even when attachToRoot is false.
    return ViewDataBinding.<DialogSelectionCharactersCategoryBinding>inflateInternal(inflater, R.layout.dialog_selection_characters_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionCharactersCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionCharactersCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectionCharactersCategoryBinding>inflateInternal(inflater, R.layout.dialog_selection_characters_category, null, false, component);
  }

  /**
   * The view must come from dialog_selection_characters_category, because the layout id sent to
   * the library is fixed.
   */
  public static DialogSelectionCharactersCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionCharactersCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the library to this type.
    return (DialogSelectionCharactersCategoryBinding)bind(component, view, R.layout.dialog_selection_characters_category);
  }
}
