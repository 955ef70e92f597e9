/*
 * Builds the image-generation screen binding from an inflated view. A static table assigns eight
 * ids to slots 1 to 8, and mapBindings fills a nine-slot array. The root ConstraintLayout in slot
 * 0 goes to the parent constructor with the other views instead of into a field of this class. The
 * view in slot 8 is wrapped with LayoutGenerationActionsBinding.bind before being passed on. No
 * expressions exist, so the dirty-flag methods only note whether a rebind is pending.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentImageGenerationBindingImpl extends FragmentImageGenerationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include entries, the actions container in slot 8 is found only by id and bound
        // by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.beans_count, 3);
        sViewsWithIds.put(R.id.historyBtn, 4);
        sViewsWithIds.put(R.id.imageGenerationRV, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.actionsLayout, 7);
        // Eight ids plus the root at 0 give the array size of 9 used below.
        sViewsWithIds.put(R.id.actionsContainer, 8);
    }

    public FragmentImageGenerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentImageGenerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested actions binding is passed first, built from slot 8, or null if that slot is
        // empty; the remaining slots are cast to their view types in the parent's order.
        super(bindingComponent, root, 0
            , (bindings[8] != null) ? com.zallelix.yodayo.databinding.LayoutGenerationActionsBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is inherited from the parent; its layout tag is cleared before setRootTag
        // stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings returns true until executeBindings
        // clears the bit.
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
        // Accepts any variable id and stores nothing, always giving true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to run; resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
