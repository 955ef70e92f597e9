/*
 * Holds typed references into the fragment_chat_settings layout. Five public final fields reach
 * its title, close icon, progress bar, settings list and action button, and the protected
 * constructor assigns each once. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

public abstract class FragmentChatSettingsBinding extends ViewDataBinding {
  /**
   * Here actionBtn is a TextView, whereas in the image-generation settings binding it is a nested
   * binding.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView settingsRV;

  @NonNull
  public final TextView title;

  /**
   * actionBtn and title share the TextView type, so their order in a subclass's super call matters
   * but the compiler cannot check it.
   */
  protected FragmentChatSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, ImageView close, ProgressBar progress, RecyclerView settingsRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.close = close;
    this.progress = progress;
    this.settingsRV = settingsRV;
    this.title = title;
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding wraps a newly inflated fragment_chat_settings tree, which is added to
    // root only if attachToRoot is true.
    return ViewDataBinding.<FragmentChatSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_settings, null, false, component);
  }

  public static FragmentChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class by layout id, so view must be the root of this
    // layout.
    return (FragmentChatSettingsBinding)bind(component, view, R.layout.fragment_chat_settings);
  }
}
