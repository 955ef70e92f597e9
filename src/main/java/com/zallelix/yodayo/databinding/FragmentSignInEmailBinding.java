/*
 * Holds typed references to the views of the fragment_sign_in_email layout. The email and password
 * fields are two bindings of the same included input-field layout, and the images, texts and
 * progress bar are plain views. A subclass constructor supplies every reference once. inflate
 * builds the tree from R.layout.fragment_sign_in_email and bind wraps an existing one, with the
 * shorter overloads delegating through DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentSignInEmailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  /**
   * emailContainer and passwordContainer share the type LayoutBaseInputFieldBinding, so only the
   * field they are stored in tells them apart.
   */
  @NonNull
  public final LayoutBaseInputFieldBinding emailContainer;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView links;

  @NonNull
  public final LayoutBaseInputFieldBinding passwordContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of child bindings the base class may watch for changes.
   */
  protected FragmentSignInEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LayoutBaseInputFieldBinding emailContainer, ImageView imageView8,
      TextView links, LayoutBaseInputFieldBinding passwordContainer, ProgressBar progress,
      TextView resetPassword, TextView signInBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emailContainer = emailContainer;
    this.imageView8 = imageView8;
    this.links = links;
    this.passwordContainer = passwordContainer;
    this.progress = progress;
    this.resetPassword = resetPassword;
    this.signInBtn = signInBtn;
    this.title = title;
  }

  @NonNull
  public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root, when given, only
    // supplies layout parameters for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_in_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached and its root is
    // not given parameters from any parent.
    return ViewDataBinding.<FragmentSignInEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_in_email, null, false, component);
  }

  public static FragmentSignInEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a tree already inflated from fragment_sign_in_email, selected by the
    // layout id.
    return (FragmentSignInEmailBinding)bind(component, view, R.layout.fragment_sign_in_email);
  }
}
