/*
 * Declares the abstract binding for the item_imported_media_card layout. It exposes the content
 * image and the remove button, and holds the UIImportedMedia state, while a subclass supplies
 * setState and the actual binding. The static inflate and bind methods go through ViewDataBinding
 * and use DataBindingUtil's default component unless a component is passed.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia;

public abstract class ItemImportedMediaCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView content;

  @NonNull
  public final ImageView removeBtn;

  @Bindable
  protected UIImportedMedia mState;

  /**
   * Views are received already located in the layout; _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected ItemImportedMediaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView content, ImageView removeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.removeBtn = removeBtn;
  }

  public abstract void setState(@Nullable UIImportedMedia state);

  @Nullable
  public UIImportedMedia getState() {
    return mState;
  }

  @NonNull
  public static ItemImportedMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportedMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_imported_media_card under root. attachToRoot has the same meaning as in
    // LayoutInflater.
    return ViewDataBinding.<ItemImportedMediaCardBinding>inflateInternal(inflater, R.layout.item_imported_media_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportedMediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportedMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemImportedMediaCardBinding>inflateInternal(inflater, R.layout.item_imported_media_card, null, false, component);
  }

  @NonNull
  public static ItemImportedMediaCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportedMediaCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_imported_media_card.
    return (ItemImportedMediaCardBinding)bind(component, view, R.layout.item_imported_media_card);
  }
}
