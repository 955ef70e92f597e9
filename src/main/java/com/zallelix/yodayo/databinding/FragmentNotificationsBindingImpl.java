/*
 * Fills the notifications binding. Unlike the other screens, this one holds a nested binding that
 * it observes and drives: the filter row is inflated from layout_notifications_filter inside the
 * inner LinearLayout. mapBindings fills seven slots, and the constructor registers the nested
 * binding as a child. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to filters. Two dirty bits are kept: 0x2 for a full rebind and 0x1
 * for a change reported by filters. A rebind clears both and then runs the child's pending
 * bindings.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the size of the bindings array. Slot 1, the inner LinearLayout, contains one
        // include of layout_notifications_filter, and mapBindings stores that include's binding in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"layout_notifications_filter"},
            new int[] {2},
            new int[] {R.layout.layout_notifications_filter});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are absent from this table: the two LinearLayouts are found by tag, and the
        // include is described above. The remaining numbers must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.emptyStateText, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.notificationsRV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: two LinearLayouts, the included filter binding and four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for filters. That is why
        // onFieldChange routes localFieldId 0 to onChangeFilters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zallelix.yodayo.databinding.LayoutNotificationsFilterBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Both LinearLayouts were found by tag, so each tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers filters as a child of this binding, so the child's changes are reported back
        // to this binding.
        setContainedBinding(this.filters);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2 and clears the filters bit, and then invalidates
                // the child so that both rebind.
                mDirtyFlags = 0x2L;
        }
        filters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child has work, even when this binding's own
        // flags are zero.
        if (filters.hasPendingBindings()) {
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
        filters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the filters binding, is observed. Any other id returns false and
        // sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeFilters((com.zallelix.yodayo.databinding.LayoutNotificationsFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilters(LayoutNotificationsFilterBinding Filters, int fieldId) {
        // Only a BR._all notice, meaning the child changed as a whole, sets bit 0x1. For example,
        // after construction the flags are 0x2, and such a notice makes them 0x3. Notices for any
        // other fieldId are ignored.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits before the child runs, so a change the child reports during its own
            // rebind sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this rebind.
        executeBindingsOn(filters);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filters
        flag 1 (0x2L): null
    flag mapping end*/
}
