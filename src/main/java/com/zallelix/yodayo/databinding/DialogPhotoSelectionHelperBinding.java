/*
 * Declares the confirm button, two ImageViews and two bindable, nullable Integer tints for the
 * dialog_photo_selection_helper layout, along with static inflate and bind entry points. The tints
 * are read through plain getters but written only through abstract setters, which a subclass
 * implements so that a new value reaches the views. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID, and the versions
 * without a component use DataBindingUtil's default.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogPhotoSelectionHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView gridView;

  @NonNull
  public final ImageView lineView;

  @Bindable
  protected Integer mGridIconTint;

  @Bindable
  protected Integer mLineIconTint;

  /**
   * The views come from the subclass; both tints stay null until a setter runs.
   */
  protected DialogPhotoSelectionHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmBtn, ImageView gridView, ImageView lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.gridView = gridView;
    this.lineView = lineView;
  }

  /**
   * Left abstract so the implementation can both store the value and mark the grid icon for
   * rebinding.
   */
  public abstract void setGridIconTint(@Nullable Integer gridIconTint);

  @Nullable
  public Integer getGridIconTint() {
    return mGridIconTint;
  }

  /**
   * Same contract as setGridIconTint, but it drives lineView.
   */
  public abstract void setLineIconTint(@Nullable Integer lineIconTint);

  @Nullable
  public Integer getLineIconTint() {
    return mLineIconTint;
  }

  @NonNull
  public static DialogPhotoSelectionHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoSelectionHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoSelectionHelperBinding>inflateInternal(inflater, R.layout.dialog_photo_selection_helper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoSelectionHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoSelectionHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogPhotoSelectionHelperBinding>inflateInternal(inflater, R.layout.dialog_photo_selection_helper, null, false, component);
  }

  public static DialogPhotoSelectionHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoSelectionHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of dialog_photo_selection_helper.
    return (DialogPhotoSelectionHelperBinding)bind(component, view, R.layout.dialog_photo_selection_helper);
  }
}
