/*
 * Abstract binding for the item_post_summary_info layout, exposing title and description
 * TextViews, a TagsView and a bindable UIPostPreview state whose setter a subclass supplies. The
 * static inflate and bind overloads either inflate that layout or wrap an existing view, using
 * DataBindingUtil's default component when none is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.TagsView;
import com.zallelix.yodayo.ui.model.posts.UIPostPreview;

public abstract class ItemPostSummaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView title;

  /**
   * mState is written only by the subclass's setState; getState returns it as it is, so it can be
   * null.
   */
  @Bindable
  protected UIPostPreview mState;

  /**
   * _localFieldCount sets how many observable slots the subclass can register.
   */
  protected ItemPostSummaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TagsView tagsView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.tagsView = tagsView;
    this.title = title;
  }

  public abstract void setState(@Nullable UIPostPreview state);

  @Nullable
  public UIPostPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemPostSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_post_summary_info into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<ItemPostSummaryInfoBinding>inflateInternal(inflater, R.layout.item_post_summary_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemPostSummaryInfoBinding>inflateInternal(inflater, R.layout.item_post_summary_info, null, false, component);
  }

  public static ItemPostSummaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostSummaryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists and casts the result to this layout's binding type.
    return (ItemPostSummaryInfoBinding)bind(component, view, R.layout.item_post_summary_info);
  }
}
