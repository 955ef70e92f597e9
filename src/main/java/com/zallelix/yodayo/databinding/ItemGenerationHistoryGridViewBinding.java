/*
 * Declares the binding for the grid-style generation history item: six views found by the layout,
 * plus one nullable UIImageGenerationHistory state variable. The static inflate and bind methods
 * create a concrete binding for the item_generation_history_grid_view layout. The overloads
 * without a component use the DataBindingUtil default. Setting the state and pushing its values
 * into the views is left to the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory;

public abstract class ItemGenerationHistoryGridViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView model;

  @Bindable
  protected UIImageGenerationHistory mState;

  /**
   * Stores the views the subclass found while mapping the layout; _localFieldCount is how many
   * observable slots the subclass watches.
   */
  protected ItemGenerationHistoryGridViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBtn, MaterialCardView cardView, TextView date,
      ImageView image, LinearLayout infoContainer, TextView model) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.cardView = cardView;
    this.date = date;
    this.image = image;
    this.infoContainer = infoContainer;
    this.model = model;
  }

  /**
   * Implementations store the state and schedule a rebind so the views follow the new object.
   */
  public abstract void setState(@Nullable UIImageGenerationHistory state);

  @Nullable
  public UIImageGenerationHistory getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationHistoryGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationHistoryGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated standalone and the caller
    // adds the root view itself.
    return ViewDataBinding.<ItemGenerationHistoryGridViewBinding>inflateInternal(inflater, R.layout.item_generation_history_grid_view, null, false, component);
  }

  @NonNull
  public static ItemGenerationHistoryGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationHistoryGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root take layout params from it; attachToRoot true also adds it
    // there.
    return ViewDataBinding.<ItemGenerationHistoryGridViewBinding>inflateInternal(inflater, R.layout.item_generation_history_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationHistoryGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationHistoryGridViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemGenerationHistoryGridViewBinding)bind(component, view, R.layout.item_generation_history_grid_view);
  }
}
