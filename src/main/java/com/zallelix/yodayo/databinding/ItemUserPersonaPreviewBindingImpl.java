/*
 * Binds a UIUserPersona state to one list row: a radio button shows its selected flag, and two
 * text views show its title and description. The row's linear layout and menu image are exposed
 * through the parent class. setState, or any of the state's three observables, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the values whose own bit, state bit or full-invalidate bit is set, re-registers
 * listeners on the observables it read, and writes the matching views. The constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemUserPersonaPreviewBindingImpl extends ItemUserPersonaPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that get no bound value are looked up by resource id: slot 4 holds the linear
        // layout and slot 5 the menu image. Slots 0 to 3 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout10, 4);
        sViewsWithIds.put(R.id.menuBtn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemUserPersonaPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserPersonaPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables tracked: local field 0 for title, 1 for description
        // and 2 for selected. The same ids are used by onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 on its own matches every mask in executeBindings, so all three views
                // are rewritten. Assigning rather than OR-ing drops pending bits it already
                // covers.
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
        // Only variable id 9 is handled, and any other id returns false without storing anything.
        // The value goes to setState through a cast, so an object of another type throws
        // ClassCastException.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIUserPersona) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIUserPersona State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new state rebinds all three views and moves the
            // listener registrations onto the new object's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        // fieldId 0 is the id an ObservableField or ObservableBoolean reports when its value is
        // set. Returning true makes the base class request a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelected(androidx.databinding.ObservableBoolean StateSelected, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits, and the next pass handles it instead of losing
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.chat.UIUserPersona state = mState;
        java.lang.String stateDescriptionGet = null;
        java.lang.String stateTitleGet = null;
        boolean stateSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        androidx.databinding.ObservableBoolean stateSelected = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked case: only the title field fires, so dirtyFlags is 0x1. Then 0x1 & 0x19 is
            // nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the title is re-read and
            // only mboundView2 is written.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // When state is null this passes null, which drops the old listener in slot 0;
                    // stateTitleGet then stays null and the text view is cleared.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(1, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (state != null) {
                        // read state.selected
                        stateSelected = state.getSelected();
                    }
                    updateRegistration(2, stateSelected);


                    // With no state or no selected observable, stateSelectedGet stays false and
                    // the radio button is unchecked.
                    if (stateSelected != null) {
                        // read state.selected.get()
                        stateSelectedGet = stateSelected.get();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is only touched when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, stateSelectedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.description
        flag 2 (0x4L): state.selected
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
