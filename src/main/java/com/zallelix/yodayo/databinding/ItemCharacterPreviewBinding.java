/*
 * Declares the view holder for the item_character_preview layout: a card with a top-cropped image,
 * title, author, an 18+ label, an action button, a like container and a message-count container,
 * all public final fields. The bound UICharacter lives in the @Bindable mState; this type only
 * returns it, and subclasses must implement setState. The factories follow a two-step path: the
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those give item_character_preview's id to inflateInternal or bind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ImageViewTopCrop;
import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public abstract class ItemCharacterPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final TextView author;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageViewTopCrop image;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final LinearLayout messageCountContainer;

  @NonNull
  public final TextView plus18;

  @NonNull
  public final TextView title;

  @Bindable
  protected UICharacter mState;

  /**
   * The eight views arrive in field order, along with the number of observable slots the subclass
   * watches, which goes to the superclass.
   */
  protected ItemCharacterPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBtn, TextView author, MaterialCardView cardContainer,
      ImageViewTopCrop image, FrameLayout likeContainer, LinearLayout messageCountContainer,
      TextView plus18, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.author = author;
    this.cardContainer = cardContainer;
    this.image = image;
    this.likeContainer = likeContainer;
    this.messageCountContainer = messageCountContainer;
    this.plus18 = plus18;
    this.title = title;
  }

  public abstract void setState(@Nullable UICharacter state);

  @Nullable
  public UICharacter getState() {
    return mState;
  }

  @NonNull
  public static ItemCharacterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharacterPreviewBinding>inflateInternal(inflater, R.layout.item_character_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a standalone root with no parent layout params.
    return ViewDataBinding.<ItemCharacterPreviewBinding>inflateInternal(inflater, R.layout.item_character_preview, null, false, component);
  }

  public static ItemCharacterPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_character_preview layout.
    return (ItemCharacterPreviewBinding)bind(component, view, R.layout.item_character_preview);
  }
}
