/*
 * Holds typed references to the root LinearLayout of layout_tavern_filters_container and six of
 * its descendants: a RecyclerView, three TextViews and two ImageViews. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, and then calls bind. bind is
 * the only place an instance is created. It looks up each required id in turn and throws on the
 * first one it cannot find, so a binding it returns has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

/**
 * View binding for layout_tavern_filters_container: the category and period selectors, liked and search buttons, and the categories list.
 */
public final class LayoutTavernFiltersContainerBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is kept private while the child views are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final TextView categorySelector;

  @NonNull
  public final ImageView liked;

  @NonNull
  public final TextView loraSelector;

  @NonNull
  public final TextView periodSelector;

  @NonNull
  public final ImageView search;

  /**
   * Private, so every instance passes through bind and its checks.
   */
  private LayoutTavernFiltersContainerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categoriesRV, @NonNull TextView categorySelector, @NonNull ImageView liked, @NonNull TextView loraSelector, @NonNull TextView periodSelector, @NonNull ImageView search) {
    this.rootView = rootView;
    this.categoriesRV = categoriesRV;
    this.categorySelector = categorySelector;
    this.liked = liked;
    this.loraSelector = loraSelector;
    this.periodSelector = periodSelector;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutTavernFiltersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTavernFiltersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the layout's root, so
    // attaching happens by hand afterwards. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_tavern_filters_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutTavernFiltersContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and the code after the block turns that id into the error.
    missingId: {
      id = R.id.categoriesRV;
      // Searches the descendants of rootView, so a matching view may sit at any depth below the
      // root.
      RecyclerView categoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRV == null) {
        break missingId;
      }

      id = R.id.categorySelector;
      TextView categorySelector = ViewBindings.findChildViewById(rootView, id);
      if (categorySelector == null) {
        break missingId;
      }

      id = R.id.liked;
      ImageView liked = ViewBindings.findChildViewById(rootView, id);
      if (liked == null) {
        break missingId;
      }

      id = R.id.loraSelector;
      TextView loraSelector = ViewBindings.findChildViewById(rootView, id);
      if (loraSelector == null) {
        break missingId;
      }

      id = R.id.periodSelector;
      TextView periodSelector = ViewBindings.findChildViewById(rootView, id);
      if (periodSelector == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout's root element to
      // be a LinearLayout.
      return new LayoutTavernFiltersContainerBinding((LinearLayout) rootView, categoriesRV, categorySelector, liked, loraSelector, periodSelector, search);
    }
    // Example: if the liked view is absent, the first two lookups pass, id holds R.id.liked, and
    // getResourceName returns a name of the form package:id/liked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so the failure identifies exactly which view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
