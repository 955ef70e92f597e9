/*
 * Binds a UIButton's ObservableInt text to the button's text. setState stores the state and sets
 * flag 0x2. A change in the state's text observable reaches onFieldChange and sets 0x1, and
 * invalidateAll sets 0x4. executeBindings copies and clears the flags under the lock, registers
 * slot 0 on the current text observable and calls setText with its value. A change that arrives
 * during a pass sets a new flag after the clear, so it is not lost.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemActionButtonBindingImpl extends ItemActionButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so no view here is found through a resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public ItemActionButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which tracks state.text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Both tags are cleared so they are free once the tree is mapped.
        this.button.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; it is inside the 0x7 mask, so the next pass
                // re-reads everything.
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
        // Only variable id 9 maps to state; any other id leaves the binding unchanged and returns
        // false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.UIButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.UIButton State) {
        this.mState = State;
        synchronized(this) {
            // ORs the flag in so bits already pending from a text change are kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners with id 9, the same id setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers for state.text.
                return onChangeStateText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateText(androidx.databinding.ObservableInt State_text, int fieldId) {
        // ObservableInt reports a change to its whole value with field id 0; any other id is
        // ignored and returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateText = 0;
        com.zallelix.yodayo.ui.model.UIButton state = mState;
        androidx.databinding.ObservableInt stateText1 = null;

        // 0x7 covers text (0x1), state (0x2) and full (0x4). So even a change to the text alone,
        // for example flags 0x1, re-reads state.getText() before reading its value.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null state leaves the observable null and the text value 0.
                if (state != null) {
                    // read state.text
                    stateText1 = state.getText();
                }
                // Registering slot 0 each pass moves the listener from the old state's observable
                // to the new one, or drops it when that is null.
                updateRegistration(0, stateText1);


                if (stateText1 != null) {
                    // read state.text.get()
                    stateText = stateText1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes to TextView.setText(int), so it is read as a string resource id, not as
            // digits.
            this.button.setText(stateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.text
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
