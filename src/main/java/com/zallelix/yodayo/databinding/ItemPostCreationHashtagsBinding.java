/*
 * Holds the views of the item_post_creation_hashtags layout (an add button, a TagsView and a
 * title) together with a bindable UIHashTagsInfo state. The static inflate and bind overloads all
 * lead to ViewDataBinding with the same layout id and return the concrete subclass that pushes
 * state into the views. setState is abstract so that subclass can record what changed and schedule
 * a rebind. getState returns the stored field.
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
import com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo;

public abstract class ItemPostCreationHashtagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView title;

  /**
   * Last state handed to setState, or null if none has been set; the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected UIHashTagsInfo mState;

  protected ItemPostCreationHashtagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtn, TagsView tagsView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.tagsView = tagsView;
    this.title = title;
  }

  public abstract void setState(@Nullable UIHashTagsInfo state);

  @Nullable
  public UIHashTagsInfo getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCreationHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with a null root it stays
    // detached.
    return ViewDataBinding.<ItemPostCreationHashtagsBinding>inflateInternal(inflater, R.layout.item_post_creation_hashtags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCreationHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemPostCreationHashtagsBinding>inflateInternal(inflater, R.layout.item_post_creation_hashtags, null, false, component);
  }

  public static ItemPostCreationHashtagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCreationHashtagsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to build over the existing view, and
    // the result is cast back to this type.
    return (ItemPostCreationHashtagsBinding)bind(component, view, R.layout.item_post_creation_hashtags);
  }
}
