/*
 * Builds the summary binding by having mapBindings bind two included layout_beans_info copies: the
 * one in slot 3 sits inside FrameLayout slot 1 (free) and the one in slot 4 inside FrameLayout
 * slot 2 (paid). This binding acts as parent to both and forwards invalidation, pending checks,
 * the lifecycle owner and execution to each. Its dirty bits are 0x1 when the free child has
 * changed, 0x2 when the paid child has changed, and 0x4 for a full invalidate.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutBeansSummaryBindingImpl extends LayoutBeansSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots cover the root, two frames and two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 1 is the view that contains the include, the string is the include's tag name, 3
        // is the slot that receives its binding, and the last array gives the layout inflated
        // there.
        sIncludes.setIncludes(1, 
            new String[] {"layout_beans_info"},
            new int[] {3},
            new int[] {R.layout.layout_beans_info});
        sIncludes.setIncludes(2, 
            new String[] {"layout_beans_info"},
            new int[] {4},
            new int[] {R.layout.layout_beans_info});
        // No view outside the includes is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBeansSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBeansSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means both children are observed, under local ids 0 and 1,
        // which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.LayoutBeansInfoBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutBeansInfoBinding) bindings[4]
            );
        this.freeBeans.setTag(null);
        // Registers freeContainer as a child of this binding.
        setContainedBinding(this.freeContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paidBeans.setTag(null);
        setContainedBinding(this.paidContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all bit; the children are invalidated too, so they redraw
                // along with the parent.
                mDirtyFlags = 0x4L;
        }
        freeContainer.invalidateAll();
        paidContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if either child has any, so a check on the summary also
        // covers the included layouts.
        if (freeContainer.hasPendingBindings()) {
            return true;
        }
        if (paidContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        freeContainer.setLifecycleOwner(lifecycleOwner);
        paidContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts any id, because this binding holds no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFreeContainer((com.zallelix.yodayo.databinding.LayoutBeansInfoBinding) object, fieldId);
            case 1 :
                return onChangePaidContainer((com.zallelix.yodayo.databinding.LayoutBeansInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreeContainer(com.zallelix.yodayo.databinding.LayoutBeansInfoBinding FreeContainer, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePaidContainer(com.zallelix.yodayo.databinding.LayoutBeansInfoBinding PaidContainer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a bit again and leaves a new pass pending.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings as part of this pass, free first and then paid.
        executeBindingsOn(freeContainer);
        executeBindingsOn(paidContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeContainer
        flag 1 (0x2L): paidContainer
    flag mapping end*/
}
