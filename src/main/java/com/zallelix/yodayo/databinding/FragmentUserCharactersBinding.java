/*
 * Typed view holder for the fragment_user_characters layout, exposing seven views as public final
 * fields: two image views, a text view, a linear layout, a swipe-refresh container, a recycler
 * view and a tab layout. The protected constructor receives these views already found and cast by
 * the subclass and stores each once. The static inflate overloads all go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that was
 * already inflated. The shorter forms fill in DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class FragmentUserCharactersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCharacterBtn;

  @NonNull
  public final ImageView backBtn;

  /**
   * The binding assigns neither an adapter nor a layout manager, so the code using it must set
   * both on this recycler view.
   */
  @NonNull
  public final RecyclerView charactersRV;

  @NonNull
  public final TextView createCharacterFromEmptyState;

  /**
   * No visibility is bound in this layout, so switching between this block and the list is left to
   * the caller.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount tells the superclass how many observable slots to track; the subclass passes
   * 0 because nothing in this layout is observed.
   */
  protected FragmentUserCharactersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addCharacterBtn, ImageView backBtn, RecyclerView charactersRV,
      TextView createCharacterFromEmptyState, LinearLayout emptyLayout,
      SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCharacterBtn = addCharacterBtn;
    this.backBtn = backBtn;
    this.charactersRV = charactersRV;
    this.createCharacterFromEmptyState = createCharacterFromEmptyState;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentUserCharactersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so that only the four-argument form names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCharactersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the binding of the inflated
    // layout is still what comes back.
    return ViewDataBinding.<FragmentUserCharactersBinding>inflateInternal(inflater, R.layout.fragment_user_characters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCharactersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentUserCharactersBinding>inflateInternal(inflater, R.layout.fragment_user_characters, null, false, component);
  }

  public static FragmentUserCharactersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCharactersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type, so the view should
    // come from fragment_user_characters.
    return (FragmentUserCharactersBinding)bind(component, view, R.layout.fragment_user_characters);
  }
}
