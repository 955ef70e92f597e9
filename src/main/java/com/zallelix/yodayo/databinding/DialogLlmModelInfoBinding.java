/*
 * Exposes the eight views of dialog_llm_model_info, including a YoRoundGraphView, together with a
 * bindable UILLMModel state for layout expressions. setState is left abstract for the concrete
 * binding, while getState reads the protected mState field directly. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with this layout id, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.roundGraphView.YoRoundGraphView;
import com.zallelix.yodayo.ui.model.tavern.UILLMModel;

public abstract class DialogLlmModelInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountInfo;

  @NonNull
  public final YoRoundGraphView graph;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @Bindable
  protected UILLMModel mState;

  /**
   * Subclasses pass in the views they mapped and the count of observed local fields; the fields
   * are final, so these references stay fixed for the binding's life.
   */
  protected DialogLlmModelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalInfo, ImageView close, TextView description, TextView discountInfo,
      YoRoundGraphView graph, LinearLayout linearLayout10, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfo = additionalInfo;
    this.close = close;
    this.description = description;
    this.discountInfo = discountInfo;
    this.graph = graph;
    this.linearLayout10 = linearLayout10;
    this.price = price;
    this.title = title;
  }

  public abstract void setState(@Nullable UILLMModel state);

  /**
   * Returns mState as it is, so a null result means no state has been stored.
   */
  @Nullable
  public UILLMModel getState() {
    return mState;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static DialogLlmModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLlmModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLlmModelInfoBinding>inflateInternal(inflater, R.layout.dialog_llm_model_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLlmModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, which leaves the caller to place the root.
   */
  @Deprecated
  @NonNull
  public static DialogLlmModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLlmModelInfoBinding>inflateInternal(inflater, R.layout.dialog_llm_model_info, null, false, component);
  }

  public static DialogLlmModelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view as dialog_llm_model_info and casts the result to this type.
   */
  @Deprecated
  public static DialogLlmModelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLlmModelInfoBinding)bind(component, view, R.layout.dialog_llm_model_info);
  }
}
