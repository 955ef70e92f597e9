/*
 * Holds typed references to the views of the full-screen post content layout: a close ImageView
 * and a ViewPager2. Callers get an instance from one of the static inflate overloads or from bind.
 * Each of these ends at ViewDataBinding with the layout id
 * R.layout.fragment_post_content_full_screen, and ViewDataBinding builds the concrete subclass
 * that fills both final fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallelix.yodayo.R;

public abstract class FragmentPostContentFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager2 contentViewPager;

  protected FragmentPostContentFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ViewPager2 contentViewPager) {
    // The superclass stores the binding component, the root view and the number of observed
    // fields. The Impl subclass passes 0 because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentViewPager = contentViewPager;
  }

  @NonNull
  public static FragmentPostContentFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component, which is null unless one was set,
    // so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostContentFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters, or none when root is null.
    return ViewDataBinding.<FragmentPostContentFullScreenBinding>inflateInternal(inflater, R.layout.fragment_post_content_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostContentFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostContentFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentPostContentFullScreenBinding>inflateInternal(inflater, R.layout.fragment_post_content_full_screen, null, false, component);
  }

  public static FragmentPostContentFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostContentFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_post_content_full_screen
    // layout.
    return (FragmentPostContentFullScreenBinding)bind(component, view, R.layout.fragment_post_content_full_screen);
  }
}
