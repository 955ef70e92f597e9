/*
 * Holds typed references to the root LinearLayout and three TextViews of
 * dialog_how_to_earn_credits. Both inflate overloads inflate the layout and pass the root to bind,
 * which looks up each required child by id and throws as soon as one is missing.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

public final class DialogHowToEarnCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  private DialogHowToEarnCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToEarnCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root itself, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static DialogHowToEarnCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_how_to_earn_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToEarnCreditsBinding bind(@NonNull View rootView) {
    // id always holds the last id searched, so after a break it names the first missing view; if
    // okBtn is absent, for example, the message carries the resource name of R.id.okBtn.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws.
      return new DialogHowToEarnCreditsBinding((LinearLayout) rootView, description, okBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
