/*
 * Holds typed references to the views of the fragment_image_generation layout and offers static
 * inflate and bind factories for it. One field is the binding of an included
 * layout_generation_actions layout, not a plain view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * hands the layout resource to ViewDataBinding, and the concrete subclass supplies the views to
 * the protected constructor. All fields are final and fixed once the binding is built.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentImageGenerationBinding extends ViewDataBinding {
  /**
   * The binding of the included layout_generation_actions layout. Its own views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayoutGenerationActionsBinding actionsContainer;

  /**
   * Declared as FrameLayout, so a container of any other type under this id would fail the cast
   * when the binding is built.
   */
  @NonNull
  public final FrameLayout actionsLayout;

  @NonNull
  public final TextView beansCount;

  @NonNull
  public final ImageView historyBtn;

  @NonNull
  public final RecyclerView imageGenerationRV;

  /**
   * Despite its name, the field is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * A ConstraintLayout referenced by id, separate from the binding's root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the included binding and eight views as given. _localFieldCount is supplied by the
   * subclass.
   */
  protected FragmentImageGenerationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGenerationActionsBinding actionsContainer,
      FrameLayout actionsLayout, TextView beansCount, ImageView historyBtn,
      RecyclerView imageGenerationRV, ConstraintLayout linearLayout, ProgressBar progress,
      ConstraintLayout rootLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsContainer = actionsContainer;
    this.actionsLayout = actionsLayout;
    this.beansCount = beansCount;
    this.historyBtn = historyBtn;
    this.imageGenerationRV = imageGenerationRV;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentImageGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component per call and forwards it unchanged, even if it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_image_generation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentImageGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root skips parent layout params. attachToRoot only has effect when root is non-null.
    return ViewDataBinding.<FragmentImageGenerationBinding>inflateInternal(inflater, R.layout.fragment_image_generation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that always inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_image_generation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentImageGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the returned view is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentImageGenerationBinding>inflateInternal(inflater, R.layout.fragment_image_generation, null, false, component);
  }

  public static FragmentImageGenerationBinding bind(@NonNull View view) {
    // Reads the default component per call and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentImageGenerationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of an inflated fragment_image_generation layout.
    return (FragmentImageGenerationBinding)bind(component, view, R.layout.fragment_image_generation);
  }
}
