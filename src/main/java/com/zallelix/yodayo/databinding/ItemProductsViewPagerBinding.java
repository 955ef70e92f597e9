/*
 * Abstract base binding for item_products_view_pager. It holds a DotsIndicator and a ViewPager2
 * that a generated subclass finds and passes to the protected constructor. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view, each keyed by R.layout.item_products_view_pager. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zallelix.yodayo.R;

/**
 * Binding for item_products_view_pager: the products pager and its dots. It declares no
 * variables.
 */
public abstract class ItemProductsViewPagerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Wiring the pager to these dots is left to the caller.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 imagesViewPager;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing here is observed.
   */
  protected ItemProductsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, ViewPager2 imagesViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.imagesViewPager = imagesViewPager;
  }

  @NonNull
  public static ItemProductsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; when it is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework picks the concrete class registered for this layout id and returns it cast to
    // this type.
    return ViewDataBinding.<ItemProductsViewPagerBinding>inflateInternal(inflater, R.layout.item_products_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout params from the XML are not applied until it is
    // added somewhere.
    return ViewDataBinding.<ItemProductsViewPagerBinding>inflateInternal(inflater, R.layout.item_products_view_pager, null, false, component);
  }

  @NonNull
  public static ItemProductsViewPagerBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_products_view_pager, or the lookup by layout id fails.
    return (ItemProductsViewPagerBinding)bind(component, view, R.layout.item_products_view_pager);
  }
}
