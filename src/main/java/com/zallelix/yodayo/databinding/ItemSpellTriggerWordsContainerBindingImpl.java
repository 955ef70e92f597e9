/*
 * Keeps the title TextView of a trigger-word group in step with its UITriggerWordsContainer state.
 * setState, and changes to the state's title or titleVisibility observables, set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and updates only the
 * text, only the visibility, or both. Observer registrations are renewed on each pass, so
 * replacing the state moves the listeners onto the new object's observables.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class ItemSpellTriggerWordsContainerBindingImpl extends ItemSpellTriggerWordsContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tagView has an id and sits in slot 2; the root and the title TextView are found by tag
        // in slots 0 and 1.
        sViewsWithIds.put(R.id.tagView, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSpellTriggerWordsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: the root, the title and the tag view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpellTriggerWordsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: state.title with local id 0 and
        // state.titleVisibility with local id 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.zallelix.yodayo.ui.customViews.TagsView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of both masks, 0xd and 0xe, so every
                // view is rewritten.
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
        // Only BR.state is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.state == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 marks a new state object. It is in both masks, so a new state redoes both the
            // title and its visibility.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its state property changed; the views themselves
        // are updated later, by the rebind.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local ids match the updateRegistration calls in executeBindings: 0 is the
                // title field and 1 is the visibility field.
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        // Only a change reported under BR._all marks the title dirty; the returned boolean tells
        // the base class whether a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleVisibility(androidx.databinding.ObservableInt StateTitleVisibility, int fieldId) {
        // Same rule for visibility, using bit 0x2.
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
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // the views are updated set fresh bits and trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableInt stateTitleVisibility = null;
        int stateTitleVisibilityGet = 0;

        // 0xf covers all four bits; when none of them is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is title 0x1, state 0x4 and full refresh 0x8. A change to visibility alone (0x2)
            // skips this block, since 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Registers local field 0 on the current title observable, or drops the old
                    // registration when it is null, so later title changes reach
                    // onChangeStateTitle.
                    updateRegistration(0, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            // 0xe is visibility 0x2, state 0x4 and full refresh 0x8. For example, a title change
            // alone (0x1) gives 0x1 & 0xe = 0 and leaves visibility untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.titleVisibility
                        stateTitleVisibility = state.getTitleVisibility();
                    }
                    // Moves the listener for local id 1 to the current visibility observable, or
                    // removes it when there is none.
                    updateRegistration(1, stateTitleVisibility);

                    if (stateTitleVisibility != null) {
                        // read state.titleVisibility.get()
                        stateTitleVisibilityGet = stateTitleVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null state or title leaves stateTitleGet null, and that null is passed on to the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no state or no observable, the value stays 0, which is View.VISIBLE.
            this.mboundView1.setVisibility(stateTitleVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.titleVisibility
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
