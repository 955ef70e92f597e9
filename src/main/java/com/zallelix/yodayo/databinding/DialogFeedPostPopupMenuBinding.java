/*
 * Declares handles for the dialog_feed_post_popup_menu layout: two TextView titles, three
 * FrameLayouts and three nested bindings of type LayoutTwinMenuButtonsBinding, plus static inflate
 * and bind entry points. Overloads without a component argument pass DataBindingUtil's default
 * component. inflate ends in ViewDataBinding.inflateInternal with the layout ID, and bind casts
 * the result of ViewDataBinding.bind. The constructor only stores what a subclass has already
 * found, so this class does no view lookup of its own.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogFeedPostPopupMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView dislikeTitle;

  /**
   * Holds a binding object, not a view; the views inside it are reached through that binding's own
   * fields.
   */
  @NonNull
  public final LayoutTwinMenuButtonsBinding firstLine;

  @NonNull
  public final FrameLayout firstReportLine;

  /**
   * Another nested binding of the same type as firstLine, so its inner views go by the same field
   * names as firstLine's.
   */
  @NonNull
  public final LayoutTwinMenuButtonsBinding likeActions;

  @NonNull
  public final FrameLayout likeActionsLayout;

  @NonNull
  public final TextView likeTitle;

  @NonNull
  public final LayoutTwinMenuButtonsBinding secondLine;

  @NonNull
  public final FrameLayout secondReportLine;

  /**
   * Parameters run in the same order as the field declarations. Subclasses must pass all eight
   * values in that order, and each is stored once in a final field.
   */
  protected DialogFeedPostPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dislikeTitle, LayoutTwinMenuButtonsBinding firstLine, FrameLayout firstReportLine, LayoutTwinMenuButtonsBinding likeActions, FrameLayout likeActionsLayout, TextView likeTitle, LayoutTwinMenuButtonsBinding secondLine, FrameLayout secondReportLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dislikeTitle = dislikeTitle;
    this.firstLine = firstLine;
    this.firstReportLine = firstReportLine;
    this.likeActions = likeActions;
    this.likeActionsLayout = likeActionsLayout;
    this.likeTitle = likeTitle;
    this.secondLine = secondLine;
    this.secondReportLine = secondReportLine;
  }

  @NonNull
  public static DialogFeedPostPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedPostPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged together with this layout's ID.
    return ViewDataBinding.<DialogFeedPostPopupMenuBinding>inflateInternal(inflater, R.layout.dialog_feed_post_popup_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedPostPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedPostPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogFeedPostPopupMenuBinding>inflateInternal(inflater, R.layout.dialog_feed_post_popup_menu, null, false, component);
  }

  public static DialogFeedPostPopupMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedPostPopupMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of dialog_feed_post_popup_menu.
    return (DialogFeedPostPopupMenuBinding)bind(component, view, R.layout.dialog_feed_post_popup_menu);
  }
}
