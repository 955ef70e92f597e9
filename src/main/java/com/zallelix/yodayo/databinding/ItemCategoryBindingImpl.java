/*
 * Pushes a UICharactersCategory onto the item_category views: the icon image and its visibility,
 * the title text, the nsfw label's visibility and the root's background drawable. setState and the
 * five observable-change handlers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers listeners on the
 * observables it reads and writes only the views whose bits are set. Bits 0x1 to 0x10 stand for
 * the five observables in slot order, 0x20 for a new state and 0x40 for a full invalidation, so
 * each observable's mask also includes 0x60.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x40, which still
   * marks every view for the first bind.
   */
  private long mDirtyFlags = -1L;

  public ItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four view slots, 0 to 3, which the constructor's casts read as root, icon, title and nsfw
    // label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five is the number of observable slots, matching localFieldId cases 0 to 4 in onFieldChange
    // and the slots passed to updateRegistration.
    super(bindingComponent, root, 5
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.nsfw.setTag(null);
    this.title.setTag(null);
    // setRootTag marks the root so a later bind on the same view can find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x40 alone falls inside every mask in executeBindings
        // (0x61, 0x62, 0x64, 0x68, 0x70), so all five views are rewritten.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the binding id of "state"
    if (9 == variableId) {
      setState((UICharactersCategory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable UICharactersCategory State) {
    // The field is written before the 0x20 bit is set, so the rebind reads the new value; 0x20 is
    // in every view mask, so a new state re-reads all five observables.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 icon, 1 icon visibility, 2 title, 3
    // background, 4 nsfw visibility; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStateCategoryIcon((ObservableInt) object, fieldId);
      case 1 :
        return onChangeStateIconVisibility((ObservableInt) object, fieldId);
      case 2 :
        return onChangeStateTitle((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeStateBackground((ObservableInt) object, fieldId);
      case 4 :
        return onChangeStateNsfwVisibility((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateCategoryIcon(ObservableInt StateCategoryIcon, int fieldId) {
    // Only fieldId 0, a change of the observable's value, sets a bit; other ids return false and
    // leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateIconVisibility(ObservableInt StateIconVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateTitle(ObservableField<java.lang.String> StateTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateBackground(ObservableInt StateBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateNsfwVisibility(ObservableInt StateNsfwVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a change arriving during the view
      // writes sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt stateCategoryIcon = null;
    int stateCategoryIconGet = 0;
    android.graphics.drawable.Drawable stateCategoryIcon_getContextGetDrawableStateCategoryIconGetStateCategoryIconGetState = null;
    ObservableInt stateIconVisibility = null;
    int stateIconVisibilityGet = 0;
    com.zallelix.yodayo.ui.model.tavern.UICharactersCategory state = mState;
    ObservableField<java.lang.String> stateTitle = null;
    java.lang.String stateTitleGet = null;
    ObservableInt stateBackground = null;
    int stateBackgroundGet = 0;
    android.graphics.drawable.Drawable stateBackground_getContextGetDrawableStateBackgroundGetStateBackgroundGetState = null;
    ObservableInt stateNsfwVisibility = null;
    int stateNsfwVisibilityGet = 0;

    // 0x7f is the union of all seven bits, and every later mask lies inside it, so with no bits
    // set nothing is read and no view is touched.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Example: a change to the icon observable alone gives flags 0x1; 0x1 & 0x61 is nonzero
      // while 0x62, 0x64, 0x68 and 0x70 all give zero, so only the icon drawable is reloaded.
      if ((dirtyFlags & 0x61L) != 0) {

          if (state != null) {
            // read state.categoryIcon
            stateCategoryIcon = state.getCategoryIcon();
          }
        // Registers slot 0 on the current observable, or clears it when the state or its icon is
        // null, so a replaced state's old observable stops marking this binding dirty.
        updateRegistration(0, stateCategoryIcon);


        if (stateCategoryIcon != null) {
          // read state.categoryIcon.get()
          stateCategoryIconGet = stateCategoryIcon.get();
        }


        // The observable holds a drawable resource id, resolved against the root view's context.
        stateCategoryIcon_getContextGetDrawableStateCategoryIconGetStateCategoryIconGetState = ContextCompat.getDrawable(getRoot().getContext(), stateCategoryIconGet);
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (state != null) {
            // read state.iconVisibility
            stateIconVisibility = state.getIconVisibility();
          }
        updateRegistration(1, stateIconVisibility);


        if (stateIconVisibility != null) {
          // read state.iconVisibility.get()
          stateIconVisibilityGet = stateIconVisibility.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (state != null) {
            // read state.title
            stateTitle = state.getTitle();
          }
        updateRegistration(2, stateTitle);


        if (stateTitle != null) {
          // read state.title.get()
          stateTitleGet = stateTitle.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (state != null) {
            // read state.background
            stateBackground = state.getBackground();
          }
        updateRegistration(3, stateBackground);


        if (stateBackground != null) {
          // read state.background.get()
          stateBackgroundGet = stateBackground.get();
        }


        // The background id is resolved the same way and applied to the root layout below.
        stateBackground_getContextGetDrawableStateBackgroundGetStateBackgroundGetState = ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGet);
      }
      if ((dirtyFlags & 0x70L) != 0) {

          if (state != null) {
            // read state.nsfwVisibility
            stateNsfwVisibility = state.getNsfwVisibility();
          }
        updateRegistration(4, stateNsfwVisibility);


        if (stateNsfwVisibility != null) {
          // read state.nsfwVisibility.get()
          stateNsfwVisibilityGet = stateNsfwVisibility.get();
        }
      }
    }
    // Views are written only after every value is read, and each write uses the same mask as its
    // read block, so a view changes only when its source did.
    if ((dirtyFlags & 0x68L) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView0, stateBackground_getContextGetDrawableStateBackgroundGetStateBackgroundGetState);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.mboundView1.setVisibility(stateIconVisibilityGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, stateCategoryIcon_getContextGetDrawableStateCategoryIconGetStateCategoryIconGetState);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      this.nsfw.setVisibility(stateNsfwVisibilityGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      TextViewBindingAdapter.setText(this.title, stateTitleGet);
    }
  }
}
