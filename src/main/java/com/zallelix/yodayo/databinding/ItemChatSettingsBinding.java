/*
 * Gives typed access to the item_chat_settings views and holds the UIChatMenu state that drives
 * them. The layout is created with inflate or wrapped with bind; both go through the data binding
 * runtime, which builds the concrete subclass and passes the located views to the protected
 * constructor. Every overload without a component forwards to its deprecated counterpart with
 * DataBindingUtil's default component. Changing what is shown goes through setState, which the
 * subclass implements; getState only returns what was last stored.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.menu.UIChatMenu;

public abstract class ItemChatSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dot;

  @NonNull
  public final Guideline meddleGuideline;

  @NonNull
  public final LinearLayout menuValueLayout;

  @NonNull
  public final TextView textView11;

  /**
   * The last value given to setState, which may be null. getState reads it back, and the subclass
   * reads it at every rebind.
   */
  @Bindable
  protected UIChatMenu mState;

  protected ItemChatSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dot, Guideline meddleGuideline, LinearLayout menuValueLayout, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.meddleGuideline = meddleGuideline;
    this.menuValueLayout = menuValueLayout;
    this.textView11 = textView11;
  }

  /**
   * The subclass stores the state, marks the binding dirty and schedules a rebind, so the views
   * follow the new menu state on the next pass.
   */
  public abstract void setState(@Nullable UIChatMenu state);

  @Nullable
  public UIChatMenu getState() {
    return mState;
  }

  /**
   * The parent supplies layout parameters for the root; attachToRoot decides whether the root is
   * added to it immediately.
   */
  @NonNull
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSettingsBinding>inflateInternal(inflater, R.layout.item_chat_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSettingsBinding>inflateInternal(inflater, R.layout.item_chat_settings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_chat_settings; the layout id tells the
   * runtime to build this binding type.
   */
  public static ItemChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSettingsBinding)bind(component, view, R.layout.item_chat_settings);
  }
}
