/*
 * Gives typed access to the item_user_persona_preview layout: a LinearLayout, a menu ImageView and
 * a UIUserPersona state. inflate creates the view tree with its binding, and bind wraps an
 * existing view of that layout. The overloads without a component fall back to DataBindingUtil's
 * default. The state reaches the views only through the abstract setState, which a concrete
 * subclass must implement; getState returns the stored field.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIUserPersona;

/**
 * Base binding for R.layout.item_user_persona_preview, bound to a UIUserPersona.
 */
public abstract class ItemUserPersonaPreviewBinding extends ViewDataBinding {
  /**
   * A LinearLayout of the layout that callers can reach directly.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * ImageView for the item's menu, held as a field for callers.
   */
  @NonNull
  public final ImageView menuBtn;

  /**
   * Last persona given to setState; null until then.
   */
  @Bindable
  protected UIUserPersona mState;

  /**
   * Views are passed in already found, so these final fields are set once and never change.
   */
  protected ItemUserPersonaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout10, ImageView menuBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout10 = linearLayout10;
    this.menuBtn = menuBtn;
  }

  /**
   * Subclasses decide how the persona is written to the views.
   */
  public abstract void setState(@Nullable UIUserPersona state);

  @Nullable
  public UIUserPersona getState() {
    return mState;
  }

  @NonNull
  public static ItemUserPersonaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPersonaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the item is also added to root.
    return ViewDataBinding.<ItemUserPersonaPreviewBinding>inflateInternal(inflater, R.layout.item_user_persona_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserPersonaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPersonaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item is inflated detached.
    return ViewDataBinding.<ItemUserPersonaPreviewBinding>inflateInternal(inflater, R.layout.item_user_persona_preview, null, false, component);
  }

  public static ItemUserPersonaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserPersonaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_user_persona_preview.
    return (ItemUserPersonaPreviewBinding)bind(component, view, R.layout.item_user_persona_preview);
  }
}
