/*
 * Gives typed access to the views of the layout_character_details_v2 layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up every
 * required child by id, stops at the first missing one, and otherwise builds a holder of final
 * fields. One child, likeAction, is handled as a separate layout: bind finds its root view and
 * wraps it in a LayoutMediaActionHorizontalBinding, so the views inside it are reached through
 * that nested object. getRoot returns the ConstraintLayout for the caller to display.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Instances come only from bind through the private constructor. Every field is final, and all but
 * container are checked for null before construction.
 */
public final class LayoutCharacterDetailsV2Binding implements ViewBinding {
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
   * The same object as rootView, because bind casts the root to obtain it rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView createdAt;

  /**
   * Held as an EditText rather than a TextView, so callers get its editable-text API directly.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final ImageView imageView8;

  /**
   * A nested binding rather than a view. It is built by passing the view found under
   * R.id.likeAction to that type's bind, and its own fields expose the views inside that child.
   */
  @NonNull
  public final LayoutMediaActionHorizontalBinding likeAction;

  @NonNull
  public final TextView messagesCount;

  @NonNull
  public final ImageView messagesIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView noticeDescription;

  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so the only route to an instance is bind; the arguments are stored as given, with no
   * checks of its own.
   */
  private LayoutCharacterDetailsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBtn, @NonNull LinearLayout actionLayout,
      @NonNull ProgressBar actionProgress, @NonNull LinearLayout authorLayout,
      @NonNull TextView authorName, @NonNull RecyclerView charactersRV, @NonNull ImageView chatMenuBtn, @NonNull TextView commentsBtn,
      @NonNull ConstraintLayout container, @NonNull TextView createdAt,
      @NonNull EditText description, @NonNull ImageView imageView8,
      @NonNull LayoutMediaActionHorizontalBinding likeAction, @NonNull TextView messagesCount,
      @NonNull ImageView messagesIcon, @NonNull TextView name, @NonNull LinearLayout nameLayout,
      @NonNull TextView noticeDescription, @NonNull ConstraintLayout noticeLayout,
      @NonNull TagsView tagsView, @NonNull LinearLayout titleLayout) {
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
    this.createdAt = createdAt;
    this.description = description;
    this.imageView8 = imageView8;
    this.likeAction = likeAction;
    this.messagesCount = messagesCount;
    this.messagesIcon = messagesIcon;
    this.name = name;
    this.nameLayout = nameLayout;
    this.noticeDescription = noticeDescription;
    this.noticeLayout = noticeLayout;
    this.tagsView = tagsView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout are not applied and
   * nothing is attached; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutCharacterDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharacterDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the inflated root for bind rather than the
    // parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_character_details_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in a fixed order inside the labeled block, and a null result breaks out with
   * id naming that view. For example, if description is found but imageView8 is not, control
   * leaves at the imageView8 check and the exception reports imageView8, not any later id.
   */
  @NonNull
  public static LayoutCharacterDetailsV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that it already identifies the view being sought if
      // the lookup fails.
      id = R.id.actionBtn;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. A view with the id but another class fails with ClassCastException at the typed
      // assignment.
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

      // The container is the root itself, so it is cast rather than looked up; a root of another
      // class throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.likeAction;
      // Found as a plain View, because only its root is needed here; the typed views inside it are
      // resolved by the nested binding in the next step.
      View likeAction = ViewBindings.findChildViewById(rootView, id);
      if (likeAction == null) {
        break missingId;
      }
      // Wraps the found child in its own binding type. Its internal lookups happen in that type's
      // bind, not in this method's labeled block.
      LayoutMediaActionHorizontalBinding binding_likeAction = LayoutMediaActionHorizontalBinding.bind(likeAction);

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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.noticeDescription;
      TextView noticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescription == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      ConstraintLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.tagsView;
      TagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The nested binding, not the raw likeAction
      // view, is what gets stored.
      return new LayoutCharacterDetailsV2Binding((ConstraintLayout) rootView, actionBtn,
          actionLayout, actionProgress, authorLayout, authorName, charactersRV, chatMenuBtn, commentsBtn,
          container, createdAt, description, imageView8, binding_likeAction, messagesCount,
          messagesIcon, name, nameLayout, noticeDescription, noticeLayout, tagsView, titleLayout);
    }
    // getResourceName gives the id a readable form such as package:id/entry, and the
    // NullPointerException carries it; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
