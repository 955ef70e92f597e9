/*
 * Wraps the inflated chat message input layout in a typed holder, so callers reach its root
 * ConstraintLayout, its child views and one nested edit binding without repeated lookups. Both
 * inflate overloads lead to bind. Bind looks up each required id in turn below the root and throws
 * if one is absent. Every field is final and is filled by the private constructor, which only bind
 * calls once all lookups have succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelix.yodayo.R;

/**
 * Each call to bind builds a new instance, and its fields do not change afterwards.
 */
public final class LayoutChatMessageInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView continueBtn;

  /**
   * Holds a binding for an included layout rather than a plain view, so the edit row's own child
   * views are reached through this object.
   */
  @NonNull
  public final LayoutChatMessageEditBinding edit;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final ImageView imageBtn;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final TextView llmSelectionsBtn;

  @NonNull
  public final TextInputEditText messageEditField;

  @NonNull
  public final TextView regenerate;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final ImageView voiceBtn;

  /**
   * Private so that instances come only from bind, which null-checks every view before calling it.
   */
  private LayoutChatMessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull TextView continueBtn,
      @NonNull LayoutChatMessageEditBinding edit, @NonNull FrameLayout editContainer,
      @NonNull ImageView imageBtn, @NonNull ProgressBar imageProgress,
      @NonNull TextView llmSelectionsBtn, @NonNull TextInputEditText messageEditField,
      @NonNull TextView regenerate, @NonNull ImageView sendBtn, @NonNull ImageView voiceBtn) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.continueBtn = continueBtn;
    this.edit = edit;
    this.editContainer = editContainer;
    this.imageBtn = imageBtn;
    this.imageProgress = imageProgress;
    this.llmSelectionsBtn = llmSelectionsBtn;
    this.messageEditField = messageEditField;
    this.regenerate = regenerate;
    this.sendBtn = sendBtn;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the inflater returns the layout's own root view, which bind
    // needs. The parent is used only to build matching layout params, and attaching is done in the
    // next step.
    View root = inflater.inflate(R.layout.layout_chat_message_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMessageInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup stores its id before searching, so after a break id names the first view not
    // found. Reaching the return skips the throw below.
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

      id = R.id.edit;
      View edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, so any failure inside that
      // binding occurs before the ids that follow are checked.
      LayoutChatMessageEditBinding editBinding = LayoutChatMessageEditBinding.bind(edit);

      id = R.id.editContainer;
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.imageBtn;
      ImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.llmSelectionsBtn;
      TextView llmSelectionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (llmSelectionsBtn == null) {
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

      id = R.id.voiceBtn;
      ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects the top view of this layout, which is a
      // ConstraintLayout.
      return new LayoutChatMessageInputBinding((ConstraintLayout) rootView, actionsLayout,
          continueBtn, editBinding, editContainer, imageBtn, imageProgress, llmSelectionsBtn,
          messageEditField, regenerate, sendBtn, voiceBtn);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception text shows
    // which view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
