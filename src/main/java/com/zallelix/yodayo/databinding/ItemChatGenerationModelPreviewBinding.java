/*
 * Declares the binding for item_chat_generation_model_preview, which has no view fields but
 * carries one bindable state of type UIImageGeneratorModel. getState returns the stored value, and
 * setState is left to the concrete subclass, which stores it, marks it dirty and schedules a
 * rebind. The static factories inflate the layout or bind an existing view of it. Overloads
 * lacking a component fetch DataBindingUtil's default one and delegate.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public abstract class ItemChatGenerationModelPreviewBinding extends ViewDataBinding {
  @Bindable
  protected UIImageGeneratorModel mState;

  protected ItemChatGenerationModelPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed because the layout exposes none as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIImageGeneratorModel state);

  @Nullable
  public UIImageGeneratorModel getState() {
    // Null until setState, or setVariable with BR.state, supplies a value.
    return mState;
  }

  @NonNull
  public static ItemChatGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatGenerationModelPreviewBinding>inflateInternal(inflater, R.layout.item_chat_generation_model_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is unattached, and the caller must add it to a parent.
    return ViewDataBinding.<ItemChatGenerationModelPreviewBinding>inflateInternal(inflater, R.layout.item_chat_generation_model_preview, null, false, component);
  }

  public static ItemChatGenerationModelPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGenerationModelPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatGenerationModelPreviewBinding)bind(component, view, R.layout.item_chat_generation_model_preview);
  }
}
