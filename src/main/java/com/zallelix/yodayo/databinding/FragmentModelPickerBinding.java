/*
 * Declares the binding for the fragment_model_picker layout. It has a CoordinatorLayout root, a
 * close icon, a ClearableEditText for search, a FrameLayout that holds a filter bar, a ProgressBar
 * and the modelsRV list. The filter bar is exposed as a nested LayoutTavernFiltersContainerBinding
 * named categories, so its inner views are reached through that object. The inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;

public abstract class FragmentModelPickerBinding extends ViewDataBinding {
  /**
   * This is a binding for the nested filter layout, not a View. Its root is categories.getRoot().
   */
  @NonNull
  public final LayoutTavernFiltersContainerBinding categories;

  @NonNull
  public final FrameLayout categoriesContainer;

  @NonNull
  public final ImageView close;

  /**
   * Also the root view of the layout.
   */
  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final RecyclerView modelsRV;

  @NonNull
  public final ProgressBar progress;

  /**
   * searchView is typed as the app's ClearableEditText, so the layout must declare that class for
   * the cast in the subclass to succeed.
   */
  @NonNull
  public final ClearableEditText searchView;

  /**
   * Parameters follow alphabetical field order. The subclass creates the categories binding before
   * calling this constructor.
   */
  protected FragmentModelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTavernFiltersContainerBinding categories, FrameLayout categoriesContainer,
      ImageView close, CoordinatorLayout mCoordinatorLayout, RecyclerView modelsRV,
      ProgressBar progress, ClearableEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.close = close;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.modelsRV = modelsRV;
    this.progress = progress;
    this.searchView = searchView;
  }

  /**
   * With attachToRoot false, the caller attaches getRoot() to root itself.
   */
  @NonNull
  public static FragmentModelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModelPickerBinding>inflateInternal(inflater, R.layout.fragment_model_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentModelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentModelPickerBinding>inflateInternal(inflater, R.layout.fragment_model_picker, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_model_picker instead of inflating a new one.
   */
  public static FragmentModelPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModelPickerBinding)bind(component, view, R.layout.fragment_model_picker);
  }
}
