/*
 * Exposes the five TextViews of the dialog_selection_interval_category layout as public final
 * fields: allTimeBtn, dayBtn, monthBtn, weekBtn and yearBtn. Static factories build a binding
 * either by inflating that layout or by binding to a view already inflated from it. Component-less
 * overloads fill in DataBindingUtil's default component. All inflating paths then meet in
 * ViewDataBinding.inflateInternal with the layout id, and all binding paths meet in
 * ViewDataBinding.bind.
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

public abstract class DialogSelectionIntervalCategoryBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor; the subclass chooses which mapped view feeds
   * it.
   */
  @NonNull
  public final TextView allTimeBtn;

  @NonNull
  public final TextView dayBtn;

  @NonNull
  public final TextView monthBtn;

  @NonNull
  public final TextView weekBtn;

  @NonNull
  public final TextView yearBtn;

  /**
   * The parameters are in alphabetical field order, while the layout lists the views day, week,
   * month, year, all-time. A subclass must match views by name, not by tree position.
   */
  protected DialogSelectionIntervalCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allTimeBtn, TextView dayBtn, TextView monthBtn, TextView weekBtn, TextView yearBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTimeBtn = allTimeBtn;
    this.dayBtn = dayBtn;
    this.monthBtn = monthBtn;
    this.weekBtn = weekBtn;
    this.yearBtn = yearBtn;
  }

  @NonNull
  public static DialogSelectionIntervalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionIntervalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new root. attachToRoot decides whether that
    // root is also added to it.
    return ViewDataBinding.<DialogSelectionIntervalCategoryBinding>inflateInternal(inflater, R.layout.dialog_selection_interval_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionIntervalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionIntervalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectionIntervalCategoryBinding>inflateInternal(inflater, R.layout.dialog_selection_interval_category, null, false, component);
  }

  /**
   * Only valid for a view inflated from dialog_selection_interval_category, since the layout id
   * passed on is fixed.
   */
  public static DialogSelectionIntervalCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionIntervalCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general return type down to this binding.
    return (DialogSelectionIntervalCategoryBinding)bind(component, view, R.layout.dialog_selection_interval_category);
  }
}
