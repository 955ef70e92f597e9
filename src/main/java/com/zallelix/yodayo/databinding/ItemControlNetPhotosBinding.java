/*
 * Gives typed access to the views of the item_control_net_photos layout: two FrameLayout
 * containers, a ProgressBar, and two nested image-container bindings for the input and output
 * images. The static inflate methods create the views and this binding together, while bind
 * attaches a binding to a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil's default component. A subclass supplies the views through the
 * protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemControlNetPhotosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout inputContainer;

  /**
   * Binding of an included layout; the subclass passes null here when the included view is absent.
   */
  @NonNull
  public final LayoutCharacterCreationImageContainerBinding inputImport;

  @NonNull
  public final FrameLayout outputContainer;

  @NonNull
  public final LayoutCharacterCreationImageContainerBinding outputImport;

  @NonNull
  public final ProgressBar progress;

  protected ItemControlNetPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout inputContainer, LayoutCharacterCreationImageContainerBinding inputImport,
      FrameLayout outputContainer, LayoutCharacterCreationImageContainerBinding outputImport,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputContainer = inputContainer;
    this.inputImport = inputImport;
    this.outputContainer = outputContainer;
    this.outputImport = outputImport;
    this.progress = progress;
  }

  @NonNull
  public static ItemControlNetPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlNetPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ItemControlNetPhotosBinding>inflateInternal(inflater, R.layout.item_control_net_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControlNetPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlNetPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemControlNetPhotosBinding>inflateInternal(inflater, R.layout.item_control_net_photos, null, false, component);
  }

  @NonNull
  public static ItemControlNetPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlNetPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_control_net_photos; the result is cast to this
    // type.
    return (ItemControlNetPhotosBinding)bind(component, view, R.layout.item_control_net_photos);
  }
}
