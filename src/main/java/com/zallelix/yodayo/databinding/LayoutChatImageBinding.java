/*
 * Declares the binding type for layout_chat_image, exposing an ImageView and a ProgressBar plus a
 * bindable UIChatImage state. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the matching overload, which calls inflateInternal or
 * the inherited bind with this layout's id. setState is left to a concrete subclass, while
 * getState reads the shared mState field.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatImage;

public abstract class LayoutChatImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected UIChatImage mState;

  protected LayoutChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progress = progress;
  }

  /**
   * Abstract here, so storing the state and updating the views depends on the concrete subclass.
   */
  public abstract void setState(@Nullable UIChatImage state);

  @Nullable
  public UIChatImage getState() {
    return mState;
  }

  @NonNull
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true; otherwise root is used for
    // layout params alone.
    return ViewDataBinding.<LayoutChatImageBinding>inflateInternal(inflater, R.layout.layout_chat_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatImageBinding>inflateInternal(inflater, R.layout.layout_chat_image, null, false, component);
  }

  public static LayoutChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks the binding class from the layout id, and the result is cast down
    // to this type.
    return (LayoutChatImageBinding)bind(component, view, R.layout.layout_chat_image);
  }
}
