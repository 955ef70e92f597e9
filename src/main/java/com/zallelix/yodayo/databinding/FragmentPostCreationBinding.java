/*
 * Holds typed references to the views of the post creation layout: a close ImageView, a createBtn
 * TextView, a postCreationRV RecyclerView and a progress ProgressBar. The static inflate and bind
 * overloads all pass R.layout.fragment_post_creation to ViewDataBinding, which builds the concrete
 * subclass that fills the four final fields. The overloads without a component argument fill in
 * DataBindingUtil's default component and then delegate to the overloads marked deprecated.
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

public abstract class FragmentPostCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final RecyclerView postCreationRV;

  @NonNull
  public final ProgressBar progress;

  protected FragmentPostCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView createBtn, RecyclerView postCreationRV, ProgressBar progress) {
    // The subclass passes the four views in the declared order, casting each one out of its slot
    // array by index. The local field count it passes is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.createBtn = createBtn;
    this.postCreationRV = postCreationRV;
    this.progress = progress;
  }

  @NonNull
  public static FragmentPostCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, so callers need not have
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentPostCreationBinding>inflateInternal(inflater, R.layout.fragment_post_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to its
    // container.
    return ViewDataBinding.<FragmentPostCreationBinding>inflateInternal(inflater, R.layout.fragment_post_creation, null, false, component);
  }

  public static FragmentPostCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_post_creation layout.
    return (FragmentPostCreationBinding)bind(component, view, R.layout.fragment_post_creation);
  }
}
