/*
 * Declares the typed view handles for the user-profile layout and the static entry points that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_user_profile, and both bind overloads go through the base class bind with that
 * same layout id. The library then builds the concrete subclass that fills the fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the ones without a
 * parent inflate detached. The fields are final and set once in the protected constructor, so they
 * point at the same views for the binding's whole life.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Not a view but the binding object of the included header layout; the header's child views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutUserProfileHeaderBinding header;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final ImageView notificationsBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView userContentRV;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The remaining
   * arguments are stored unchanged into the matching fields, so a null argument stays null.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView back, ImageView backgroundImage,
      LayoutUserProfileHeaderBinding header, FrameLayout headerContainer,
      CoordinatorLayout mCoordinatorLayout, TextView notFoundText, ImageView notificationsBtn,
      ProgressBar progress, SwipeRefreshLayout refreshLayout, ImageView settingsBtn,
      TabLayout tabLayout, RecyclerView userContentRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backgroundImage = backgroundImage;
    this.header = header;
    this.headerContainer = headerContainer;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.notFoundText = notFoundText;
    this.notificationsBtn = notificationsBtn;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.settingsBtn = settingsBtn;
    this.tabLayout = tabLayout;
    this.userContentRV = userContentRV;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated route that takes the component as a plain Object. The generic argument types the
    // result without a cast.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view instead of inflating. The cast assumes the
    // view is the root of fragment_user_profile.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
