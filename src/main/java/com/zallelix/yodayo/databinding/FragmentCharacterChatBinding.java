/*
 * Holds typed references into the fragment_character_chat layout. Fourteen public final fields
 * expose its views, among them a toolbar, a background, a chat list, status text, a progress bar
 * and a nested binding for the message input, and the protected constructor sets each one once.
 * The static inflate and bind methods send every request through ViewDataBinding with the layout
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * call the deprecated ones.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ParallaxView;

public abstract class FragmentCharacterChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ParallaxView background;

  @NonNull
  public final RecyclerView chatRV;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView menuBtn;

  /**
   * This field is itself a binding (LayoutChatMessageInputBinding) rather than a view, so the
   * message input's child views are reached through messageInput and not as fields of this class.
   */
  @NonNull
  public final LayoutChatMessageInputBinding messageInput;

  @NonNull
  public final FrameLayout messageInputLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView proMemberBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Parameters map one to one onto the fields by name. Several share a type (four TextView, two
   * ImageView and two LinearLayout), so swapping two arguments of the same type would still
   * compile but wire the wrong views.
   */
  protected FragmentCharacterChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, ParallaxView background, RecyclerView chatRV, TextView connectionStatus, ConstraintLayout constraintLayout, TextView info, ImageView menuBtn, LayoutChatMessageInputBinding messageInput, FrameLayout messageInputLayout, LinearLayout nameLayout, TextView proMemberBtn, ProgressBar progress, TextView title, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.background = background;
    this.chatRV = chatRV;
    this.connectionStatus = connectionStatus;
    this.constraintLayout = constraintLayout;
    this.info = info;
    this.menuBtn = menuBtn;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.nameLayout = nameLayout;
    this.proMemberBtn = proMemberBtn;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCharacterChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharacterChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fragment_character_chat tree is added to root only when attachToRoot is true; otherwise
    // root just supplies layout parameters. The binding is returned either way.
    return ViewDataBinding.<FragmentCharacterChatBinding>inflateInternal(inflater, R.layout.fragment_character_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharacterChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharacterChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one and stays detached.
    return ViewDataBinding.<FragmentCharacterChatBinding>inflateInternal(inflater, R.layout.fragment_character_chat, null, false, component);
  }

  public static FragmentCharacterChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharacterChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first to the base bind, which picks the binding class from the layout id.
    return (FragmentCharacterChatBinding)bind(component, view, R.layout.fragment_character_chat);
  }
}
