/*
 * Declares the binding type for layout_character_publish_status_tab and exposes its TabLayout. Its
 * static entry points inflate or bind that layout through ViewDataBinding. Each overload without a
 * component argument forwards to the matching one with DataBindingUtil.getDefaultComponent(). That
 * overload then calls inflateInternal, or the inherited bind, with this layout's id, and the
 * result is cast to this abstract type.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class LayoutCharacterPublishStatusTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the concrete
   * subclass tracks.
   */
  protected LayoutCharacterPublishStatusTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static LayoutCharacterPublishStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterPublishStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and the tree is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutCharacterPublishStatusTabBinding>inflateInternal(inflater, R.layout.layout_character_publish_status_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharacterPublishStatusTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterPublishStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterPublishStatusTabBinding>inflateInternal(inflater, R.layout.layout_character_publish_status_tab, null, false, component);
  }

  public static LayoutCharacterPublishStatusTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterPublishStatusTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding class from the layout id and the view, and this cast
    // narrows its general result to this type.
    return (LayoutCharacterPublishStatusTabBinding)bind(component, view, R.layout.layout_character_publish_status_tab);
  }
}
