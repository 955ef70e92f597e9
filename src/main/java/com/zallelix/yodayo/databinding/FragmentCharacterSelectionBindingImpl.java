/*
 * Concrete binding for the character-selection layout. The static block builds a table from view
 * ids to slots, the public constructor has mapBindings fill a 15-slot array by walking the root
 * view, and the private constructor casts each slot to its field. The layout declares no variables
 * or observed fields, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

public class FragmentCharacterSelectionBindingImpl extends FragmentCharacterSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slots 0 and 1, the root and the
        // categories container, have no entry here.
        sViewsWithIds.put(R.id.categories, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.searchView, 9);
        sViewsWithIds.put(R.id.selectedCharactersTagView, 10);
        sViewsWithIds.put(R.id.charactersRV, 11);
        sViewsWithIds.put(R.id.actionLayout, 12);
        sViewsWithIds.put(R.id.cancelBtn, 13);
        sViewsWithIds.put(R.id.actionBtn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCharacterSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCharacterSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slot 2 is wrapped with
        // LayoutTavernFiltersContainerBinding.bind, and null is passed instead when that slot is
        // empty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , bindings[2] != null ? LayoutTavernFiltersContainerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zallelix.yodayo.ui.customViews.ClearableEditText) bindings[9]
            , (com.zallelix.yodayo.ui.customViews.TagsView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags of the container and the root after mapping; setRootTag then records
        // this binding on root.
        this.categoriesContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the whole binding; requestRebind schedules executeBindings
                // rather than running it here.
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
        // The layout has no variables, so any id is accepted and reported as set without being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
