/*
 * Writes the two ints held by UIPurchaseTitle, title and description, into two TextViews as string
 * resource ids. Four dirty bits track what changed: 0x1 for a title change, 0x2 for a description
 * change, 0x4 for setState and 0x8 for invalidateAll. executeBindings snapshots and clears the
 * bits, then re-reads, re-registers and re-sets only the side whose mask matches. So a change to
 * one ObservableInt does not touch the other view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class ItemPurchaseTitleBindingImpl extends ItemPurchaseTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both text views and the root are found by layout tag, so no id table is used.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPurchaseTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title view at 1, description view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: title at local id 0, description at local id 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe, so invalidating rebinds both texts.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.zallelix.yodayo.ui.model.purchases.UIPurchaseTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UIPurchaseTitle State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is also in both masks, so a new state redraws both title and description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids match updateRegistration(0, …) for title and (1, …) for description.
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt StateTitle, int fieldId) {
        // Set on BR._all, which ObservableInt reports from set; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableInt StateDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change that arrives during the pass stays
            // pending for the next one.
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.purchases.UIPurchaseTitle state = mState;
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableInt stateDescription = null;
        int stateDescriptionGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1. Example: only the description changed, so dirtyFlags is 0x2.
            // Then 0x2 & 0xd is 0 and the title is skipped, while 0x2 & 0xe is 0x2 and the
            // description is redone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Registers even a null title, which stops observing one from an earlier
                    // state.
                    updateRegistration(0, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2: invalidation, a new state, or a description change.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(1, stateDescription);

                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText(int) looks the value up as a string resource.
            this.mboundView1.setText(stateTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setText(stateDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.description
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
