/*
 * View binding for layout_batch_images_flex, whose root is itself a FlexboxLayout. Because of
 * that, rootView and flexboxLayout refer to the same view. The inflate overloads never let the
 * inflater attach the view: they add the root to parent themselves when asked, then pass it to
 * bind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zallelix.yodayo.R;

public final class LayoutBatchImagesFlexBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  private LayoutBatchImagesFlexBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexboxLayout) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchImagesFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatchImagesFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while still
    // using parent for layout params.
    View root = inflater.inflate(R.layout.layout_batch_images_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatchImagesFlexBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the parameter name when rootView is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FlexboxLayout fails here with a ClassCastException.
    FlexboxLayout flexboxLayout = (FlexboxLayout) rootView;

    return new LayoutBatchImagesFlexBinding((FlexboxLayout) rootView, flexboxLayout);
  }
}
