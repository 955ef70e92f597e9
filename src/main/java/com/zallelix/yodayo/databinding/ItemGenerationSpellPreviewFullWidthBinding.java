/*
 * Declares the typed binding for the full-width spell preview layout. It exposes the card view,
 * holds the bound UIImageGeneratorSpell and offers static inflate and bind entry points that
 * return an instance tied to R.layout.item_generation_spell_preview_full_width. Only setState is
 * left for a subclass to supply.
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

public abstract class ItemGenerationSpellPreviewFullWidthBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor, already found in the inflated layout, and never
   * reassigned.
   */
  @NonNull
  public final MaterialCardView cardView;

  @Bindable
  protected UIImageGeneratorSpell mState;

  /**
   * _localFieldCount is how many observables the subclass can watch; ViewDataBinding keeps it
   * together with the component and root.
   */
  protected ItemGenerationSpellPreviewFullWidthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setState(@Nullable UIImageGeneratorSpell state);

  /**
   * Returns whatever setState last stored, which is null before the first call.
   */
  @Nullable
  public UIImageGeneratorSpell getState() {
    return mState;
  }

  /**
   * Delegates to the four-argument form with the default DataBindingComponent from
   * DataBindingUtil. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ItemGenerationSpellPreviewFullWidthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSpellPreviewFullWidthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSpellPreviewFullWidthBinding>inflateInternal(inflater, R.layout.item_generation_spell_preview_full_width, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, again using the default component.
   */
  @NonNull
  public static ItemGenerationSpellPreviewFullWidthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSpellPreviewFullWidthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSpellPreviewFullWidthBinding>inflateInternal(inflater, R.layout.item_generation_spell_preview_full_width, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemGenerationSpellPreviewFullWidthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSpellPreviewFullWidthBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGenerationSpellPreviewFullWidthBinding)bind(component, view, R.layout.item_generation_spell_preview_full_width);
  }
}
