/*
 * Holds references to the icon, trailing image, switch and title views of the item_menu layout,
 * plus a bindable UIMenu. Bindings are created or attached through the data binding library with
 * R.layout.item_menu. A concrete subclass fills the fields through the constructor and implements
 * setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.menu.UIMenu;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final TextView title;

  @Bindable
  protected UIMenu mState;

  /**
   * _localFieldCount sizes the base class's observable slots, and the four views are stored once
   * in final fields.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView imageView3, SwitchCompat mSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageView3 = imageView3;
    this.mSwitch = mSwitch;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule the view update instead of writing to the views
   * inside this call.
   */
  public abstract void setState(@Nullable UIMenu State);

  @Nullable
  public UIMenu getState() {
    return mState;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false and a non-null root, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_menu layout for the cast binding to refer to
    // its views.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
