/*
 * Base binding for dailog_content_settings: a close button, an apply button, an included
 * item_content_settings binding, and one bindable variable, state, of type UIUserContentSettings.
 * setState is left abstract so the subclass can mark the state dirty and schedule a rebind;
 * getState returns the last value stored. All inflate and bind overloads go through
 * inflateInternal or bind with R.layout.dailog_content_settings, and use the default component
 * when none is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings;

public abstract class DailogContentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView closeBtn;

  /**
   * This is the binding of the included layout, not a view; the subclass forwards the state and
   * the lifecycle owner to it.
   */
  @NonNull
  public final ItemContentSettingsBinding contentSettings;

  /**
   * Stays null until setState is called.
   */
  @Bindable
  protected UIUserContentSettings mState;

  protected DailogContentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyBtn, ImageView closeBtn, ItemContentSettingsBinding contentSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.closeBtn = closeBtn;
    this.contentSettings = contentSettings;
  }

  /**
   * DailogContentSettingsBindingImpl implements this by storing the value and requesting a rebind;
   * the included binding receives it on the next executeBindings.
   */
  public abstract void setState(@Nullable UIUserContentSettings state);

  @Nullable
  public UIUserContentSettings getState() {
    return mState;
  }

  @NonNull
  public static DailogContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogContentSettingsBinding>inflateInternal(inflater, R.layout.dailog_content_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DailogContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DailogContentSettingsBinding>inflateInternal(inflater, R.layout.dailog_content_settings, null, false, component);
  }

  public static DailogContentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogContentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailogContentSettingsBinding)bind(component, view, R.layout.dailog_content_settings);
  }
}
