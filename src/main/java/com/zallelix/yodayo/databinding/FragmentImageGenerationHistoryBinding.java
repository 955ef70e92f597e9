/*
 * Declares typed handles for the generation-history layout: back, tavern, grid and list buttons, a
 * ClearableEditText search box, a description text, and a RecyclerView inside a
 * SwipeRefreshLayout. The static inflate and bind methods are the way in. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the overloads that take
 * one. Those give the fragment_image_generation_history layout id to ViewDataBinding, which builds
 * the concrete subclass, and that subclass fills every field through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;

public abstract class FragmentImageGenerationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView gridViewBtn;

  /**
   * The list that shows the history entries. It sits inside refreshLayout, which provides the
   * swipe-to-refresh gesture.
   */
  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final ImageView listViewBtn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * An app-defined text view type, so the layout must declare this exact class or the concrete
   * subclass's cast fails.
   */
  @NonNull
  public final ClearableEditText searchView;

  @NonNull
  public final TextView sourceDescription;

  @NonNull
  public final ImageView tavernBtm;

  /**
   * The parameters run in name order, not in the order of the views' slot numbers, so the subclass
   * must pass each view by name position.
   */
  protected FragmentImageGenerationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView gridViewBtn, RecyclerView historyRV, ImageView listViewBtn, SwipeRefreshLayout refreshLayout, ClearableEditText searchView, TextView sourceDescription, ImageView tavernBtm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.gridViewBtn = gridViewBtn;
    this.historyRV = historyRV;
    this.listViewBtn = listViewBtn;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.sourceDescription = sourceDescription;
    this.tavernBtm = tavernBtm;
  }

  @NonNull
  public static FragmentImageGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the component-taking overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and attaches the view only when attachToRoot is true. The type argument
    // casts the result to this class.
    return ViewDataBinding.<FragmentImageGenerationHistoryBinding>inflateInternal(inflater, R.layout.fragment_image_generation_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<FragmentImageGenerationHistoryBinding>inflateInternal(inflater, R.layout.fragment_image_generation_history, null, false, component);
  }

  public static FragmentImageGenerationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it. A view from another
    // layout would fail the cast.
    return (FragmentImageGenerationHistoryBinding)bind(component, view, R.layout.fragment_image_generation_history);
  }
}
