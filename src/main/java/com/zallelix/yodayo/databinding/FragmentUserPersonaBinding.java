/*
 * Typed view holder for fragment_user_persona, holding a text view, an image view, a SwitchCompat,
 * a recycler view and a swipe-refresh container as public final fields. The subclass finds these
 * views and passes them to the protected constructor, which stores each once. Every inflate and
 * bind overload resolves this one layout id, and the shorter forms supply DataBindingUtil's
 * default component. No variables are declared, so behaviour is wired by the code that holds the
 * binding.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentUserPersonaBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPersonaBtn;

  @NonNull
  public final ImageView close;

  /**
   * The checked state is not bound, so listeners and reads go straight to this field.
   */
  @NonNull
  public final SwitchCompat mSwitch;

  /**
   * No adapter is set by the binding; the caller must attach one for the list to show anything.
   */
  @NonNull
  public final RecyclerView personasRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount arrives as 0 from the subclass, since nothing in this layout is observed.
   */
  protected FragmentUserPersonaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPersonaBtn, ImageView close, SwitchCompat mSwitch, RecyclerView personasRV,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPersonaBtn = addPersonaBtn;
    this.close = close;
    this.mSwitch = mSwitch;
    this.personasRV = personasRV;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentUserPersonaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPersonaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, and the binding of the inflated layout is still
    // returned.
    return ViewDataBinding.<FragmentUserPersonaBinding>inflateInternal(inflater, R.layout.fragment_user_persona, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPersonaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPersonaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; attaching the root is left to the caller.
    return ViewDataBinding.<FragmentUserPersonaBinding>inflateInternal(inflater, R.layout.fragment_user_persona, null, false, component);
  }

  public static FragmentUserPersonaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPersonaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being from fragment_user_persona.
    return (FragmentUserPersonaBinding)bind(component, view, R.layout.fragment_user_persona);
  }
}
