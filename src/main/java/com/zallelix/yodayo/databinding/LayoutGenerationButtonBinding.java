/*
 * Wraps the generation button layout: a LinearLayout root with an icon, a price text and a title
 * text. inflate creates the tree and passes it to bind. bind finds the three children by id in the
 * order icon, price, title, and throws on the first one that is missing. Callers then set text and
 * images through the public fields without further lookups.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

/**
 * View binding for layout_generation_button: the credit icon, the title and the price.
 */
public final class LayoutGenerationButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all three children non-null.
   */
  private LayoutGenerationButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenerationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenerationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the returned root is the new view. Adding it
    // manually requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_generation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenerationButtonBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id set to that child's id. For example, if
    // price is absent, id equals R.id.price and the message below names it.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout.
      return new LayoutGenerationButtonBinding((LinearLayout) rootView, icon, price, title);
    }
    // getResourceName converts the id into readable package:type/name form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
