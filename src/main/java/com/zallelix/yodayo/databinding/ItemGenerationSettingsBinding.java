/*
 * Declares the typed handle for the item_generation_settings layout. It exposes three of the
 * layout's views as final fields and holds a nullable UIImageGeneratorHiresFixSettings state,
 * which subclasses must push into those views through setState. Every static inflate overload ends
 * in inflateInternal with this layout id; those without a component argument pass
 * DataBindingUtil's default. The bind overloads wrap a view that was already inflated from the
 * same layout.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings;

public abstract class ItemGenerationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView hireFixStatus;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView title;

  /**
   * ItemGenerationSettingsBindingImpl.setState writes this field and getState returns it
   * unchanged, so it is null until a state has been set.
   */
  @Bindable
  protected UIImageGeneratorHiresFixSettings mState;

  protected ItemGenerationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hireFixStatus, ImageView imageView3, TextView title) {
    // _localFieldCount tells the base class how many observable slots to track.
    // ItemGenerationSettingsBindingImpl passes 6, one for each observed property of the state.
    super(_bindingComponent, _root, _localFieldCount);
    this.hireFixStatus = hireFixStatus;
    this.imageView3 = imageView3;
    this.title = title;
  }

  public abstract void setState(@Nullable UIImageGeneratorHiresFixSettings state);

  @Nullable
  public UIImageGeneratorHiresFixSettings getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. When
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<ItemGenerationSettingsBinding>inflateInternal(inflater, R.layout.item_generation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and must be added
    // to a container by the caller.
    return ViewDataBinding.<ItemGenerationSettingsBinding>inflateInternal(inflater, R.layout.item_generation_settings, null, false, component);
  }

  public static ItemGenerationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_generation_settings, because bind looks up
    // the binding for that layout id.
    return (ItemGenerationSettingsBinding)bind(component, view, R.layout.item_generation_settings);
  }
}
