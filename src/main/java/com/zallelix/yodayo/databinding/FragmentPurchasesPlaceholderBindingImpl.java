/*
 * Wires the purchases placeholder layout, including the beans summary layout nested inside its
 * FrameLayout, and keeps the nested binding in step with this one. mapBindings fills eight slots:
 * the root, the container, the included binding at slot 2 and five id-mapped views. Bit 0 of
 * mDirtyFlags records changes reported by the included binding, and bit 1 records a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to beansInfo, so both bindings rebind together.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentPurchasesPlaceholderBindingImpl extends FragmentPurchasesPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout, holds the layout_beans_summary include, and that include's
        // binding goes into slot 2. The eight slots declared here match the size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"layout_beans_summary"},
            new int[] {2},
            new int[] {R.layout.layout_beans_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.sum, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.purchaseBtn, 6);
        sViewsWithIds.put(R.id.loader, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPurchasesPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasesPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zallelix.yodayo.databinding.LayoutBeansSummaryBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.beansInfoContainer.setTag(null);
        // Links beansInfo to this binding so the child's rebind requests go through this one.
        setContainedBinding(this.beansInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh reaches the included views and does not
        // stop at this binding's dirty bit.
        beansInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside beansInfo also counts, even when this binding's own bits are
        // clear.
        if (beansInfo.hasPendingBindings()) {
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
        // Passes the owner down so observables inside the included layout are observed with the
        // same lifecycle.
        beansInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the beansInfo slot counted by the 1 passed to the superclass
        // constructor, and any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBeansInfo((com.zallelix.yodayo.databinding.LayoutBeansSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeansInfo(LayoutBeansSummaryBinding BeansInfo, int fieldId) {
        // Only the BR._all change, meaning the child as a whole changed, sets bit 0 and asks for a
        // rebind by returning true. A specific property id is ignored.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags, so the nested
        // views update in the same pass.
        executeBindingsOn(beansInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beansInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
