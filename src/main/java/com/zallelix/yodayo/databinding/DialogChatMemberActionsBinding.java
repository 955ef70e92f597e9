/*
 * Exposes the delete and edit TextViews of the dialog_chat_member_actions layout, each assigned
 * once in the constructor. Static inflate creates the tree, optionally against a parent, and bind
 * wraps an existing tree. The overloads without a component fill in DataBindingUtil's default and
 * defer to the deprecated overloads, which pass the layout id to ViewDataBinding to make the
 * concrete binding.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogChatMemberActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  protected DialogChatMemberActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delete, TextView edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
  }

  @NonNull
  public static DialogChatMemberActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root now or whether root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatMemberActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatMemberActionsBinding>inflateInternal(inflater, R.layout.dialog_chat_member_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatMemberActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatMemberActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChatMemberActionsBinding>inflateInternal(inflater, R.layout.dialog_chat_member_actions, null, false, component);
  }

  public static DialogChatMemberActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMemberActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's tree came from dialog_chat_member_actions.
    return (DialogChatMemberActionsBinding)bind(component, view, R.layout.dialog_chat_member_actions);
  }
}
