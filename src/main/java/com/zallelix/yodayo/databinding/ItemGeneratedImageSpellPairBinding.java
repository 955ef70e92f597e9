/*
 * Typed handle to item_generated_image_spell_pair, a row holding two spell cards, each included
 * spell layout sitting in its own FrameLayout. It exposes the two nested
 * ItemGeneratedImageSpellBinding objects, so callers fill each card through left and right. The
 * static inflate and bind methods follow the same pattern as the single spell binding, falling
 * back to the default DataBindingComponent.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemGeneratedImageSpellPairBinding extends ViewDataBinding {
  @NonNull
  public final ItemGeneratedImageSpellBinding left;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final ItemGeneratedImageSpellBinding right;

  @NonNull
  public final FrameLayout rightContainer;

  /**
   * The included bindings are created by the concrete subclass before this constructor runs and
   * are stored unchanged.
   */
  protected ItemGeneratedImageSpellPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemGeneratedImageSpellBinding left, FrameLayout leftContainer,
      ItemGeneratedImageSpellBinding right, FrameLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.leftContainer = leftContainer;
    this.right = right;
    this.rightContainer = rightContainer;
  }

  @NonNull
  public static ItemGeneratedImageSpellPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot false leaves adding the view to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneratedImageSpellPairBinding>inflateInternal(inflater, R.layout.item_generated_image_spell_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageSpellPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemGeneratedImageSpellPairBinding>inflateInternal(inflater, R.layout.item_generated_image_spell_pair, null, false, component);
  }

  @NonNull
  public static ItemGeneratedImageSpellPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellPairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated pair row, picking the concrete binding by layout id.
    return (ItemGeneratedImageSpellPairBinding)bind(component, view, R.layout.item_generated_image_spell_pair);
  }
}
