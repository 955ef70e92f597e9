/*
 * Declares typed view handles and the bound UIPostPreview for the item_post_card layout, and
 * creates instances through static factories. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses receive the
 * found views through the constructor and implement setState, while getState only returns the
 * stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIPostPreview;

public abstract class ItemPostCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final LinearLayout authorContainer;

  @NonNull
  public final ImageView cardView;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final ImageView icForFollowers;

  @NonNull
  public final ImageView icPrivateContent;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final ImageView multiImages;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView videoContent;

  @Bindable
  protected UIPostPreview mState;

  /**
   * _localFieldCount is the number of observable listener slots the subclass will use. The views
   * are stored as given and, being final, can't be reassigned.
   */
  protected ItemPostCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBtn, LinearLayout authorContainer, ImageView cardView,
      FrameLayout commentContainer, ImageView icAlert, ImageView icForFollowers,
      ImageView icPrivateContent, ImageView imageView4, FrameLayout likeContainer,
      ImageView multiImages, ShapeableImageView profilePhoto, TextView textView5, TextView textView6,
      ImageView videoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.authorContainer = authorContainer;
    this.cardView = cardView;
    this.commentContainer = commentContainer;
    this.icAlert = icAlert;
    this.icForFollowers = icForFollowers;
    this.icPrivateContent = icPrivateContent;
    this.imageView4 = imageView4;
    this.likeContainer = likeContainer;
    this.multiImages = multiImages;
    this.profilePhoto = profilePhoto;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.videoContent = videoContent;
  }

  public abstract void setState(@Nullable UIPostPreview state);

  @Nullable
  public UIPostPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root may be null only together with false,
    // as the two-argument overload passes.
    return ViewDataBinding.<ItemPostCardBinding>inflateInternal(inflater, R.layout.item_post_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemPostCardBinding>inflateInternal(inflater, R.layout.item_post_card, null, false, component);
  }

  public static ItemPostCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPostCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // to this type.
    return (ItemPostCardBinding)bind(component, view, R.layout.item_post_card);
  }
}
