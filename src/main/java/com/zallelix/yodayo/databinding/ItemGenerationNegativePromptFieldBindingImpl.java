/*
 * Implements the negative-prompt field binding by reflecting a UIImageGeneratorNegativePrompt in
 * three views. setState sets bit 0x8. The state's value, alpha and enabled observables sit in
 * slots 0 to 2, and a change on one sets bit 0x1, 0x2 or 0x4. executeBindings rereads only the
 * marked observables and then writes, in order, the text, the root alpha and the reset button's
 * enabled flag.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationNegativePromptFieldBindingImpl extends ItemGenerationNegativePromptFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so no child binding is created or run.
        sIncludes = null;
        // These slots 3 to 5 hold id-only views; slots 1 and 2 (input field and reset button) are
        // found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.promptContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGenerationNegativePromptFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGenerationNegativePromptFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves slots for the value, alpha and enabled observables, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativePromptInputField.setTag(null);
        this.resetToDefault.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every read mask (0x19, 0x1a, 0x1c), so all three observables are
                // reread on the next pass.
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
        // Id 9 is the only variable handled; any other id returns false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is also in every read mask, so replacing the state moves all three listeners to
            // the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeStateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks the bit; other ids are ignored.
     */
    private boolean onChangeStateValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshot and cleared under the lock, so changes made during the pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> stateValue = null;
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt state = mState;
        float stateAlphaGet = 0f;
        androidx.databinding.ObservableFloat stateAlpha = null;
        java.lang.String stateValueGet = null;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        boolean stateEnabledGet = false;

        // 0x1f is all five bits; with none set the whole read phase is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only alpha changes, so dirtyFlags is 0x2. Then 0x2 & 0x19 is 0 and 0x2 &
            // 0x1a is 2, so only alpha is read and only setAlpha runs below.
            if ((dirtyFlags & 0x19L) != 0) {

                if (state != null) {
                    // read state.value
                    stateValue = state.getValue();
                }
                updateRegistration(0, stateValue);


                if (stateValue != null) {
                    // read stateValue.get()
                    stateValueGet = stateValue.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (state != null) {
                    // read state.alpha
                    stateAlpha = state.getAlpha();
                }
                // Registering a null observable still updates slot 1, so a state without alpha
                // stops reporting changes from the previous state.
                updateRegistration(1, stateAlpha);


                if (stateAlpha != null) {
                    // read stateAlpha.get()
                    stateAlphaGet = stateAlpha.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (state != null) {
                    // read state.enabled
                    stateEnabled = state.getEnabled();
                }
                updateRegistration(2, stateEnabled);


                if (stateEnabled != null) {
                    // read stateEnabled.get()
                    stateEnabledGet = stateEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // The alpha applies to the whole root container. With a null state or a null alpha
                // observable, the value written is 0f.
                this.mboundView0.setAlpha(stateAlphaGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativePromptInputField, stateValueGet);
        }
        // With no state or no enabled observable, stateEnabledGet stays false, so the reset button
        // is disabled.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.resetToDefault.setEnabled(stateEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
