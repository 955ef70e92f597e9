/*
 * Declares the typed handle for the item_generation_settings_canvas_size layout. It exposes the
 * firstIcon and title labels and two EditText fields for width and height, and holds a nullable
 * UICustomCanvasSize state. Subclasses such as ItemGenerationSettingsCanvasSizeBindingImpl
 * implement setState to store the state and write its values into the fields. Every inflate
 * overload ends in inflateInternal with this layout id, defaulting to DataBindingUtil's component
 * when none is given, and bind wraps a view already inflated from the layout.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize;

public abstract class ItemGenerationSettingsCanvasSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstIcon;

  @NonNull
  public final EditText height;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText width;

  /**
   * The subclass's setState writes this field and getState returns it, so it is null until a state
   * has been set.
   */
  @Bindable
  protected UICustomCanvasSize mState;

  protected ItemGenerationSettingsCanvasSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstIcon, EditText height, TextView title, EditText width) {
    // The subclass passes 2 as _localFieldCount, one observable slot each for the width and height
    // strings.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.height = height;
    this.title = title;
    this.width = width;
  }

  public abstract void setState(@Nullable UICustomCanvasSize state);

  @Nullable
  public UICustomCanvasSize getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationSettingsCanvasSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsCanvasSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemGenerationSettingsCanvasSizeBinding>inflateInternal(inflater, R.layout.item_generation_settings_canvas_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSettingsCanvasSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsCanvasSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must place
    // itself.
    return ViewDataBinding.<ItemGenerationSettingsCanvasSizeBinding>inflateInternal(inflater, R.layout.item_generation_settings_canvas_size, null, false, component);
  }

  public static ItemGenerationSettingsCanvasSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsCanvasSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_generation_settings_canvas_size, the
    // layout id passed to bind.
    return (ItemGenerationSettingsCanvasSizeBinding)bind(component, view, R.layout.item_generation_settings_canvas_size);
  }
}
