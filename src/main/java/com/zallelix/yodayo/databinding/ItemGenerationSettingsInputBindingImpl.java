/*
 * Binds a settings-input row to a UISettingsInput state: a title string resource, an editable text
 * value and two drawable icons. setState or setVariable stores the state and marks bit 0x8 dirty,
 * while changes to the state's three observable fields arrive through onFieldChange and mark bits
 * 0x1, 0x2 and 0x4. executeBindings later takes and clears those bits under the object lock and
 * reads only the state parts whose masks match. It then re-registers listeners on the observables
 * it read and writes the views. The constructor calls invalidateAll so that the first pass writes
 * every view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGenerationSettingsInputBindingImpl extends ItemGenerationSettingsInputBinding {

    /**
     * Both tables are null: no other layout is included and no view is looked up by id alone, so
     * every bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout of the row, held only so its binding tag can be cleared; no expression
     * writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // long field to indicate which bindings are dirty - used to prevent duplicate setValue
    private long mDirtyFlags = -1L;

    public ItemGenerationSettingsInputBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root, 1 the title, 2 the value EditText, and 3
        // and 4 the two icons, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGenerationSettingsInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one per observable watched: slot 0 for value, 1 for
        // firstIcon and 2 for secondIcon, matching the ids given to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // The tags were needed only for mapBindings to locate the views, so each is cleared once
        // the view is held in a field.
        this.firstIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondIcon.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views even before
        // setState is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1. Bit 0x10 falls
                // inside every mask executeBindings tests (0x19, 0x18, 0x1a, 0x1c), so the next
                // pass reads and writes all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id returns false, telling the caller the value
        // was not applied.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in every view mask, so a new state, null included, refreshes all views
            // and moves the listeners to the new state's observables.
            mDirtyFlags |= 0x8L;
        }
        // Reports id 9, the same id setVariable accepts, to anyone observing this binding.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, which tells which
        // observable fired.
        switch (localFieldId) {
            case 0 :
                return onChangeStateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateFirstIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateSecondIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateValue(androidx.databinding.ObservableField<java.lang.String> StateValue, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableInt send from
        // set; other ids return false and schedule nothing. A true return means a bit was marked
        // and a rebind is wanted.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFirstIcon(androidx.databinding.ObservableInt StateFirstIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondIcon(androidx.databinding.ObservableInt StateSecondIcon, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change landing mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> stateValue = null;
        java.lang.String stateValueGet = null;
        androidx.databinding.ObservableInt stateFirstIcon = null;
        int stateFirstIconGet = 0;
        int stateTitle = 0;
        androidx.databinding.ObservableInt stateSecondIcon = null;
        int stateSecondIconGet = 0;
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput state = mState;
        android.graphics.drawable.Drawable stateFirstIconDrawable = null;
        android.graphics.drawable.Drawable stateSecondIconDrawable = null;

        // 0x1f is the union of all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the value observable changed, so the flags are 0x1. 0x1 & 0x19 is
            // nonzero and the value is re-read, while 0x1a, 0x1c and 0x18 give zero, leaving the
            // icons and title untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (state != null) {
                        // read state.value
                        stateValue = state.getValue();
                    }
                    // Registers a listener in slot 0 on this observable, replacing the one on any
                    // earlier observable; a null argument drops it, so a replaced state's field
                    // stops causing rebinds.
                    updateRegistration(0, stateValue);


                    if (stateValue != null) {
                        // read state.value.get()
                        stateValueGet = stateValue.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (state != null) {
                        // read state.firstIcon
                        stateFirstIcon = state.getFirstIcon();
                    }
                    updateRegistration(1, stateFirstIcon);


                    // The drawable is looked up from the root view's context whenever bit 0x2, 0x8
                    // or 0x10 is set; the id defaults to 0 when the state or its field is null.
                    if (stateFirstIcon != null) {
                        // read state.firstIcon.get()
                        stateFirstIconGet = stateFirstIcon.get();
                    }


                    // read ContextCompat.getDrawable(getContext(), state.firstIcon.get())
                    stateFirstIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateFirstIconGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (state != null) {
                        // read state.secondIcon
                        stateSecondIcon = state.getSecondIcon();
                    }
                    updateRegistration(2, stateSecondIcon);


                    if (stateSecondIcon != null) {
                        // read state.secondIcon.get()
                        stateSecondIconGet = stateSecondIcon.get();
                    }


                    // read ContextCompat.getDrawable(getContext(), state.secondIcon.get())
                    stateSecondIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateSecondIconGet);
            }
        }
        // Views are written only after every read, each under the same mask that guarded its read,
        // so a view is set only from a value re-read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstIcon, stateFirstIconDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondIcon, stateSecondIconDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // title is an int, so this setText overload treats it as a string resource id.
            this.title.setText(stateTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value text comes from the observable string and stays null when the state or the
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stateValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.value
        flag 1 (0x2L): state.firstIcon
        flag 2 (0x4L): state.secondIcon
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
