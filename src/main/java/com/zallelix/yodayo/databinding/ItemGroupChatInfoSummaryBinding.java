/*
 * Declares the binding for the item_group_chat_info_summary layout. Public fields expose the
 * avatars row, the chat name and members count texts, the frame that hosts the name input, and
 * that input's own LayoutBaseInputFieldBinding. mState holds the UIChatPreview whose values a
 * concrete subclass writes into the views once setState is called. The static inflate methods
 * inflate the layout resource and return its binding, and bind wraps an existing view from that
 * layout. Each overload without a component uses DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatPreview;

public abstract class ItemGroupChatInfoSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatarsLayout;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final TextView membersCount;

  /**
   * The included input layout is held as a child binding rather than as a plain view.
   */
  @NonNull
  public final LayoutBaseInputFieldBinding name;

  @NonNull
  public final FrameLayout nameInputContainer;

  /**
   * Returned by getState; only the subclass's setState assigns it.
   */
  @Bindable
  protected UIChatPreview mState;

  protected ItemGroupChatInfoSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout avatarsLayout, TextView chatName, TextView membersCount,
      LayoutBaseInputFieldBinding name, FrameLayout nameInputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarsLayout = avatarsLayout;
    this.chatName = chatName;
    this.membersCount = membersCount;
    this.name = name;
    this.nameInputContainer = nameInputContainer;
  }

  public abstract void setState(@Nullable UIChatPreview state);

  @Nullable
  public UIChatPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemGroupChatInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_group_chat_info_summary and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemGroupChatInfoSummaryBinding>inflateInternal(inflater, R.layout.item_group_chat_info_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemGroupChatInfoSummaryBinding>inflateInternal(inflater, R.layout.item_group_chat_info_summary, null, false, component);
  }

  public static ItemGroupChatInfoSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatInfoSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_group_chat_info_summary, because the result is cast to
    // this type.
    return (ItemGroupChatInfoSummaryBinding)bind(component, view, R.layout.item_group_chat_info_summary);
  }
}
