/*
 * Holds references to the three views of the item_load_state layout, an error message, a progress
 * bar and a retry button, and provides static factories that inflate that layout or attach to a
 * view inflated from it. It declares no model variable, so these fields are the only way it
 * exposes the views.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemLoadStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView retryButton;

  /**
   * The located views are stored once in final fields, so the references are fixed for the life of
   * the binding.
   */
  protected ItemLoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, ProgressBar progress, TextView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progress = progress;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated tree is added to root or only takes
    // layout parameters from it.
    return ViewDataBinding.<ItemLoadStateBinding>inflateInternal(inflater, R.layout.item_load_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemLoadStateBinding>inflateInternal(inflater, R.layout.item_load_state, null, false, component);
  }

  public static ItemLoadStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base bind helper for this layout id.
    return (ItemLoadStateBinding)bind(component, view, R.layout.item_load_state);
  }
}
