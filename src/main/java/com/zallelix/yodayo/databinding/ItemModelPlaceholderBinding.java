/*
 * Base binding for a model placeholder card with a preview image and the selected model's name. It
 * declares no bound variable, so it serves as typed access to those two views plus factories for
 * the item_model_placeholder layout. The shorter inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated ones.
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

import com.zallelix.yodayo.R;

public abstract class ItemModelPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView modelPreview;

  @NonNull
  public final TextView selectedModelName;

  protected ItemModelPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView modelPreview, TextView selectedModelName) {
    // _localFieldCount sizes the base class's set of observable listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.modelPreview = modelPreview;
    this.selectedModelName = selectedModelName;
  }

  @NonNull
  public static ItemModelPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_model_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemModelPlaceholderBinding>inflateInternal(inflater, R.layout.item_model_placeholder, null, false, component);
  }

  public static ItemModelPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already linked to the view, or builds one for this layout.
    return (ItemModelPlaceholderBinding)bind(component, view, R.layout.item_model_placeholder);
  }
}
