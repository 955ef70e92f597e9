/*
 * Declares the binding for item_batch_image. It exposes a single PhotoView and declares no
 * variables, so a caller loads the image into photoView directly. The inflate and bind factories
 * use DataBindingUtil's default component when none is given and pass the layout id to
 * ViewDataBinding.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zallelix.yodayo.R;

public abstract class ItemBatchImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * The subclass passes local field count 0 and the PhotoView from slot 1 of its bindings array.
   */
  protected ItemBatchImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ItemBatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_batch_image fixes the XML; attachToRoot follows LayoutInflater's meaning.
    return ViewDataBinding.<ItemBatchImageBinding>inflateInternal(inflater, R.layout.item_batch_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached for the caller to add.
    return ViewDataBinding.<ItemBatchImageBinding>inflateInternal(inflater, R.layout.item_batch_image, null, false, component);
  }

  public static ItemBatchImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_batch_image for the cast to succeed.
    return (ItemBatchImageBinding)bind(component, view, R.layout.item_batch_image);
  }
}
