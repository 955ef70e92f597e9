/*
 * Holds the typed view fields and the state slot for the item_chat_message_v2 row, and provides
 * the ways to get a binding for it. inflate builds the layout together with its binding, while
 * bind attaches a binding to a view already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.item_chat_message_v2 to ViewDataBinding. Pushing a UIChatMessage into the views is left
 * to a subclass through the abstract setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatMessage;

public abstract class ItemChatMessageV2Binding extends ViewDataBinding {

  @NonNull
  public final FrameLayout audioContainer;

  @NonNull
  public final ShapeableImageView botAvatar;

  @NonNull
  public final ImageView generateAgainBtn;

  @NonNull
  public final FrameLayout iamgesContainer;

  /**
   * Binding of the included images layout; that layout's views are reached through this nested
   * object instead of fields here.
   */
  @NonNull
  public final LayoutChatImagesContainerBinding images;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final FrameLayout messageContainerRoot;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView prevMessageBtn;

  @NonNull
  public final LottieAnimationView typingIndicator;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Returned unchanged by getState, and null until something assigns it.
   */
  @Bindable
  protected UIChatMessage mState;

  protected ItemChatMessageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioContainer, ShapeableImageView botAvatar, ImageView generateAgainBtn,
      FrameLayout iamgesContainer, LayoutChatImagesContainerBinding images, ImageView menuBtn,
      LinearLayout messageContainer, FrameLayout messageContainerRoot, TextView messageContent,
      ImageView playIcon, ImageView prevMessageBtn, LottieAnimationView typingIndicator,
      ShapeableImageView userAvatar) {
    // _localFieldCount tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.botAvatar = botAvatar;
    this.generateAgainBtn = generateAgainBtn;
    this.iamgesContainer = iamgesContainer;
    this.images = images;
    this.menuBtn = menuBtn;
    this.messageContainer = messageContainer;
    this.messageContainerRoot = messageContainerRoot;
    this.messageContent = messageContent;
    this.playIcon = playIcon;
    this.prevMessageBtn = prevMessageBtn;
    this.typingIndicator = typingIndicator;
    this.userAvatar = userAvatar;
  }

  public abstract void setState(@Nullable UIChatMessage state);

  @Nullable
  public UIChatMessage getState() {
    return mState;
  }

  @NonNull
  public static ItemChatMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters, and attachToRoot decides whether the new
    // row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally one should call the same method without
   * the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemChatMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageV2Binding>inflateInternal(inflater, R.layout.item_chat_message_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally one should call the same method without
   * the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemChatMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Having no parent and attachToRoot false, the row comes back detached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemChatMessageV2Binding>inflateInternal(inflater, R.layout.item_chat_message_v2, null, false, component);
  }

  @NonNull
  public static ItemChatMessageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally one should call the same method without
   * the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemChatMessageV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for the given layout id on the view and casts the result to this type.
    return (ItemChatMessageV2Binding)bind(component, view, R.layout.item_chat_message_v2);
  }
}
