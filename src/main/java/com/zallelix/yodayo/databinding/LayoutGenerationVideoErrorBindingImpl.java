/*
 * Shows the error text of a UIVideoGenerationProcess in a TextView and keeps it current. setState
 * stores the state and sets bit 0x2. executeBindings then reads state.getError(), registers that
 * ObservableField in slot 0 and copies its current string into the text view. When the field later
 * changes, onFieldChange sets bit 0x1 and the rebind reads the value again. Bit 0x4 is the full
 * refresh set by invalidateAll.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class LayoutGenerationVideoErrorBindingImpl extends LayoutGenerationVideoErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids or includes: both views are found through their layout tags, which fill
        // 2 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutGenerationVideoErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutGenerationVideoErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used for state.error.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x7 mask, so a full refresh rereads the error text.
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
        // Unknown ids return false. A value of another type throws ClassCastException in the cast.
        if (BR.state == variableId) {
            setState((com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess State) {
        this.mState = State;
        synchronized(this) {
            // OR-ing keeps any earlier error-field change that has not been processed yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the error field registered in executeBindings.
                return onChangeStateError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateError(androidx.databinding.ObservableField<java.lang.String> StateError, int fieldId) {
        // ObservableField reports its changes with BR._all, so this branch catches every set on
        // the error field.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateError = null;
        java.lang.String stateErrorGet = null;

        // Every defined bit falls within 0x7, so any dirty reason rereads the whole
        // state-to-error-to-text chain; the inner check repeats the same mask.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    // A null state leaves stateError null, which later blanks the text.
                    if (state != null) {
                        // read state.error
                        stateError = state.getError();
                    }
                    // Moves the slot 0 listener to the current error field; passing null
                    // unregisters it. After setState replaces the state, the old state's field no
                    // longer triggers rebinds.
                    updateRegistration(0, stateError);

                    if (stateError != null) {
                        // read state.error.get()
                        stateErrorGet = stateError.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setState(s) sets 0x2, then this pass registers s's error field and
            // shows its value. A later set on that field raises 0x1, and the next pass shows the
            // new string. TextViewBindingAdapter.setText skips the update when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.error
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
