/*
 * Holds typed references to the generation actions bar: its root ConstraintLayout, a batch
 * selector, a settings image, four FrameLayouts and four nested bindings for included button
 * layouts. The inflate overloads route to bind, which walks the ids in a fixed order and wraps
 * each included root in its own binding as soon as it is found. Bind throws with the name of the
 * first missing id. Three of the nested bindings share one layout type, so the enhance, post and
 * upscale buttons are reached the same way.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

/**
 * Each bind call builds a new instance, and its fields do not change after construction.
 */
public final class LayoutGenerationActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchSelectorBtn;

  @NonNull
  public final FrameLayout enhance;

  /**
   * A binding for an included layout, separate from the enhance FrameLayout that is found under
   * its own id.
   */
  @NonNull
  public final LayoutTextButtomWithIconBinding enhanceContainer;

  /**
   * Uses a different nested binding type from the three text buttons.
   */
  @NonNull
  public final LayoutGenerationButtonBinding generateButtonContainer;

  @NonNull
  public final FrameLayout generateButtonLayout;

  @NonNull
  public final FrameLayout post;

  @NonNull
  public final LayoutTextButtomWithIconBinding postContainer;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final FrameLayout upscale;

  @NonNull
  public final LayoutTextButtomWithIconBinding upscaleContainer;

  /**
   * Private, so instances come only from bind, after all ten lookups succeed.
   */
  private LayoutGenerationActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchSelectorBtn, @NonNull FrameLayout enhance,
      @NonNull LayoutTextButtomWithIconBinding enhanceContainer,
      @NonNull LayoutGenerationButtonBinding generateButtonContainer,
      @NonNull FrameLayout generateButtonLayout, @NonNull FrameLayout post,
      @NonNull LayoutTextButtomWithIconBinding postContainer, @NonNull ImageView settingsButton,
      @NonNull FrameLayout upscale, @NonNull LayoutTextButtomWithIconBinding upscaleContainer) {
    this.rootView = rootView;
    this.batchSelectorBtn = batchSelectorBtn;
    this.enhance = enhance;
    this.enhanceContainer = enhanceContainer;
    this.generateButtonContainer = generateButtonContainer;
    this.generateButtonLayout = generateButtonLayout;
    this.post = post;
    this.postContainer = postContainer;
    this.settingsButton = settingsButton;
    this.upscale = upscale;
    this.upscaleContainer = upscaleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenerationActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenerationActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so that root is the layout's own view, which bind needs. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_generation_actions, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenerationActionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup, so it names the failing view when control leaves the block
    // early.
    missingId: {
      id = R.id.batchSelectorBtn;
      TextView batchSelectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (batchSelectorBtn == null) {
        break missingId;
      }

      id = R.id.enhance;
      FrameLayout enhance = ViewBindings.findChildViewById(rootView, id);
      if (enhance == null) {
        break missingId;
      }

      id = R.id.enhanceContainer;
      View enhanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (enhanceContainer == null) {
        break missingId;
      }
      // The nested binding is built from the included root right away, and the raw View is not
      // kept.
      LayoutTextButtomWithIconBinding enhanceContainerBinding = LayoutTextButtomWithIconBinding.bind(enhanceContainer);

      id = R.id.generateButtonContainer;
      View generateButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (generateButtonContainer == null) {
        break missingId;
      }
      // The generate button's included root is wrapped in its own binding type, unlike the three
      // text buttons.
      LayoutGenerationButtonBinding generateButtonContainerBinding = LayoutGenerationButtonBinding.bind(generateButtonContainer);

      id = R.id.generateButtonLayout;
      FrameLayout generateButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (generateButtonLayout == null) {
        break missingId;
      }

      id = R.id.post;
      FrameLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.postContainer;
      View postContainer = ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }
      // Wrapped the same way as enhanceContainer, using the same nested binding type.
      LayoutTextButtomWithIconBinding postContainerBinding = LayoutTextButtomWithIconBinding.bind(postContainer);

      id = R.id.settingsButton;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.upscale;
      FrameLayout upscale = ViewBindings.findChildViewById(rootView, id);
      if (upscale == null) {
        break missingId;
      }

      id = R.id.upscaleContainer;
      View upscaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (upscaleContainer == null) {
        break missingId;
      }
      // The last included layout, wrapped like the other two text buttons before the instance is
      // built.
      LayoutTextButtomWithIconBinding upscaleContainerBinding = LayoutTextButtomWithIconBinding.bind(upscaleContainer);

      // Unchecked cast: rootView must be the ConstraintLayout root of this layout.
      return new LayoutGenerationActionsBinding((ConstraintLayout) rootView, batchSelectorBtn,
          enhance, enhanceContainerBinding, generateButtonContainerBinding, generateButtonLayout,
          post, postContainerBinding, settingsButton, upscale, upscaleContainerBinding);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
