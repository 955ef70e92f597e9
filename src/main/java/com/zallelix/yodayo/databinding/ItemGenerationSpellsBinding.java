/*
 * Declares the typed binding for the item_generation_spells layout. It exposes nine views as
 * public final fields and holds a UIImageGeneratorSpellsContainer as the bound state. Static
 * inflate and bind methods create or wrap an instance through ViewDataBinding, and setState is
 * left abstract for a subclass to implement.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;
import com.zallelix.yodayo.ui.customViews.TagsView;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer;

public abstract class ItemGenerationSpellsBinding extends ViewDataBinding {
  /**
   * Each view reference is supplied once by the constructor and never reassigned.
   * ClearableEditText and TagsView come from the ui.customViews package.
   */
  @NonNull
  public final TextView category;

  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ClearableEditText searchView;

  @NonNull
  public final RecyclerView spellsRV;

  @NonNull
  public final TagsView tagView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView viewAll;

  @Bindable
  protected UIImageGeneratorSpellsContainer mState;

  /**
   * The view arguments arrive in alphabetical order of field name, from category to viewAll, and
   * each is stored exactly as given. _localFieldCount passes through to ViewDataBinding.
   */
  protected ItemGenerationSpellsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category, TextView emptyLayout, ImageView like, ProgressBar loader,
      ClearableEditText searchView, RecyclerView spellsRV, TagsView tagView, TextView textView,
      TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.emptyLayout = emptyLayout;
    this.like = like;
    this.loader = loader;
    this.searchView = searchView;
    this.spellsRV = spellsRV;
    this.tagView = tagView;
    this.textView = textView;
    this.viewAll = viewAll;
  }

  /**
   * A subclass must store the value in mState and schedule the view updates.
   */
  public abstract void setState(@Nullable UIImageGeneratorSpellsContainer state);

  /**
   * Returns the last stored state, or null if none has been set.
   */
  @Nullable
  public UIImageGeneratorSpellsContainer getState() {
    return mState;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static ItemGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSpellsBinding>inflateInternal(inflater, R.layout.item_generation_spells, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ItemGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSpellsBinding>inflateInternal(inflater, R.layout.item_generation_spells, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.item_generation_spells, using the default
   * component.
   */
  @NonNull
  public static ItemGenerationSpellsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSpellsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenerationSpellsBinding)bind(component, view, R.layout.item_generation_spells);
  }
}
