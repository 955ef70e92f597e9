/*
 * Holds the views of the layout_character_creation_avatar layout for data binding: an app bar,
 * upload and generate actions, an action button, a history list and a character container. It also
 * holds a nested ItemCharacterPreviewFixedBinding for the included preview. A single bindable
 * variable, mState of type UICharacter, is stored by the subclass's setState and read back through
 * getState. The static inflate and bind factories use the default component unless one is given,
 * and cast the library result to this type.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public abstract class LayoutCharacterCreationAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView avatarActionBtn;

  @NonNull
  public final LinearLayout avatarUploadActions;

  @NonNull
  public final FrameLayout characterContainer;

  /**
   * Binding of the included item_character_preview_fixed layout; the concrete class passes mState
   * to it on each rebind where state is dirty.
   */
  @NonNull
  public final ItemCharacterPreviewFixedBinding characterImport;

  @NonNull
  public final TextView generate;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final TextView upload;

  @Bindable
  protected UICharacter mState;

  protected LayoutCharacterCreationAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView avatarActionBtn,
      LinearLayout avatarUploadActions, FrameLayout characterContainer,
      ItemCharacterPreviewFixedBinding characterImport, TextView generate, RecyclerView historyRV,
      TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarActionBtn = avatarActionBtn;
    this.avatarUploadActions = avatarUploadActions;
    this.characterContainer = characterContainer;
    this.characterImport = characterImport;
    this.generate = generate;
    this.historyRV = historyRV;
    this.upload = upload;
  }

  /**
   * Left abstract so that the concrete class can store the value, set its dirty bit and schedule a
   * rebind.
   */
  public abstract void setState(@Nullable UICharacter state);

  @Nullable
  public UICharacter getState() {
    // Returns the last value passed to setState, or null if there was none.
    return mState;
  }

  @NonNull
  public static LayoutCharacterCreationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true.
    return ViewDataBinding.<LayoutCharacterCreationAvatarBinding>inflateInternal(inflater, R.layout.layout_character_creation_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharacterCreationAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<LayoutCharacterCreationAvatarBinding>inflateInternal(inflater, R.layout.layout_character_creation_avatar, null, false, component);
  }

  public static LayoutCharacterCreationAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterCreationAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated avatar layout tree and casts the base result to this type.
    return (LayoutCharacterCreationAvatarBinding)bind(component, view, R.layout.layout_character_creation_avatar);
  }
}
