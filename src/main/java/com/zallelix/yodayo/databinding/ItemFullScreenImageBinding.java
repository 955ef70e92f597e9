/*
 * Typed handle for the item_full_screen_image layout that exposes its PhotoView as a field.
 * inflate creates the view tree and bind wraps an existing one. Overloads without a component use
 * DataBindingUtil's default component and pass it to the deprecated ones, which give the layout id
 * to ViewDataBinding's inflation or lookup. photoView is assigned once in the constructor, by the
 * concrete subclass, and does not change afterwards.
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

public abstract class ItemFullScreenImageBinding extends ViewDataBinding {
  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullScreenImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemFullScreenImageBinding>inflateInternal(inflater, R.layout.item_full_screen_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullScreenImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflating with a null root and attachToRoot false returns a detached tree; the caller must
    // add its root view to a parent.
    return ViewDataBinding.<ItemFullScreenImageBinding>inflateInternal(inflater, R.layout.item_full_screen_image, null, false, component);
  }

  public static ItemFullScreenImageBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullScreenImageBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The lookup is keyed on R.layout.item_full_screen_image, and the cast depends on that id
    // mapping to this binding type.
    return (ItemFullScreenImageBinding)bind(component, view, R.layout.item_full_screen_image);
  }

  @NonNull
  public final PhotoView photoView;

  protected ItemFullScreenImageBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
