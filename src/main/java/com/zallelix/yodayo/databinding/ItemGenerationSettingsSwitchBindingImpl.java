/*
 * Connects a UIImageGenerationSwitch state to a ConstraintLayout row that holds a title TextView
 * and a SwitchCompat. setState stores the state and raises bit 0x10. updateRegistration gives each
 * of the four observables (title, alpha, switchState, enabled) its own slot, and a change in any
 * of them reaches onFieldChange, which raises that slot's bit. executeBindings then copies and
 * clears the bits under the lock and rereads and applies only the values whose masks match.
 * invalidateAll's bit 0x20 is in every mask, so it forces all of them.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGenerationSettingsSwitchBindingImpl extends ItemGenerationSettingsSwitchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns three views: index 0 is the root, 1 the title and 2 the switch.
     */
    public ItemGenerationSettingsSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGenerationSettingsSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3) that executeBindings registers.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every property, using the null-state defaults if no state
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings, so overwriting earlier bits
                // loses nothing.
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
        // Id 9 is the same id setState reports through notifyPropertyChanged. Other ids return
        // false, meaning the variable was not handled.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is in all masks, so a new state causes every value to be reread and moves
            // all four registrations to the new state's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as 1 << slot: title 0x1, alpha 0x2, switchState 0x4, enabled 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeStateSwitchState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        // Only field id 0, the id these observable primitives report when their value is set,
        // marks the title dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSwitchState(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives mid-update sets
        // a new bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the state or an observable is null: unchecked, disabled, alpha
        // 0f and title 0.
        boolean stateSwitchStateGet = false;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch State = mState;
        float stateAlphaGet = 0f;
        androidx.databinding.ObservableInt stateTitle_ = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableFloat stateAlpha = null;
        boolean stateEnabledGet = false;
        androidx.databinding.ObservableBoolean stateSwitchState = null;

        // 0x3f covers all six bits. For example, a switchState change alone gives 0x4, which
        // passes only the 0x34 test, so just the checked state is reread and applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {
                    if (State != null) {
                        // read State.title
                        stateTitle_ = State.getTitle();
                    }
                    // Unlike the slider row, the title here is an ObservableInt with its own slot,
                    // so it can update without the state being replaced.
                    updateRegistration(0, stateTitle_);


                    if (stateTitle_ != null) {
                        // read State.title.get()
                        stateTitleGet = stateTitle_.get();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (State != null) {
                        // read State.alpha
                        stateAlpha = State.getAlpha();
                    }
                    updateRegistration(1, stateAlpha);


                    if (stateAlpha != null) {
                        // read State.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (State != null) {
                        // read State.switchState
                        stateSwitchState = State.getSwitchState();
                    }
                    updateRegistration(2, stateSwitchState);


                    if (stateSwitchState != null) {
                        // read State.switchState.get()
                        stateSwitchStateGet = stateSwitchState.get();
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (State != null) {
                        // read State.enabled
                        stateEnabled = State.getEnabled();
                    }
                    updateRegistration(3, stateEnabled);


                    if (stateEnabled != null) {
                        // read State.enabled.get()
                        stateEnabledGet = stateEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter calls setChecked only when the value differs from the switch's current
            // state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch, stateSwitchStateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mSwitch.setEnabled(stateEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // View.setAlpha is available only from API 11, hence the version check. The alpha is
            // applied to the root, so it dims the whole row.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(stateAlphaGet);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText(int) reads stateTitleGet as a string resource id.
            this.title.setText(stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): State.title
        flag 1 (0x2L): State.alpha
        flag 2 (0x4L): State.switchState
        flag 3 (0x8L): State.enabled
        flag 4 (0x10L): State
        flag 5 (0x20L): null
    flag mapping end*/
}
