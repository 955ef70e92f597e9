/*
 * Wraps the summary layout, a FrameLayout root and its RecyclerView. The list is found by id once
 * in bind, so callers avoid repeated lookups. inflate creates the tree and delegates to bind. bind
 * throws a NullPointerException that names the id when the list is absent.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

/**
 * View binding for layout_character_creation_summary: the summary list.
 */
public final class LayoutCharacterCreationSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView summaryRV;

  /**
   * The constructor is private, so instances only come from bind after the RecyclerView has been
   * found.
   */
  private LayoutCharacterCreationSummaryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView summaryRV) {
    this.rootView = rootView;
    this.summaryRV = summaryRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharacterCreationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharacterCreationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation, so the returned root stays the inflated view.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_character_creation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharacterCreationSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so the message after it can name the lookup that
    // failed.
    missingId: {
      id = R.id.summaryRV;
      RecyclerView summaryRV = ViewBindings.findChildViewById(rootView, id);
      if (summaryRV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new LayoutCharacterCreationSummaryBinding((FrameLayout) rootView, summaryRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
