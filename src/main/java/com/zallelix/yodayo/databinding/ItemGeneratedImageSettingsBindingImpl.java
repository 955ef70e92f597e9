/*
 * Wires the settings layout's two included item_into_title_subtitle bindings into one outer
 * binding with no variables of its own. mapBindings builds the included bindings from the include
 * tables and fills six slots, and the constructor then registers both as contained bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are forwarded to left and right.
 * executeBindings only clears its own flags and runs both children.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGeneratedImageSettingsBindingImpl extends ItemGeneratedImageSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, containers 1 and 2, included bindings 3 and 4, and the guideline at
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside the view at slot 1, the left container, becomes the nested binding at
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_into_title_subtitle"},
            new int[] {3},
            new int[] {R.layout.item_into_title_subtitle});
        // Likewise the include inside slot 2, the right container, becomes the nested binding at
        // slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"item_into_title_subtitle"},
            new int[] {4},
            new int[] {R.layout.item_into_title_subtitle});
        sViewsWithIds = new SparseIntArray();
        // The guideline is found by its id and stored at slot 5.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGeneratedImageSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGeneratedImageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the nested bindings, matching localFieldIds 0 for right and 1 for left
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers left as contained in this binding so its rebind requests are routed through
        // this outer binding; right is registered the same way below.
        setContainedBinding(this.left);
        this.leftContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.right);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag. The children are invalidated too because all
                // visible content lives in them.
                mDirtyFlags = 0x4L;
        }
        left.invalidateAll();
        right.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child has any, so changes made directly
        // on left or right are counted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (left.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, as this binding has no variable
        // field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is right and slot 1 is left; a fieldId of 0 sets that child's flag and requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRight((com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) object, fieldId);
            case 1 :
                return onChangeLeft((com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRight(com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding Right, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeft(com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding Left, int fieldId) {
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
            // This pass has no views of its own to update, so after clearing the flags it runs the
            // bindings of left and then right.
            mDirtyFlags = 0;
        }
        executeBindingsOn(left);
        executeBindingsOn(right);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): right
        flag 1 (0x2L): left
        flag 2 (0x4L): null
    flag mapping end*/
}
