/*
 * Keeps one group-chat member row in step with a UIChatMember state object. The title fills
 * authorName, the description fills postDate, and two observable ints set the visibility of
 * descriptionContainer and menuBtn. setState and the four observable change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose bits are set. Each pass also re-registers
 * listener slots 0 to 3 on the state's current observables, so later changes to them come back
 * through onFieldChange.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGroupChatMemberBindingImpl extends ItemGroupChatMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only profilePhoto is looked up by id, into slot 5 of the bindings array; slots 0 to 4
        // hold the root and the four views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePhoto, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1 title, 0x2 descriptionVisibility, 0x4 menuVisibility, 0x8 description, 0x10 state, 0x20 all
    private long mDirtyFlags = -1L;

    public ItemGroupChatMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, cover the root, the four tagged views and profilePhoto.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGroupChatMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one listener slot for each observable of the state (title,
        // descriptionVisibility, menuVisibility, description), matching the slot ids handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the references are held.
        this.authorName.setTag(null);
        this.descriptionContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuBtn.setTag(null);
        this.postDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside all four masks tested in executeBindings (0x31, 0x32, 0x34, 0x38),
            // so one pass rewrites every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9: state
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.group.UIChatMember) variable);
        } else {
            // Any other id is not a variable of this layout, and false tells the caller it was not
            // applied.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.group.UIChatMember State) {
        this.mState = State;
        synchronized (this) {
            // 0x10 is also in every mask, so a new state object re-reads all four values; for
            // example, 0x10 & 0x31 is nonzero, so the title is refreshed.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its state variable, id 9, changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeStateMenuVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State_title, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, marks the title dirty; any other
        // id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt State_descriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMenuVisibility(androidx.databinding.ObservableInt State_menuVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State_description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen inside the lock, so a change that arrives while views
            // are being set raises fresh bits and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        com.zallelix.yodayo.ui.model.chat.group.UIChatMember state = mState;
        java.lang.String stateDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        int stateDescriptionVisibilityVisibility = 0;
        androidx.databinding.ObservableInt stateDescriptionVisibility = null;
        int stateMenuVisibilityVisibility = 0;
        androidx.databinding.ObservableInt stateMenuVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;

        // 0x3f is the union of all six bits; when none is set, nothing is read from the state.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                // With a null state every observable reference is null, so both texts become null
                // and both visibility values stay 0, which is View.VISIBLE.
                stateTitle = (state != null) ? state.getTitle() : null;
                // Points slot 0 at the title field of the current state, so after a state swap the
                // old state's title no longer reports changes here.
                updateRegistration(0, stateTitle);


                if (stateTitle != null) {
                    stateTitleGet = stateTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                stateDescriptionVisibility = (state != null) ? state.getDescriptionVisibility() : null;
                updateRegistration(1, stateDescriptionVisibility);


                if (stateDescriptionVisibility != null) {
                    stateDescriptionVisibilityVisibility = stateDescriptionVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                stateMenuVisibility = (state != null) ? state.getMenuVisibility() : null;
                updateRegistration(2, stateMenuVisibility);


                if (stateMenuVisibility != null) {
                    stateMenuVisibilityVisibility = stateMenuVisibility.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                stateDescription = (state != null) ? state.getDescription() : null;
                updateRegistration(3, stateDescription);


                if (stateDescription != null) {
                    stateDescriptionGet = stateDescription.get();
                }
            }
        }
        // Example: only the title changed, so dirty is 0x1; 0x1 & 0x31 is nonzero while the other
        // three masks give 0, so only authorName is updated.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, stateTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The raw int goes straight to setVisibility, so the observable must hold VISIBLE,
            // INVISIBLE or GONE.
            this.descriptionContainer.setVisibility(stateDescriptionVisibilityVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.menuBtn.setVisibility(stateMenuVisibilityVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // postDate shows the state's description text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postDate, stateDescriptionGet);
        }
    }
}
