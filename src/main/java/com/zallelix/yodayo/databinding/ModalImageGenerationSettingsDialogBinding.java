/*
 * Gives view-binding access to the image generation settings dialog layout, which exposes only its
 * ConstraintLayout root and no child views. inflate inflates without attaching, adds the view to
 * the parent when asked, and then calls bind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallelix.yodayo.R;

public final class ModalImageGenerationSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModalImageGenerationSettingsDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalImageGenerationSettingsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalImageGenerationSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the binding's root is always the inflated view. A null
    // parent with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.modal_image_generation_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalImageGenerationSettingsDialogBinding bind(@NonNull View rootView) {
    // Since no child lookups exist, this null check is the only validation. A root that is not a
    // ConstraintLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModalImageGenerationSettingsDialogBinding((ConstraintLayout) rootView);
  }
}
