/*
 * Abstract data-binding class for the item_collapsed_text_view layout. It exposes a copy button, a
 * LinearLayout and a text view, and holds the UIExpandedInfoField state the layout shows. The
 * static factories inflate the layout or bind a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads.
 * setState is abstract, and the concrete subclass stores the state and schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.UIExpandedInfoField;

public abstract class ItemCollapsedTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyBtn;

  /**
   * Exposed to callers even though the shown bindings set no value on it. The subclass finds it by
   * its id rather than by a binding tag.
   */
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView promptInputField;

  /**
   * Backing field for the state variable. It is written by the subclass's setState, read by
   * getState, and null until a state is set.
   */
  @Bindable
  protected UIExpandedInfoField mState;

  /**
   * The three views arrive already located by the subclass. _localFieldCount is the number of
   * observable slots that subclass tracks.
   */
  protected ItemCollapsedTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyBtn, LinearLayout linearLayout6, TextView promptInputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyBtn = copyBtn;
    this.linearLayout6 = linearLayout6;
    this.promptInputField = promptInputField;
  }

  public abstract void setState(@Nullable UIExpandedInfoField state);

  @Nullable
  public UIExpandedInfoField getState() {
    return mState;
  }

  @NonNull
  public static ItemCollapsedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollapsedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_collapsed_text_view through ViewDataBinding. When attachToRoot is false, root
    // only supplies layout params and the view stays detached.
    return ViewDataBinding.<ItemCollapsedTextViewBinding>inflateInternal(inflater, R.layout.item_collapsed_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollapsedTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollapsedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // parent.
    return ViewDataBinding.<ItemCollapsedTextViewBinding>inflateInternal(inflater, R.layout.item_collapsed_text_view, null, false, component);
  }

  @NonNull
  public static ItemCollapsedTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollapsedTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_collapsed_text_view layout. The inherited bind
    // resolves the binding for that layout id, and the result is cast to this type.
    return (ItemCollapsedTextViewBinding) bind(component, view, R.layout.item_collapsed_text_view);
  }
}
