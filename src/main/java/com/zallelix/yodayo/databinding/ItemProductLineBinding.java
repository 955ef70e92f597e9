/*
 * Declares the typed binding for item_product_line with description, price and title text views,
 * an image view, and a bindable UIProduct named state, the same model type the item_product
 * binding uses. The static inflate and bind overloads pass R.layout.item_product_line to
 * ViewDataBinding, which creates the concrete subclass registered for that layout. Values reach
 * the views only through setState, which is declared abstract here.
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
import com.zallelix.yodayo.ui.model.purchases.UIProduct;

public abstract class ItemProductLineBinding extends ViewDataBinding {
  /**
   * Public view fields are final and assigned once in the constructor from the views handed in by
   * the subclass.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Product last set, or null; getState returns it as is.
   */
  @Bindable
  protected UIProduct mState;

  protected ItemProductLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.price = price;
    this.title = title;
  }

  /**
   * Abstract so the concrete subclass decides how a new product is applied to the views.
   */
  public abstract void setState(@Nullable UIProduct state);

  @Nullable
  public UIProduct getState() {
    return mState;
  }

  @NonNull
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component overload; attachToRoot decides whether root becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductLineBinding>inflateInternal(inflater, R.layout.item_product_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation for callers that attach the view themselves.
    return ViewDataBinding.<ItemProductLineBinding>inflateInternal(inflater, R.layout.item_product_line, null, false, component);
  }

  @NonNull
  public static ItemProductLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProductLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for an inflated item_product_line view and narrows its type.
    return (ItemProductLineBinding)bind(component, view, R.layout.item_product_line);
  }
}
