/*
 * Gives the fragment_history_image_picker layout a binding type with inflate and bind factories
 * but no view fields. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one. That overload hands the layout resource to
 * ViewDataBinding. Callers reach the layout only through the root view of the returned binding.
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

public abstract class FragmentHistoryImagePickerBinding extends ViewDataBinding {
  /**
   * Has no view parameters because the layout exposes no views by id. The Impl passes 0 observed
   * fields.
   */
  protected FragmentHistoryImagePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHistoryImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component per call and forwards it unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_history_image_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false or a null root, the returned root is not added to any parent.
    return ViewDataBinding.<FragmentHistoryImagePickerBinding>inflateInternal(inflater, R.layout.fragment_history_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_history_image_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and false, so the caller must attach the root
    // view.
    return ViewDataBinding.<FragmentHistoryImagePickerBinding>inflateInternal(inflater, R.layout.fragment_history_image_picker, null, false, component);
  }

  public static FragmentHistoryImagePickerBinding bind(@NonNull View view) {
    // Reads the default component per call and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHistoryImagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_history_image_picker layout.
    return (FragmentHistoryImagePickerBinding)bind(component, view, R.layout.fragment_history_image_picker);
  }
}
