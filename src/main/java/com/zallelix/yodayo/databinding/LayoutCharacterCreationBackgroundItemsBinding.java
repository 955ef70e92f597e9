/*
 * Gives typed access to the layout_character_creation_background_items layout, which holds a
 * background area and a foreground area. Each area is a FrameLayout paired with its own
 * LayoutCharacterCreationImageContainerBinding, so callers reach the nested views through these
 * included bindings rather than through this one. Instances come from inflate, which builds a new
 * view tree, or from bind, which wraps a view already inflated from this layout. The overloads
 * without a component use DataBindingUtil's default.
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

/**
 * Background and foreground pickers of the character creation; each holds an image container.
 */
public abstract class LayoutCharacterCreationBackgroundItemsBinding extends ViewDataBinding {
  /**
   * FrameLayout that holds the background's image container.
   */
  @NonNull
  public final FrameLayout backgroundContainer;

  /**
   * Binding of the included image container for the background, created together with this
   * binding.
   */
  @NonNull
  public final LayoutCharacterCreationImageContainerBinding backgroundImport;

  /**
   * FrameLayout that holds the foreground's image container.
   */
  @NonNull
  public final FrameLayout foregroundContainer;

  /**
   * Binding of the foreground's included image container; it is separate from backgroundImport, so
   * each side has its own views.
   */
  @NonNull
  public final LayoutCharacterCreationImageContainerBinding foregroundImport;

  /**
   * All four references are final and set once, from views found during inflation.
   */
  protected LayoutCharacterCreationBackgroundItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backgroundContainer, LayoutCharacterCreationImageContainerBinding backgroundImport, FrameLayout foregroundContainer, LayoutCharacterCreationImageContainerBinding foregroundImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.backgroundImport = backgroundImport;
    this.foregroundContainer = foregroundContainer;
    this.foregroundImport = foregroundImport;
  }

  @NonNull
  public static LayoutCharacterCreationBackgroundItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationBackgroundItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is also added to root.
    return ViewDataBinding.<LayoutCharacterCreationBackgroundItemsBinding>inflateInternal(inflater, R.layout.layout_character_creation_background_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharacterCreationBackgroundItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationBackgroundItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<LayoutCharacterCreationBackgroundItemsBinding>inflateInternal(inflater, R.layout.layout_character_creation_background_items, null, false, component);
  }

  public static LayoutCharacterCreationBackgroundItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterCreationBackgroundItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutCharacterCreationBackgroundItemsBinding)bind(component, view, R.layout.layout_character_creation_background_items);
  }
}
