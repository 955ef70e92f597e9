/*
 * Gives typed access to the views of the fragment_characters_feed layout: the toolbar buttons and
 * bean count, the refreshable characters list, and three nested bindings for the filters,
 * last-chats and purchase-reminder sections next to the frames that hold them. The inflate
 * overloads create the layout and its binding together, and bind attaches to a tree already
 * inflated. The overloads without a component fall through to the deprecated ones with the default
 * component. The constructor just copies its arguments into final fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zallelix.yodayo.R;

public abstract class FragmentCharactersFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCharacterBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView beansCount;

  /**
   * Nested binding over the filters layout, whose views are reached through its own fields rather
   * than by id lookup.
   */
  @NonNull
  public final LayoutTavernFiltersContainerBinding categories;

  @NonNull
  public final FrameLayout categoriesContainer;

  @NonNull
  public final ImageView charactersBtn;

  @NonNull
  public final RecyclerView charactersRV;

  /**
   * Nested binding for the last-chats section; the implementing subclass forwards rebinds and the
   * lifecycle owner to it.
   */
  @NonNull
  public final LayoutTavernLastChatsContainerBinding lastChats;

  @NonNull
  public final FrameLayout lastChatsLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  /**
   * Nested binding for the purchase reminder; purchaseRemainder and lastChatsLayout are the frames
   * that hold this section and the last-chats one.
   */
  @NonNull
  public final ItemPurchaseRemainderBinding purchase;

  @NonNull
  public final FrameLayout purchaseRemainder;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * _localFieldCount tells the base class how many observed slots to keep; the subclass passes 2,
   * one for each of the two includes it links to itself.
   */
  protected FragmentCharactersFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addCharacterBtn, AppBarLayout appBarLayout,
      TextView beansCount, LayoutTavernFiltersContainerBinding categories,
      FrameLayout categoriesContainer, ImageView charactersBtn, RecyclerView charactersRV,
      LayoutTavernLastChatsContainerBinding lastChats, FrameLayout lastChatsLayout,
      CoordinatorLayout mCoordinatorLayout, ItemPurchaseRemainderBinding purchase,
      FrameLayout purchaseRemainder, SwipeRefreshLayout refreshLayout, ImageView searchBtn,
      TextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCharacterBtn = addCharacterBtn;
    this.appBarLayout = appBarLayout;
    this.beansCount = beansCount;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.charactersBtn = charactersBtn;
    this.charactersRV = charactersRV;
    this.lastChats = lastChats;
    this.lastChatsLayout = lastChatsLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.purchase = purchase;
    this.purchaseRemainder = purchaseRemainder;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCharactersFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharactersFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<FragmentCharactersFeedBinding>inflateInternal(inflater, R.layout.fragment_characters_feed, null, false, component);
  }

  @NonNull
  public static FragmentCharactersFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharactersFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one pass; a non-null root
    // supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentCharactersFeedBinding>inflateInternal(inflater, R.layout.fragment_characters_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharactersFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharactersFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for fragment_characters_feed, which is then cast to this
    // type.
    return (FragmentCharactersFeedBinding)bind(component, view, R.layout.fragment_characters_feed);
  }
}
