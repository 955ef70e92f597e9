/*
 * Offers typed access to the RecyclerView and title TextView of the dialog_characters_hint_popup
 * layout, set once by the constructor. The inflate overloads build a new tree and bind wraps an
 * existing one. Every overload without a component supplies DataBindingUtil's default component
 * before forwarding to the deprecated form, which passes the layout id to ViewDataBinding.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class DialogCharactersHintPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView charactersRV;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already resolved from the tree by the subclass, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogCharactersHintPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView charactersRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charactersRV = charactersRV;
    this.title = title;
  }

  @NonNull
  public static DialogCharactersHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharactersHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Example: inflate(inflater, container, false) uses container only for layout params and
    // leaves adding the view to the caller.
    return ViewDataBinding.<DialogCharactersHintPopupBinding>inflateInternal(inflater, R.layout.dialog_characters_hint_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCharactersHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharactersHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCharactersHintPopupBinding>inflateInternal(inflater, R.layout.dialog_characters_hint_popup, null, false, component);
  }

  public static DialogCharactersHintPopupBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCharactersHintPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCharactersHintPopupBinding)bind(component, view, R.layout.dialog_characters_hint_popup);
  }
}
