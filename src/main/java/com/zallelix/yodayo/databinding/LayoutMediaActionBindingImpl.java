/*
 * Pushes a UIMediaAction into the comment icon and the likes text and refreshes them when any of
 * its five observables changes. Changes set bits in mDirtyFlags under the object lock.
 * executeBindings takes and clears the bits, re-reads only the affected observables, turns
 * resource ids into a color and a drawable through ContextCompat, re-registers listeners and
 * writes the results to the views. Bits 0 to 4 are the observables, bit 5 the state object and bit
 * 6 a full refresh.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.ui.model.posts.UIMediaAction;

public class LayoutMediaActionBindingImpl extends LayoutMediaActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both tables are null: there are no included layouts, and each bound view is found by its
    // binding tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x40 alone.
   */
  private long mDirtyFlags = -1L;

  public LayoutMediaActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the bindings array size: the root LinearLayout at 0, comment at 1 and likesCount at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutMediaActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 observable slots, matching local field ids 0 to 4 in onFieldChange and updateRegistration.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.comment.setTag(null);
    this.likesCount.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is bit 6, which every section mask in executeBindings includes, so the next pass
      // re-reads all five values.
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
    if (9 == variableId) {
      setState((UIMediaAction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable UIMediaAction State) {
    this.mState = State;
    synchronized(this) {
      // Bit 5 is also in every mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new or null state
      // refreshes every view.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot order follows updateRegistration: 0 textColor, 1 text, 2 icon, 3 iconTint, 4
    // textVisibility.
    switch (localFieldId) {
      case 0 :
        return onChangeStateTextColor((ObservableInt) object, fieldId);
      case 1 :
        return onChangeStateText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeStateIcon((ObservableInt) object, fieldId);
      case 3 :
        return onChangeStateIconTint((ObservableField<Integer>) object, fieldId);
      case 4 :
        return onChangeStateTextVisibility((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStateTextColor(ObservableInt State, int fieldId) {
    // Only BR._all counts as a change here; other field ids return false and set no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateText(ObservableField<String> State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateIcon(ObservableInt State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateIconTint(ObservableField<Integer> State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateTextVisibility(ObservableInt State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock so changes arriving during this pass set new
    // bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt stateIcon = null;
    java.lang.String stateTextGet = null;
    android.graphics.drawable.Drawable drawableValueOfStateIcon = null;
    androidx.databinding.ObservableField<java.lang.Integer> stateIconTint = null;
    com.zallelix.yodayo.ui.model.posts.UIMediaAction state = mState;
    int stateTextVisibilityGet = 0;
    java.lang.Integer stateIconTintGet = null;
    int stateTextColorGet = 0;
    androidx.databinding.ObservableInt stateTextVisibility = null;
    int colorValueOfStateTextColorGet = 0;
    int stateIconGet = 0;
    androidx.databinding.ObservableField<java.lang.String> stateText = null;
    androidx.databinding.ObservableInt stateTextColor = null;

    // 0x7f covers bits 0 to 6, so any set bit enters the read phase.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Example: a textColor change gives dirty 0x1, and 0x1 & 0x61 = 0x1, so only this section
      // runs and later only setTextColor is called.
      if ((dirtyFlags & 0x61L) != 0) {

        if (state != null) {
          // read state.textColor
          stateTextColor = state.getTextColor();
        }
        updateRegistration(0, stateTextColor);


        if (stateTextColor != null) {
          // read state.textColor.get()
          stateTextColorGet = stateTextColor.get();
        }
        // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.textColor.get())
        if (stateTextColorGet != 0) {
          colorValueOfStateTextColorGet = androidx.core.content.ContextCompat.getColor(getRoot()
              .getContext(), stateTextColorGet);
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (state != null) {
          // read state.text
          stateText = state.getText();
        }
        updateRegistration(1, stateText);


        if (stateText != null) {
          // read state.text.get()
          stateTextGet = stateText.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (state != null) {
          // read state.icon
          stateIcon = state.getIcon();
        }
        updateRegistration(2, stateIcon);


        if (stateIcon != null) {
          // read state.icon.get()
          stateIconGet = stateIcon.get();
        }
        // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.icon.get())
        if (stateIconGet != 0) {
          drawableValueOfStateIcon = androidx.core.content.ContextCompat.getDrawable(getRoot()
              .getContext(), stateIconGet);
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (state != null) {
          // read state.iconTint
          stateIconTint = state.getIconTint();
        }
        updateRegistration(3, stateIconTint);


        if (stateIconTint != null) {
          // read state.iconTint.get()
          stateIconTintGet = stateIconTint.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (state != null) {
          // read state.textVisibility
          stateTextVisibility = state.getTextVisibility();
        }
        updateRegistration(4, stateTextVisibility);


        if (stateTextVisibility != null) {
          // read state.textVisibility.get()
          stateTextVisibilityGet = stateTextVisibility.get();
        }
      }
    }
    // The drawable is set before setTintFromRes runs, so when both are dirty the tint is applied
    // to the new image.
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.comment, drawableValueOfStateIcon);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // stateIconTintGet is an Integer and stays null when state or iconTint is null; it is passed
      // through as it is.
      com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.comment, stateIconTintGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // The int from textVisibility goes unchanged to setVisibility and defaults to 0,
      // View.VISIBLE, when state is null.
      this.likesCount.setVisibility(stateTextVisibilityGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // Text defaults to null when the state or its text observable is missing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, stateTextGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.likesCount.setTextColor(colorValueOfStateTextColorGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): state.textColor
      flag 1 (0x2L): state.text
      flag 2 (0x4L): state.icon
      flag 3 (0x8L): state.iconTint
      flag 4 (0x10L): state.textVisibility
      flag 5 (0x20L): state
      flag 6 (0x40L): null
  flag mapping end*/
}
