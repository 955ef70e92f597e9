/*
 * Abstract binding for the item_post_image layout, exposing a dots indicator, a ViewPager2 and a
 * bindable UIPostMedia state whose setter a subclass supplies. The static inflate and bind
 * overloads either inflate that layout or wrap an existing view. Overloads without a component
 * argument use DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIPostMedia;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ItemPostImageBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 imagesViewPager;

  /**
   * mState is written only by the subclass's setState; getState returns it as it is, so it can be
   * null.
   */
  @Bindable
  protected UIPostMedia mState;

  /**
   * _localFieldCount sets how many observable slots the subclass can register.
   */
  protected ItemPostImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, ViewPager2 imagesViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.imagesViewPager = imagesViewPager;
  }

  public abstract void setState(@Nullable UIPostMedia state);

  @Nullable
  public UIPostMedia getState() {
    return mState;
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_post_image into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, null, false, component);
  }

  public static ItemPostImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that already exists and casts the result to this layout's binding type.
    return (ItemPostImageBinding)bind(component, view, R.layout.item_post_image);
  }
}
