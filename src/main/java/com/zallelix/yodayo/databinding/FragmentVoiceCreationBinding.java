/*
 * Exposes the views of the fragment_voice_creation layout as typed final fields, plus a nested
 * binding for an included layout. Static factories inflate the layout or bind an existing view of
 * it. Overloads lacking a component argument fetch DataBindingUtil's default component and
 * delegate to the ones that accept it. Those call inflateInternal or bind with the
 * fragment_voice_creation layout id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentVoiceCreationBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: it gives access to the included item_voice_price layout, whose
   * root sits inside actionBtnContainer.
   */
  @NonNull
  public final ItemVoicePriceBinding actionBtn;

  @NonNull
  public final FrameLayout actionBtnContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView voiceCreationRV;

  /**
   * The concrete subclass resolves every argument, including the already-built child binding, and
   * passes it here.
   */
  protected FragmentVoiceCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemVoicePriceBinding actionBtn, FrameLayout actionBtnContainer, ImageView close,
      ProgressBar progress, RecyclerView voiceCreationRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionBtnContainer = actionBtnContainer;
    this.close = close;
    this.progress = progress;
    this.voiceCreationRV = voiceCreationRV;
  }

  @NonNull
  public static FragmentVoiceCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceCreationBinding>inflateInternal(inflater, R.layout.fragment_voice_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and the caller
    // must place it.
    return ViewDataBinding.<FragmentVoiceCreationBinding>inflateInternal(inflater, R.layout.fragment_voice_creation, null, false, component);
  }

  public static FragmentVoiceCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_voice_creation.
    return (FragmentVoiceCreationBinding)bind(component, view, R.layout.fragment_voice_creation);
  }
}
