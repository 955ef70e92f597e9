/*
 * Abstract data-binding class for the item_checkbox layout: it exposes the layout's CheckBox and
 * holds the UICheckbox state the layout displays. Its static factories either inflate the layout
 * or bind a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. setState is abstract, so the
 * concrete subclass stores the state and schedules the rebind that pushes its values into the
 * views.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.UICheckbox;

public abstract class ItemCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Backing field for the state variable. The subclass's setState writes it and getState returns
   * it, so it stays null until a state is set.
   */
  @Bindable
  protected UICheckbox mState;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The checkbox is located by
   * the subclass before this runs, so the constructor only stores it.
   */
  protected ItemCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setState(@Nullable UICheckbox state);

  @Nullable
  public UICheckbox getState() {
    return mState;
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that have no custom binding component
    // can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_checkbox through ViewDataBinding and returns the binding generated for that
    // layout. When attachToRoot is false, root only supplies layout params and the view stays
    // detached.
    return ViewDataBinding.<ItemCheckboxBinding>inflateInternal(inflater, R.layout.item_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view comes back detached and without
    // layout params from any parent.
    return ViewDataBinding.<ItemCheckboxBinding>inflateInternal(inflater, R.layout.item_checkbox, null, false, component);
  }

  @NonNull
  public static ItemCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_checkbox layout. The inherited bind resolves the
    // binding for that layout id, and the result is cast to this type.
    return (ItemCheckboxBinding) bind(component, view, R.layout.item_checkbox);
  }
}
