/*
 * Holds typed references to the views of the item_llm_model_preview layout, along with the
 * UILLMModel state shown in them. Its static factories either inflate that layout or attach to a
 * view already inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper
 * keyed by that layout id. Callers then hand a model to setState, and the implementing class
 * decides how and when that model reaches the views.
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

/**
 * Abstract so that the view-updating logic lives in a subclass; this class fixes only the set of
 * exposed views and the setState contract.
 */
public abstract class ItemLlmModelPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountInfo;

  @NonNull
  public final YoRoundGraphView graph;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * The last model passed to setState, null until one is given; getState returns it as stored.
   */
  @Bindable
  protected UILLMModel mState;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will watch. The
   * view arguments arrive already located and are stored once, so the public fields never change
   * after construction.
   */
  protected ItemLlmModelPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalInfo, TextView description, TextView discountInfo, YoRoundGraphView graph,
      ImageView infoBtn, LinearLayout linearLayout10, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfo = additionalInfo;
    this.description = description;
    this.discountInfo = discountInfo;
    this.graph = graph;
    this.infoBtn = infoBtn;
    this.linearLayout10 = linearLayout10;
    this.price = price;
    this.title = title;
  }

  /**
   * The implementing class stores the model and schedules a rebind rather than writing to the
   * views at once.
   */
  public abstract void setState(@Nullable UILLMModel State);

  @Nullable
  public UILLMModel getState() {
    return mState;
  }

  @NonNull
  public static ItemLlmModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLlmModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated tree is added to root or only uses it for
    // layout parameters.
    return ViewDataBinding.<ItemLlmModelPreviewBinding>inflateInternal(inflater, R.layout.item_llm_model_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLlmModelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLlmModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemLlmModelPreviewBinding>inflateInternal(inflater, R.layout.item_llm_model_preview, null, false, component);
  }

  public static ItemLlmModelPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLlmModelPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general ViewDataBinding for the layout id, hence the cast to this
    // type.
    return (ItemLlmModelPreviewBinding)bind(component, view, R.layout.item_llm_model_preview);
  }
}
