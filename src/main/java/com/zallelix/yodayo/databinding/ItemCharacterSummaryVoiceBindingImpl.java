/*
 * Keeps the content text view in step with the title of a UISummaryVoice state. Dirty bits drive
 * the work: 0x2 when setState swaps the state, 0x1 when the observed title field changes, and 0x4
 * from invalidateAll. executeBindings snapshots and clears the bits under the object lock, then
 * moves the listener in slot 0 to the current title field and writes its value. A later
 * title.set(...) therefore comes back through onFieldChange and schedules another pass. Only
 * content is written; title and edit are never changed here.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryVoice;

public class ItemCharacterSummaryVoiceBindingImpl extends ItemCharacterSummaryVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // content has no entry here but still takes index 1 of the bindings array, as the
        // constructor's casts show; index 0 is the root.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.edit, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCharacterSummaryVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCharacterSummaryVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the observed title of the state.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask in executeBindings, so a full invalidate rereads
                // the title and rewrites content.
                mDirtyFlags = 0x4L;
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
        // 9 is the same id that setState passes to notifyPropertyChanged, so generic setVariable
        // calls reach setState.
        if (9 == variableId) {
            setState((UISummaryVoice) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable UISummaryVoice State) {
        this.mState = State;
        synchronized(this) {
            // OR rather than assignment keeps a title bit that is already pending.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title field registered in executeBindings; no other slot is used.
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        // ObservableField.set notifies with field id 0, so only whole-value changes mark the
        // binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and then clearing means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryVoice state = mState;

        // Any of the three bits triggers a reread; for example setState alone leaves 0x2, and 0x2
        // & 0x7 = 0x2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> stateTitle = null;

                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                // Passing the new field, or null, moves the slot-0 listener, so the title of a
                // replaced state can no longer mark this binding dirty.
                updateRegistration(0, stateTitle);


                // With a null state or a null title field, stateTitleGet stays null and content
                // receives null text.
                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
