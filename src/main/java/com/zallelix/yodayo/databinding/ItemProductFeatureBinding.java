/*
 * Declares the typed binding for item_product_feature with one exposed image view and a bindable
 * UIProductFeature named state. All inflate and bind overloads reach ViewDataBinding with
 * R.layout.item_product_feature, letting the runtime create the concrete subclass registered for
 * that layout. The feature's values reach the views only after setState, which is abstract here so
 * the subclass can mark the binding dirty and queue a rebind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UIProductFeature;

public abstract class ItemProductFeatureBinding extends ViewDataBinding {
  /**
   * Displays the feature's icon drawable; the text view is held privately by the subclass and not
   * exposed here.
   */
  @NonNull
  public final ImageView imageView11;

  /**
   * Feature last given to setState, null until then.
   */
  @Bindable
  protected UIProductFeature mState;

  protected ItemProductFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
  }

  /**
   * The subclass stores the feature, sets its dirty bit and requests a rebind.
   */
  public abstract void setState(@Nullable UIProductFeature state);

  @Nullable
  public UIProductFeature getState() {
    return mState;
  }

  @NonNull
  public static ItemProductFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductFeatureBinding>inflateInternal(inflater, R.layout.item_product_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemProductFeatureBinding>inflateInternal(inflater, R.layout.item_product_feature, null, false, component);
  }

  @NonNull
  public static ItemProductFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProductFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding associated with an inflated view of this layout, narrowed to this type.
    return (ItemProductFeatureBinding)bind(component, view, R.layout.item_product_feature);
  }
}
