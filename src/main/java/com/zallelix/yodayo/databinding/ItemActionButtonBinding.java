/*
 * Declares the binding for item_action_button. It holds one TextView and a bindable UIButton
 * state. getState reads the stored value, while setState is abstract, so a subclass such as
 * ItemActionButtonBindingImpl can store the value and schedule a rebind in one step. The inflate
 * and bind factories follow the usual pattern: those without a component fill in DataBindingUtil's
 * default and forward to their overload.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.UIButton;

public abstract class ItemActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @Bindable
  protected UIButton mState;

  protected ItemActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Takes null, which the subclass's binding code treats as having no text.
   */
  public abstract void setState(@Nullable UIButton state);

  @Nullable
  public UIButton getState() {
    return mState;
  }

  @NonNull
  public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_action_button fixes which XML is inflated; attachToRoot follows
    // LayoutInflater's meaning.
    return ViewDataBinding.<ItemActionButtonBinding>inflateInternal(inflater, R.layout.item_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the result.
    return ViewDataBinding.<ItemActionButtonBinding>inflateInternal(inflater, R.layout.item_action_button, null, false, component);
  }

  public static ItemActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_action_button for the cast to hold.
    return (ItemActionButtonBinding)bind(component, view, R.layout.item_action_button);
  }
}
