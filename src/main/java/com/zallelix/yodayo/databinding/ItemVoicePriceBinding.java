/*
 * Declares the views and the state slot of the voice price row (price, rootLayout and title), plus
 * the static entry points that inflate R.layout.item_voice_price or bind an existing view of it.
 * setState is implemented by ItemVoicePriceBindingImpl, which stores the UIVoicePrice in mState
 * and schedules a rebind, while getState returns that field. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIVoicePrice;

public abstract class ItemVoicePriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * Null until setState is called; getState returns it as is.
   */
  @Bindable
  protected UIVoicePrice mState;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ItemVoicePriceBindingImpl passes 0.
   */
  protected ItemVoicePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, LinearLayout rootLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  public abstract void setState(@Nullable UIVoicePrice state);

  @Nullable
  public UIVoicePrice getState() {
    return mState;
  }

  @NonNull
  public static ItemVoicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: true adds the row to root, false only uses root
    // for layout parameters.
    return ViewDataBinding.<ItemVoicePriceBinding>inflateInternal(inflater, R.layout.item_voice_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoicePriceBinding>inflateInternal(inflater, R.layout.item_voice_price, null, false, component);
  }

  @NonNull
  public static ItemVoicePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoicePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_voice_price layout for the cast to hold.
    return (ItemVoicePriceBinding)bind(component, view, R.layout.item_voice_price);
  }
}
