/*
 * Concrete binding for the spell pair row: it maps the LinearLayout root, two FrameLayouts and the
 * two spell bindings included in them, and ties the children to this binding. It has no variables
 * of its own. Each full refresh, pending check, lifecycle owner and binding pass is forwarded to
 * the left and right children, so driving this binding drives both cards. Dirty bits 0x1 and 0x2
 * record child changes and 0x4 marks a full refresh.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

public class ItemGeneratedImageSpellPairBindingImpl extends ItemGeneratedImageSpellPairBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 1, the left FrameLayout, includes a spell layout bound into slot 3, and
        // slot 2, the right FrameLayout, includes one bound into slot 4; slot 0 is the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_generated_image_spell"},
            new int[] {3},
            new int[] {R.layout.item_generated_image_spell});
        sIncludes.setIncludes(2, 
            new String[] {"item_generated_image_spell"},
            new int[] {4},
            new int[] {R.layout.item_generated_image_spell});
        // Every view is found through tags, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGeneratedImageSpellPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGeneratedImageSpellPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots, matching localFieldId 0 for right and 1 for left in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes this binding the container of each child so a child's rebind request is routed
        // here, where executeBindings runs both.
        setContainedBinding(this.left);
        this.leftContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.right);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both children are also invalidated so their views
                // are rebound in the same pass.
                mDirtyFlags = 0x4L;
        }
        left.invalidateAll();
        right.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's bits, left before right; any one of the three
        // with work makes the result true.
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
        boolean variableSet = true;
            // Returns true for any id without storing anything, since this binding declares no
            // variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner as this binding.
        left.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the right child and slot 1 the left, the reverse of their field order; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRight((com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding) object, fieldId);
            case 1 :
                return onChangeLeft((com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRight(com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding RightBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the right child's bit and other ids are
        // ignored; onChangeLeft does the same with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeft(com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding LeftBinding, int fieldId) {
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
            // The bits are only cleared, since the pair has no views of its own to write; the work
            // lies in the two children, run left then right.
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
