/*
 * Exposes the item_spell_trigger_words_container layout as a typed binding that holds the
 * LinearLayout root, the TagsView and a UITriggerWordsContainer state. Callers get an instance
 * from inflate or bind and then hand it a state through setState. The concrete subclass implements
 * setState so that it schedules a redraw of the title. getState only returns the last value stored
 * in mState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.TagsView;
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer;

/**
 * One group of trigger words: the group title and its tags.
 */
public abstract class ItemSpellTriggerWordsContainerBinding extends ViewDataBinding {
  /**
   * Root of the layout, held so callers can reach it directly.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nothing in the binding writes to this view; it is exposed as a field only.
   */
  @NonNull
  public final TagsView tagView;

  /**
   * Last state passed to setState; null until one is set.
   */
  @Bindable
  protected UITriggerWordsContainer mState;

  protected ItemSpellTriggerWordsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TagsView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tagView = tagView;
  }

  /**
   * The Impl stores the state, marks it dirty and requests a rebind of the title text and its
   * visibility.
   */
  public abstract void setState(@Nullable UITriggerWordsContainer state);

  @Nullable
  public UITriggerWordsContainer getState() {
    return mState;
  }

  @NonNull
  public static ItemSpellTriggerWordsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpellTriggerWordsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Picks the layout by id; when attachToRoot is true the item is also added to root.
    return ViewDataBinding.<ItemSpellTriggerWordsContainerBinding>inflateInternal(inflater, R.layout.item_spell_trigger_words_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpellTriggerWordsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpellTriggerWordsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemSpellTriggerWordsContainerBinding>inflateInternal(inflater, R.layout.item_spell_trigger_words_container, null, false, component);
  }

  public static ItemSpellTriggerWordsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpellTriggerWordsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_spell_trigger_words_container.
    return (ItemSpellTriggerWordsContainerBinding)bind(component, view, R.layout.item_spell_trigger_words_container);
  }
}
