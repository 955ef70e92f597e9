/*
 * Declares four TextView handles (appeal, collect, download and report) for the
 * dialog_post_context layout, plus static inflate and bind entry points. Overloads without a
 * component use DataBindingUtil's default. inflate goes to ViewDataBinding.inflateInternal with
 * this layout's ID, and bind casts the result of ViewDataBinding.bind.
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

public abstract class DialogPostContextBinding extends ViewDataBinding {
  @NonNull
  public final TextView appeal;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView report;

  /**
   * Parameters run appeal, collect, download, report, the same order as the fields, and subclasses
   * must pass them in that order. Each is stored once in a final field.
   */
  protected DialogPostContextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appeal, TextView collect, TextView download, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appeal = appeal;
    this.collect = collect;
    this.download = download;
    this.report = report;
  }

  @NonNull
  public static DialogPostContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostContextBinding>inflateInternal(inflater, R.layout.dialog_post_context, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogPostContextBinding>inflateInternal(inflater, R.layout.dialog_post_context, null, false, component);
  }

  public static DialogPostContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostContextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of dialog_post_context.
    return (DialogPostContextBinding)bind(component, view, R.layout.dialog_post_context);
  }
}
