/*
 * Gives typed access to the four TextViews of the dialog_batch_count_popup layout and gathers the
 * static ways to get such a binding. Each inflate or bind overload without a component supplies
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding, which inflates or looks up the tree and returns the matching
 * concrete binding. The view fields are filled once by the constructor and stay fixed.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogBatchCountPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView batch1;

  @NonNull
  public final TextView batch2;

  @NonNull
  public final TextView batch3;

  @NonNull
  public final TextView batch4;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged as the number of observable fields the
   * subclass tracks.
   */
  protected DialogBatchCountPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView batch1, TextView batch2, TextView batch3, TextView batch4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batch1 = batch1;
    this.batch2 = batch2;
    this.batch3 = batch3;
    this.batch4 = batch4;
  }

  @NonNull
  public static DialogBatchCountPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBatchCountPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatchCountPopupBinding>inflateInternal(inflater, R.layout.dialog_batch_count_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchCountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBatchCountPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached and without parent layout
    // params; the caller must add it to a hierarchy.
    return ViewDataBinding.<DialogBatchCountPopupBinding>inflateInternal(inflater, R.layout.dialog_batch_count_popup, null, false, component);
  }

  public static DialogBatchCountPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchCountPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBatchCountPopupBinding)bind(component, view, R.layout.dialog_batch_count_popup);
  }
}
