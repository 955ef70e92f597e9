/*
 * Binds a UIHashTagsInfo state to the hashtags item, where two ObservableInt fields of the state
 * drive the visibility of addBtn and tagsView. A long bitmask of dirty flags, guarded by
 * synchronized(this), records what changed. setState, invalidateAll and the observable callbacks
 * set bits and request a rebind. executeBindings then swaps the mask to zero and touches only the
 * views whose bits were set. Local field slots 0 and 1 hold the listeners for the two observables,
 * so a change in either value comes back in through onFieldChange.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostCreationHashtagsBindingImpl extends ItemPostCreationHashtagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only title is looked up by id, into slot 3; the other views are found through binding
        // tags in the layout, and the constructor then clears those tags.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostCreationHashtagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: root ConstraintLayout at 0, addBtn at 1, tagsView at 2, title
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostCreationHashtagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observer slots, one for each observable registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.zallelix.yodayo.ui.customViews.TagsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.addBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial state into both
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is in both masks 0xd and 0xe, so this
                // single bit forces both views to refresh.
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
        // 9 is the id this binding uses for its state variable; any other id is rejected by
        // returning false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new state object makes executeBindings re-read and
            // re-register both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateHashtagViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateHashtagViewVisibility(androidx.databinding.ObservableInt StateHashtagViewVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets bit 0x1, which refreshes
        // tagsView alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonVisibility(androidx.databinding.ObservableInt StateButtonVisibility, int fieldId) {
        // Bit 0x2 is covered only by mask 0xe, so this change refreshes addBtn alone.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo state = mState;
        androidx.databinding.ObservableInt stateButtonVisibility = null;
        int stateButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt stateHashtagViewVisibility = null;
        int stateHashtagViewVisibilityGet = 0;

        // 0xd = 0x1|0x4|0x8, meaning the hashtag observable changed, the state changed, or
        // everything was invalidated. For example, when only buttonVisibility changes, dirtyFlags
        // is 0x2 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (state != null) {
                    // read state.hashtagViewVisibility
                    stateHashtagViewVisibility = state.getHashtagViewVisibility();
                }
                // Registering even a null observable drops the listener from any previous state,
                // so that old state's changes stop triggering rebinds.
                updateRegistration(0, stateHashtagViewVisibility);


                // With a null state or observable the value stays 0, which is View.VISIBLE.
                if (stateHashtagViewVisibility != null) {
                    // read state.hashtagViewVisibility.get()
                    stateHashtagViewVisibilityGet = stateHashtagViewVisibility.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (state != null) {
                    // read state.buttonVisibility
                    stateButtonVisibility = state.getButtonVisibility();
                }
                updateRegistration(1, stateButtonVisibility);


                if (stateButtonVisibility != null) {
                    // read state.buttonVisibility.get()
                    stateButtonVisibilityGet = stateButtonVisibility.get();
                }
        }
        // View writes come after all reads, and each is gated by the same mask as its read.
        if ((dirtyFlags & 0xeL) != 0) {

            this.addBtn.setVisibility(stateButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tagsView.setVisibility(stateHashtagViewVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.hashtagViewVisibility
        flag 1 (0x2L): state.buttonVisibility
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
