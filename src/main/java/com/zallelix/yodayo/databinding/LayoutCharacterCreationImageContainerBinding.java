/*
 * Holds direct references to four children of the image-container layout, under a FrameLayout
 * root: the description text, the icon, the image and the remove button. inflate creates the tree
 * and hands it to bind. bind looks up each child by id in a fixed order and either builds the
 * holder or throws with the first missing id. Any FrameLayout whose children carry these ids can
 * be wrapped; the background-items binding wraps its two included containers this way.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

/**
 * View binding for layout_character_creation_image_container: a picked image, or a placeholder icon and text.
 */
public final class LayoutCharacterCreationImageContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeImg;

  /**
   * The constructor is private, so instances only come from bind, after every child has been
   * found.
   */
  private LayoutCharacterCreationImageContainerBinding(@NonNull FrameLayout rootView, @NonNull TextView description, @NonNull ImageView icon, @NonNull ImageView image, @NonNull ImageView removeImg) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.image = image;
    this.removeImg = removeImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharacterCreationImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharacterCreationImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so parent only supplies layout params. The
    // addView below makes the returned root the inflated view rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_character_creation_image_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharacterCreationImageContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the missing one.
    // For example, if the icon is absent, id equals R.id.icon when the block exits, and the
    // exception names it.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.removeImg;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new LayoutCharacterCreationImageContainerBinding((FrameLayout) rootView, description, icon, image, removeImg);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
