/*
 * Exposes the tavern-creation dialog layout as a typed holder with two TextViews, createCharacter
 * and groupChat, plus static ways to obtain it. Every inflate overload ends in inflateInternal
 * with this layout's id, and every bind overload ends in the base bind call, so callers receive
 * the concrete binding built for this layout. Overloads without a component argument fill in
 * DataBindingUtil's default component, while the deprecated ones take it explicitly.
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

import com.zallelix.yodayo.R;

public abstract class DialogTavernCreationBinding extends ViewDataBinding {
  @NonNull
  public final TextView createCharacter;

  @NonNull
  public final TextView groupChat;

  /**
   * The views arrive already located by the subclass; the local field count is passed through to
   * the base class unchanged.
   */
  protected DialogTavernCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createCharacter, TextView groupChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCharacter = createCharacter;
    this.groupChat = groupChat;
  }

  @NonNull
  public static DialogTavernCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTavernCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTavernCreationBinding>inflateInternal(inflater, R.layout.dialog_tavern_creation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTavernCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTavernCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTavernCreationBinding>inflateInternal(inflater, R.layout.dialog_tavern_creation, null, false, component);
  }

  public static DialogTavernCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTavernCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base bind call builds the binding that matches it; the cast
    // narrows the result to this type.
    return (DialogTavernCreationBinding)bind(component, view, R.layout.dialog_tavern_creation);
  }
}
