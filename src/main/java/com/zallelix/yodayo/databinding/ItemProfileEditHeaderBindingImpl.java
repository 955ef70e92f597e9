/*
 * Binds the profile edit header row, which carries no variables. The constructor maps the root's
 * views into a two-slot array, wraps slot 1 in a LayoutUserProfileHeaderBinding and passes it to
 * the base class, then tags the root and requests a first pass. The dirty-flag cycle is still
 * kept, but executeBindings only clears the bit that invalidateAll sets.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

/**
 * This layout has no variables, so this binding only finds views.
 */
public class ItemProfileEditHeaderBindingImpl extends ItemProfileEditHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array; slot 0 is the root, so the header gets
        // slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // The header is a view-binding layout, so its include is found by id.
        sViewsWithIds.put(R.id.header, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemProfileEditHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array length: one slot for the FrameLayout root and one for the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileEditHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; if the header view is absent, the child binding is null instead of
        // a failed bind call.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.zallelix.yodayo.databinding.LayoutUserProfileHeaderBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, since 0x1 is the only bit this binding defines.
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
        // Reports true for any id while storing nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
