/*
 * Plain view binding for item_post_creation_title that holds the root ConstraintLayout and its
 * title TextView, with no state or change tracking. inflate always inflates detached and adds the
 * root to the parent by hand when asked. bind then looks up the title by id and builds the
 * instance through the private constructor.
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

public final class ItemPostCreationTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private ItemPostCreationTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCreationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCreationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind always receives the
    // layout's own root rather than the parent; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_post_creation_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCreationTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path while id still holds the
    // id of the missing view.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root.
      return new ItemPostCreationTitleBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name, in the form package:id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
