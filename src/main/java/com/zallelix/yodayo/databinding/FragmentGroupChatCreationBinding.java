/*
 * Holds typed references to the views of the fragment_group_chat_creation layout and offers static
 * inflate and bind factories for it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * hands the layout resource to ViewDataBinding to produce the binding.
 * FragmentGroupChatCreationBindingImpl finds the eight views and supplies them to the protected
 * constructor. There is no included layout here, so every field is a plain view.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentGroupChatCreationBinding extends ViewDataBinding {
  /**
   * Like every field below, this is final and assigned once in the constructor from the view the
   * Impl found by id.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView groupInfoRV;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * _localFieldCount is 0 when called from the Impl, because this layout has no observable fields
   * or includes.
   */
  protected FragmentGroupChatCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBtn, LinearLayout actionLayout, TextView cancelBtn,
      ImageView close, RecyclerView groupInfoRV, ProgressBar progress, TextView title,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionLayout = actionLayout;
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.groupInfoRV = groupInfoRV;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGroupChatCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call. It is passed on unchanged, and may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_chat_creation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupChatCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root parameter becomes the parent of the inflated view. With a
    // null root, no parent layout params are applied.
    return ViewDataBinding.<FragmentGroupChatCreationBinding>inflateInternal(inflater, R.layout.fragment_group_chat_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupChatCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_chat_creation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupChatCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the returned view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentGroupChatCreationBinding>inflateInternal(inflater, R.layout.fragment_group_chat_creation, null, false, component);
  }

  public static FragmentGroupChatCreationBinding bind(@NonNull View view) {
    // Reads the default component on each call, then forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGroupChatCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of an inflated fragment_group_chat_creation
    // layout.
    return (FragmentGroupChatCreationBinding)bind(component, view, R.layout.fragment_group_chat_creation);
  }
}
