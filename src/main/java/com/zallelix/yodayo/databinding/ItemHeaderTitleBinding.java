/*
 * Holds the title TextView of the item_header_title layout and offers static ways to get such a
 * binding, either by inflating the layout or by wrapping a view already inflated from it. Each of
 * them goes through the library's default component path and casts the result to this type, so the
 * layout must map to this binding class.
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

public abstract class ItemHeaderTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ItemHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and it only gains the new view when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTitleBinding>inflateInternal(inflater, R.layout.item_header_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemHeaderTitleBinding>inflateInternal(inflater, R.layout.item_header_title, null, false, component);
  }

  public static ItemHeaderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderTitleBinding)bind(component, view, R.layout.item_header_title);
  }
}
