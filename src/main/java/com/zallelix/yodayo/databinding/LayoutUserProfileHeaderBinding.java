/*
 * Gives typed access to the profile header layout through view binding: a ConstraintLayout root,
 * plain child views and four nested stats bindings. The inflate overloads inflate without
 * attaching, add the view to the parent only when asked, and then call bind. bind checks each
 * required ID in a fixed order and throws a NullPointerException that names the first missing one.
 * The followers, following, interactions and likes entries are found as plain Views and handed at
 * once to LayoutStatsBinding.bind, so each becomes a nested binding whose own lookups run in the
 * middle of this one. The finished binding holds seventeen child references.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.TagsView;

public final class LayoutUserProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView editAvatarButton;

  @NonNull
  public final ImageView editBgButton;

  @NonNull
  public final TextView followBtn;

  /**
   * A nested binding for an included stats layout, not a view. Its widgets are reached through
   * this object, and the same holds for following, interactions and likes.
   */
  @NonNull
  public final LayoutStatsBinding followers;

  @NonNull
  public final LayoutStatsBinding following;

  @NonNull
  public final LayoutStatsBinding interactions;

  @NonNull
  public final TextView joinDate;

  @NonNull
  public final LayoutStatsBinding likes;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final ImageView subscriptionBadge;

  @NonNull
  public final TagsView tagView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unfollowBtn;

  @NonNull
  public final TextView userBio;

  /**
   * Private, so only bind creates instances, after every lookup and nested bind has succeeded.
   */
  private LayoutUserProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull ImageView backgroundImage,
      @NonNull ImageView editAvatarButton, @NonNull ImageView editBgButton,
      @NonNull TextView followBtn, @NonNull LayoutStatsBinding followers,
      @NonNull LayoutStatsBinding following, @NonNull LayoutStatsBinding interactions,
      @NonNull TextView joinDate, @NonNull LayoutStatsBinding likes,
      @NonNull ShapeableImageView profilePhoto, @NonNull LinearLayout statsContainer,
      @NonNull ImageView subscriptionBadge, @NonNull TagsView tagView, @NonNull TextView title,
      @NonNull TextView unfollowBtn, @NonNull TextView userBio) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backgroundImage = backgroundImage;
    this.editAvatarButton = editAvatarButton;
    this.editBgButton = editBgButton;
    this.followBtn = followBtn;
    this.followers = followers;
    this.following = following;
    this.interactions = interactions;
    this.joinDate = joinDate;
    this.likes = likes;
    this.profilePhoto = profilePhoto;
    this.statsContainer = statsContainer;
    this.subscriptionBadge = subscriptionBadge;
    this.tagView = tagView;
    this.title = title;
    this.unfollowBtn = unfollowBtn;
    this.userBio = userBio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand below, so bind always receives the
    // inflated layout root. A null parent with attachToParent set to true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then named in the exception.
    int id;
    // The order matters for error reports. If likes and userBio are both missing, likes is named
    // because it is checked first.
    missingId: {
      id = R.id.actionContainer;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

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

      id = R.id.followers;
      // Typed as View because the concrete type of the included root is left to
      // LayoutStatsBinding.bind.
      View followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }
      // The nested bind runs right away, so anything it throws leaves this method before joinDate
      // and later IDs are checked.
      LayoutStatsBinding followersBinding = LayoutStatsBinding.bind(followers);

      id = R.id.following;
      View following = ViewBindings.findChildViewById(rootView, id);
      if (following == null) {
        break missingId;
      }
      LayoutStatsBinding followingBinding = LayoutStatsBinding.bind(following);

      id = R.id.interactions;
      View interactions = ViewBindings.findChildViewById(rootView, id);
      if (interactions == null) {
        break missingId;
      }
      LayoutStatsBinding interactionsBinding = LayoutStatsBinding.bind(interactions);

      id = R.id.joinDate;
      TextView joinDate = ViewBindings.findChildViewById(rootView, id);
      if (joinDate == null) {
        break missingId;
      }

      id = R.id.likes;
      View likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }
      LayoutStatsBinding likesBinding = LayoutStatsBinding.bind(likes);

      id = R.id.profilePhoto;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.statsContainer;
      // Cast to LinearLayout on assignment. A view with this ID of another class throws
      // ClassCastException instead of a missing-view error.
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionBadge;
      ImageView subscriptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBadge == null) {
        break missingId;
      }

      id = R.id.tagView;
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

      id = R.id.userBio;
      TextView userBio = ViewBindings.findChildViewById(rootView, id);
      if (userBio == null) {
        break missingId;
      }

      // Passes the four nested bindings, not their root views, in the constructor's parameter
      // order.
      return new LayoutUserProfileHeaderBinding((ConstraintLayout) rootView, actionContainer,
          backgroundImage, editAvatarButton, editBgButton, followBtn, followersBinding,
          followingBinding, interactionsBinding, joinDate, likesBinding, profilePhoto,
          statsContainer, subscriptionBadge, tagView, title, unfollowBtn, userBio);
    }
    // getResourceName gives the package:type/entry form, for example "com.zallelix.yodayo:id/likes".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, since the success path returns inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
