/*
 * View binding for layout_batch_images_pager, holding a ViewPager2 and an IndicatorView inside a
 * ConstraintLayout root. inflate builds the layout without attaching it, adds it to parent only
 * when asked, then binds. bind looks up both children by id and fails with a NullPointerException
 * that names the first one it cannot find.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zallelix.yodayo.R;
import com.zhpan.indicator.IndicatorView;

public final class LayoutBatchImagesPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView dotsIndicator;

  @NonNull
  public final ViewPager2 imagesViewPager;

  private LayoutBatchImagesPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView dotsIndicator, @NonNull ViewPager2 imagesViewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.imagesViewPager = imagesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchImagesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatchImagesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.layout_batch_images_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatchImagesPagerBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing view can be named
    int id;
    // A break leaves this labeled block, skipping the return, so control reaches the error code
    // with id still holding the id that failed.
    missingId: {
      id = R.id.dots_indicator;
      // Searches the views below rootView, and returns null when no view has this id.
      IndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imagesViewPager;
      ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      // Both views were found. The root is cast to ConstraintLayout, so a different root type
      // fails here.
      return new LayoutBatchImagesPagerBinding((ConstraintLayout) rootView, dotsIndicator,
          imagesViewPager);
    }
    // If imagesViewPager is missing, id is R.id.imagesViewPager and this yields its full resource
    // name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
