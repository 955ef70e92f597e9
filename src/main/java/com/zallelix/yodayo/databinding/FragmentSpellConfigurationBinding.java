/*
 * Exposes the spell-configuration layout's views, an included slider binding and a bindable state
 * variable. It also provides static inflate and bind helpers for
 * R.layout.fragment_spell_configuration. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call through to the deprecated ones. setState is
 * abstract so the concrete subclass can record the change and schedule a rebind. getState reads
 * the protected mState field that the subclass writes.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.screens.generation.spellConfiguration.SpellConfigurationDialogState;

public abstract class FragmentSpellConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSpellBtn;

  @NonNull
  public final TextView removeSpellBtn;

  @NonNull
  public final TextView selectAll;

  /**
   * Binding of the included slider layout, which the subclass feeds with the slider taken from
   * mState.
   */
  @NonNull
  public final ItemGenerationSettingsSliderBinding sliderContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView triggerWordsHeader;

  @NonNull
  public final RecyclerView triggerWordsRV;

  @Bindable
  protected SpellConfigurationDialogState mState;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and the subclass gives 1, for
   * sliderContainer.
   */
  protected FragmentSpellConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addSpellBtn, TextView removeSpellBtn, TextView selectAll,
      ItemGenerationSettingsSliderBinding sliderContainer, TextView title,
      TextView triggerWordsHeader, RecyclerView triggerWordsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSpellBtn = addSpellBtn;
    this.removeSpellBtn = removeSpellBtn;
    this.selectAll = selectAll;
    this.sliderContainer = sliderContainer;
    this.title = title;
    this.triggerWordsHeader = triggerWordsHeader;
    this.triggerWordsRV = triggerWordsRV;
  }

  /**
   * The subclass stores the state, marks its dirty bit and requests a rebind, so writing mState
   * directly would skip the view update.
   */
  public abstract void setState(@Nullable SpellConfigurationDialogState state);

  @Nullable
  public SpellConfigurationDialogState getState() {
    // Returns whatever was last passed to setState, or null before any call.
    return mState;
  }

  @NonNull
  public static FragmentSpellConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpellConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and in that case attachToRoot has no parent to attach to.
    return ViewDataBinding.<FragmentSpellConfigurationBinding>inflateInternal(inflater, R.layout.fragment_spell_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpellConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpellConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpellConfigurationBinding>inflateInternal(inflater, R.layout.fragment_spell_configuration, null, false, component);
  }

  public static FragmentSpellConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpellConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree, and the cast holds only for a view inflated
    // from this layout.
    return (FragmentSpellConfigurationBinding)bind(component, view, R.layout.fragment_spell_configuration);
  }
}
