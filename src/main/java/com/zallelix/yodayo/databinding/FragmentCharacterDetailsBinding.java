/*
 * Abstract holder for the character details layout. It has one final field per id'd view,
 * including the binding of the included details layout, all assigned once in the constructor. It
 * declares no variables. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_character_details, and the bind overloads reach the base bind. Both use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ParallaxView;

public abstract class FragmentCharacterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarPreview;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ParallaxView background;

  @NonNull
  public final ImageView characterMenu;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView creatorDescription;

  /**
   * Binding of the included details layout; the implementation builds it from the view with id
   * details and passes null if that view is absent.
   */
  @NonNull
  public final LayoutCharacterDetailsV2Binding details;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * _localFieldCount is the number of observable slots the base class allocates; the
   * implementation passes 0 because nothing is observed.
   */
  protected FragmentCharacterDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ShapeableImageView avatarPreview, @NonNull ImageView back,
      @NonNull ParallaxView background, @NonNull ImageView characterMenu,
      @NonNull FrameLayout contentLayout, @NonNull TextView creatorDescription,
      @NonNull LayoutCharacterDetailsV2Binding details, @NonNull LinearLayout placeholder,
      @NonNull ProgressBar progress, @NonNull TextView title, @NonNull LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPreview = avatarPreview;
    this.back = back;
    this.background = background;
    this.characterMenu = characterMenu;
    this.contentLayout = contentLayout;
    this.creatorDescription = creatorDescription;
    this.details = details;
    this.placeholder = placeholder;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. If root is null, the root view's layout
    // params are not resolved against a parent.
    return ViewDataBinding.<FragmentCharacterDetailsBinding>inflateInternal(inflater, R.layout.fragment_character_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentCharacterDetailsBinding>inflateInternal(inflater, R.layout.fragment_character_details, null, false, component);
  }

  @NonNull
  public static FragmentCharacterDetailsBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must come from
    // fragment_character_details or the cast can fail.
    return (FragmentCharacterDetailsBinding)bind(component, view, R.layout.fragment_character_details);
  }
}
