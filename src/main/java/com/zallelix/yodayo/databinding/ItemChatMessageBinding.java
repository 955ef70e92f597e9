/*
 * Abstract base binding for the item_chat_message layout. It holds seven views: two
 * ShapeableImageView avatars, three TextViews for edit, generate again and the message content,
 * and two nested containers. It also holds the bindable UIChatMessage state. A generated subclass
 * calls the protected constructor with views it has already located, so each field is final and
 * set once. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_chat_message, and that call creates the concrete subclass. The shorter
 * overloads fill in DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatMessage;

public abstract class ItemChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView botAvatar;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView generateAgainBtn;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final FrameLayout messageContainerRoot;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Holds the state the subclass's setState received; getState returns this same reference.
   */
  @Bindable
  protected UIChatMessage mState;

  protected ItemChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView botAvatar, TextView editBtn, TextView generateAgainBtn,
      LinearLayout messageContainer, FrameLayout messageContainerRoot, TextView messageContent,
      ShapeableImageView userAvatar) {
    // _localFieldCount is the number of observable fields the subclass watches, and the base class
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.botAvatar = botAvatar;
    this.editBtn = editBtn;
    this.generateAgainBtn = generateAgainBtn;
    this.messageContainer = messageContainer;
    this.messageContainerRoot = messageContainerRoot;
    this.messageContent = messageContent;
    this.userAvatar = userAvatar;
  }

  /**
   * Subclasses implement this to store the message and act on it; the base class has no body for
   * it.
   */
  public abstract void setState(@Nullable UIChatMessage state);

  @Nullable
  public UIChatMessage getState() {
    return mState;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot through unchanged. When it is false, root is used only to build layout
    // params and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the framework built for it, cast
    // to this type.
    return ViewDataBinding.<ItemChatMessageBinding>inflateInternal(inflater, R.layout.item_chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is created detached and gets no layout params from any
    // parent.
    return ViewDataBinding.<ItemChatMessageBinding>inflateInternal(inflater, R.layout.item_chat_message, null, false, component);
  }

  public static ItemChatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_message. bind looks the binding up by
    // the layout id given here.
    return (ItemChatMessageBinding)bind(component, view, R.layout.item_chat_message);
  }
}
