/*
 * Holds typed references to the restore-password layout's views and offers static inflate and bind
 * entry points for R.layout.fragment_restore_password. The references include emailContainer, the
 * binding of an included input-field layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call into
 * ViewDataBinding. The protected constructor only stores what the subclass gives it.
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

public abstract class FragmentRestorePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backToLogin;

  @NonNull
  public final LayoutBaseInputFieldBinding emailContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView restorePassword;

  protected FragmentRestorePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView backToLogin,
      LayoutBaseInputFieldBinding emailContainer, ProgressBar progress, TextView restorePassword) {
    // _localFieldCount sets how many observed fields the base class tracks, and the subclass
    // passes 1 for emailContainer.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backToLogin = backToLogin;
    this.emailContainer = emailContainer;
    this.progress = progress;
    this.restorePassword = restorePassword;
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentRestorePasswordBinding>inflateInternal(inflater, R.layout.fragment_restore_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FragmentRestorePasswordBinding>inflateInternal(inflater, R.layout.fragment_restore_password, null, false, component);
  }

  public static FragmentRestorePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestorePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated, and the cast
    // holds only if the view came from fragment_restore_password.
    return (FragmentRestorePasswordBinding)bind(component, view, R.layout.fragment_restore_password);
  }
}
