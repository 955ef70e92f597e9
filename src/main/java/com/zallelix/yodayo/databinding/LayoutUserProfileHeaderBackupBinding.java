/*
 * Gives typed access to the profile header backup layout through view binding: a ConstraintLayout
 * root and sixteen named child views. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only when asked, and then call bind. bind looks up every required child
 * by ID in a fixed order. It builds the binding only when all of them are found. Otherwise it
 * throws a NullPointerException that names the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.TagsView;

public final class LayoutUserProfileHeaderBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView editAvatarButton;

  @NonNull
  public final ImageView editBgButton;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView stats1;

  @NonNull
  public final TextView stats1Description;

  @NonNull
  public final TextView stats2;

  @NonNull
  public final TextView stats2Description;

  @NonNull
  public final TextView stats3;

  @NonNull
  public final TextView stats3Description;

  @NonNull
  public final TagsView tagView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unfollowBtn;

  /**
   * Private, so instances come only from bind, after every child has been checked to be non-null.
   */
  private LayoutUserProfileHeaderBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull ImageView backgroundImage,
      @NonNull TextView description, @NonNull ImageView editAvatarButton,
      @NonNull ImageView editBgButton, @NonNull TextView followBtn,
      @NonNull ShapeableImageView profilePhoto, @NonNull TextView stats1,
      @NonNull TextView stats1Description, @NonNull TextView stats2,
      @NonNull TextView stats2Description, @NonNull TextView stats3,
      @NonNull TextView stats3Description, @NonNull TagsView tagView, @NonNull TextView title,
      @NonNull TextView unfollowBtn) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backgroundImage = backgroundImage;
    this.description = description;
    this.editAvatarButton = editAvatarButton;
    this.editBgButton = editBgButton;
    this.followBtn = followBtn;
    this.profilePhoto = profilePhoto;
    this.stats1 = stats1;
    this.stats1Description = stats1Description;
    this.stats2 = stats2;
    this.stats2Description = stats2Description;
    this.stats3 = stats3;
    this.stats3Description = stats3Description;
    this.tagView = tagView;
    this.title = title;
    this.unfollowBtn = unfollowBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileHeaderBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Root-level layout parameters in the XML are therefore not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileHeaderBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned binding's root is the
    // inflated view and never the parent.
    View root = inflater.inflate(R.layout.layout_user_profile_header_backup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileHeaderBackupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. If both description and title are
    // absent, only description is reported.
    missingId: {
      id = R.id.actionContainer;
      // findChildViewById searches below rootView. The result is cast to FrameLayout on
      // assignment, so a view with this ID but another class throws ClassCastException instead of
      // the missing-view error.
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The XML ID uses underscores (edit_avatar_button), while the field is camel case. Renaming
      // the ID in the layout changes this R.id reference.
      id = R.id.edit_avatar_button;
      ImageView editAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarButton == null) {
        break missingId;
      }

      id = R.id.edit_bg_button;
      ImageView editBgButton = ViewBindings.findChildViewById(rootView, id);
      if (editBgButton == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      // The three stats pairs are separate IDs, stats_1 to stats_3, each with its own description
      // view, and each is checked on its own.
      id = R.id.stats_1;
      TextView stats1 = ViewBindings.findChildViewById(rootView, id);
      if (stats1 == null) {
        break missingId;
      }

      id = R.id.stats_1_description;
      TextView stats1Description = ViewBindings.findChildViewById(rootView, id);
      if (stats1Description == null) {
        break missingId;
      }

      id = R.id.stats_2;
      TextView stats2 = ViewBindings.findChildViewById(rootView, id);
      if (stats2 == null) {
        break missingId;
      }

      id = R.id.stats_2_description;
      TextView stats2Description = ViewBindings.findChildViewById(rootView, id);
      if (stats2Description == null) {
        break missingId;
      }

      id = R.id.stats_3;
      TextView stats3 = ViewBindings.findChildViewById(rootView, id);
      if (stats3 == null) {
        break missingId;
      }

      id = R.id.stats_3_description;
      TextView stats3Description = ViewBindings.findChildViewById(rootView, id);
      if (stats3Description == null) {
        break missingId;
      }

      id = R.id.tagView;
      // TagsView is an app class. The lookup checks only that a view with this ID exists before
      // the cast on assignment.
      TagsView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unfollowBtn;
      TextView unfollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (unfollowBtn == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout. A layout whose root is another type throws
      // ClassCastException here, even after all children were found.
      return new LayoutUserProfileHeaderBackupBinding((ConstraintLayout) rootView, actionContainer,
          backgroundImage, description, editAvatarButton, editBgButton, followBtn, profilePhoto,
          stats1, stats1Description, stats2, stats2Description, stats3, stats3Description, tagView,
          title, unfollowBtn);
    }
    // getResourceName gives the package:type/entry form, for example "com.zallelix.yodayo:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the successful path returns inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
