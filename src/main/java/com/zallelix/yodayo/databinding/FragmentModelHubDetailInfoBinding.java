/*
 * Declares typed references for the fragment_model_hub_detail_info layout: a close icon, a title,
 * a ProgressBar and the modelInfoRV list. It also declares the static factories that produce the
 * binding. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads end in ViewDataBinding.bind on an existing view. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass supplies the four views
 * through the protected constructor.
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

public abstract class FragmentModelHubDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView modelInfoRV;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in alphabetical field order. _localFieldCount is 0 in the implementation
   * because no fields are observed.
   */
  protected FragmentModelHubDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RecyclerView modelInfoRV, ProgressBar progress,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.modelInfoRV = modelInfoRV;
    this.progress = progress;
    this.title = title;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller must add getRoot() to its
   * parent itself.
   */
  @NonNull
  public static FragmentModelHubDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHubDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModelHubDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_model_hub_detail_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so no container supplies layout parameters.
   */
  @NonNull
  public static FragmentModelHubDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHubDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentModelHubDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_model_hub_detail_info, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_model_hub_detail_info view instead of inflating a new one.
   */
  public static FragmentModelHubDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelHubDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModelHubDetailInfoBinding)bind(component, view, R.layout.fragment_model_hub_detail_info);
  }
}
