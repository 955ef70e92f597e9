/*
 * Declares the abstract binding for the item_into_title_subtitle layout, which exposes the title
 * and description TextViews and has no bindable variable. The static inflate and bind methods
 * resolve the binding through ViewDataBinding and use DataBindingUtil's default component unless
 * one is passed.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemIntoTitleSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Views are received already located; _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected ItemIntoTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static ItemIntoTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntoTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_into_title_subtitle under root. attachToRoot has the same meaning as in
    // LayoutInflater.
    return ViewDataBinding.<ItemIntoTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_into_title_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntoTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntoTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view.
    return ViewDataBinding.<ItemIntoTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_into_title_subtitle, null, false, component);
  }

  @NonNull
  public static ItemIntoTitleSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntoTitleSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view that was already inflated from item_into_title_subtitle.
    return (ItemIntoTitleSubtitleBinding)bind(component, view, R.layout.item_into_title_subtitle);
  }
}
