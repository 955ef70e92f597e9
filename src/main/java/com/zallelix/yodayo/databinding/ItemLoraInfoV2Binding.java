/*
 * Holds typed references to the views of the item_lora_info_v2 layout and to the bindable
 * UIImageGeneratorModel, and offers static inflate and bind entry points. Each entry point goes
 * through the data binding library with R.layout.item_lora_info_v2. The concrete binding's
 * constructor fills these final fields, and its setState stores mState and schedules a rebind.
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
import com.zallelix.yodayo.ui.customViews.TagsView;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public abstract class ItemLoraInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final ItemModelHubAuthorBinding author;

  @NonNull
  public final FrameLayout authorContainer;

  /**
   * description and descriptionVersion are separate instances of the same title-subtitle layout,
   * each inside its own container field below.
   */
  @NonNull
  public final ItemIntoTitleSubtitleBinding description;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final ItemIntoTitleSubtitleBinding descriptionVersion;

  @NonNull
  public final FrameLayout descriptionVersionContainer;

  /**
   * Container of the small action layout that receives the model's generation-count state.
   */
  @NonNull
  public final FrameLayout genCountContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  /**
   * likeContainer holds the full-size like action, while likeStatsContainer holds the small action
   * that receives the interacted-like state.
   */
  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final FrameLayout likeStatsContainer;

  /**
   * Its text is set from the int held by the model's loraModelType, used as a string resource id.
   */
  @NonNull
  public final TextView loraType;

  /**
   * Its visibility follows the int held by the model's sdxlVisible.
   */
  @NonNull
  public final TextView sdxl;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TagsView tags;

  @NonNull
  public final TagsView versions;

  @Bindable
  protected UIImageGeneratorModel mState;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate. The views are
   * taken as given and stored once in final fields.
   */
  protected ItemLoraInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemModelHubAuthorBinding author, FrameLayout authorContainer,
      ItemIntoTitleSubtitleBinding description, FrameLayout descriptionContainer,
      ItemIntoTitleSubtitleBinding descriptionVersion, FrameLayout descriptionVersionContainer,
      FrameLayout genCountContainer, ImageView image, MaterialCardView imageCard,
      FrameLayout likeContainer, FrameLayout likeStatsContainer, TextView loraType, TextView sdxl,
      LinearLayout statsLayout, TagsView tags, TagsView versions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorContainer = authorContainer;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionVersion = descriptionVersion;
    this.descriptionVersionContainer = descriptionVersionContainer;
    this.genCountContainer = genCountContainer;
    this.image = image;
    this.imageCard = imageCard;
    this.likeContainer = likeContainer;
    this.likeStatsContainer = likeStatsContainer;
    this.loraType = loraType;
    this.sdxl = sdxl;
    this.statsLayout = statsLayout;
    this.tags = tags;
    this.versions = versions;
  }

  /**
   * The implementation stores the model and schedules a rebind, so views change on the later pass,
   * not inside this call.
   */
  public abstract void setState(@Nullable UIImageGeneratorModel State);

  @Nullable
  public UIImageGeneratorModel getState() {
    return mState;
  }

  @NonNull
  public static ItemLoraInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoraInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a non-null root and false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemLoraInfoV2Binding>inflateInternal(inflater, R.layout.item_lora_info_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoraInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoraInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no parent layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<ItemLoraInfoV2Binding>inflateInternal(inflater, R.layout.item_lora_info_v2, null, false, component);
  }

  @NonNull
  public static ItemLoraInfoV2Binding bind(@NonNull View view) {
    // The view must be the root of an inflated item_lora_info_v2 layout for the returned binding
    // to refer to its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoraInfoV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoraInfoV2Binding)bind(component, view, R.layout.item_lora_info_v2);
  }
}
