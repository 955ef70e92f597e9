/*
 * Holds the views of the layout_character_creation_background layout for data binding: an app bar,
 * a tab layout, a ParallaxView, a change-background image button, upload and action text views,
 * and a history RecyclerView. It also carries one bindable UICharacter variable, mState, which the
 * subclass stores through setState. Unlike the avatar binding, none of its fields are nested
 * bindings. The static inflate and bind factories use the default component unless one is given,
 * and cast the library result to this type.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ParallaxView;
import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public abstract class LayoutCharacterCreationBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView avatarActionBtn;

  @NonNull
  public final ParallaxView backgroundView;

  @NonNull
  public final ImageView changeBackgroundBtn;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView upload;

  @Bindable
  protected UICharacter mState;

  /**
   * _localFieldCount is passed to the base class, which uses it for any observed fields the
   * concrete subclass tracks.
   */
  protected LayoutCharacterCreationBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView avatarActionBtn,
      ParallaxView backgroundView, ImageView changeBackgroundBtn, RecyclerView historyRV,
      TabLayout tabLayout, TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarActionBtn = avatarActionBtn;
    this.backgroundView = backgroundView;
    this.changeBackgroundBtn = changeBackgroundBtn;
    this.historyRV = historyRV;
    this.tabLayout = tabLayout;
    this.upload = upload;
  }

  /**
   * Left abstract so the concrete class decides how a new state is recorded and rebound.
   */
  public abstract void setState(@Nullable UICharacter state);

  @Nullable
  public UICharacter getState() {
    // Returns the last value passed to setState, or null if there was none.
    return mState;
  }

  @NonNull
  public static LayoutCharacterCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true.
    return ViewDataBinding.<LayoutCharacterCreationBackgroundBinding>inflateInternal(inflater, R.layout.layout_character_creation_background, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharacterCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<LayoutCharacterCreationBackgroundBinding>inflateInternal(inflater, R.layout.layout_character_creation_background, null, false, component);
  }

  public static LayoutCharacterCreationBackgroundBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterCreationBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated background layout tree and casts the base result to this type.
    return (LayoutCharacterCreationBackgroundBinding)bind(component, view, R.layout.layout_character_creation_background);
  }
}
