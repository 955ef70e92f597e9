/*
 * Wires the persona edit layout to its binding fields and keeps two included input-field bindings
 * in step with it. A static table records the two include slots and five views found by ID. The
 * constructor asks mapBindings to fill a ten-slot array, hands the casts to the superclass,
 * registers the included bindings and schedules a first bind. A 64-bit dirty mask tracks work:
 * bits 0 and 1 come from change reports of the two included bindings, and invalidateAll sets bit
 * 2. executeBindings evaluates no expressions of its own. It clears the mask and runs the pending
 * bindings of both included bindings.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutUserPersonaEditBindingImpl extends LayoutUserPersonaEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten is the total slot count: index 0 is the root, 1 and 2 are the FrameLayout
        // containers, 3 and 4 are the included bindings, and 5 to 9 are the views found by ID. The
        // constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside container slot 1 (titleContainer) goes to slot 3, which the
        // constructor casts to title.
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_input_field"},
            new int[] {3},
            new int[] {com.zallelix.yodayo.R.layout.layout_base_input_field});
        // The include inside container slot 2 (nameContainer) goes to slot 4, which becomes name.
        sIncludes.setIncludes(2, 
            new String[] {"layout_base_input_field"},
            new int[] {4},
            new int[] {com.zallelix.yodayo.R.layout.layout_base_input_field});
        // Maps each view ID to the slot where mapBindings stores it. Slots 5 to 9 must agree with
        // the indexes cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zallelix.yodayo.R.id.descriptionContainer, 5);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.titleDescription, 6);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.textInputLayout, 7);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.descriptionEditText, 8);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.actionBtn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUserPersonaEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutUserPersonaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor. Swapping
        // bindings[3] and bindings[4] would silently exchange title and name.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the mapped root and, below, on both containers. setRootTag then marks
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its change reports reach onFieldChange
        // under a local field id.
        setContainedBinding(this.name);
        this.nameContainer.setTag(null);
        setContainedBinding(this.title);
        this.titleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it, which drops any pending bits 0 and 1. The
                // included bindings are invalidated separately right after.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        name.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is nonzero or either included binding still has work
        // to do. Only the mask read is done under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored for any variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings observe their data with the same lifecycle
        // as this one.
        title.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is title and 1 is name, matching the mask bits. Any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
            case 1 :
                return onChangeName((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding TitleInputField, int fieldId) {
        // Only fieldId 0 marks the title dirty. For example, with a clean mask of 0x0 the mask
        // becomes 0x1 and true is returned; any other fieldId leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding NameInputField, int fieldId) {
        // Sets bit 1. If title has already set 0x1, a name change makes the mask 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the included bindings run, so a change reported while
            // they execute sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
        executeBindingsOn(name);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll replaces the mask with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInputField
        flag 1 (0x2L): nameInputField
        flag 2 (0x4L): null
    flag mapping end*/
}
