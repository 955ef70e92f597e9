/*
 * Declares the confirmation-code screen binding, holding its views in public final fields that a
 * subclass fills once through the protected constructor. Callers get an instance either by
 * inflating fragment_confirmation_code with an inflate overload or by wrapping an existing view
 * with bind. Overloads that omit the component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated versions, which reach the library's inflateInternal or bind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentConfirmationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText pinView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView resendCode;

  /**
   * A subclass must pass the views in this alphabetical order; it can differ from where each view
   * sits in the layout.
   */
  protected FragmentConfirmationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView confirm, TextView description, EditText pinView, ProgressBar progress, TextView resendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.description = description;
    this.pinView = pinView;
    this.progress = progress;
    this.resendCode = resendCode;
  }

  @NonNull
  public static FragmentConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, keeping one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationCodeBinding>inflateInternal(inflater, R.layout.fragment_confirmation_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentConfirmationCodeBinding>inflateInternal(inflater, R.layout.fragment_confirmation_code, null, false, component);
  }

  public static FragmentConfirmationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_confirmation_code; the layout id chooses the
    // binding class and the result is cast.
    return (FragmentConfirmationCodeBinding)bind(component, view, R.layout.fragment_confirmation_code);
  }
}
