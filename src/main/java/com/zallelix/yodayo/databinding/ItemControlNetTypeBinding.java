/*
 * Gives typed access to the views of the item_control_net_type layout: a card container, a
 * top-cropping image, an info button and a title. The static inflate methods build the view tree
 * and the binding together, and bind wraps a view already inflated from that layout. The overloads
 * without a component use DataBindingUtil's default component. The fields are final and set once
 * by the protected constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ImageViewTopCrop;

public abstract class ItemControlNetTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageViewTopCrop image;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observables a subclass may register.
   */
  protected ItemControlNetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardContainer, ImageViewTopCrop image, ImageView infoBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.image = image;
    this.infoBtn = infoBtn;
    this.title = title;
  }

  @NonNull
  public static ItemControlNetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlNetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemControlNetTypeBinding>inflateInternal(inflater, R.layout.item_control_net_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControlNetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlNetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ItemControlNetTypeBinding>inflateInternal(inflater, R.layout.item_control_net_type, null, false, component);
  }

  @NonNull
  public static ItemControlNetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlNetTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_control_net_type; the result is cast to this
    // type.
    return (ItemControlNetTypeBinding)bind(component, view, R.layout.item_control_net_type);
  }
}
