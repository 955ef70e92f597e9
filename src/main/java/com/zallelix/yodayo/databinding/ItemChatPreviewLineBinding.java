/*
 * Gives typed access to the views of the item_chat_preview_line layout: a date text, a group icon
 * image, a post container, a shaped profile photo and a title text. An instance comes either from
 * inflate, which creates the layout, or from bind, which wraps a view that was already inflated.
 * Both routes go through the data binding runtime, which builds the concrete subclass and passes
 * the located views to the protected constructor. Each overload without a component forwards to
 * its deprecated counterpart with DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;

public abstract class ItemChatPreviewLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView groupChatIcon;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView title;

  /**
   * Receives the five views in the order date, group icon, post layout, profile photo, title; the
   * subclass must pass its array slots in this same order.
   */
  protected ItemChatPreviewLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView groupChatIcon, LinearLayout postLayout,
      ShapeableImageView profilePhoto, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.groupChatIcon = groupChatIcon;
    this.postLayout = postLayout;
    this.profilePhoto = profilePhoto;
    this.title = title;
  }

  /**
   * Inflates under the given parent so that the root picks up layout parameters from it;
   * attachToRoot decides whether the root is also added to that parent.
   */
  @NonNull
  public static ItemChatPreviewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatPreviewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatPreviewLineBinding>inflateInternal(inflater, R.layout.item_chat_preview_line, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and its layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ItemChatPreviewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatPreviewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatPreviewLineBinding>inflateInternal(inflater, R.layout.item_chat_preview_line, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_chat_preview_line; the layout id selects the binding
   * type, so the cast to this class matches what the runtime builds.
   */
  public static ItemChatPreviewLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChatPreviewLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatPreviewLineBinding)bind(component, view, R.layout.item_chat_preview_line);
  }
}
