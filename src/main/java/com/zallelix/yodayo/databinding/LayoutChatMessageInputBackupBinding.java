/*
 * Holds direct references to the views of layout_chat_message_input_backup under a
 * ConstraintLayout root, including a nested edit layout that is wrapped in its own
 * LayoutChatMessageEditBinding. bind looks up the children by id in a fixed order and throws
 * NullPointerException naming the first one missing. The edit view's own children are bound as
 * soon as the edit view is found. So a missing view inside it throws from the nested bind before
 * editContainer and the later ids are checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelix.yodayo.R;

public final class LayoutChatMessageInputBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView continueBtn;

  /**
   * A nested binding rather than a view; its root and children are reached through it.
   */
  @NonNull
  public final LayoutChatMessageEditBinding edit;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final TextInputEditText messageEditField;

  @NonNull
  public final TextView regenerate;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final LinearLayout sendBtnLayout;

  private LayoutChatMessageInputBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull TextView continueBtn,
      @NonNull LayoutChatMessageEditBinding edit, @NonNull FrameLayout editContainer,
      @NonNull TextInputEditText messageEditField, @NonNull TextView regenerate,
      @NonNull ImageView sendBtn, @NonNull LinearLayout sendBtnLayout) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.continueBtn = continueBtn;
    this.edit = edit;
    this.editContainer = editContainer;
    this.messageEditField = messageEditField;
    this.regenerate = regenerate;
    this.sendBtn = sendBtn;
    this.sendBtnLayout = sendBtnLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMessageInputBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageInputBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_message_input_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMessageInputBackupBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // edit is found as a plain View first, then wrapped by the nested bind below.
      id = R.id.edit;
      View edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      // If a child of edit is missing, the nested bind throws with that child's id, so the
      // missingId path here is not reached in that case.
      LayoutChatMessageEditBinding editBinding = LayoutChatMessageEditBinding.bind(edit);

      id = R.id.editContainer;
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.messageEditField;
      TextInputEditText messageEditField = ViewBindings.findChildViewById(rootView, id);
      if (messageEditField == null) {
        break missingId;
      }

      id = R.id.regenerate;
      TextView regenerate = ViewBindings.findChildViewById(rootView, id);
      if (regenerate == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sendBtnLayout;
      LinearLayout sendBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendBtnLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutChatMessageInputBackupBinding((ConstraintLayout) rootView, actionsLayout,
          continueBtn, editBinding, editContainer, messageEditField, regenerate, sendBtn,
          sendBtnLayout);
    }
    // The message uses the full resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
