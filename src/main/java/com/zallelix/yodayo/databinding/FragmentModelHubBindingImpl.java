/*
 * Fills the model hub binding. mapBindings collects six slots: the CoordinatorLayout root in slot
 * 0, the categories container in slot 1 and four views with ids in slots 2 to 5. Slot 3 is the
 * root of the nested filter layout. The constructor wraps it in a
 * LayoutTavernFiltersContainerBinding instead of casting it to a view. There are no variables or
 * observed fields, so binding work is limited to one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentModelHubBindingImpl extends FragmentModelHubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are missing from this table because the root and the categories container
        // are found without ids. Each remaining number must match a cast in the private
        // constructor.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.categories, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.modelsRV, 5);
    }
    // views

    public FragmentModelHubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root, the categories container and four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentModelHubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the nested filter binding is not observed. Its changes
        // never mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , bindings[3] != null ? LayoutTavernFiltersContainerBinding.bind((View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // The root and the container in slot 1 are the two views found by tag instead of by id, so
        // their tags are cleared after mapping.
        this.mCoordinatorLayout.setTag(null);
        this.categoriesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flags start at
            // all ones.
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
            // Only clears the flag. The nested categories binding is not rebound from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
