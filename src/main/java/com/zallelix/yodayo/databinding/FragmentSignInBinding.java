/*
 * Holds typed references to the views of the fragment_sign_in layout, so callers reach each view
 * by field instead of by id lookup. A subclass constructor passes every view, plus the binding of
 * the included sign-in root layout, to the protected constructor once. The static inflate
 * overloads build the tree from R.layout.fragment_sign_in through ViewDataBinding.inflateInternal,
 * and bind wraps a tree that is already inflated. Each overload without a component argument
 * forwards to its component-taking twin, using DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;

public abstract class FragmentSignInBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView imageView6;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView signInBtn;

  /**
   * This is the binding of the included layout rather than a plain view, so the views inside the
   * include are reached through this object.
   */
  @NonNull
  public final LayoutSignInRootBinding signInLayout;

  @NonNull
  public final TextView version;

  /**
   * _localFieldCount tells the base class how many child bindings it may watch for changes; the
   * views are then stored exactly as received.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, Guideline guideline, ImageView imageView,
      ShapeableImageView imageView6, ProgressBar progress, TextView signInBtn,
      LayoutSignInRootBinding signInLayout, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageView6 = imageView6;
    this.progress = progress;
    this.signInBtn = signInBtn;
    this.signInLayout = signInLayout;
    this.version = version;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root as a child; with false, root, when
    // given, only supplies layout parameters for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the tree comes back unattached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for a view tree that was already inflated from
    // fragment_sign_in.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
