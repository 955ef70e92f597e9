/*
 * Declares the image-generation details binding. Its views are public final fields set once by the
 * protected constructor from what a subclass passes in. inflate creates the tree from
 * fragment_image_generation_details through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from that layout. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart, so every path ends
 * in one library call.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentImageGenerationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView date;

  /**
   * Field name kept exactly as in the layout id; renaming it here alone would break the subclass
   * that passes it.
   */
  @NonNull
  public final TextView enchanced;

  @NonNull
  public final RecyclerView imageDetailsRV;

  /**
   * A pull-to-refresh container whose listener is set by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in alphabetical order of field name, which a subclass must follow when
   * mapping its slots.
   */
  protected FragmentImageGenerationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView date, TextView enchanced, RecyclerView imageDetailsRV, SwipeRefreshLayout refreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.date = date;
    this.enchanced = enchanced;
    this.imageDetailsRV = imageDetailsRV;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentImageGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the tree to root, false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageGenerationDetailsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentImageGenerationDetailsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_details, null, false, component);
  }

  public static FragmentImageGenerationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library builds for view from this layout id.
    return (FragmentImageGenerationDetailsBinding)bind(component, view, R.layout.fragment_image_generation_details);
  }
}
