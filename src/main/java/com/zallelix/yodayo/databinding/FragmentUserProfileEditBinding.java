/*
 * Holds four typed views of the profile-edit layout: a close image, a progress bar, a save text
 * view and a list. The static inflate and bind overloads all resolve through the base class with
 * R.layout.fragment_user_profile_edit. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only writer of the final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentUserProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final RecyclerView userProfileRV;

  /**
   * Called by the concrete class with views already cast. Each view is stored as given.
   */
  protected FragmentUserProfileEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ProgressBar progress, TextView saveBtn,
      RecyclerView userProfileRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progress = progress;
    this.saveBtn = saveBtn;
    this.userProfileRV = userProfileRV;
  }

  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated route that takes the component as a plain Object. The generic argument types the
    // result.
    return ViewDataBinding.<FragmentUserProfileEditBinding>inflateInternal(inflater, R.layout.fragment_user_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated root is returned detached, and the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentUserProfileEditBinding>inflateInternal(inflater, R.layout.fragment_user_profile_edit, null, false, component);
  }

  public static FragmentUserProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating. The result is cast to this class, so the view
    // must come from this layout.
    return (FragmentUserProfileEditBinding)bind(component, view, R.layout.fragment_user_profile_edit);
  }
}
