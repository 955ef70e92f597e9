/*
 * Declares the view holder for the item_category layout, exposing the nsfw and title text views
 * and keeping the bound UICharactersCategory in mState. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those twins give the layout id,
 * parent and attach flag to inflateInternal, or the existing view to bind. A subclass must
 * implement setState; this type only stores the value and returns it through getState.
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
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView nsfw;

  @NonNull
  public final TextView title;

  @Bindable
  protected UICharactersCategory mState;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nsfw, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsfw = nsfw;
    this.title = title;
  }

  public abstract void setState(@Nullable UICharactersCategory state);

  @Nullable
  public UICharactersCategory getState() {
    return mState;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make the inflated root stand alone, with no parent layout params and
    // no attachment.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_category layout.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
