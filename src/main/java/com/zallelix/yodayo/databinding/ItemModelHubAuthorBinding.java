/*
 * Base binding for an author row: it holds typed references to the row's layout, name, date, photo
 * and try-it views plus the bound UIModelAuthor, and it offers factories that inflate or bind the
 * item_model_hub_author layout. Subclasses implement setState. The factories that take no
 * component argument forward to the deprecated overloads with DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor;

public abstract class ItemModelHubAuthorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView tryIt;

  /**
   * Holds the last object given to setState; getState returns it, and the subclass reads it during
   * its binding pass.
   */
  @Bindable
  protected UIModelAuthor mState;

  protected ItemModelHubAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authorLayout, TextView authorName, TextView postDate,
      ShapeableImageView profilePhoto, TextView tryIt) {
    // _localFieldCount tells the base class how many observable listener slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLayout = authorLayout;
    this.authorName = authorName;
    this.postDate = postDate;
    this.profilePhoto = profilePhoto;
    this.tryIt = tryIt;
  }

  public abstract void setState(@Nullable UIModelAuthor state);

  @Nullable
  public UIModelAuthor getState() {
    return mState;
  }

  @NonNull
  public static ItemModelHubAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelHubAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_model_hub_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelHubAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelHubAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemModelHubAuthorBinding>inflateInternal(inflater, R.layout.item_model_hub_author, null, false, component);
  }

  public static ItemModelHubAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelHubAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already linked to the view, or creates one for this layout; the cast
    // relies on the view having been inflated from item_model_hub_author.
    return (ItemModelHubAuthorBinding)bind(component, view, R.layout.item_model_hub_author);
  }
}
