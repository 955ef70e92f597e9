/*
 * Declares the typed binding for the item_product layout, exposing an action text view, a
 * background image, description, price and textView9 text views, plus a bindable UIProduct named
 * state. Every inflate and bind entry point resolves to ViewDataBinding with
 * R.layout.item_product, so the runtime returns the concrete subclass registered for that layout.
 * Setting state goes through the abstract setState, which lets the subclass mark the binding dirty
 * and request a rebind that copies the product's values into these views.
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

public abstract class ItemProductBinding extends ViewDataBinding {
  /**
   * Receives the button title text and the enabled flag from state; the price view receives the
   * same two values.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  /**
   * Shows the product's title on each rebind.
   */
  @NonNull
  public final TextView textView9;

  /**
   * Current product, null until setState is called; the subclass subscribes to its observable
   * members.
   */
  @Bindable
  protected UIProduct mState;

  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, ImageView backgroundImageView, TextView description, TextView price,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.backgroundImageView = backgroundImageView;
    this.description = description;
    this.price = price;
    this.textView9 = textView9;
  }

  /**
   * The subclass stores the product, flags it dirty and queues a rebind.
   */
  public abstract void setState(@Nullable UIProduct state);

  @Nullable
  public UIProduct getState() {
    return mState;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id and the given component.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view of this layout and narrows its type.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
