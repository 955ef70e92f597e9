/*
 * Exposes the changeBtn text view and the spellsRV list of the item_chat_generation_spells layout
 * as final fields. Static factories inflate that layout or bind a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to those
 * with one. Those call inflateInternal or bind with the item_chat_generation_spells layout id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class ItemChatGenerationSpellsBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final RecyclerView spellsRV;

  /**
   * Stores the two views; the concrete subclass finds them in the inflated tree and passes
   * _localFieldCount on for observable tracking.
   */
  protected ItemChatGenerationSpellsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeBtn, RecyclerView spellsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.spellsRV = spellsRV;
  }

  @NonNull
  public static ItemChatGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; otherwise the parent only
    // supplies layout params.
    return ViewDataBinding.<ItemChatGenerationSpellsBinding>inflateInternal(inflater, R.layout.item_chat_generation_spells, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root that the caller must place in a hierarchy.
    return ViewDataBinding.<ItemChatGenerationSpellsBinding>inflateInternal(inflater, R.layout.item_chat_generation_spells, null, false, component);
  }

  public static ItemChatGenerationSpellsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGenerationSpellsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_chat_generation_spells.
    return (ItemChatGenerationSpellsBinding)bind(component, view, R.layout.item_chat_generation_spells);
  }
}
