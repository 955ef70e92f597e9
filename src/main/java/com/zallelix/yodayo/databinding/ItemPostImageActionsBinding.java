/*
 * Holds the five FrameLayout containers of item_post_image_actions (collect, comments, like, menu
 * and stats) and a bindable UIPostDetailsActions state. The containers are public final fields set
 * once in the constructor. The static inflate and bind overloads all route through ViewDataBinding
 * with the same layout id to obtain the concrete subclass. That subclass implements setState, and
 * getState returns the last value it stored, which may be null.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions;

public abstract class ItemPostImageActionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout collectContainer;

  @NonNull
  public final FrameLayout commentsContainer;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final FrameLayout statsContainer;

  /**
   * The subclass writes this in setState; it stays null until a state is set.
   */
  @Bindable
  protected UIPostDetailsActions mState;

  protected ItemPostImageActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout collectContainer, FrameLayout commentsContainer, FrameLayout likeContainer,
      FrameLayout menuContainer, FrameLayout statsContainer) {
    // The superclass takes the binding component, root and local observer count before the
    // container fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectContainer = collectContainer;
    this.commentsContainer = commentsContainer;
    this.likeContainer = likeContainer;
    this.menuContainer = menuContainer;
    this.statsContainer = statsContainer;
  }

  public abstract void setState(@Nullable UIPostDetailsActions state);

  @Nullable
  public UIPostDetailsActions getState() {
    return mState;
  }

  @NonNull
  public static ItemPostImageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; with a null root it stays detached.
    return ViewDataBinding.<ItemPostImageActionsBinding>inflateInternal(inflater, R.layout.item_post_image_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPostImageActionsBinding>inflateInternal(inflater, R.layout.item_post_image_actions, null, false, component);
  }

  public static ItemPostImageActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to build over the existing view, and
    // the result is cast to this type.
    return (ItemPostImageActionsBinding)bind(component, view, R.layout.item_post_image_actions);
  }
}
