/*
 * Keeps three switches of a settings row in step with a UIUserContentSettings state object: two
 * observable booleans and an observable int from that state drive the checked states of pg, pg13
 * and rSwitch and the visibility of rSwitch. Calling setState, or a change in one of those
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock and reads only the values whose bits are set. It re-registers
 * listeners on the observables it read and pushes the results to the views. Every access to
 * mDirtyFlags inside a method goes through synchronized(this), so a bit set while a pass runs is
 * kept for the next pass.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemContentSettingsBindingImpl extends ItemContentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds four bound views at indices 0 to 3; with no ids map each one is found
        // by its tag, which is why each tag is cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding may listen to, matching local field ids
        // 0 to 3 in onFieldChange; bindings 1 to 3 become pg, pg13 and rSwitch in that order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pg.setTag(null);
        this.pg13.setTag(null);
        this.rSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current state, even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so a
                // full invalidation refreshes all four view properties; it replaces the all-ones
                // starting value rather than adding to it.
                mDirtyFlags = 0x20L;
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
        // Id 9 is the same id setState reports through notifyPropertyChanged; any other id returns
        // false and nothing is stored, and a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.user.UIUserContentSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.user.UIUserContentSettings State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 belongs to every per-view mask, so a new state object, or null, makes
            // executeBindings re-read all three switches and the visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings: 0
        // pg13Switch, 1 pgSwitch, 2 RSwitch, 3 RSwitchVisibility; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStatePg13Switch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatePgSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateRSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateRSwitchVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePg13Switch(androidx.databinding.ObservableBoolean StatePg13Switch, int fieldId) {
        // Only field id 0 marks the pg13 bit 0x1; returning true tells the caller a rebind is
        // needed, while false leaves the binding as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePgSwitch(androidx.databinding.ObservableBoolean StatePgSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRSwitch(androidx.databinding.ObservableBoolean StateRSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the visibility mask 0x38, so a visibility change leaves the checked
     * states alone.
     */
    private boolean onChangeStateRSwitchVisibility(androidx.databinding.ObservableInt StateRSwitchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving after this
            // point sets fresh bits and brings another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statePgBoolean = false;
        int stateRSwitchVisibilityInt = 0;
        androidx.databinding.ObservableBoolean statePg13Switch = null;
        com.zallelix.yodayo.ui.model.user.UIUserContentSettings state = mState;
        boolean statePg13SwitchBoolean = false;
        androidx.databinding.ObservableBoolean statePgSwitch = null;
        androidx.databinding.ObservableInt stateRSwitchVisibility = null;
        boolean stateRSwitchBoolean = false;
        androidx.databinding.ObservableBoolean stateRSwitch = null;

        // 0x3f covers all six flag bits. Each block below tests its own mask; for example, a
        // pgSwitch change alone leaves flags at 0x2, which matches only 0x32, so just pg is
        // re-read and rechecked.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (state != null) {
                        // read state.pg13Switch
                        statePg13Switch = state.getPg13Switch();
                    }
                    // Called even when the observable is null, so the listener moves off the old
                    // state's observable when the state is replaced or cleared.
                    updateRegistration(0, statePg13Switch);


                    // With a null state or observable the boolean stays false, so the switch shows
                    // unchecked.
                    if (statePg13Switch != null) {
                        // read state.pg13Switch.get()
                        statePg13SwitchBoolean = statePg13Switch.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (state != null) {
                        // read state.pgSwitch
                        statePgSwitch = state.getPgSwitch();
                    }
                    updateRegistration(1, statePgSwitch);


                    if (statePgSwitch != null) {
                        // read state.pgSwitch.get()
                        statePgBoolean = statePgSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (state != null) {
                        // read state.RSwitch
                        stateRSwitch = state.getRSwitch();
                    }
                    updateRegistration(2, stateRSwitch);


                    if (stateRSwitch != null) {
                        // read state.RSwitch.get()
                        stateRSwitchBoolean = stateRSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (state != null) {
                        // read state.RSwitchVisibility
                        stateRSwitchVisibility = state.getRSwitchVisibility();
                    }
                    updateRegistration(3, stateRSwitchVisibility);


                    // A null state or observable leaves the int at 0, which View.setVisibility
                    // takes as VISIBLE.
                    if (stateRSwitchVisibility != null) {
                        // read state.RSwitchVisibility.get()
                        stateRSwitchVisibilityInt = stateRSwitchVisibility.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when its value may have changed.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pg, statePgBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pg13, statePg13SwitchBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rSwitch, stateRSwitchBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.rSwitch.setVisibility(stateRSwitchVisibilityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.pg13Switch
        flag 1 (0x2L): state.pgSwitch
        flag 2 (0x4L): state.RSwitch
        flag 3 (0x8L): state.RSwitchVisibility
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
