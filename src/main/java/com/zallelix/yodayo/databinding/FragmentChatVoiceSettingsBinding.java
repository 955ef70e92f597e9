/*
 * Holds typed references into the fragment_chat_voice_settings layout. Four public final fields
 * give a close icon, an error message text, a progress bar and a settings list, and the protected
 * constructor sets each once. Static inflate and bind overloads forward to ViewDataBinding with
 * this layout id, and the component-free ones pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentChatVoiceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * The implementation binds this field from the view with id error_msg, so the field name does
   * not match the id spelling.
   */
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView settingsRV;

  /**
   * Each of the four views has a distinct type, so the compiler catches a misplaced argument.
   */
  protected FragmentChatVoiceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView errorMsg, ProgressBar progress, RecyclerView settingsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.errorMsg = errorMsg;
    this.progress = progress;
    this.settingsRV = settingsRV;
  }

  @NonNull
  public static FragmentChatVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, only root's layout
    // parameters are borrowed.
    return ViewDataBinding.<FragmentChatVoiceSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_voice_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatVoiceSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_voice_settings, null, false, component);
  }

  public static FragmentChatVoiceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatVoiceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, so view must be the root of this
    // layout.
    return (FragmentChatVoiceSettingsBinding)bind(component, view, R.layout.fragment_chat_voice_settings);
  }
}
