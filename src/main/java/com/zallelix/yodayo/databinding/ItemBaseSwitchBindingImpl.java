/*
 * Binds four observables of a UISettingsSwitch to the views: title, subtitle visibility, switch
 * value and subtitle text. Each one has its own registration slot (0 to 3) and dirty bit (0x1,
 * 0x2, 0x4, 0x8). Setting the state raises 0x10 and a full invalidation raises 0x20.
 * executeBindings checks each observable against its own bit ORed with 0x30. So a change in one
 * observable updates only its view, while a new state or a full invalidation re-reads all four.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBaseSwitchBindingImpl extends ItemBaseSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map; all four views are bound, so mapBindings can place them without id lookups.
        sViewsWithIds = null;
    }

    public ItemBaseSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 title, 2 subtitle, 3 switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBaseSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four cases in onFieldChange and the four
        // updateRegistration slots.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared so it is free for use once the tree is mapped.
        this.mSwitch.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every block's 0x30 mask, so the first pass binds all four
                // views.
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
        // Only id 9 sets state; other ids return false and change nothing.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is in every mask, so a new state re-reads all four observables on the next
            // pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match those passed to updateRegistration in executeBindings, or a
        // change would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSubtitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateSwitchValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateSubtitle((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State_title, int fieldId) {
        // Field id 0 is how an ObservableInt reports a change to its value; that change sets the
        // title bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubtitleVisibility(androidx.databinding.ObservableInt State_subtitleVisibility, int fieldId) {
        // Sets the subtitle-visibility bit; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSwitchValue(androidx.databinding.ObservableBoolean State_switchValue, int fieldId) {
        // Sets the switch-value bit, so only the checked state is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubtitle(androidx.databinding.ObservableInt State_subtitle, int fieldId) {
        // Sets the subtitle-text bit; other field ids return false.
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
            // Copying and clearing in one locked step means a change that lands during this pass
            // sets a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateSubtitleVisibility = null;
        int stateSubtitleVisibilityGet = 0;
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch state = mState;
        androidx.databinding.ObservableBoolean stateSwitchValue = null;
        androidx.databinding.ObservableInt statetitle = null;
        int statetitleGet = 0;
        int statesubtitleGet = 0;
        androidx.databinding.ObservableInt statesubtitle = null;
        boolean stateSwitchValueGet = false;

        // 0x31 is title 0x1 plus state 0x10 plus full 0x20. For example, a switch change alone
        // gives 0x4, and 0x4 & 0x31 is 0, so the title is not read.
        if ((dirtyFlags & 0x31L) != 0) {




                if (state != null) {
                    // read state.title
                    statetitle = state.getTitle();
                }
                // Re-registering slot 0 moves the listener to the current title observable, or
                // drops it when state is null.
                updateRegistration(0, statetitle);


                if (statetitle != null) {
                    // read state.title.get()
                    statetitleGet = statetitle.get();
                }
        }
        // 0x32: subtitle visibility, state or full.
        if ((dirtyFlags & 0x32L) != 0) {



                if (state != null) {
                    // read state.subtitleVisibility
                    stateSubtitleVisibility = state.getSubtitleVisibility();
                }
                updateRegistration(1, stateSubtitleVisibility);


                if (stateSubtitleVisibility != null) {
                    // read state.subtitleVisibility.get()
                    stateSubtitleVisibilityGet = stateSubtitleVisibility.get();
                }
        }
        // 0x34: switch value, state or full.
        if ((dirtyFlags & 0x34L) != 0) {



                if (state != null) {
                    // read state.switchValue
                    stateSwitchValue = state.getSwitchValue();
                }
                updateRegistration(2, stateSwitchValue);


                if (stateSwitchValue != null) {
                    // read state.switchValue.get()
                    stateSwitchValueGet = stateSwitchValue.get();
                }
        }
        // 0x38: subtitle text, state or full.
        if ((dirtyFlags & 0x38L) != 0) {



                if (state != null) {
                    // read state.subtitle
                    statesubtitle = state.getSubtitle();
                }
                updateRegistration(3, statesubtitle);


                if (statesubtitle != null) {
                    // read state.subtitle.get()
                    statesubtitleGet = statesubtitle.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The binding adapter applies the value only when it differs from the switch's current
            // checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch, stateSwitchValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int is passed to TextView.setText(int) and read as a string resource id.
            this.subtitle.setText(statesubtitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The value goes straight to setVisibility, so 0, the default when state is null,
            // means View.VISIBLE.
            this.subtitle.setVisibility(stateSubtitleVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title int is likewise read as a string resource id.
            this.title.setText(statetitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.subtitleVisibility
        flag 2 (0x4L): state.switchValue
        flag 3 (0x8L): state.subtitle
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
