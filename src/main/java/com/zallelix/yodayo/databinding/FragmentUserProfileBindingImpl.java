/*
 * Fills the user-profile binding from an inflated tree. A static table gives thirteen view ids the
 * slots 1 to 13, the tree is scanned into a fourteen-slot array, and the typed views go to the
 * parent constructor, along with a nested binding for the header include. No variables exist, so
 * setVariable and onFieldChange change nothing, and executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the put calls here, not the parent's parameter order.
        // For example, R.id.back is slot 9 and is read as bindings[9].
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.headerContainer, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.userContentRV, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.settingsBtn, 10);
        sViewsWithIds.put(R.id.notificationsBtn, 11);
        sViewsWithIds.put(R.id.notFoundText, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root FrameLayout plus one for each id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header slot holds the root view of the included layout. When found, it is wrapped by
        // LayoutUserProfileHeaderBinding.bind; when absent, null is passed. Every other slot is
        // cast directly.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , bindings[6] != null ? LayoutUserProfileHeaderBinding.bind((View) bindings[6]) : null
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding(root) can return this object.
        this.mboundView0.setTag(null);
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
        // Takes the same lock as the writers of mDirtyFlags, so a flag set by invalidateAll on
        // another thread is seen here.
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
            // Nothing is written to views because the layout has no expressions. Clearing the flag
            // is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
