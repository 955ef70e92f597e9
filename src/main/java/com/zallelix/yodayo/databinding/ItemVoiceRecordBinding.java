/*
 * Declares the abstract binding type for the item_voice_record layout. It holds typed references
 * to seven child views, a bindable UIVoiceRecordState variable, and static factories that inflate
 * or bind the layout. Callers get an instance through inflate or bind and then call setState; the
 * concrete subclass decides how that state reaches the views. Every overload without a component
 * argument forwards to its component-taking twin with DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.screens.tavern.voiceCloning.UIVoiceRecordState;

public abstract class ItemVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialCheckBox recordFromInternalSource;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final TextView sampleTextTitle;

  @NonNull
  public final TextView timerDescription;

  /**
   * Holds the state variable. setState in the subclass writes it and then calls
   * notifyPropertyChanged with the variable's id, so listeners on this binding learn of the swap.
   */
  @Bindable
  protected UIVoiceRecordState mState;

  /**
   * Only stores the view references that the subclass pulls from its bindings array.
   * _localFieldCount goes to ViewDataBinding and is the number of observable fields the subclass
   * watches; the voice-record implementation passes 6.
   */
  protected ItemVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, TextView description, MaterialCheckBox recordFromInternalSource,
      ImageView recordIcon, TextView sampleText, TextView sampleTextTitle,
      TextView timerDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.description = description;
    this.recordFromInternalSource = recordFromInternalSource;
    this.recordIcon = recordIcon;
    this.sampleText = sampleText;
    this.sampleTextTitle = sampleTextTitle;
    this.timerDescription = timerDescription;
  }

  /**
   * Null is accepted and is what a fresh binding starts with.
   */
  public abstract void setState(@Nullable UIVoiceRecordState state);

  @Nullable
  public UIVoiceRecordState getState() {
    return mState;
  }

  @NonNull
  public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot means the same as in LayoutInflater.inflate: when true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_voice_record and returns the binding created for that
    // layout's root.
    return ViewDataBinding.<ItemVoiceRecordBinding>inflateInternal(inflater, R.layout.item_voice_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<ItemVoiceRecordBinding>inflateInternal(inflater, R.layout.item_voice_record, null, false, component);
  }

  @NonNull
  public static ItemVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_voice_record layout.
    return (ItemVoiceRecordBinding)bind(component, view, R.layout.item_voice_record);
  }
}
