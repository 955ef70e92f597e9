/*
 * Concrete binding for item_post_author that copies the author name, publishing date and three
 * button visibilities from a UIPostAuthor into the views and keeps them current. setState stores
 * the state and marks it dirty. executeBindings, run by the base class after a rebind request,
 * reads each observable the state exposes, registers a listener on it in one of five slots and
 * writes only the views whose inputs changed. When an observable later fires, onFieldChange maps
 * its slot to one bit in mDirtyFlags, so the next pass touches just that view. Every read and
 * write of the flags is guarded by synchronized(this).
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostAuthorBindingImpl extends ItemPostAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only profilePhoto and closeBtn are found by ID, in slots 6 and 7. Slots 1 to 5 hold the
        // views that carry binding expressions, which mapBindings locates by itself.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePhoto, 6);
        sViewsWithIds.put(R.id.closeBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPostAuthorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8: the root is in slot 0, the five bound views in 1 to 5 and the two ID views in 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPostAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the updateRegistration ids 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the bound views are cleared once mapping is done, before setRootTag records this
        // binding on the root.
        this.authorName.setTag(null);
        this.editButton.setTag(null);
        this.followButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postDate.setTag(null);
        this.unfollowButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is part of every mask in executeBindings, so the pass after
                // invalidation reads all five observables and writes every view.
                mDirtyFlags = 0x40L;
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
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIPostAuthor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostAuthor State) {
        this.mState = State;
        synchronized(this) {
            // Flag 5 (0x20) is in each of the five masks, so a new state makes every observable be
            // re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Announces property 9 to listeners on this binding, then asks for a rebind so the views
        // catch up.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so for example case 2 is
        // always the unfollow visibility observable.
        switch (localFieldId) {
            case 0 :
                return onChangeStateProfileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePublishingDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateUnfollowButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateFollowButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateEditButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateProfileName(androidx.databinding.ObservableField<java.lang.String> StateProfileName, int fieldId) {
        // fieldId 0 is what these observables report when their value changes; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only flag 0, so the next pass re-reads the name and updates authorName
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePublishingDate(androidx.databinding.ObservableField<java.lang.String> StatePublishingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUnfollowButtonVisibility(androidx.databinding.ObservableInt StateUnfollowButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFollowButtonVisibility(androidx.databinding.ObservableInt StateFollowButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEditButtonVisibility(androidx.databinding.ObservableInt StateEditButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read once into a local so all five branches see the same object even if
        // setState runs meanwhile.
        com.zallelix.yodayo.ui.model.posts.UIPostAuthor state = mState;
        java.lang.String stateProfileNameGet = null;
        int stateEditButtonVisibilityGet = 0;
        int stateFollowButtonVisibilityGet = 0;
        int stateUnfollowButtonVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> statePublishingDate = null;
        androidx.databinding.ObservableField<java.lang.String> stateProfileName = null;
        java.lang.String statePublishingDateGet = null;
        androidx.databinding.ObservableInt stateEditButtonVisibility = null;
        androidx.databinding.ObservableInt stateFollowButtonVisibility = null;
        androidx.databinding.ObservableInt stateUnfollowButtonVisibility = null;

        // 0x7f covers all seven flags; when none is set, no observable is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flag 0 plus flags 5 and 6, that is a name change, a new state or a full
            // invalidation. For example, dirtyFlags 0x2 from a date change skips this block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.profileName
                        stateProfileName = state.getProfileName();
                    }
                    // Registration runs even when the observable is null, so slot 0 stops
                    // listening to an observable taken from a previous state.
                    updateRegistration(0, stateProfileName);


                    // With no state or a null observable, the text stays null.
                    if (stateProfileName != null) {
                        // read state.profileName.get()
                        stateProfileNameGet = stateProfileName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.publishingDate
                        statePublishingDate = state.getPublishingDate();
                    }
                    updateRegistration(1, statePublishingDate);


                    if (statePublishingDate != null) {
                        // read state.publishingDate.get()
                        statePublishingDateGet = statePublishingDate.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.unfollowButtonVisibility
                        stateUnfollowButtonVisibility = state.getUnfollowButtonVisibility();
                    }
                    updateRegistration(2, stateUnfollowButtonVisibility);


                    // A missing observable leaves visibility at 0, which is View.VISIBLE, so the
                    // button shows when the state is null.
                    if (stateUnfollowButtonVisibility != null) {
                        // read state.unfollowButtonVisibility.get()
                        stateUnfollowButtonVisibilityGet = stateUnfollowButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.followButtonVisibility
                        stateFollowButtonVisibility = state.getFollowButtonVisibility();
                    }
                    updateRegistration(3, stateFollowButtonVisibility);


                    if (stateFollowButtonVisibility != null) {
                        // read state.followButtonVisibility.get()
                        stateFollowButtonVisibilityGet = stateFollowButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.editButtonVisibility
                        stateEditButtonVisibility = state.getEditButtonVisibility();
                    }
                    updateRegistration(4, stateEditButtonVisibility);


                    if (stateEditButtonVisibility != null) {
                        // read state.editButtonVisibility.get()
                        stateEditButtonVisibilityGet = stateEditButtonVisibility.get();
                    }
            }
        }
        // Each view write uses the same mask as its read; with dirtyFlags 0x8, only
        // followButton.setVisibility runs.
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter leaves the TextView untouched when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, stateProfileNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // editButton follows flag 4 together with the new-state and invalidation flags, mask
            // 0x70.
            this.editButton.setVisibility(stateEditButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.followButton.setVisibility(stateFollowButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postDate, statePublishingDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.unfollowButton.setVisibility(stateUnfollowButtonVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.profileName
        flag 1 (0x2L): state.publishingDate
        flag 2 (0x4L): state.unfollowButtonVisibility
        flag 3 (0x8L): state.followButtonVisibility
        flag 4 (0x10L): state.editButtonVisibility
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
