/*
 * Gives typed access to an image pager layout through view binding: a LinearLayout root holding a
 * DotsIndicator and a ViewPager2. The inflate overloads inflate the layout without attaching, add
 * it to the parent only when requested, and then call bind. bind requires both children by ID and
 * throws a NullPointerException that names the first one missing.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zallelix.yodayo.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LayoutViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the dotsindicator library. Its XML ID is dots_indicator, so the field name and the
   * ID differ.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 imagesViewPager;

  private LayoutViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 imagesViewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.imagesViewPager = imagesViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches manually, so the binding's root is the inflated
    // LinearLayout. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then named in the exception.
    int id;
    // dots_indicator is checked before imagesViewPager. If both are missing, the message names
    // dots_indicator.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imagesViewPager;
      ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type throws ClassCastException.
      return new LayoutViewPagerBinding((LinearLayout) rootView, dotsIndicator, imagesViewPager);
    }
    // Builds a message such as "Missing required view with ID: com.zallelix.yodayo:id/imagesViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
