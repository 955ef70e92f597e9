/*
 * Typed handle to item_generated_image_spells_container, which holds a title, a LinearLayout
 * container and an included spell pair row reachable as spellsInclude. Callers reach the two spell
 * cards through spellsInclude.left and spellsInclude.right. The static inflate and bind methods
 * create or attach the binding through ViewDataBinding, with the default DataBindingComponent
 * unless one is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemGeneratedImageSpellsContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ItemGeneratedImageSpellPairBinding spellsInclude;

  @NonNull
  public final TextView title;

  /**
   * The concrete subclass maps the views and the included pair binding, then passes them here to
   * be stored.
   */
  protected ItemGeneratedImageSpellsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ItemGeneratedImageSpellPairBinding spellsInclude,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.spellsInclude = spellsInclude;
    this.title = title;
  }

  @NonNull
  public static ItemGeneratedImageSpellsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; root also supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneratedImageSpellsContainerBinding>inflateInternal(inflater, R.layout.item_generated_image_spells_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageSpellsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated detached and without container layout parameters.
    return ViewDataBinding.<ItemGeneratedImageSpellsContainerBinding>inflateInternal(inflater, R.layout.item_generated_image_spells_container, null, false, component);
  }

  @NonNull
  public static ItemGeneratedImageSpellsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, using the layout id to pick the concrete binding for the
    // spells container.
    return (ItemGeneratedImageSpellsContainerBinding)bind(component, view, R.layout.item_generated_image_spells_container);
  }
}
