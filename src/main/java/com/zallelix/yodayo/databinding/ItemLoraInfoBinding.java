/*
 * Holds references to the views of the item_lora_info layout, including two nested
 * ItemIntoTitleSubtitleBinding instances for included sub-layouts, plus the UIImageGeneratorModel
 * state. Static inflate and bind overloads create or attach the binding through ViewDataBinding
 * using that layout id. setState is abstract, so the implementing class decides how the model
 * reaches the views.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.TagsView;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public abstract class ItemLoraInfoBinding extends ViewDataBinding {
  /**
   * Unlike the plain view fields, this and descriptionVersion are whole bindings, so their inner
   * views are reached through them rather than directly through this class.
   */
  @NonNull
  public final ItemIntoTitleSubtitleBinding description;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final ItemIntoTitleSubtitleBinding descriptionVersion;

  @NonNull
  public final FrameLayout descriptionVersionContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final TagsView versions;

  /**
   * The last model given to setState, null until then; getState returns it as stored.
   */
  @Bindable
  protected UIImageGeneratorModel mState;

  /**
   * The two nested bindings arrive already created, so they exist as soon as this binding does;
   * all eight references are final.
   */
  protected ItemLoraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemIntoTitleSubtitleBinding description, FrameLayout descriptionContainer,
      ItemIntoTitleSubtitleBinding descriptionVersion, FrameLayout descriptionVersionContainer,
      ImageView image, MaterialCardView imageCard, FrameLayout likeContainer, TagsView versions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionVersion = descriptionVersion;
    this.descriptionVersionContainer = descriptionVersionContainer;
    this.image = image;
    this.imageCard = imageCard;
    this.likeContainer = likeContainer;
    this.versions = versions;
  }

  /**
   * The implementing class stores the model and decides when the views are refreshed.
   */
  public abstract void setState(@Nullable UIImageGeneratorModel State);

  @Nullable
  public UIImageGeneratorModel getState() {
    return mState;
  }

  @NonNull
  public static ItemLoraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated tree is added to root or only takes
    // layout parameters from it.
    return ViewDataBinding.<ItemLoraInfoBinding>inflateInternal(inflater, R.layout.item_lora_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemLoraInfoBinding>inflateInternal(inflater, R.layout.item_lora_info, null, false, component);
  }

  public static ItemLoraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base helper's result; the view is looked up against the item_lora_info layout id.
    return (ItemLoraInfoBinding)bind(component, view, R.layout.item_lora_info);
  }
}
