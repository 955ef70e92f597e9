/*
 * Declares the view references and the state slot for the post comment item layout, and leaves
 * setState to a concrete subclass that binds a UIComment to those views. The static inflate and
 * bind methods are the ways to obtain one: they either inflate R.layout.item_post_comment or
 * attach to an existing view of that layout. Every overload that has no component argument passes
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIComment;

public abstract class ItemPostCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView commentOptionMenu;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final LinearLayout statsLayout;

  /**
   * Binding of an included layout rather than a plain view.
   */
  @NonNull
  public final ItemPostViewMoreBinding viewMore;

  @Bindable
  protected UIComment mState;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses; the views
   * arrive already found in the inflated tree.
   */
  protected ItemPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, TextView comment, ImageView commentOptionMenu,
      ConstraintLayout container, TextView date, TextView likeCount, ImageView likeIcon,
      ShapeableImageView profilePhoto, TextView replyCount, ImageView replyIcon,
      LinearLayout statsLayout, ItemPostViewMoreBinding viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.comment = comment;
    this.commentOptionMenu = commentOptionMenu;
    this.container = container;
    this.date = date;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.profilePhoto = profilePhoto;
    this.replyCount = replyCount;
    this.replyIcon = replyIcon;
    this.statsLayout = statsLayout;
    this.viewMore = viewMore;
  }

  public abstract void setState(@Nullable UIComment state);

  @Nullable
  public UIComment getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated without parent layout parameters and is not attached.
    return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, null, false, component);
  }

  public static ItemPostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an item_post_comment layout.
    return (ItemPostCommentBinding)bind(component, view, R.layout.item_post_comment);
  }
}
