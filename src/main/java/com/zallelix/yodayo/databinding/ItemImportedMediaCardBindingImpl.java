/*
 * Concrete binding for the imported-media card. It sets the visibility of the content image, a
 * text view and the remove button from three ObservableInt fields of UIImportedMedia. Calling
 * setState or changing one of those observables sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the flags and clears them, re-reads and re-registers
 * only the affected observables, and calls setVisibility only on the views whose bits were set.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemImportedMediaCardBindingImpl extends ItemImportedMediaCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so each of the 4 slots is a bound
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemImportedMediaCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 for the root ConstraintLayout, 1 for the remove button, 2 for the text view
        // and 3 for the content image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImportedMediaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 for removeIconVisibility, 1 for importLayoutVisibility
        // and 2 for contentVisibility.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.removeBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x19, 0x1a, 0x1c) contains 0x10, so this value
                // alone makes the next pass set all three views.
                mDirtyFlags = 0x10L;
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
        // Variable id 9 is the state. Any other id returns false and changes nothing.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 marks a new state object. Each of the three masks contains it, so all three
            // observables are re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, which is 0x1, 0x2 or 0x4. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateRemoveIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateImportLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateRemoveIconVisibility(androidx.databinding.ObservableInt StateRemoveIconVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImportLayoutVisibility(androidx.databinding.ObservableInt StateImportLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt StateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under the lock keeps changes made during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the state or an observable is null the value stays 0, which is View.VISIBLE, so
        // each such view is shown.
        int stateRemoveIconVisibilityInt = 0;
        int stateContentVisibilityInt = 0;
        androidx.databinding.ObservableInt stateRemoveIconVisibility = null;
        int stateImportLayoutVisibilityInt = 0;
        androidx.databinding.ObservableInt stateContentVisibility = null;
        com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia state = mState;
        androidx.databinding.ObservableInt stateImportLayoutVisibility = null;

        // 0x1f is the union of the three masks below. It covers the three field bits, the state
        // bit and the invalidate bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // This is bit 0x1 for the field, plus 0x8 for a new state and 0x10 for invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (state != null) {
                        // read state.removeIconVisibility
                        stateRemoveIconVisibility = state.getRemoveIconVisibility();
                    }
                // Moves slot 0's listener to the current observable, or removes it when that
                // observable is null.
                updateRegistration(0, stateRemoveIconVisibility);


                if (stateRemoveIconVisibility != null) {
                    // read state.removeIconVisibility.get()
                    stateRemoveIconVisibilityInt = stateRemoveIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        // read state.importLayoutVisibility
                        stateImportLayoutVisibility = state.getImportLayoutVisibility();
                    }
                updateRegistration(1, stateImportLayoutVisibility);


                if (stateImportLayoutVisibility != null) {
                    // read state.importLayoutVisibility.get()
                    stateImportLayoutVisibilityInt = stateImportLayoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (state != null) {
                        // read state.contentVisibility
                        stateContentVisibility = state.getContentVisibility();
                    }
                updateRegistration(2, stateContentVisibility);


                if (stateContentVisibility != null) {
                    // read state.contentVisibility.get()
                    stateContentVisibilityInt = stateContentVisibility.get();
                }
            }
        }
        // Only views whose masks match are touched. For example, dirtyFlags 0x4 updates just the
        // content image, and 0x8 updates all three views.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.content.setVisibility(stateContentVisibilityInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(stateImportLayoutVisibilityInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.removeBtn.setVisibility(stateRemoveIconVisibilityInt);
        }
    }
    /**
     * Starts as all ones, which the constructor's invalidateAll replaces with 0x10. The bit
     * meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.removeIconVisibility
        flag 1 (0x2L): state.importLayoutVisibility
        flag 2 (0x4L): state.contentVisibility
        flag 3 (0x8L): state
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
