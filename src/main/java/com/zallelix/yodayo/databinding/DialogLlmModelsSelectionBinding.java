/*
 * Exposes the views of the model selection dialog as public final fields: a toolbar with a title
 * and a close icon, a RecyclerView of models, and an apply button. It also builds instances from
 * R.layout.dialog_llm_models_selection. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which picks the concrete subclass.
 * The overloads without a component fill it from DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class DialogLlmModelsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView modelsRV;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Subclasses call this with views already found in the inflated tree and the number of
   * observable slots the layout uses.
   */
  protected DialogLlmModelsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyBtn, ImageView close, RecyclerView modelsRV, TextView title,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.close = close;
    this.modelsRV = modelsRV;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the result is added to root
   * or root only supplies layout params.
   */
  @NonNull
  public static DialogLlmModelsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link DataBindingUtil#setDefaultComponent} and the overload without a component instead.
   */
  @Deprecated
  @NonNull
  public static DialogLlmModelsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLlmModelsSelectionBinding>inflateInternal(inflater, R.layout.dialog_llm_models_selection, root, attachToRoot, component);
  }

  /**
   * No parent, so the view is inflated unattached through the null, false call below.
   */
  @NonNull
  public static DialogLlmModelsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link DataBindingUtil#setDefaultComponent} and the overload without a component instead.
   */
  @Deprecated
  @NonNull
  public static DialogLlmModelsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLlmModelsSelectionBinding>inflateInternal(inflater, R.layout.dialog_llm_models_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_llm_models_selection; the lookup is keyed by that
   * layout id.
   */
  @NonNull
  public static DialogLlmModelsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link DataBindingUtil#setDefaultComponent} and the overload without a component instead.
   */
  @Deprecated
  @NonNull
  public static DialogLlmModelsSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLlmModelsSelectionBinding)bind(component, view, R.layout.dialog_llm_models_selection);
  }
}
