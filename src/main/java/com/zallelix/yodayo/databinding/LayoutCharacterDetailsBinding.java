/*
 * Gives typed access to the views of the layout_character_details layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id, fails on the first one that is absent, and otherwise builds
 * a holder whose public final fields are the found views. getRoot returns that root so the caller
 * can place it on screen. The fields stay tied to that single tree, so a freshly inflated tree
 * needs its own bind call.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.TagsView;

/**
 * All fields are final and set once by the private constructor. An instance can only come from
 * bind, which checks every looked-up view for null before constructing it.
 */
public final class LayoutCharacterDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ProgressBar actionProgress;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final RecyclerView charactersRV;

  @NonNull
  public final ImageView chatMenuBtn;

  @NonNull
  public final TextView commentsBtn;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind takes it from the root instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView messagesCount;

  @NonNull
  public final ImageView messagesIcon;

  @NonNull
  public final LinearLayout similarCharactersLayout;

  @NonNull
  public final TextView similarCharactersTitle;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so bind is the only way to build an instance; the views are stored exactly as given,
   * with no checks of its own.
   */
  private LayoutCharacterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBtn, @NonNull LinearLayout actionLayout,
      @NonNull ProgressBar actionProgress, @NonNull LinearLayout authorLayout,
      @NonNull TextView authorName, @NonNull RecyclerView charactersRV,
      @NonNull ImageView chatMenuBtn, @NonNull TextView commentsBtn,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull TextView messagesCount, @NonNull ImageView messagesIcon,
      @NonNull LinearLayout similarCharactersLayout, @NonNull TextView similarCharactersTitle,
      @NonNull TagsView tagsView, @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionLayout = actionLayout;
    this.actionProgress = actionProgress;
    this.authorLayout = authorLayout;
    this.authorName = authorName;
    this.charactersRV = charactersRV;
    this.chatMenuBtn = chatMenuBtn;
    this.commentsBtn = commentsBtn;
    this.container = container;
    this.description = description;
    this.messagesCount = messagesCount;
    this.messagesIcon = messagesIcon;
    this.similarCharactersLayout = similarCharactersLayout;
    this.similarCharactersTitle = similarCharactersTitle;
    this.tagsView = tagsView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout are not applied and the
   * root is attached nowhere; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static LayoutCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false still lets a non-null parent supply layout params for the root. It
    // also makes inflate return the inflated root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.layout_character_details, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order inside the labeled block. Any absent view breaks out
   * with id still holding that view's id, so the exception below names the first missing one. For
   * example, if actionBtn is found but actionLayout is not, the search stops at the second check
   * and the message reports actionLayout.
   */
  @NonNull
  public static LayoutCharacterDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, not after, so it already holds the right value if that
      // lookup fails and control leaves the block.
      id = R.id.actionBtn;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. A view that has the id but is of another class fails with ClassCastException at the
      // assignment to the typed local.
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionProgress;
      ProgressBar actionProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionProgress == null) {
        break missingId;
      }

      id = R.id.authorLayout;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.charactersRV;
      RecyclerView charactersRV = ViewBindings.findChildViewById(rootView, id);
      if (charactersRV == null) {
        break missingId;
      }

      id = R.id.chatMenuBtn;
      ImageView chatMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMenuBtn == null) {
        break missingId;
      }

      id = R.id.commentsBtn;
      TextView commentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentsBtn == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than looked up; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.messagesCount;
      TextView messagesCount = ViewBindings.findChildViewById(rootView, id);
      if (messagesCount == null) {
        break missingId;
      }

      id = R.id.messagesIcon;
      ImageView messagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagesIcon == null) {
        break missingId;
      }

      id = R.id.similarCharactersLayout;
      LinearLayout similarCharactersLayout = ViewBindings.findChildViewById(rootView, id);
      if (similarCharactersLayout == null) {
        break missingId;
      }

      id = R.id.similarCharactersTitle;
      TextView similarCharactersTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarCharactersTitle == null) {
        break missingId;
      }

      id = R.id.tagsView;
      TagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, so container and getRoot return the same object.
      return new LayoutCharacterDetailsBinding((ConstraintLayout) rootView, actionBtn, actionLayout,
          actionProgress, authorLayout, authorName, charactersRV, chatMenuBtn, commentsBtn,
          container, description, messagesCount, messagesIcon, similarCharactersLayout,
          similarCharactersTitle, tagsView, title, titleLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. The
    // failure surfaces as a NullPointerException carrying that name, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
