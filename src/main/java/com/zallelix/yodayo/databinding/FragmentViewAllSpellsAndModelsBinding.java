/*
 * Exposes the views of the fragment_view_all_spells_and_models layout as typed final fields.
 * Static factories either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the overload that takes one, so every path ends in inflateInternal or bind with the same
 * layout id. ViewDataBinding then builds the concrete subclass, which finds the views and passes
 * them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;

public abstract class FragmentViewAllSpellsAndModelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ClearableEditText searchView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView viewsRV;

  /**
   * Only stores references. The subclass finds each view in the inflated tree and hands it over,
   * and _localFieldCount tells the superclass how many observable slots to track.
   */
  protected FragmentViewAllSpellsAndModelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView category, ImageView close, ClearableEditText searchView,
      TextView title, RecyclerView viewsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.close = close;
    this.searchView = searchView;
    this.title = title;
    this.viewsRV = viewsRV;
  }

  @NonNull
  public static FragmentViewAllSpellsAndModelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAllSpellsAndModelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater: with attachToRoot false,
    // the parent only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentViewAllSpellsAndModelsBinding>inflateInternal(inflater, R.layout.fragment_view_all_spells_and_models, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewAllSpellsAndModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAllSpellsAndModelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentViewAllSpellsAndModelsBinding>inflateInternal(inflater, R.layout.fragment_view_all_spells_and_models, null, false, component);
  }

  public static FragmentViewAllSpellsAndModelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewAllSpellsAndModelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (FragmentViewAllSpellsAndModelsBinding)bind(component, view, R.layout.fragment_view_all_spells_and_models);
  }
}
