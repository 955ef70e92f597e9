/*
 * Fills the model picker binding. mapBindings collects seven slots: the CoordinatorLayout root in
 * slot 0, the categories container in slot 1 and five views with ids in slots 2 to 6. The view in
 * slot 4 is the root of the nested filter layout. It is wrapped in a
 * LayoutTavernFiltersContainerBinding instead of being cast. No variables or observed fields
 * exist, so the binding holds only one dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentModelPickerBindingImpl extends FragmentModelPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent because the root and the categories container are located
        // without ids. Each number here must match a cast in the private constructor.
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.categories, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.modelsRV, 6);
    }
    // views

    public FragmentModelPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root, the categories container and five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentModelPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means changes inside the nested categories binding never mark
        // this binding dirty.
        super(bindingComponent, root, 0
            , bindings[4] != null ? LayoutTavernFiltersContainerBinding.bind((View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zallelix.yodayo.ui.customViews.ClearableEditText) bindings[3]
            );
        // The root and the slot-1 container are the two views found by tag, so their tags are
        // cleared once mapping is done.
        this.mCoordinatorLayout.setTag(null);
        this.categoriesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, a full rebind, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first rebind, because the field starts with all
            // bits set.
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
            // Only clears the flag. The nested categories binding is not executed from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
