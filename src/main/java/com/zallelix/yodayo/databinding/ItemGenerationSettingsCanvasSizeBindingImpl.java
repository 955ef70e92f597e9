/*
 * Writes the width and height strings of a UICustomCanvasSize state into the two EditText fields
 * of the canvas size layout. setState sets bit 0x4 and invalidateAll sets bit 0x8, while a change
 * in the width or height observable sets bit 0x1 or 0x2 through onFieldChange. executeBindings
 * takes and clears those bits and refreshes only the fields whose mask matches. Values flow only
 * into the fields, because this class adds no listener for what the user types.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize;

public class ItemGenerationSettingsCanvasSizeBindingImpl extends ItemGenerationSettingsCanvasSizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // firstIcon and title have ids but no bound values, so they are mapped to slots 3 and 4. Slots
    // 1 and 2 are the width and height fields, found by their layout tags.
    sViewsWithIds.put(R.id.firstIcon, 3);
    sViewsWithIds.put(R.id.title, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // update flags
  private long mDirtyFlags = -1L;
  public ItemGenerationSettingsCanvasSizeBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 5 views: the root at 0, width at 1, height at 2, firstIcon at 3 and
    // title at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemGenerationSettingsCanvasSizeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots: 0 for widthAsString and 1 for heightAsString, matching onFieldChange and
    // the updateRegistration calls.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[1]
        );
    // Clearing the lookup tags and then calling setRootTag leaves the binding stored on the root,
    // so the root view can find it later.
    this.height.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.width.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 appears in both the 0xd and 0xe masks, so the first pass and any later full
        // invalidation write both fields.
        mDirtyFlags = 0x8L;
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
    // 9 is the id that setState also reports through notifyPropertyChanged. Other ids return false
    // and change nothing.
    if (9 == variableId) {
      setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable UICustomCanvasSize State) {
    this.mState = State;
    synchronized(this) {
      // 0x4 is in both masks, so a new state re-reads width and height and moves both listeners
      // onto its observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is width and slot 1 is height. Returning true after the bit is set lets the base
    // class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeStateWidthAsString(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
      case 1 :
        return onChangeStateHeightAsString(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeStateWidthAsString(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    // set on an ObservableField notifies with BR._all, so any new width string marks bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateHeightAsString(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps a change that arrives during binding,
      // because it sets new bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> stateHeightAsString = null;
    androidx.databinding.ObservableField<java.lang.String> stateWidthAsString = null;
    UICustomCanvasSize state = mState;
    java.lang.String stateWidthAsStringGet = null;
    java.lang.String stateHeightAsStringGet = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Example: a new height alone gives dirtyFlags 0x2. 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2,
        // so only height is read and written.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.widthAsString
                        stateWidthAsString = state.getWidthAsString();
                    }
            // Re-registering slot 0 drops the listener on the previous width observable. A null
            // state passes null and leaves the width text null.
            updateRegistration(0, stateWidthAsString);


                    if (stateWidthAsString != null) {
                        // read state.widthAsString.get()
                        stateWidthAsStringGet = stateWidthAsString.get();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.heightAsString
                        stateHeightAsString = state.getHeightAsString();
                    }
            updateRegistration(1, stateHeightAsString);


                    if (stateHeightAsString != null) {
                        // read state.heightAsString.get()
                        stateHeightAsStringGet = stateHeightAsString.get();
                    }
        }
    }
    // The second pass writes height, then width, each only when its mask matched in the read pass
    // above.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, stateHeightAsStringGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.width, stateWidthAsStringGet);
    }
  }
}
