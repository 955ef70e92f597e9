/*
 * Declares the abstract binding for the two-image container. It holds two nested
 * LayoutChatImageBinding children, the FrameLayout around each one and a bindable
 * UIChatImagesState. Every inflate and bind factory ends in ViewDataBinding using
 * R.layout.layout_chat_images_container. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Storing the state and scheduling the rebind are left to
 * the subclass's setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatImagesState;

public abstract class LayoutChatImagesContainerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutChatImageBinding first;

  @NonNull
  public final FrameLayout firstImage;

  @NonNull
  public final LayoutChatImageBinding second;

  @NonNull
  public final FrameLayout secondImage;

  /**
   * Written only through a subclass's setState. It stays null until a state is set.
   */
  @Bindable
  protected UIChatImagesState mState;

  /**
   * _localFieldCount sizes the slots ViewDataBinding keeps for observed fields; the implementation
   * passes 4.
   */
  protected LayoutChatImagesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChatImageBinding first, FrameLayout firstImage, LayoutChatImageBinding second,
      FrameLayout secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.firstImage = firstImage;
    this.second = second;
    this.secondImage = secondImage;
  }

  /**
   * Implementations store the state in mState and schedule a rebind.
   */
  public abstract void setState(@Nullable UIChatImagesState state);

  @Nullable
  public UIChatImagesState getState() {
    return mState;
  }

  @NonNull
  public static LayoutChatImagesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatImagesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatImagesContainerBinding>inflateInternal(inflater, R.layout.layout_chat_images_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatImagesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatImagesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller receives a detached root to add to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutChatImagesContainerBinding>inflateInternal(inflater, R.layout.layout_chat_images_container, null, false, component);
  }

  @NonNull
  public static LayoutChatImagesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatImagesContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (LayoutChatImagesContainerBinding)bind(component, view, R.layout.layout_chat_images_container);
  }
}
