/*
 * Concrete binding for the fixed preview layout. Its root FrameLayout holds one include, the
 * regular character preview binding, and its only variable, the state, is forwarded to that
 * include. setState sets a dirty bit and requests a rebind. executeBindings then passes the state
 * down and runs the nested binding's pending work in the same pass. Invalidation, pending checks
 * and the lifecycle owner are forwarded to the include, so parent and child stay in step.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCharacterPreviewFixedBindingImpl extends ItemCharacterPreviewFixedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at 0 includes item_character_preview, whose binding is placed at
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"item_character_preview"}, new int[]{1}, new int[]{com.zallelix.yodayo.R.layout.item_character_preview});
        sViewsWithIds = null;
    }

    /**
     * Dirty bits are 0x1 for a change reported by the include, 0x2 for state set and 0x4 for full
     * invalidation; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCharacterPreviewFixedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCharacterPreviewFixedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, id 0, which onFieldChange maps to the include binding.
        super(bindingComponent, root, 1
                , (com.zallelix.yodayo.databinding.ItemCharacterPreviewBinding) bindings[1]
        );
        // Makes the include a child binding so that this binding's passes reach it.
        setContainedBinding(this.characterImport);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of the 0x6 mask in executeBindings, so the pass after invalidation hands
            // the state to the include again.
            mDirtyFlags = 0x4L;
        }
        characterImport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (characterImport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 selects the state variable; other ids return false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UICharacter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UICharacter State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        characterImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCharacterImport((com.zallelix.yodayo.databinding.ItemCharacterPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCharacterImport(com.zallelix.yodayo.databinding.ItemCharacterPreviewBinding CharacterImport, int fieldId) {
        // Only BR._all sets the 0x1 bit; that bit does not resend the state, but it does lead to a
        // pass that ends in executeBindingsOn.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.tavern.UICharacter state = mState;

        // Example: setState leaves dirtyFlags at 0x2, 0x2 & 0x6 is nonzero, so the include gets
        // the new state, which sets the include's own state bit.
        if ((dirtyFlags & 0x6L) != 0) {
            this.characterImport.setState(state);
        }
        // Runs the include's pending bindings inside this pass, so its views update together with
        // the parent.
        executeBindingsOn(characterImport);
    }
}
