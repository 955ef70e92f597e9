/*
 * Abstract base binding for item_profile_edit_header. It holds the binding of the included profile
 * header layout, which a generated subclass builds and passes to the protected constructor. The
 * static inflate and bind overloads find the concrete binding through ViewDataBinding by
 * R.layout.item_profile_edit_header, and the shorter overloads use DataBindingUtil's default
 * component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

/**
 * Binding for item_profile_edit_header: the included profile header. It declares no variables.
 */
public abstract class ItemProfileEditHeaderBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the header's own views and variables are
   * reached through it.
   */
  @NonNull
  public final LayoutUserProfileHeaderBinding header;

  /**
   * The subclass supplies the included header's binding, and it is stored once here.
   */
  protected ItemProfileEditHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserProfileHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ItemProfileEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework builds the binding registered for this layout id, including the included
    // header's binding.
    return ViewDataBinding.<ItemProfileEditHeaderBinding>inflateInternal(inflater, R.layout.item_profile_edit_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached, with no parent layout params applied.
    return ViewDataBinding.<ItemProfileEditHeaderBinding>inflateInternal(inflater, R.layout.item_profile_edit_header, null, false, component);
  }

  @NonNull
  public static ItemProfileEditHeaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_profile_edit_header, or the lookup by layout id
    // fails.
    return (ItemProfileEditHeaderBinding)bind(component, view, R.layout.item_profile_edit_header);
  }
}
