/*
 * Holds typed references to the layout_text_buttom_with_icon root and its icon and title children.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then calls bind. bind uses the root view itself as the button container and looks up the two
 * children by id, throwing on the first one that is missing. As a result, rootView and
 * buttonContainer always refer to the same LinearLayout.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

/**
 * View binding for layout_text_buttom_with_icon: an icon and a title in a button.
 */
public final class LayoutTextButtomWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind.
   */
  private LayoutTextButtomWithIconBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonContainer, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextButtomWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextButtomWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the layout's root, so
    // the view is attached manually after inflation. A given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_text_buttom_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutTextButtomWithIconBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException before any missing-id check can run.
    LinearLayout buttonContainer = (LinearLayout) rootView;
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found.
    missingId: {
      id = R.id.icon;
      // Searches the descendants of rootView, not rootView itself.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both children are found. The root is passed twice, once as the root and
      // once as buttonContainer.
      return new LayoutTextButtomWithIconBinding((LinearLayout) rootView, buttonContainer, icon, title);
    }
    // Example: if the title is missing, id holds R.id.title, and the resource name has the form
    // package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // The error message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
