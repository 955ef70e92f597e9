/*
 * Declares the typed holder for the item_user_preset_preview layout. It keeps the linear layout,
 * menu image and description text view as final public fields and a bindable UIUserPreset in
 * mState, and leaves setState to the concrete subclass. The static inflate and bind methods build
 * instances through the data binding library and cast the result to this type.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIUserPreset;

public abstract class ItemUserPresetPreviewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout linearLayout10;
  @NonNull
  public final android.widget.ImageView menuBtn;
  @NonNull
  public final android.widget.TextView textView10;
  // variables
  @Bindable
  protected UIUserPreset mState;

  protected ItemUserPresetPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.LinearLayout linearLayout10
, android.widget.ImageView menuBtn
, android.widget.TextView textView10
) {
    // _localFieldCount tells the base class how many observables the subclass will track with
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout10 = linearLayout10;
    this.menuBtn = menuBtn;
    this.textView10 = textView10;
  }
  public abstract void setState(@Nullable UIUserPreset State);
  @Nullable
  public UIUserPreset getState() {
    return mState;
  }

  @NonNull
  public static ItemUserPresetPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
      // Delegates with DataBindingUtil's default component, which is null unless the application
      // has set one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserPresetPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemUserPresetPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_preset_preview, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemUserPresetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserPresetPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the returned root has no parent and no
    // parent-derived layout params, and the caller must add it to a hierarchy.
    return (ItemUserPresetPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_preset_preview, null, false, bindingComponent);
  }
  @NonNull
  public static ItemUserPresetPreviewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserPresetPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated item_user_preset_preview layout for the cast to this
    // type to hold.
    return (ItemUserPresetPreviewBinding)bind(bindingComponent, view, R.layout.item_user_preset_preview);
  }
}
