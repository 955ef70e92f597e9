/*
 * Binds the application-info fragment, whose root holds a close icon, a version label and four
 * included item_menu rows, each driven by one UIMenu variable. Each setter stores its value, sets
 * its own dirty bit and schedules a rebind. executeBindings takes a snapshot of the bits, passes
 * each changed UIMenu to its row's setState, then runs each row's own pending pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into the four child bindings, so the rows
 * behave as one unit with this binding.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class FragmentApplicationInfoBindingImpl extends FragmentApplicationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 0 is the root, the four includes at slot 0 fill slots 1 to 4,
        // and close and version take slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Each include is placed at a fixed slot: policy row 1, terms row 2, content-policy row 3,
        // refund row 4, all using item_menu.
        sIncludes.setIncludes(0, 
            new String[] {"item_menu", "item_menu", "item_menu", "item_menu"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_menu, R.layout.item_menu, R.layout.item_menu, R.layout.item_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.version, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentApplicationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 has to match the IncludedLayouts size and the highest slot plus one, or mapBindings
        // would index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentApplicationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical order, so the slots jump around:
        // contentPolicyContainer comes from 3, policyContainer from 1, refundPolicyContainer from
        // 4 and termsContainer from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.zallelix.yodayo.databinding.ItemMenuBinding) bindings[3]
            , (com.zallelix.yodayo.databinding.ItemMenuBinding) bindings[1]
            , (com.zallelix.yodayo.databinding.ItemMenuBinding) bindings[4]
            , (com.zallelix.yodayo.databinding.ItemMenuBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Registering each include as a contained binding links it to this one as its parent, so
        // scheduling and running passes reach the rows through this binding.
        setContainedBinding(this.contentPolicyContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.policyContainer);
        setContainedBinding(this.refundPolicyContainer);
        setContainedBinding(this.termsContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; each setState mask in executeBindings includes it,
                // so all four rows are refreshed even though no variable bit is set.
                mDirtyFlags = 0x10L;
        }
        // Each row is invalidated too, so its own views are rebuilt and not just given the new
        // state.
        policyContainer.invalidateAll();
        termsContainer.invalidateAll();
        contentPolicyContainer.invalidateAll();
        refundPolicyContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Besides its own flags, a pending pass in any row counts, because a row can be dirty
        // while this binding is clean.
        if (policyContainer.hasPendingBindings()) {
            return true;
        }
        if (termsContainer.hasPendingBindings()) {
            return true;
        }
        if (contentPolicyContainer.hasPendingBindings()) {
            return true;
        }
        if (refundPolicyContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the four variables leaves variableSet false, so the caller
        // can tell the value was not taken.
        boolean variableSet = true;
        if (BR.policy == variableId) {
            // The cast throws ClassCastException if a non-UIMenu value is passed for this id.
            setPolicy((com.zallelix.yodayo.ui.model.menu.UIMenu) variable);
        }
        else if (BR.term == variableId) {
            setTerm((com.zallelix.yodayo.ui.model.menu.UIMenu) variable);
        }
        else if (BR.contentPolicy == variableId) {
            setContentPolicy((com.zallelix.yodayo.ui.model.menu.UIMenu) variable);
        }
        else if (BR.refundPolice == variableId) {
            setRefundPolice((com.zallelix.yodayo.ui.model.menu.UIMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPolicy(@Nullable com.zallelix.yodayo.ui.model.menu.UIMenu Policy) {
        // The value is stored before its bit is set, so the pass that sees bit 0x1 also sees this
        // value.
        this.mPolicy = Policy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change at once, while the row itself is only
        // updated on the scheduled pass.
        notifyPropertyChanged(BR.policy);
        super.requestRebind();
    }

    @Override
    public void setTerm(@Nullable com.zallelix.yodayo.ui.model.menu.UIMenu Term) {
        this.mTerm = Term;
        synchronized(this) {
            // Bit 0x2 is checked by the 0x12 mask in executeBindings, which applies only to
            // termsContainer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.term);
        super.requestRebind();
    }

    @Override
    public void setContentPolicy(@Nullable com.zallelix.yodayo.ui.model.menu.UIMenu ContentPolicy) {
        this.mContentPolicy = ContentPolicy;
        synchronized(this) {
            // Bit 0x4 is matched by the 0x14 mask, so only contentPolicyContainer receives this
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentPolicy);
        super.requestRebind();
    }

    @Override
    public void setRefundPolice(@Nullable com.zallelix.yodayo.ui.model.menu.UIMenu RefundPolice) {
        this.mRefundPolice = RefundPolice;
        synchronized(this) {
            // Bit 0x8 is matched by the 0x18 mask, which updates only refundPolicyContainer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refundPolice);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each row too, so anything a row observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.policyContainer.setLifecycleOwner(lifecycleOwner);
        this.termsContainer.setLifecycleOwner(lifecycleOwner);
        this.contentPolicyContainer.setLifecycleOwner(lifecycleOwner);
        this.refundPolicyContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs after the
            // snapshot leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.menu.UIMenu policy = mPolicy;
        com.zallelix.yodayo.ui.model.menu.UIMenu term = mTerm;
        com.zallelix.yodayo.ui.model.menu.UIMenu contentPolicy = mContentPolicy;
        com.zallelix.yodayo.ui.model.menu.UIMenu refundPolice = mRefundPolice;
        // Each mask pairs one variable bit with the full-refresh bit. After only setTerm, the
        // flags are 0x2: 0x2 & 0x12 is nonzero, so term is applied, while 0x2 & 0x11 is 0, so
        // policy is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            this.policyContainer.setState(policy);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.termsContainer.setState(term);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.contentPolicyContainer.setState(contentPolicy);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.refundPolicyContainer.setState(refundPolice);
        }
        // The rows run their own passes only after all the setState calls, so each one binds the
        // state it has just been given.
        executeBindingsOn(policyContainer);
        executeBindingsOn(termsContainer);
        executeBindingsOn(contentPolicyContainer);
        executeBindingsOn(refundPolicyContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): policy
        flag 1 (0x2L): term
        flag 2 (0x4L): contentPolicy
        flag 3 (0x8L): refundPolice
        flag 4 (0x10L): null
    flag mapping end*/
}
