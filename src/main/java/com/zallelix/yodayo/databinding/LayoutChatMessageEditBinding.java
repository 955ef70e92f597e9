/*
 * Holds direct references to the views of layout_chat_message_edit under a ConstraintLayout root:
 * a cancel button, the message and title text views, and a vertical view. inflate inflates without
 * attaching, optionally adds the root to the parent, then calls bind. bind looks up each required
 * child by id in a fixed order and throws as soon as one is missing. There is no state or
 * observation here, only view lookup.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

public final class LayoutChatMessageEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelEditingBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalView;

  private LayoutChatMessageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelEditingBtn, @NonNull TextView message, @NonNull TextView title,
      @NonNull View verticalView) {
    this.rootView = rootView;
    this.cancelEditingBtn = cancelEditingBtn;
    this.message = message;
    this.title = title;
    this.verticalView = verticalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMessageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_chat_message_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMessageEditBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; only a run in which
    // every view is found returns a binding.
    missingId: {
      id = R.id.cancelEditingBtn;
      ImageView cancelEditingBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditingBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verticalView;
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutChatMessageEditBinding((ConstraintLayout) rootView, cancelEditingBtn,
          message, title, verticalView);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
