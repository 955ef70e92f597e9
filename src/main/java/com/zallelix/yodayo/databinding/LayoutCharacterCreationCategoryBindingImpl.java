/*
 * Connects the category layout to its included NSFW binding. The child occupies observable slot 0
 * and dirty bit 0x1, and bit 0x2 stands for a full refresh. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to nsfwImport, so the child is refreshed,
 * queried and given the same lifecycle as this binding. There are no variables of its own, so
 * executeBindings only clears the flags and runs the child's pending bindings.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class LayoutCharacterCreationCategoryBindingImpl extends LayoutCharacterCreationCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are: 0 for the root, 1 for the included NSFW root, 2 for tags and 3 for
        // tagsDescription. setIncludes(0, ...) records that the view at index 0 holds the include
        // tagged layout_nsfw. That include goes into slot 1 with R.layout.layout_nsfw, so
        // mapBindings stores a LayoutNsfwBinding there rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nsfw"},
            new int[] {1},
            new int[] {R.layout.layout_nsfw});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tags, 2);
        sViewsWithIds.put(R.id.tagsDescription, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCharacterCreationCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCharacterCreationCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the included binding.
        super(bindingComponent, root, 1
            , (com.zallelix.yodayo.databinding.LayoutNsfwBinding) bindings[1]
            , (com.zallelix.yodayo.ui.customViews.TagsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so rebind requests from the child go through
        // this binding.
        setContainedBinding(this.nsfwImport);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The child is then invalidated as well, so both
                // redraw together.
                mDirtyFlags = 0x2L;
        }
        nsfwImport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is still pending if its own bits are set or the child has unfinished work.
        if (nsfwImport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData expressions in the included layout observe the same
        // lifecycle.
        nsfwImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the included NSFW binding.
            case 0 :
                return onChangeNsfwImport((com.zallelix.yodayo.databinding.LayoutNsfwBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNsfwImport(com.zallelix.yodayo.databinding.LayoutNsfwBinding NsfwImport, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a
        // rebind. Changes to single properties of the child return false here.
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
            // Copying and clearing under the lock keeps a change that arrives during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the included layout is current
        // when this pass ends.
        executeBindingsOn(nsfwImport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nsfwImport
        flag 1 (0x2L): null
    flag mapping end*/
}
