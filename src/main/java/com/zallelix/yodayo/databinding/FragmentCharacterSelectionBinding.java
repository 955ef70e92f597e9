/*
 * Holds direct references to the views of the fragment_character_selection layout, so callers can
 * reach the search field, the characters list, the selected-characters tags, the filters section
 * and the action buttons without looking them up by id. The static inflate methods build that
 * layout and return a binding over it, while bind wraps a view tree that already exists. The
 * overloads without a component supply the default one and delegate to the overloads that take it.
 * The constructor only stores the views it is given, so a subclass must locate them first and pass
 * them in parameter order.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;
import com.zallelix.yodayo.ui.customViews.TagsView;

public abstract class FragmentCharacterSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Unlike the other fields, this is a nested binding over the filters layout, so its inner views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutTavernFiltersContainerBinding categories;

  @NonNull
  public final FrameLayout categoriesContainer;

  @NonNull
  public final RecyclerView charactersRV;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ClearableEditText searchView;

  @NonNull
  public final TagsView selectedCharactersTagView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * _localFieldCount is handed to the base class, which uses it for its table of observed fields;
   * the view arguments are stored as given, with no null checks.
   */
  protected FragmentCharacterSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBtn, LinearLayout actionLayout,
      AppBarLayout appBarLayout, TextView cancelBtn, LayoutTavernFiltersContainerBinding categories,
      FrameLayout categoriesContainer, RecyclerView charactersRV, ImageView close,
      CoordinatorLayout mCoordinatorLayout, ProgressBar progress, ClearableEditText searchView,
      TagsView selectedCharactersTagView, TextView title, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionLayout = actionLayout;
    this.appBarLayout = appBarLayout;
    this.cancelBtn = cancelBtn;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.charactersRV = charactersRV;
    this.close = close;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.progress = progress;
    this.searchView = searchView;
    this.selectedCharactersTagView = selectedCharactersTagView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCharacterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharacterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached, and layout parameters that would
    // come from a parent are not applied; the caller must add it to a container.
    return ViewDataBinding.<FragmentCharacterSelectionBinding>inflateInternal(inflater, R.layout.fragment_character_selection, null, false, component);
  }

  @NonNull
  public static FragmentCharacterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharacterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root as part of
    // inflation.
    return ViewDataBinding.<FragmentCharacterSelectionBinding>inflateInternal(inflater, R.layout.fragment_character_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharacterSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharacterSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the binding for fragment_character_selection; the
    // result is then cast to this type.
    return (FragmentCharacterSelectionBinding)bind(component, view, R.layout.fragment_character_selection);
  }
}
