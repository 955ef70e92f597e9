/*
 * Holds typed references to the eight views of the prompt edit layout: clearBtn, close and copyBtn
 * ImageViews; imageToPromptBtn and resetPromptBtn TextViews; the EditTexts promptFiled and
 * negativePromptFiled; and a Material Components TabLayout. Callers obtain an instance through the
 * static inflate or bind overloads. Each passes R.layout.fragment_prompt_edit to ViewDataBinding,
 * which creates the concrete subclass that fills every final field. The overloads without a
 * component argument insert DataBindingUtil's default component and then delegate to the overloads
 * marked deprecated.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

/**
 * Abstract, so instances come only from the static factories below, which hand back the concrete
 * binding for this layout.
 */
public abstract class FragmentPromptEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final TextView imageToPromptBtn;

  @NonNull
  public final EditText negativePromptFiled;

  @NonNull
  public final EditText promptFiled;

  @NonNull
  public final TextView resetPromptBtn;

  /**
   * The tab strip type comes from the Material Components library rather than the platform
   * widgets.
   */
  @NonNull
  public final TabLayout tabLayout;

  protected FragmentPromptEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearBtn, ImageView close, ImageView copyBtn, TextView imageToPromptBtn,
      EditText negativePromptFiled, EditText promptFiled, TextView resetPromptBtn,
      TabLayout tabLayout) {
    // The superclass records the binding component, the root view and the count of observed
    // fields. The eight views must then be passed in exactly the declared parameter order, since
    // each is assigned to the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.close = close;
    this.copyBtn = copyBtn;
    this.imageToPromptBtn = imageToPromptBtn;
    this.negativePromptFiled = negativePromptFiled;
    this.promptFiled = promptFiled;
    this.resetPromptBtn = resetPromptBtn;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentPromptEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true appends the inflated tree to root. attachToRoot false uses root only to
    // compute layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentPromptEditBinding>inflateInternal(inflater, R.layout.fragment_prompt_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromptEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated view has no parent and is not attached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentPromptEditBinding>inflateInternal(inflater, R.layout.fragment_prompt_edit, null, false, component);
  }

  public static FragmentPromptEditBinding bind(@NonNull View view) {
    // Creates the binding for a root view that was inflated elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromptEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_prompt_edit layout. Any other
    // view yields a binding of a different type or none.
    return (FragmentPromptEditBinding)bind(component, view, R.layout.fragment_prompt_edit);
  }
}
