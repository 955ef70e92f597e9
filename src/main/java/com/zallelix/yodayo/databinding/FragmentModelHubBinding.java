/*
 * Declares the binding for the fragment_model_hub layout. It has a back icon, a CoordinatorLayout
 * root, a FrameLayout that holds a filter bar, a SwipeRefreshLayout and the modelsRV list. The
 * categories field is itself a LayoutTavernFiltersContainerBinding, so the filter bar's own views
 * are reached through it rather than directly. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload funnels into
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentModelHubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Holds a binding for the nested filter layout, not a View. Use categories.getRoot() to reach
   * the nested layout's root.
   */
  @NonNull
  public final LayoutTavernFiltersContainerBinding categories;

  @NonNull
  public final FrameLayout categoriesContainer;

  /**
   * mCoordinatorLayout is also the root view of this layout.
   */
  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final RecyclerView modelsRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The views and the nested binding come in alphabetical field order. The subclass builds
   * categories before calling this constructor.
   */
  protected FragmentModelHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LayoutTavernFiltersContainerBinding categories,
      FrameLayout categoriesContainer, CoordinatorLayout mCoordinatorLayout, RecyclerView modelsRV,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.modelsRV = modelsRV;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds getRoot() to
   * it later.
   */
  @NonNull
  public static FragmentModelHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModelHubBinding>inflateInternal(inflater, R.layout.fragment_model_hub, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and without attaching.
   */
  @NonNull
  public static FragmentModelHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentModelHubBinding>inflateInternal(inflater, R.layout.fragment_model_hub, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_model_hub instead of creating a new one.
   */
  public static FragmentModelHubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelHubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModelHubBinding)bind(component, view, R.layout.fragment_model_hub);
  }
}
