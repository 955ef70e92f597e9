/*
 * Base data-binding class for layout_selected_model_mini holding two bindable strings, link and
 * name, which the subclass pushes into the layout's image and text views. The getters return the
 * stored fields. The setters are abstract, so the subclass can mark the matching view dirty
 * whenever a value changes. The inflate and bind overloads resolve to this layout id and use the
 * default DataBindingComponent when none is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

/**
 * Image and name of the selected model.
 */
public abstract class LayoutSelectedModelMiniBinding extends ViewDataBinding {
  /**
   * Image address that the subclass hands to the ImageView through YoBindingAdapter.bindUrlImage.
   * It is null until set.
   */
  @Bindable
  protected String mLink;

  /**
   * Text for the name TextView. It is null until set.
   */
  @Bindable
  protected String mName;

  protected LayoutSelectedModelMiniBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that each assignment also flags the image view for the next binding pass.
   */
  public abstract void setLink(@Nullable String link);

  @Nullable
  public String getLink() {
    return mLink;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static LayoutSelectedModelMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedModelMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, together with this layout id.
    return ViewDataBinding.<LayoutSelectedModelMiniBinding>inflateInternal(inflater, R.layout.layout_selected_model_mini, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectedModelMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedModelMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() itself.
    return ViewDataBinding.<LayoutSelectedModelMiniBinding>inflateInternal(inflater, R.layout.layout_selected_model_mini, null, false, component);
  }

  public static LayoutSelectedModelMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectedModelMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_selected_model_mini for the cast to hold.
    return (LayoutSelectedModelMiniBinding)bind(component, view, R.layout.layout_selected_model_mini);
  }
}
