/*
 * Exposes the item_trigger_wrods_header layout as a typed binding with its LinearLayout root and a
 * UITriggerWordsHeader state. After inflate or bind returns an instance, callers pass the state to
 * setState. The concrete subclass implements setState so that it schedules a redraw of the
 * header's button text. getState hands back the stored value.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader;

/**
 * Header of the trigger words list; state.buttonText is a string resource.
 */
public abstract class ItemTriggerWrodsHeaderBinding extends ViewDataBinding {
  /**
   * Root of the header layout.
   */
  @NonNull
  public final LinearLayout triggerWordsHeader;

  /**
   * Value from the last setState call, or null before any call.
   */
  @Bindable
  protected UITriggerWordsHeader mState;

  protected ItemTriggerWrodsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout triggerWordsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.triggerWordsHeader = triggerWordsHeader;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setState(@Nullable UITriggerWordsHeader state);

  @Nullable
  public UITriggerWordsHeader getState() {
    return mState;
  }

  @NonNull
  public static ItemTriggerWrodsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTriggerWrodsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Picks the layout by id; when attachToRoot is true the header is also added to root.
    return ViewDataBinding.<ItemTriggerWrodsHeaderBinding>inflateInternal(inflater, R.layout.item_trigger_wrods_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTriggerWrodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTriggerWrodsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the header is detached.
    return ViewDataBinding.<ItemTriggerWrodsHeaderBinding>inflateInternal(inflater, R.layout.item_trigger_wrods_header, null, false, component);
  }

  public static ItemTriggerWrodsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTriggerWrodsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_trigger_wrods_header.
    return (ItemTriggerWrodsHeaderBinding)bind(component, view, R.layout.item_trigger_wrods_header);
  }
}
