/*
 * Gives typed access to the views of the persona edit layout through data binding. The abstract
 * class holds nine final references to views and nested bindings, which a concrete subclass fills
 * through the protected constructor. The static methods either inflate
 * R.layout.layout_user_persona_edit or look up the binding of a view that was already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zallelix.yodayo.R;

public abstract class LayoutUserPersonaEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextInputEditText descriptionEditText;

  /**
   * Holds a nested binding, not a plain view. The implementation fills it from an included
   * layout_base_input_field, so the widgets of the name field are reached through this object.
   * title below works the same way.
   */
  @NonNull
  public final LayoutBaseInputFieldBinding name;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final LayoutBaseInputFieldBinding title;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView titleDescription;

  /**
   * _localFieldCount is the number of observed local fields. The implementation passes 2, one for
   * each included binding, and these match local field ids 0 and 1 in its onFieldChange.
   */
  protected LayoutUserPersonaEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, ConstraintLayout descriptionContainer,
      TextInputEditText descriptionEditText, LayoutBaseInputFieldBinding name,
      FrameLayout nameContainer, TextInputLayout textInputLayout, LayoutBaseInputFieldBinding title,
      FrameLayout titleContainer, TextView titleDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.descriptionContainer = descriptionContainer;
    this.descriptionEditText = descriptionEditText;
    this.name = name;
    this.nameContainer = nameContainer;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleDescription = titleDescription;
  }

  @NonNull
  public static LayoutUserPersonaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so bindings that need a DataBindingComponent get the one
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPersonaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. When it is false, root
    // still supplies layout parameters for the inflated view.
    return ViewDataBinding.<LayoutUserPersonaEditBinding>inflateInternal(inflater, R.layout.layout_user_persona_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserPersonaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPersonaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<LayoutUserPersonaEditBinding>inflateInternal(inflater, R.layout.layout_user_persona_edit, null, false, component);
  }

  public static LayoutUserPersonaEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserPersonaEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from layout_user_persona_edit. The cast
    // assumes the view came from this layout.
    return (LayoutUserPersonaEditBinding)bind(component, view, R.layout.layout_user_persona_edit);
  }
}
