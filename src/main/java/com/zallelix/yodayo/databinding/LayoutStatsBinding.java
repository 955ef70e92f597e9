/*
 * View binding, not data binding, for layout_stats. bind finds the description and title TextViews
 * under a LinearLayout root and wraps them, with the root also serving as container. inflate
 * always inflates without attaching and adds the view to the parent only when asked, so bind sees
 * the finished view either way. There are no variables and no rebinding; the fields are fixed at
 * construction.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

/**
 * View binding for layout_stats: a count (title) above its label (description).
 */
public final class LayoutStatsBinding implements ViewBinding {
  /**
   * The same object as container, kept separately to back getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private LayoutStatsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than the parent.
    // The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatsBinding bind(@NonNull View rootView) {
    // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException before
    // any lookup runs.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    // The labeled block lets either failed lookup jump to one error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.description;
      // findChildViewById searches the root's children, not the root itself.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutStatsBinding((LinearLayout) rootView, container, description, title);
    }
    // Example: if title is missing, id is R.id.title and the message ends with its full resource
    // name, in the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
