/*
 * Exposes the five views of the layout_tag layout as public final fields and provides static
 * inflate and bind entry points. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * R.layout.layout_tag to ViewDataBinding and cast the result to this type. The fields are assigned
 * once, in the constructor, from views the subclass supplies.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

/**
 * One tag of TagsView: icon, title, NSFW mark and action button in a row.
 */
public abstract class LayoutTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Refers to the layout's root view rather than a child found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nsfw;

  @NonNull
  public final TextView title;

  /**
   * The view parameters come in alphabetical order of the field names, and the subclass passes its
   * binding-array slots in this same order.
   */
  protected LayoutTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, LinearLayout container, ImageView icon, TextView nsfw, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.icon = icon;
    this.nsfw = nsfw;
    this.title = title;
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the new
    // view is also added to it.
    return ViewDataBinding.<LayoutTagBinding>inflateInternal(inflater, R.layout.layout_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the resulting root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, the parentless path.
    return ViewDataBinding.<LayoutTagBinding>inflateInternal(inflater, R.layout.layout_tag, null, false, component);
  }

  public static LayoutTagBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from layout_tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for R.layout.layout_tag on this view, and the result is
    // cast to this type.
    return (LayoutTagBinding)bind(component, view, R.layout.layout_tag);
  }
}
