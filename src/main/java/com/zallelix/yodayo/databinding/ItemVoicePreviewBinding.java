/*
 * Gives typed access to the views of the voice preview item: the delete and play icons, the play
 * frame, the tags row, and the name and description texts. It also holds the UIVoiceSpeaker state
 * the layout is bound to. Each inflate or bind overload without a component uses DataBindingUtil's
 * default one and resolves to R.layout.item_voice_preview. Updating views from the state is left
 * to setState in a concrete subclass.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker;

public abstract class ItemVoicePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final FrameLayout playLayout;

  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final TextView voiceDescription;

  @NonNull
  public final TextView voiceName;

  /**
   * Returned as is by getState, so it stays null until a value is stored here.
   */
  @Bindable
  protected UIVoiceSpeaker mState;

  /**
   * The subclass passes views it has already located; the count sets how many observable slots are
   * tracked.
   */
  protected ItemVoicePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, ImageView playIcon, FrameLayout playLayout, LinearLayout tags,
      TextView voiceDescription, TextView voiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.playIcon = playIcon;
    this.playLayout = playLayout;
    this.tags = tags;
    this.voiceDescription = voiceDescription;
    this.voiceName = voiceName;
  }

  /**
   * Declared without a body here; since getState reads mState, the two agree only if the
   * implementation stores the value in that field.
   */
  public abstract void setState(@Nullable UIVoiceSpeaker state);

  @Nullable
  public UIVoiceSpeaker getState() {
    return mState;
  }

  @NonNull
  public static ItemVoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root at once; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemVoicePreviewBinding>inflateInternal(inflater, R.layout.item_voice_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemVoicePreviewBinding>inflateInternal(inflater, R.layout.item_voice_preview, null, false, component);
  }

  public static ItemVoicePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoicePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (ItemVoicePreviewBinding)bind(component, view, R.layout.item_voice_preview);
  }
}
