/*
 * Holds typed references into the fragment_comment_creation layout. Three public final fields give
 * the back icon, the comment EditText and the send icon, and the protected constructor sets them.
 * Static inflate and bind methods forward to ViewDataBinding with this layout id, and those
 * without a component supply DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentCommentCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ImageView sendBtn;

  /**
   * back and sendBtn are both ImageView, so their positions in a subclass's super call must not be
   * swapped.
   */
  protected FragmentCommentCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, EditText comment, ImageView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.comment = comment;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static FragmentCommentCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentCommentCreationBinding>inflateInternal(inflater, R.layout.fragment_comment_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentCommentCreationBinding>inflateInternal(inflater, R.layout.fragment_comment_creation, null, false, component);
  }

  public static FragmentCommentCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the base bind picks the binding by layout
    // id.
    return (FragmentCommentCreationBinding)bind(component, view, R.layout.fragment_comment_creation);
  }
}
