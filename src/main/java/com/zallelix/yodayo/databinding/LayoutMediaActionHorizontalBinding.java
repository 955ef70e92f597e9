/*
 * Binds an ImageView named comment and a TextView named likesCount to a UIMediaAction for
 * R.layout.layout_media_action_horizontal, with the same shape as the vertical media action
 * binding. Static factories inflate that layout or wrap an existing root, and all of them reach
 * ViewDataBinding.inflateInternal or bind. setState is abstract here, so a concrete binding
 * decides how a new state reaches the views.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIMediaAction;

@SuppressWarnings("unchecked")
public abstract class LayoutMediaActionHorizontalBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete binding supplies.
   */
  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView likesCount;

  @Bindable
  protected UIMediaAction mState;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observable
   * tracking from it.
   */
  protected LayoutMediaActionHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView comment, TextView likesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.likesCount = likesCount;
  }

  /**
   * Abstract, so storing the state and updating the views is left to the concrete binding.
   */
  public abstract void setState(@Nullable UIMediaAction State);

  /**
   * Returns mState, which stays null until a subclass assigns it.
   */
  @Nullable
  public UIMediaAction getState() {
    return mState;
  }

  /**
   * Inflates into root, attaching immediately only when attachToRoot is true.
   */
  @NonNull
  public static LayoutMediaActionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the plain overloads call it or its two-argument twin with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static LayoutMediaActionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMediaActionHorizontalBinding>inflateInternal(inflater, R.layout.layout_media_action_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMediaActionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the result is not attached and no parent layout parameters
   * are applied.
   */
  @NonNull
  @Deprecated
  public static LayoutMediaActionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMediaActionHorizontalBinding>inflateInternal(inflater, R.layout.layout_media_action_horizontal, null, false, component);
  }

  @NonNull
  public static LayoutMediaActionHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for layout_media_action_horizontal to this type.
   */
  @NonNull
  @Deprecated
  public static LayoutMediaActionHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMediaActionHorizontalBinding)bind(component, view, R.layout.layout_media_action_horizontal);
  }
}
