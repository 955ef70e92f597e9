/*
 * Holds the icon and text views of the media action layout together with the UIMediaAction they
 * show. It offers static factories that inflate R.layout.layout_media_action or wrap a view
 * already inflated from it. Display logic lives in the subclass, whose setState stores the state
 * and queues a rebind.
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
public abstract class LayoutMediaActionBinding extends ViewDataBinding {
  /**
   * Shows the state's icon drawable and its tint.
   */
  @NonNull
  public final ImageView comment;

  /**
   * Shows the state's text, text color and text visibility.
   */
  @NonNull
  public final TextView likesCount;

  /**
   * Written by the subclass setState together with a dirty bit; setting the field alone would not
   * refresh the views.
   */
  @Bindable
  protected UIMediaAction mState;

  /**
   * The subclass passes 5 as _localFieldCount, one slot per observable of UIMediaAction it reads.
   */
  protected LayoutMediaActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView comment, TextView likesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.likesCount = likesCount;
  }

  public abstract void setState(@Nullable UIMediaAction State);

  @Nullable
  public UIMediaAction getState() {
    return mState;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static LayoutMediaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component; the plain overloads supply the default
   * one.
   */
  @NonNull
  @Deprecated
  public static LayoutMediaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMediaActionBinding>inflateInternal(inflater, R.layout.layout_media_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMediaActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result is detached and gets no parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutMediaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMediaActionBinding>inflateInternal(inflater, R.layout.layout_media_action, null, false, component);
  }

  /**
   * Wraps an existing root view of layout_media_action and casts the base bind result to this
   * type.
   */
  @NonNull
  public static LayoutMediaActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMediaActionBinding)bind(component, view, R.layout.layout_media_action);
  }
}
