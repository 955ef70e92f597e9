/*
 * Base data-binding class for layout_sign_in_root. It exposes five views as public final fields
 * for callers to reach directly: links, progress, signInBtn, signInWithGoogle and signUpBtn. It
 * has no bindable variables, and the constructor only stores the views the subclass found. The
 * inflate and bind overloads resolve to this layout id and fill in the default
 * DataBindingComponent when none is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

/**
 * Sign-in choices: Google, e-mail sign in and sign up, and the policy links.
 */
public abstract class LayoutSignInRootBinding extends ViewDataBinding {
  @NonNull
  public final TextView links;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final TextView signInWithGoogle;

  @NonNull
  public final TextView signUpBtn;

  /**
   * The views arrive in this order: links, progress, signInBtn, signInWithGoogle, signUpBtn. The
   * subclass must pass them in the same order for each to land in the right field.
   */
  protected LayoutSignInRootBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView links, ProgressBar progress, TextView signInBtn, TextView signInWithGoogle, TextView signUpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.links = links;
    this.progress = progress;
    this.signInBtn = signInBtn;
    this.signInWithGoogle = signInWithGoogle;
    this.signUpBtn = signUpBtn;
  }

  @NonNull
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, together with this layout id.
    return ViewDataBinding.<LayoutSignInRootBinding>inflateInternal(inflater, R.layout.layout_sign_in_root, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() itself.
    return ViewDataBinding.<LayoutSignInRootBinding>inflateInternal(inflater, R.layout.layout_sign_in_root, null, false, component);
  }

  public static LayoutSignInRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignInRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_sign_in_root for the cast to hold.
    return (LayoutSignInRootBinding)bind(component, view, R.layout.layout_sign_in_root);
  }
}
