/*
 * Abstract holder for the character creation layout. It keeps one final field per id'd view, plus
 * the bindings of four included layouts, and a @Bindable UICharacter state that a subclass sets
 * through setState. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_character_creation. The bind overloads reach the base bind. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given. All view fields are assigned
 * once in the constructor and cannot change afterwards.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public abstract class FragmentCharacterCreationBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ProgressBar actionProgress;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * Binding of the avatar layout included inside avatarContainer; the implementing class forwards
   * state to it on each rebind where state or a full invalidation is dirty.
   */
  @NonNull
  public final LayoutCharacterCreationAvatarBinding avatarContainerImport;

  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final LayoutCharacterCreationBackgroundBinding backgroundImport;

  @NonNull
  public final FrameLayout categoriesContainer;

  @NonNull
  public final LayoutCharacterCreationCategoryBinding categoriesImport;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText inputFiled;

  @NonNull
  public final TextInputLayout inputFiledLayout;

  @NonNull
  public final TextInputEditText inputNameFiled;

  @NonNull
  public final TextInputLayout inputNameLayout;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final FrameLayout summaryContainer;

  /**
   * Unlike the other three includes, the implementation builds this one with
   * LayoutCharacterCreationSummaryBinding.bind from a plain view and does not register it as a
   * contained binding.
   */
  @NonNull
  public final LayoutCharacterCreationSummaryBinding summaryContainerImport;

  @NonNull
  public final LinearLayout textInputContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected UICharacter mState;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the
   * implementation passes 3, one for each tracked include.
   */
  protected FragmentCharacterCreationBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView actionBtn, @NonNull ProgressBar actionProgress,
      @NonNull FrameLayout avatarContainer,
      @NonNull LayoutCharacterCreationAvatarBinding avatarContainerImport,
      @NonNull FrameLayout backgroundContainer,
      @NonNull LayoutCharacterCreationBackgroundBinding backgroundImport,
      @NonNull FrameLayout categoriesContainer,
      @NonNull LayoutCharacterCreationCategoryBinding categoriesImport, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText inputFiled,
      @NonNull TextInputLayout inputFiledLayout, @NonNull TextInputEditText inputNameFiled,
      @NonNull TextInputLayout inputNameLayout, @NonNull TextView inputTitle,
      @NonNull ImageView menu, @NonNull LinearProgressIndicator progress,
      @NonNull FrameLayout summaryContainer,
      @NonNull LayoutCharacterCreationSummaryBinding summaryContainerImport,
      @NonNull LinearLayout textInputContainer, @NonNull ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionProgress = actionProgress;
    this.avatarContainer = avatarContainer;
    this.avatarContainerImport = avatarContainerImport;
    this.backgroundContainer = backgroundContainer;
    this.backgroundImport = backgroundImport;
    this.categoriesContainer = categoriesContainer;
    this.categoriesImport = categoriesImport;
    this.close = close;
    this.container = container;
    this.inputFiled = inputFiled;
    this.inputFiledLayout = inputFiledLayout;
    this.inputNameFiled = inputNameFiled;
    this.inputNameLayout = inputNameLayout;
    this.inputTitle = inputTitle;
    this.menu = menu;
    this.progress = progress;
    this.summaryContainer = summaryContainer;
    this.summaryContainerImport = summaryContainerImport;
    this.textInputContainer = textInputContainer;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, marks the state bit dirty, notifies observers and
   * schedules a rebind rather than binding at once.
   */
  public abstract void setState(@Nullable UICharacter state);

  @Nullable
  public UICharacter getState() {
    // Returns whatever setState last stored, or null if it was never called.
    return mState;
  }

  @NonNull
  public static FragmentCharacterCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true. It
    // returns the binding created for the new view tree.
    return ViewDataBinding.<FragmentCharacterCreationBinding>inflateInternal(inflater, R.layout.fragment_character_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharacterCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params are not resolved against a container, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<FragmentCharacterCreationBinding>inflateInternal(inflater, R.layout.fragment_character_creation, null, false, component);
  }

  @NonNull
  public static FragmentCharacterCreationBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one a fragment received; the default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so the view must come from
    // fragment_character_creation or the cast can fail.
    return (FragmentCharacterCreationBinding)bind(component, view, R.layout.fragment_character_creation);
  }
}
