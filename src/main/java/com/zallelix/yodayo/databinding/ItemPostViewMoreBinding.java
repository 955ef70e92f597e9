/*
 * Declares the typed binding for the item_post_view_more layout: it holds a progress bar and a
 * title view taken from the inflated hierarchy, plus one bindable Integer that drives the progress
 * bar. The static inflate and bind methods all pass this layout's resource id to ViewDataBinding's
 * inflateInternal or bind, so every route yields the concrete subclass the data binding runtime
 * has registered for that layout. Callers set the Integer through setProgressVisibility, which is
 * abstract here and implemented by the subclass.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemPostViewMoreBinding extends ViewDataBinding {
  /**
   * Progress indicator whose visibility follows mProgressVisibility; marked non-null because the
   * layout always contains it.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView title;

  /**
   * Last value passed to setProgressVisibility, read by the subclass on each rebind; null until a
   * value is set.
   */
  @Bindable
  protected Integer mProgressVisibility;

  protected ItemPostViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.title = title;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and queue a rebind in one call.
   */
  public abstract void setProgressVisibility(@Nullable Integer progressVisibility);

  @Nullable
  public Integer getProgressVisibility() {
    return mProgressVisibility;
  }

  @NonNull
  public static ItemPostViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; passing attachToRoot true also adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostViewMoreBinding>inflateInternal(inflater, R.layout.item_post_view_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<ItemPostViewMoreBinding>inflateInternal(inflater, R.layout.item_post_view_more, null, false, component);
  }

  @NonNull
  public static ItemPostViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPostViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the runtime for the binding tied to this layout id on the given view and casts it to
    // the typed class.
    return (ItemPostViewMoreBinding)bind(component, view, R.layout.item_post_view_more);
  }
}
