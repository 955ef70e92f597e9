/*
 * Declares the binding for the fragment_voices layout. It holds final references to ten views
 * (toolbar, title, close icon, tab strip, filter row with gender and age selectors, refresh
 * container, list and save button) so callers can use them without lookups. Static factories
 * either inflate the layout or attach to a view already inflated from it. Each factory that takes
 * no component fills in DataBindingUtil's default component and forwards to its overload. The view
 * instances arrive through the protected constructor from a subclass such as
 * FragmentVoicesBindingImpl.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class FragmentVoicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageSelection;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView genderSelection;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RecyclerView voicesRV;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable slots the subclass tracks, and FragmentVoicesBindingImpl passes 0. The view
   * arguments are stored unchanged, so a subclass must pass them in exactly this order.
   */
  protected FragmentVoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageSelection, ImageView close, LinearLayout filterLayout, TextView genderSelection,
      SwipeRefreshLayout refreshLayout, TextView saveBtn, TabLayout tabLayout, TextView title,
      LinearLayout toolbar, RecyclerView voicesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSelection = ageSelection;
    this.close = close;
    this.filterLayout = filterLayout;
    this.genderSelection = genderSelection;
    this.refreshLayout = refreshLayout;
    this.saveBtn = saveBtn;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.voicesRV = voicesRV;
  }

  @NonNull
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and goes through the four-argument overload, so
    // both paths use the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated tree is added to root or
    // only uses it for layout parameters.
    return ViewDataBinding.<FragmentVoicesBinding>inflateInternal(inflater, R.layout.fragment_voices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to take, so it delegates to the component overload, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentVoicesBinding>inflateInternal(inflater, R.layout.fragment_voices, null, false, component);
  }

  public static FragmentVoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_voices, because the layout id is used to resolve the
    // binding and the result is cast to this type.
    return (FragmentVoicesBinding)bind(component, view, R.layout.fragment_voices);
  }
}
