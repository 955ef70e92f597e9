/*
 * Declares the comments screen binding, whose views are public final fields set once by the
 * protected constructor from whatever a subclass hands in. The inflate overloads build the view
 * tree from fragment_comments through ViewDataBinding.inflateInternal. The bind overloads attach a
 * binding to a view that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so both styles reach the same
 * library call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView commentsRV;

  /**
   * Holds a nested binding for an included layout rather than a View; the included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutChatMessageInputBinding messageInput;

  @NonNull
  public final FrameLayout messageInputLayout;

  @NonNull
  public final TextView noComments;

  @NonNull
  public final ProgressBar progress;

  /**
   * View parameters follow alphabetical field order, which a subclass must match when it turns its
   * slot array into arguments.
   */
  protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView commentsRV, LayoutChatMessageInputBinding messageInput, FrameLayout messageInputLayout, TextView noComments, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.commentsRV = commentsRV;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.noComments = noComments;
    this.progress = progress;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and carries no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
  }

  public static FragmentCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is cast to
    // this type.
    return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
  }
}
