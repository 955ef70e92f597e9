/*
 * Builds the concrete binding for fragment_google_purchase and keeps its included
 * pending-purchases binding in step with it. Two static tables tell mapBindings where to put each
 * view in a 10-slot array: slot 0 is the root, slot 1 the frame holding the include, slot 2 the
 * included binding, and slots 3 to 9 views found by id. The private constructor casts those slots
 * into the parent's fields and registers the include. It then marks everything dirty. The layout
 * declares no variables, so a rebind only clears the dirty flags and runs the include's bindings.
 * Changes in the include reach this class through onFieldChange at local field 0.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentGooglePurchaseBindingImpl extends FragmentGooglePurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 10 matches the bindings array size. setIncludes(1, ...) states that the view
        // in slot 1 (pendingLayout) contains the item_pending_purchases include, and that its
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_pending_purchases"},
            new int[] {2},
            new int[] {R.layout.item_pending_purchases});
        // Each id maps to a fixed slot that the private constructor reads back. For example,
        // R.id.beans_count goes to slot 6, which is cast to TextView and stored in beansCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.beans_count, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.purchasesRV, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGooglePurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must exceed the highest slot used, 9 for purchasesRV. A smaller count would leave
        // mapped views without room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGooglePurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the included binding, which is
        // the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.ItemPendingPurchasesBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root container and on pendingLayout. setRootTag then tags root
        // with this binding.
        this.mboundView0.setTag(null);
        this.pendingLayout.setTag(null);
        // Registers the include as part of this binding so that its changes are reported back
        // through local field 0.
        setContainedBinding(this.pendingLayoutInclude);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll reaches
        // pendingLayoutInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L replaces any earlier bits with flag 1. The include is invalidated
                // separately on the next line, not through a bit here.
                mDirtyFlags = 0x2L;
        }
        pendingLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first. Only if they are clear is the include
            // asked, so either source being pending yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pendingLayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps the include's observers tied to the same lifecycle as this
        // binding.
        pendingLayoutInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. Any other id returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePendingLayoutInclude((com.zallelix.yodayo.databinding.ItemPendingPurchasesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingLayoutInclude(com.zallelix.yodayo.databinding.ItemPendingPurchasesBinding PendingLayoutInclude, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is OR-ed in so flag 1 survives. Returning true tells the base class a
                    // rebind is needed, while any fieldId other than 0 is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so clearing them is the whole of this binding's own
            // work.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside the same pass, so both layouts update
        // together.
        executeBindingsOn(pendingLayoutInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because the layout declares no
        // variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingLayoutInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
