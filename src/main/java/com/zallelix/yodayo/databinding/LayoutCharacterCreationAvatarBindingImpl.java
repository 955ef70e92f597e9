/*
 * Wires the avatar layout: mapBindings fills 9 slots, with the root CoordinatorLayout in slot 0,
 * FrameLayout slot 1 holding the included preview whose binding is slot 2, and the id'd views in
 * slots 3–8. State flows from setState to dirty bit 0x2, and then to executeBindings, which passes
 * it to characterImport.setState and runs the child's bindings. The bits are 0x1 when the child
 * has changed, 0x2 for state, and 0x4 for a full invalidate.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutCharacterCreationAvatarBindingImpl extends LayoutCharacterCreationAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots cover the root, the container, the include's binding and six id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside view 1, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_character_preview_fixed"},
            new int[] {2},
            new int[] {R.layout.item_character_preview_fixed});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.avatarUploadActions, 4);
        sViewsWithIds.put(R.id.upload, 5);
        sViewsWithIds.put(R.id.generate, 6);
        sViewsWithIds.put(R.id.avatarActionBtn, 7);
        sViewsWithIds.put(R.id.historyRV, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutCharacterCreationAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCharacterCreationAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only characterImport is observed, under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.ItemCharacterPreviewFixedBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.characterContainer.setTag(null);
        // Registers characterImport as a child binding of this one.
        setContainedBinding(this.characterImport);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x6L mask in executeBindings covers it: 0x4 & 0x6 =
                // 0x4, so state is pushed to the child even when setState was never called.
                mDirtyFlags = 0x4L;
        }
        characterImport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this binding uses for state, the same id that setState passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UICharacter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UICharacter State) {
        // The field is written before the flag, so executeBindings reads the new value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 9 changed, then schedules a rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included preview on the same lifecycle owner as this binding.
        characterImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCharacterImport((com.zallelix.yodayo.databinding.ItemCharacterPreviewFixedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCharacterImport(com.zallelix.yodayo.databinding.ItemCharacterPreviewFixedBinding CharacterImport, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setState call during the pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.tavern.UICharacter state = mState;

        // 0x6 covers state (0x2) and invalidate (0x4); a child-only change such as 0x1 & 0x6 = 0
        // skips setState, but the child's bindings still run below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.characterImport.setState(state);
        }
        // Runs the child's pending bindings after any new state has been handed to it.
        executeBindingsOn(characterImport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): characterImport
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
