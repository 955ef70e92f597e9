/*
 * View binding for layout_beans_info_with_action that holds the root ConstraintLayout and two text
 * views. inflate never lets the inflater attach; it adds the root to the parent itself only when
 * asked, then passes the tree to bind. bind looks up each required child by id and throws if any
 * is absent. Unlike the data-binding classes, it has no rebind state.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

public final class LayoutBeansInfoWithActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beansCount;

  @NonNull
  public final TextView title;

  private LayoutBeansInfoWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beansCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.beansCount = beansCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static LayoutBeansInfoWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeansInfoWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root, so bind gets the right view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_beans_info_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeansInfoWithActionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so the message
    // names the first absent view. For example, if beans_count is missing, that id is reported and
    // title is never checked.
    missingId: {
      id = R.id.beans_count;
      TextView beansCount = ViewBindings.findChildViewById(rootView, id);
      if (beansCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutBeansInfoWithActionBinding((ConstraintLayout) rootView, beansCount, title);
    }
    // Gives a name such as "com.zallelix.yodayo:id/title" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, not as a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
