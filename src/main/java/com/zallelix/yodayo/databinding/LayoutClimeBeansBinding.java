/*
 * Gives typed access to the root ConstraintLayout and four TextViews of the beans layout. Both
 * inflate overloads route to bind, which resolves each id in order and throws, naming the first id
 * it cannot find.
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

public final class LayoutClimeBeansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beansCount;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every TextView has been found.
   */
  private LayoutClimeBeansBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beansCount,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView title) {
    this.rootView = rootView;
    this.beansCount = beansCount;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClimeBeansBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached instance with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClimeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. It then adds the root
    // itself when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_clime_beans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClimeBeansBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The resource id uses an underscore name while the field uses camel case, so renaming the
      // id in the layout means changing this line too.
      id = R.id.beans_count;
      TextView beansCount = ViewBindings.findChildViewById(rootView, id);
      if (beansCount == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts without a check, so rootView must be this layout's ConstraintLayout root.
      return new LayoutClimeBeansBinding((ConstraintLayout) rootView, beansCount, textView7,
          textView8, title);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
