/*
 * Declares typed references to the five views of the fragment_lora_model_details layout: a close
 * icon, a title, the modelInfoRV list and two text buttons. It also declares the static factories
 * that create the binding. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 * The concrete subclass passes the located views into the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentLoraModelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView canselBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView modelInfoRV;

  @NonNull
  public final TextView title;

  /**
   * The arguments arrive in alphabetical field order, not in the order the views appear in the
   * layout. The subclass must cast each slot to match this order.
   */
  protected FragmentLoraModelDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyButton, TextView canselBtn, ImageView close,
      RecyclerView modelInfoRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.canselBtn = canselBtn;
    this.close = close;
    this.modelInfoRV = modelInfoRV;
    this.title = title;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller adds getRoot() to the
   * container itself.
   */
  @NonNull
  public static FragmentLoraModelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoraModelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoraModelDetailsBinding>inflateInternal(inflater, R.layout.fragment_lora_model_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentLoraModelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoraModelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoraModelDetailsBinding>inflateInternal(inflater, R.layout.fragment_lora_model_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_lora_model_details.
   */
  public static FragmentLoraModelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoraModelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoraModelDetailsBinding)bind(component, view, R.layout.fragment_lora_model_details);
  }
}
