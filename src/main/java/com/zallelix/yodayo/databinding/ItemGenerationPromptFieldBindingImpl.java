/*
 * Binds the prompt field layout to a UIImageGeneratorPrompt state and keeps promptInputField
 * showing the state's observable value string. There are three dirty bits: 0x1 when the value
 * field changes, 0x2 when setState replaces the state, and 0x4 from invalidateAll. Any of them
 * leads executeBindings to re-read the value, re-register its listener and set the text.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationPromptFieldBindingImpl extends ItemGenerationPromptFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are mapped by id into slots 2 to 6. promptInputField in slot 1 and the root
        // in slot 0 are found by tag, which is why only those two have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.copyPrompt, 3);
        sViewsWithIds.put(R.id.imageToText, 4);
        sViewsWithIds.put(R.id.generateRandomPromptBtn, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGenerationPromptFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGenerationPromptFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for state.value.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promptInputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit is needed, since the mask 0x7 used in executeBindings includes
                // it.
                mDirtyFlags = 0x4L;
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
        // Same id 9 that setState notifies; other ids return false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt State) {
        this.mState = State;
        synchronized(this) {
            // A new state, or null, sets 0x2, so the next pass reads the value from the new state
            // or clears the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // fieldId 0 is the whole-object change; the handler sets 0x1 and returns true so a rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears under the lock, so changes made during binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> stateValue = null;
        java.lang.String stateValueGet = null;
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt state = mState;

        // 0x7 covers every bit, so any dirty bit re-reads the value. For example, a value change
        // sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (state != null) {
                    // read state.value
                    stateValue = state.getValue();
                }
                // Registering null removes the old listener when the state or its value is
                // missing.
                updateRegistration(0, stateValue);


                if (stateValue != null) {
                    // read state.value.get()
                    stateValueGet = stateValue.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // stateValueGet stays null when either the state or its value is missing, so the field
            // shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptInputField, stateValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.value
        flag 1 (0x2L): state
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
