/*
 * Binds item_control_net_photos by locating its views only, with no variables or observables, so a
 * rebind does nothing beyond clearing the dirty flag. The constructor maps six views, wraps the
 * two included image containers in their own bindings and hands everything to the base class.
 * invalidateAll then schedules one pass, which simply resets the flag.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemControlNetPhotosBindingImpl extends ItemControlNetPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id and stored at the given index; indices 0 to 2 are not
        // listed and are found by tag, so their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputImport, 3);
        sViewsWithIds.put(R.id.outputImport, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemControlNetPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemControlNetPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false. The
        // included containers at indices 3 and 4 become null if their view is missing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (bindings[3] != null) ? com.zallelix.yodayo.databinding.LayoutCharacterCreationImageContainerBinding.bind((View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[2]
            , (bindings[4] != null) ? com.zallelix.yodayo.databinding.LayoutCharacterCreationImageContainerBinding.bind((View) bindings[4]) : null
            , (android.widget.ProgressBar) bindings[5]
            );
        this.inputContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This binding holds no variables; the id and value are not used and true comes back for
        // any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so only the flag is cleared, which makes
        // hasPendingBindings return false.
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
