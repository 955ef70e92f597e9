/*
 * Holds typed references to the views of the fragment_hash_tags layout, including the custom
 * TagsView, and exposes static inflate and bind factories for that layout. Overloads without a
 * component obtain DataBindingUtil.getDefaultComponent() and forward to the overload that takes
 * one. That overload passes the layout resource to ViewDataBinding. FragmentHashTagsBindingImpl
 * maps the eight views by id and hands them to the protected constructor. No variables or includes
 * are involved.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.TagsView;

public abstract class FragmentHashTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView apply;

  @NonNull
  public final RecyclerView hintRV;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final EditText tagsInputField;

  /**
   * A custom view type from the app's ui.customViews package. The Impl casts its array slot to
   * this type, so the layout must declare exactly this class for that id.
   */
  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The Impl passes _localFieldCount as 0, since this binding observes nothing. The eight views
   * are stored as given.
   */
  protected FragmentHashTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn, TextView apply, RecyclerView hintRV, LinearLayout linearLayout7,
      EditText tagsInputField, TagsView tagsView, TextView title, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.apply = apply;
    this.hintRV = hintRV;
    this.linearLayout7 = linearLayout7;
    this.tagsInputField = tagsInputField;
    this.tagsView = tagsView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component per call and forwards it unchanged, even if it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hash_tags, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root skips parent layout params. attachToRoot only matters when a root is given.
    return ViewDataBinding.<FragmentHashTagsBinding>inflateInternal(inflater, R.layout.fragment_hash_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hash_tags, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and false, so the caller attaches the returned
    // root view itself.
    return ViewDataBinding.<FragmentHashTagsBinding>inflateInternal(inflater, R.layout.fragment_hash_tags, null, false, component);
  }

  public static FragmentHashTagsBinding bind(@NonNull View view) {
    // Reads the default component per call and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHashTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_hash_tags layout.
    return (FragmentHashTagsBinding)bind(component, view, R.layout.fragment_hash_tags);
  }
}
