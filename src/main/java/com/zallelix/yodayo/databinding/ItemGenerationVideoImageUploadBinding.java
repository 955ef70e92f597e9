/*
 * Declares the binding contract for the video image upload item. It exposes seven view references
 * from item_generation_video_image_upload, a bindable UIVideoImageUpload state, and static
 * factories that inflate that layout or bind an existing view. The protected constructor stores
 * the views that the concrete subclass pulls out of its bindings array. Every factory goes through
 * ViewDataBinding's inflateInternal or bind with the same layout id, using DataBindingUtil's
 * default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoImageUpload;

public abstract class ItemGenerationVideoImageUploadBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deleteImageBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pickAgain;

  @NonNull
  public final TextView pickImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setState and returned by getState; it may be null.
   */
  @Bindable
  protected UIVideoImageUpload mState;

  /**
   * The views arrive already cast by the subclass, which looks them up by position in its bindings
   * array.
   */
  protected ItemGenerationVideoImageUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView deleteImageBtn, ImageView image,
      TextView pickAgain, TextView pickImage, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteImageBtn = deleteImageBtn;
    this.image = image;
    this.pickAgain = pickAgain;
    this.pickImage = pickImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setState(@Nullable UIVideoImageUpload State);

  @Nullable
  public UIVideoImageUpload getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationVideoImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenerationVideoImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through; when root is null nothing is attached.
    return ViewDataBinding.<ItemGenerationVideoImageUploadBinding>inflateInternal(inflater, R.layout.item_generation_video_image_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationVideoImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenerationVideoImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemGenerationVideoImageUploadBinding>inflateInternal(inflater, R.layout.item_generation_video_image_upload, null, false, component);
  }

  @NonNull
  public static ItemGenerationVideoImageUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenerationVideoImageUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_generation_video_image_upload, the layout
    // id handed to bind.
    return (ItemGenerationVideoImageUploadBinding)bind(component, view, R.layout.item_generation_video_image_upload);
  }
}
