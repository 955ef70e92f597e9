/*
 * Declares the data-binding holder for a ControlNet row, with eight child views and one bindable
 * state object. The state's setter is left to a subclass that reacts to the state's observables.
 * The static inflate and bind methods hand the row layout resource to the data binding runtime,
 * which builds the generated implementation. The overloads without a component fill in the default
 * component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings;

public abstract class LayoutControlNetRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView inputImage;

  @NonNull
  public final ImageView outputImage;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView sliderTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * The subclass's setState writes this field and flags a rebind. getState returns it unchanged,
   * and it may be null.
   */
  @Bindable
  protected UIControlNetTypeSettings mState;

  /**
   * _localFieldCount tells the base class how many observables the subclass can keep registered at
   * once.
   */
  protected LayoutControlNetRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edit, ImageView inputImage, ImageView outputImage, ImageView remove, SeekBar slider,
      TextView sliderTitle, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.inputImage = inputImage;
    this.outputImage = outputImage;
    this.remove = remove;
    this.slider = slider;
    this.sliderTitle = sliderTitle;
    this.title = title;
    this.value = value;
  }

  /**
   * Implemented by the generated subclass, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setState(@Nullable UIControlNetTypeSettings state);

  @Nullable
  public UIControlNetTypeSettings getState() {
    return mState;
  }

  @NonNull
  public static LayoutControlNetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlNetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and binds it. With attachToRoot true, the view is
    // also added to root.
    return ViewDataBinding.<LayoutControlNetRowBinding>inflateInternal(inflater, R.layout.layout_control_net_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutControlNetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlNetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutControlNetRowBinding>inflateInternal(inflater, R.layout.layout_control_net_row, null, false, component);
  }

  @NonNull
  public static LayoutControlNetRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlNetRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the row layout id through the data binding runtime. The cast relies
    // on that layout id mapping to this type.
    return (LayoutControlNetRowBinding)bind(component, view, R.layout.layout_control_net_row);
  }
}
