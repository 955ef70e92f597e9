/*
 * Declares the typed handle for the item_generation_settings_input layout. It exposes two
 * ImageView icons, a title TextView and an EditText value field, and holds a nullable
 * UISettingsInput state that a subclass must apply through setState. Every inflate overload ends
 * in inflateInternal with this layout id, defaulting to DataBindingUtil's component when none is
 * given. The bind overloads wrap a view already inflated from that layout.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput;

public abstract class ItemGenerationSettingsInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText value;

  /**
   * getState returns this field as last written by the subclass's setState, so it is null until
   * then.
   */
  @Bindable
  protected UISettingsInput mState;

  protected ItemGenerationSettingsInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstIcon, ImageView secondIcon, TextView title,
      EditText value) {
    // _localFieldCount is the number of observable slots the base class keeps for this binding,
    // and the subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.title = title;
    this.value = value;
  }

  public abstract void setState(@Nullable UISettingsInput state);

  @Nullable
  public UISettingsInput getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationSettingsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemGenerationSettingsInputBinding>inflateInternal(inflater, R.layout.item_generation_settings_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSettingsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, and the caller must attach it.
    return ViewDataBinding.<ItemGenerationSettingsInputBinding>inflateInternal(inflater, R.layout.item_generation_settings_input, null, false, component);
  }

  public static ItemGenerationSettingsInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_generation_settings_input, the layout id that bind
    // looks up.
    return (ItemGenerationSettingsInputBinding)bind(component, view, R.layout.item_generation_settings_input);
  }
}
