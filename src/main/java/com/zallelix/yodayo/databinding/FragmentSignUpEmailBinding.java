/*
 * Holds typed references to the views of the fragment_sign_up_email layout. Four bindings of one
 * included input-field layout serve name, email, password and password confirmation, next to the
 * agreement CheckBox, two images, texts, a progress bar and linearLayout9. A subclass constructor
 * passes each reference once, and the base class receives the count of watched child bindings. The
 * inflate overloads build from R.layout.fragment_sign_up_email with or without a parent, and bind
 * wraps a tree that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentSignUpEmailBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LayoutBaseInputFieldBinding emailContainer;

  /**
   * linearLayout9 is the container that holds the four included input fields.
   */
  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LayoutBaseInputFieldBinding nameContainer;

  /**
   * This has the same binding type as the other three containers, so code must pick the container
   * by field name, not by type.
   */
  @NonNull
  public final LayoutBaseInputFieldBinding passwordConfirmContainer;

  @NonNull
  public final LayoutBaseInputFieldBinding passwordContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final TextView title;

  /**
   * The parameters come in alphabetical order of the field names, not in the order of the views in
   * the layout.
   */
  protected FragmentSignUpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, ImageView back, LayoutBaseInputFieldBinding emailContainer,
      LinearLayout linearLayout9, ImageView logo, LayoutBaseInputFieldBinding nameContainer,
      LayoutBaseInputFieldBinding passwordConfirmContainer,
      LayoutBaseInputFieldBinding passwordContainer, ProgressBar progress, TextView signUpBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.back = back;
    this.emailContainer = emailContainer;
    this.linearLayout9 = linearLayout9;
    this.logo = logo;
    this.nameContainer = nameContainer;
    this.passwordConfirmContainer = passwordConfirmContainer;
    this.passwordContainer = passwordContainer;
    this.progress = progress;
    this.signUpBtn = signUpBtn;
    this.title = title;
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree becomes a child of root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree is returned unattached for the caller to place.
    return ViewDataBinding.<FragmentSignUpEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email, null, false, component);
  }

  public static FragmentSignUpEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a tree already inflated from fragment_sign_up_email, selected by the
    // layout id.
    return (FragmentSignUpEmailBinding)bind(component, view, R.layout.fragment_sign_up_email);
  }
}
