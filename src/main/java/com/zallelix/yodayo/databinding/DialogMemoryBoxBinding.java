/*
 * Holds the six views of the memory box dialog as public final fields: a title, a description, an
 * EditText inside a FrameLayout, and primary and negative buttons. It creates instances from
 * R.layout.dialog_memory_box. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding so that it chooses the concrete class.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogMemoryBoxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView primaryBtn;

  @NonNull
  public final TextView title;

  /**
   * Subclasses call this with views already found in the tree; the fields are final and never
   * change afterwards.
   */
  protected DialogMemoryBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout constraintLayout, TextView description, EditText inputField, TextView negativeBtn,
      TextView primaryBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.inputField = inputField;
    this.negativeBtn = negativeBtn;
    this.primaryBtn = primaryBtn;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only lends layout params and the caller adds the returned root
   * view itself.
   */
  @NonNull
  public static DialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link DataBindingUtil#setDefaultComponent} and the overload without a component instead.
   */
  @Deprecated
  @NonNull
  public static DialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemoryBoxBinding>inflateInternal(inflater, R.layout.dialog_memory_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link DataBindingUtil#setDefaultComponent} and the overload without a component instead.
   */
  @Deprecated
  @NonNull
  public static DialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMemoryBoxBinding>inflateInternal(inflater, R.layout.dialog_memory_box, null, false, component);
  }

  /**
   * Binds an existing view inflated from dialog_memory_box; the layout id is what selects the
   * implementation.
   */
  @NonNull
  public static DialogMemoryBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link DataBindingUtil#setDefaultComponent} and the overload without a component instead.
   */
  @Deprecated
  @NonNull
  public static DialogMemoryBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the layout-keyed lookup to this type.
    return (DialogMemoryBoxBinding)bind(component, view, R.layout.dialog_memory_box);
  }
}
