/*
 * Exposes the views of fragment_characters_search: back button, hashtag label, search field, the
 * categories and characters lists, and the not-found text. inflate builds that layout and returns
 * a binding over it, and bind attaches to a view tree already inflated from it. The overloads
 * without a component supply the default one. The constructor only stores the views it receives.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;

public abstract class FragmentCharactersSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final RecyclerView charactersRV;

  @NonNull
  public final TextView hashTagView;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final ClearableEditText searchView;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected FragmentCharactersSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView categoriesRV, RecyclerView charactersRV,
      TextView hashTagView, TextView notFoundText, ClearableEditText searchView,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.categoriesRV = categoriesRV;
    this.charactersRV = charactersRV;
    this.hashTagView = hashTagView;
    this.notFoundText = notFoundText;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCharactersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharactersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentCharactersSearchBinding>inflateInternal(inflater, R.layout.fragment_characters_search, null, false, component);
  }

  @NonNull
  public static FragmentCharactersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharactersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root during inflation or left for the
    // caller to add.
    return ViewDataBinding.<FragmentCharactersSearchBinding>inflateInternal(inflater, R.layout.fragment_characters_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharactersSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharactersSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding for this layout before the cast.
    return (FragmentCharactersSearchBinding)bind(component, view, R.layout.fragment_characters_search);
  }
}
