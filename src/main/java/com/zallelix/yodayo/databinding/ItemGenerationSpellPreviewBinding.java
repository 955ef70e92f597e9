/*
 * Declares the binding for the item_generation_spell_preview layout, exposing its MaterialCardView
 * and a UIImageGeneratorSpell state. setState is left to a subclass, which decides how the state
 * reaches the card. The inflate overloads route through ViewDataBinding.inflateInternal with this
 * layout, using the default DataBindingComponent unless a component is given, and bind attaches to
 * a view that has already been inflated.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell;

public abstract class ItemGenerationSpellPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @Bindable
  protected UIImageGeneratorSpell mState;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemGenerationSpellPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setState(@Nullable UIImageGeneratorSpell State);

  @Nullable
  public UIImageGeneratorSpell getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationSpellPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSpellPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the result is unattached, so no parent layout params are applied to it.
    return ViewDataBinding.<ItemGenerationSpellPreviewBinding>inflateInternal(inflater, R.layout.item_generation_spell_preview, null, false, component);
  }

  @NonNull
  public static ItemGenerationSpellPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSpellPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent true adds the new root to parent; false uses parent only to build the root's
    // layout params.
    return ViewDataBinding.<ItemGenerationSpellPreviewBinding>inflateInternal(inflater, R.layout.item_generation_spell_preview, parent, attachToParent, component);
  }

  public static ItemGenerationSpellPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSpellPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class is built for the view, and the result
    // is cast to this type.
    return (ItemGenerationSpellPreviewBinding)bind(component, view, R.layout.item_generation_spell_preview);
  }
}
