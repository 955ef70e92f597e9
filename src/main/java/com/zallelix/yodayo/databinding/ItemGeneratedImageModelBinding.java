/*
 * Binds the item_generated_image_model layout to a UIImageGeneratorModel, exposing an icon image,
 * a card and two text views as typed fields. Callers get an instance through the inflate or bind
 * factories, each of which ends in ViewDataBinding's inflation or binding against that one layout
 * id. The concrete subclass supplies setState and the actual view updates, while the held state is
 * read back through getState.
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

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public abstract class ItemGeneratedImageModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Holds the state that getState returns; it stays null until setState stores one.
   */
  @Bindable
  protected UIImageGeneratorModel mState;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the views arrive
   * already resolved, so the final fields are never reassigned.
   */
  protected ItemGeneratedImageModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MaterialCardView materialCardView, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.materialCardView = materialCardView;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setState(@Nullable UIImageGeneratorModel state);

  @Nullable
  public UIImageGeneratorModel getState() {
    return mState;
  }

  @NonNull
  public static ItemGeneratedImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ItemGeneratedImageModelBinding>inflateInternal(inflater, R.layout.item_generated_image_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent layout params
    // until the caller adds it to a view group.
    return ViewDataBinding.<ItemGeneratedImageModelBinding>inflateInternal(inflater, R.layout.item_generated_image_model, null, false, component);
  }

  public static ItemGeneratedImageModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // item_generated_image_model, the layout id used for the lookup.
    return (ItemGeneratedImageModelBinding)bind(component, view, R.layout.item_generated_image_model);
  }
}
