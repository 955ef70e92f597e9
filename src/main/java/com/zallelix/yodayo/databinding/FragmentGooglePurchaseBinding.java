/*
 * Holds typed references to the views of the fragment_google_purchase layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. That overload hands the layout resource to
 * ViewDataBinding, which returns the binding. FragmentGooglePurchaseBindingImpl looks up the views
 * and passes them into the protected constructor. All fields are final, so they point to the same
 * views for the whole life of the binding.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class FragmentGooglePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView beansCount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout pendingLayout;

  /**
   * Unlike the other fields, this is a whole binding for the included item_pending_purchases
   * layout. The Impl forwards invalidation, pending checks and the lifecycle owner to it, so it
   * rebinds together with this binding.
   */
  @NonNull
  public final ItemPendingPurchasesBinding pendingLayoutInclude;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView purchasesRV;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The arguments are stored as given. _localFieldCount is the number of observable slots the base
   * class tracks; the Impl passes 1, for the included binding.
   */
  protected FragmentGooglePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beansCount, ImageView close, FrameLayout pendingLayout,
      ItemPendingPurchasesBinding pendingLayoutInclude, ProgressBar progress,
      RecyclerView purchasesRV, TabLayout tabLayout, TextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beansCount = beansCount;
    this.close = close;
    this.pendingLayout = pendingLayout;
    this.pendingLayoutInclude = pendingLayoutInclude;
    this.progress = progress;
    this.purchasesRV = purchasesRV;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGooglePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component set later is picked up by later
    // inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_google_purchase, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGooglePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no parent layout params are applied. attachToRoot only has effect when
    // root is non-null.
    return ViewDataBinding.<FragmentGooglePurchaseBinding>inflateInternal(inflater, R.layout.fragment_google_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGooglePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_google_purchase, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGooglePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<FragmentGooglePurchaseBinding>inflateInternal(inflater, R.layout.fragment_google_purchase, null, false, component);
  }

  public static FragmentGooglePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGooglePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_google_purchase inflation that data
    // binding can resolve to this type.
    return (FragmentGooglePurchaseBinding)bind(component, view, R.layout.fragment_google_purchase);
  }
}
