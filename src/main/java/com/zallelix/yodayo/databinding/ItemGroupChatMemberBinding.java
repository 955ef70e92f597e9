/*
 * Declares the binding for the item_group_chat_member layout. Public fields give direct access to
 * the author name and date texts, the description container, the menu button and the
 * ShapeableImageView profile photo. mState holds the UIChatMember being shown. setState is
 * abstract, so pushing the member's values into these views depends on a concrete subclass. The
 * static inflate methods create the layout from its resource and return the typed binding, bind
 * wraps a view already inflated from it, and each overload without a component uses
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember;

public abstract class ItemGroupChatMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final ShapeableImageView profilePhoto;

  /**
   * Exposed through getState; it may be null and is returned as is.
   */
  @Bindable
  protected UIChatMember mState;

  protected ItemGroupChatMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, LinearLayout descriptionContainer, ImageView menuBtn,
      TextView postDate, ShapeableImageView profilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.descriptionContainer = descriptionContainer;
    this.menuBtn = menuBtn;
    this.postDate = postDate;
    this.profilePhoto = profilePhoto;
  }

  public abstract void setState(@Nullable UIChatMember state);

  @Nullable
  public UIChatMember getState() {
    return mState;
  }

  @NonNull
  public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only if attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemGroupChatMemberBinding>inflateInternal(inflater, R.layout.item_group_chat_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemGroupChatMemberBinding>inflateInternal(inflater, R.layout.item_group_chat_member, null, false, component);
  }

  public static ItemGroupChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_group_chat_member for the cast to this type to hold.
    return (ItemGroupChatMemberBinding)bind(component, view, R.layout.item_group_chat_member);
  }
}
