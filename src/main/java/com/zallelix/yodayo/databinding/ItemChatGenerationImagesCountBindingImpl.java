/*
 * Binds a UIChatGenerationImagesCount state to a LinearLayout of three text views. The background
 * resources of one and two come from the state's firstBackground and secondBackground
 * ObservableInt fields. setState stores the state and raises bit 2, onFieldChange raises bit 0 or
 * bit 1 when either observable reports a change, and invalidateAll raises bit 3. executeBindings
 * takes and clears the flags under the lock, re-reads and re-registers only the observables whose
 * bits demand it, then applies the backgrounds.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemChatGenerationImagesCountBindingImpl extends ItemChatGenerationImagesCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatGenerationImagesCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatGenerationImagesCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, slot 0 for state.firstBackground and slot 1 for
        // state.secondBackground.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.one.setTag(null);
        this.two.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 appears in both the 0xd and 0xe masks, so a full invalidation refreshes
                // both backgrounds.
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
        // Only BR.state is accepted; any other id leaves the binding untouched and returns false.
        if (com.zallelix.yodayo.BR.state == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so passing the same object again still raises bit 2 and
     * schedules a rebind.
     */
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zallelix.yodayo.BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings, and only
                // whole-object changes (BR._all) set a flag.
                return onChangeStateFirstBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSecondBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstBackground(androidx.databinding.ObservableInt StateFirstBackground, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondBackground(androidx.databinding.ObservableInt StateSecondBackground, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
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
            // Copying and clearing inside the lock means a change arriving during the pass sets
            // fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateFirstBackgroundGet = 0;
        int stateSecondBackgroundGet = 0;
        androidx.databinding.ObservableInt stateFirstBackground = null;
        androidx.databinding.ObservableInt stateSecondBackground = null;
        com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount state = mState;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines bits 0, 2 and 3: firstBackground changed, state replaced, or full
            // invalidation. If only secondBackground changes, dirtyFlags is 0x2, which fails this
            // test and passes 0xe, so only two is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        stateFirstBackground = state.getFirstBackground();
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when the
                    // state or field is null, so a replaced state stops triggering rebinds through
                    // its old field.
                    updateRegistration(0, stateFirstBackground);


                    if (stateFirstBackground != null) {
                        // A null state or field leaves the value at 0, and
                        // setBackgroundResource(0) removes the background.
                        stateFirstBackgroundGet = stateFirstBackground.get();
                    }
            }
            // 0xe combines bits 1, 2 and 3 in the same way for secondBackground and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        stateSecondBackground = state.getSecondBackground();
                    }
                    updateRegistration(1, stateSecondBackground);


                    if (stateSecondBackground != null) {
                        stateSecondBackgroundGet = stateSecondBackground.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.one.setBackgroundResource(stateFirstBackgroundGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.two.setBackgroundResource(stateSecondBackgroundGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.firstBackground
        flag 1 (0x2L): state.secondBackground
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
