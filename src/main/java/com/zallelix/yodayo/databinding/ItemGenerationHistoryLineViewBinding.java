/*
 * Declares the binding for the line-style generation history item: six views found by the layout,
 * including a prompt TextView and a CardView, plus one nullable UIImageGenerationHistory state
 * variable. The static inflate and bind methods create a concrete binding for the
 * item_generation_history_line_view layout. The overloads without a component fall back to the
 * DataBindingUtil default. Applying the state to the views is left to the subclass through
 * setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory;

public abstract class ItemGenerationHistoryLineViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView prompt;

  @Bindable
  protected UIImageGenerationHistory mState;

  /**
   * Stores the views the subclass mapped from the layout; _localFieldCount is how many observable
   * slots the subclass watches.
   */
  protected ItemGenerationHistoryLineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBtn, CardView cardView2, TextView date, ImageView image,
      TextView model, TextView prompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.cardView2 = cardView2;
    this.date = date;
    this.image = image;
    this.model = model;
    this.prompt = prompt;
  }

  /**
   * Subclasses store the state and make the views follow it.
   */
  public abstract void setState(@Nullable UIImageGenerationHistory state);

  @Nullable
  public UIImageGenerationHistory getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationHistoryLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationHistoryLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated standalone and the caller
    // adds the root view.
    return ViewDataBinding.<ItemGenerationHistoryLineViewBinding>inflateInternal(inflater, R.layout.item_generation_history_line_view, null, false, component);
  }

  @NonNull
  public static ItemGenerationHistoryLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationHistoryLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout params for the root; attachToRoot true also adds it to that
    // parent.
    return ViewDataBinding.<ItemGenerationHistoryLineViewBinding>inflateInternal(inflater, R.layout.item_generation_history_line_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationHistoryLineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationHistoryLineViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ItemGenerationHistoryLineViewBinding)bind(component, view, R.layout.item_generation_history_line_view);
  }
}
