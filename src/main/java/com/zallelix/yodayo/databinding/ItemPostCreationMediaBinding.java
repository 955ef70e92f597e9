/*
 * Holds the single RecyclerView of the item_post_creation_media layout and a bindable
 * UIPostCreationMedia state. The static inflate and bind overloads all go through ViewDataBinding
 * with that layout id. The concrete subclass they return supplies setState, and getState hands
 * back the last stored value, possibly null.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia;

public abstract class ItemPostCreationMediaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mediaRV;

  /**
   * Stored by the subclass's setState and returned by getState; no view expression reads it.
   */
  @Bindable
  protected UIPostCreationMedia mState;

  protected ItemPostCreationMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mediaRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaRV = mediaRV;
  }

  public abstract void setState(@Nullable UIPostCreationMedia state);

  @Nullable
  public UIPostCreationMedia getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCreationMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; a null root leaves it detached.
    return ViewDataBinding.<ItemPostCreationMediaBinding>inflateInternal(inflater, R.layout.item_post_creation_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCreationMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching.
    return ViewDataBinding.<ItemPostCreationMediaBinding>inflateInternal(inflater, R.layout.item_post_creation_media, null, false, component);
  }

  public static ItemPostCreationMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCreationMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the existing view, and the result is cast to this
    // type.
    return (ItemPostCreationMediaBinding)bind(component, view, R.layout.item_post_creation_media);
  }
}
