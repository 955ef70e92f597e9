/*
 * Concrete binding for the publish-status tab layout. At construction it maps the tree into an
 * array and takes the FrameLayout root and the TabLayout from it. It then tags the root with this
 * binding and marks it dirty, so one rebind is scheduled. The layout binds no variables, so that
 * rebind only clears the dirty flags.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutCharacterPublishStatusTabBindingImpl extends LayoutCharacterPublishStatusTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the TabLayout in slot 1 of the array that mapBindings fills; slot 0 is the root,
        // which is why two slots are requested below.
        sViewsWithIds.put(R.id.tabLayout, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll then narrows it to the single bit this binding
     * uses.
     */
    private long mDirtyFlags = -1L;

    public LayoutCharacterPublishStatusTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of two entries, root and tab layout,
        // for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCharacterPublishStatusTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Guarded by this object's lock because requestRebind can lead to executeBindings,
            // which clears the same flags.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions depend on the flags, so executing bindings only resets them; after
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
