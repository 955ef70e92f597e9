/*
 * Gives typed access to six TextViews of the dialog_chat_message_menu_old layout, set once by the
 * constructor in the order copyBtn, delete, deleteFrom, edit, regenerate, report. Instances come
 * from inflate, which builds the tree, or from bind, which wraps an existing one. The overloads
 * without a component supply DataBindingUtil's default and forward to the deprecated overloads,
 * which give the layout id to ViewDataBinding to produce the concrete binding.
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

public abstract class DialogChatMessageMenuOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView deleteFrom;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView regenerate;

  @NonNull
  public final TextView report;

  /**
   * A subclass must pass the views in exactly this parameter order; since all six are TextViews,
   * swapping two would compile but point the fields at the wrong views.
   */
  protected DialogChatMessageMenuOldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView copyBtn, TextView delete, TextView deleteFrom, TextView edit, TextView regenerate, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyBtn = copyBtn;
    this.delete = delete;
    this.deleteFrom = deleteFrom;
    this.edit = edit;
    this.regenerate = regenerate;
    this.report = report;
  }

  @NonNull
  public static DialogChatMessageMenuOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatMessageMenuOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root immediately; false uses root only for layout params.
    return ViewDataBinding.<DialogChatMessageMenuOldBinding>inflateInternal(inflater, R.layout.dialog_chat_message_menu_old, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatMessageMenuOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatMessageMenuOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChatMessageMenuOldBinding>inflateInternal(inflater, R.layout.dialog_chat_message_menu_old, null, false, component);
  }

  public static DialogChatMessageMenuOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMessageMenuOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from dialog_chat_message_menu_old.
    return (DialogChatMessageMenuOldBinding)bind(component, view, R.layout.dialog_chat_message_menu_old);
  }
}
