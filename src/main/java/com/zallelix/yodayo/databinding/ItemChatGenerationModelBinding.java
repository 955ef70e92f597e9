/*
 * Exposes the changeBtn text view and the modelsRV list of the item_chat_generation_model layout
 * as final fields. Static factories inflate the layout or bind a view already inflated from it.
 * The component-free overloads fetch DataBindingUtil's default component and delegate to the
 * variants taking one, all of which end in inflateInternal or bind with this layout's id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class ItemChatGenerationModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final RecyclerView modelsRV;

  /**
   * Only stores the two views, which the concrete subclass locates and passes in.
   */
  protected ItemChatGenerationModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeBtn, RecyclerView modelsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.modelsRV = modelsRV;
  }

  @NonNull
  public static ItemChatGenerationModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatGenerationModelBinding>inflateInternal(inflater, R.layout.item_chat_generation_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGenerationModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere yet.
    return ViewDataBinding.<ItemChatGenerationModelBinding>inflateInternal(inflater, R.layout.item_chat_generation_model, null, false, component);
  }

  public static ItemChatGenerationModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGenerationModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is item_chat_generation_model.
    return (ItemChatGenerationModelBinding)bind(component, view, R.layout.item_chat_generation_model);
  }
}
