/*
 * Binding type for the dialog_chat_message_menu layout, with no view fields, so the constructor
 * only forwards to ViewDataBinding. The static inflate and bind overloads without a component
 * supply DataBindingUtil's default component and forward to the deprecated ones. Those pass the
 * layout id to ViewDataBinding to inflate or wrap the tree.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogChatMessageMenuBinding extends ViewDataBinding {
  /**
   * No view fields are passed, only the values ViewDataBinding needs.
   */
  protected DialogChatMessageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChatMessageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatMessageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatMessageMenuBinding>inflateInternal(inflater, R.layout.dialog_chat_message_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatMessageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller attaches it.
    return ViewDataBinding.<DialogChatMessageMenuBinding>inflateInternal(inflater, R.layout.dialog_chat_message_menu, null, false, component);
  }

  public static DialogChatMessageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMessageMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from dialog_chat_message_menu.
    return (DialogChatMessageMenuBinding)bind(component, view, R.layout.dialog_chat_message_menu);
  }
}
