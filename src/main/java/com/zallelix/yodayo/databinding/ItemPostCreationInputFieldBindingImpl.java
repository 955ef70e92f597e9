/*
 * Binds a UIPostCreationInputField to the input-field item. An ObservableInt title becomes the
 * title text, an ObservableInt hint becomes the edit field's hint, and an ObservableFloat alpha
 * sets the container's alpha. A bitmask of dirty flags, guarded by synchronized(this), records
 * what changed. setState, invalidateAll and the three observable callbacks set bits and request a
 * rebind, and executeBindings clears the mask and refreshes only the views whose bits were set.
 * Local field slots 0, 1 and 2 hold the listeners for title, alpha and hint.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostCreationInputFieldBindingImpl extends ItemPostCreationInputFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id: constraintLayout2 goes into slot 3
        // and textInputLayout into slot 4.
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
    }

    public ItemPostCreationInputFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: container root at 0, title at 1, promptInputField at 2, plus the two views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPostCreationInputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots, one for each observable registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.promptInputField.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks 0x19, 0x1a and 0x1c, so this one bit refreshes every
                // bound view.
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
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is also in all three masks, so a new state object makes the next rebind
            // re-read title, alpha and hint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 is title, 1 is alpha, 2 is
        // hint.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeStateHint((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat StateAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHint(androidx.databinding.ObservableInt StateHint, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField state = mState;
        float stateAlpha = 0;
        int stateHintGet = 0;
        int stateTitleGet = 0;
        androidx.databinding.ObservableFloat stateAlpha1 = null;
        androidx.databinding.ObservableInt stateHint = null;
        androidx.databinding.ObservableInt stateTitle = null;

        // 0x19 = 0x1|0x8|0x10. For example, when only the hint changes dirtyFlags is 0x4, so this
        // block and the alpha block skip and only the hint is read again.
        if ((dirtyFlags & 0x19L) != 0) {


                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                // Re-registering replaces the slot's previous observable, so a replaced state's
                // title no longer triggers rebinds; a null value just unregisters it.
                updateRegistration(0, stateTitle);


                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (state != null) {
                    // read state.alpha
                    stateAlpha1 = state.getAlpha();
                }
                updateRegistration(1, stateAlpha1);


                // When state or alpha is null the value stays 0, and setAlpha(0) makes the
                // container fully transparent.
                if (stateAlpha1 != null) {
                    // read state.alpha.get()
                    stateAlpha = stateAlpha1.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (state != null) {
                    // read state.hint
                    stateHint = state.getHint();
                }
                updateRegistration(2, stateHint);


                if (stateHint != null) {
                    // read state.hint.get()
                    stateHintGet = stateHint.get();
                }
        }
        // setAlpha exists from API 11, and getBuildSdkInt gates the call on older platforms.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.container.setAlpha(stateAlpha);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The hint is an int passed to setHint(int), so it is taken as a string resource id.
            this.promptInputField.setHint(stateHintGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Likewise the title int goes to setText(int) as a string resource id; it stays 0 when
            // state or title is null.
            this.title.setText(stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.alpha
        flag 2 (0x4L): state.hint
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
