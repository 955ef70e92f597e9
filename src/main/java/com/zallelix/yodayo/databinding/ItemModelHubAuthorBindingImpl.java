/*
 * Keeps an author row in step with a UIModelAuthor: the profileName and publishingDate strings
 * fill two TextViews, and profileImageVisibility sets the photo's visibility. Bits 0x1, 0x2 and
 * 0x4 of mDirtyFlags track those three observables, 0x8 a replaced state and 0x10 a full
 * invalidation. Listeners and setState only set bits and request a rebind. executeBindings
 * snapshots and clears the bits, re-reads the matching properties, re-registers listeners and
 * writes the views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemModelHubAuthorBindingImpl extends ItemModelHubAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // authorLayout and tryIt take no values from the state, so they are found by view id at
        // indices 4 and 5 instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authorLayout, 4);
        sViewsWithIds.put(R.id.tryIt, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemModelHubAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the tagged views at 1 to 3 and the id-found views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemModelHubAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tagged views have their markers cleared; authorLayout and tryIt were found by
        // id and keep their tags.
        this.authorName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postDate.setTag(null);
        this.profilePhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask, so the first pass reads and applies all three
                // properties.
                mDirtyFlags = 0x10L;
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
        // Only variable id 9 is accepted, matching the id that setState notifies; any other id
        // returns false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is in every property mask, so a new or null state re-reads all three properties
            // and moves the listeners to its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is profileName, 1 is publishingDate and
        // 2 is profileImageVisibility. A true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateProfileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePublishingDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateProfileImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1, and other ids return false; the next two handlers do the same with
     * 0x2 and 0x4.
     */
    private boolean onChangeStateProfileName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePublishingDate(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProfileImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateProfileNameGet = null;
        int stateProfileImageVisibility = 0;
        java.lang.String stateProfileNameValue = null;
        androidx.databinding.ObservableField<java.lang.String> statePublishingDateGet = null;
        java.lang.String statePublishingDateValue = null;
        androidx.databinding.ObservableInt stateProfileImageVisibilityGet = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is profileName's bit plus 0x8 and 0x10. For example, setting publishingDate
            // fires slot 1 and sets 0x2, so only the 0x1a block passes and only postDate is
            // rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (state != null) {
                        // read state.profileName
                        stateProfileNameGet = state.getProfileName();
                    }
                // Runs even with null, so the previous state's observable loses its listener.
                updateRegistration(0, stateProfileNameGet);


                if (stateProfileNameGet != null) {
                    // read state.profileName.get()
                    stateProfileNameValue = stateProfileNameGet.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        // read state.publishingDate
                        statePublishingDateGet = state.getPublishingDate();
                    }
                updateRegistration(1, statePublishingDateGet);


                if (statePublishingDateGet != null) {
                    // read state.publishingDate.get()
                    statePublishingDateValue = statePublishingDateGet.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (state != null) {
                        // read state.profileImageVisibility
                        stateProfileImageVisibilityGet = state.getProfileImageVisibility();
                    }
                updateRegistration(2, stateProfileImageVisibilityGet);
                if (stateProfileImageVisibilityGet != null) {
                    // read state.profileImageVisibility.get()
                    stateProfileImageVisibility = stateProfileImageVisibilityGet.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When the state or its observable is null, the adapter receives null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, stateProfileNameValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postDate, statePublishingDateValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Stays 0, which is View.VISIBLE, when no visibility observable is available.
            this.profilePhoto.setVisibility(stateProfileImageVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.profileName
        flag 1 (0x2L): state.publishingDate
        flag 2 (0x4L): state.profileImageVisibility
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
