/*
 * Binds a UICharacter state object to a character preview card and to the small media-action row
 * it includes. The constructor maps the inflated views into an 11-slot array, hands the named
 * views to the base class and calls invalidateAll, so the first binding pass fills every view.
 * setState and the five observable-change handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and updates just the views whose
 * bits are set. The included binding mboundView4 is kept in step: invalidation, pending checks,
 * the lifecycle owner and each binding pass are all forwarded to it.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCharacterPreviewBindingImpl extends ItemCharacterPreviewBinding {

    /**
     * Slot table for an 11-entry bindings array: slot 4 holds the include's container, and the
     * binding of layout_media_action_horizontal_small is placed in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to slots 6 through 10, so mapBindings still
     * finds them for the public fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, new String[]{"layout_media_action_horizontal_small"}, new int[]{5}, new int[]{com.zallelix.yodayo.R.layout.layout_media_action_horizontal_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelix.yodayo.R.id.cardContainer, 6);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.image, 7);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.messageCountContainer, 8);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.author, 9);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.actionBtn, 10);
    }

    /**
     * Dirty bits are 0x1 name, 0x2 messagesCount, 0x4 rating, 0x8 ratingVisibility, 0x10
     * characterBackground, 0x20 the state variable and 0x40 full invalidation. The start value -1
     * sets every bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Binding of the included media-action row; it receives the like action from state and is
     * flushed at the end of each executeBindings.
     */
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding mboundView4;

    public ItemCharacterPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 is the highest slot index in the two tables above plus one; both must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCharacterPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields watched, local ids 0 to 4, matching the cases in
        // onFieldChange. The casts pick slots by index, so editing the slot tables means editing
        // these indexes too.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.zallelix.yodayo.ui.customViews.ImageViewTopCrop) bindings[7]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Bound views are tagged in the layout so that mapping can find them; the tags are cleared
        // once the views are captured.
        this.likeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding) bindings[5];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView4);
        this.plus18.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x40 alone is enough: every mask in
            // executeBindings contains it.
            mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, since its state is otherwise reset only when likeAction
        // is re-read.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id handled as the state variable; any other id is rejected with false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UICharacter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UICharacter State) {
        this.mState = State;
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a new state refreshes all views
            // and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateMessagesCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateRatingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateCharacterBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateName(androidx.databinding.ObservableField<java.lang.String> StateName, int fieldId) {
        // Only a whole-object change (BR._all) is handled, which is what ObservableField and
        // ObservableInt report from set; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMessagesCount(androidx.databinding.ObservableField<java.lang.String> StateMessagesCount, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRating(androidx.databinding.ObservableField<java.lang.String> StateRating, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRatingVisibility(androidx.databinding.ObservableInt StateRatingVisibility, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCharacterBackground(androidx.databinding.ObservableInt StateCharacterBackground, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateMessagesCountGet = null;
        java.lang.String stateNameGet = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikeAction = null;
        java.lang.String stateRatingGet = null;
        com.zallelix.yodayo.ui.model.tavern.UICharacter state = mState;
        int stateRatingVisibilityGet = 0;
        androidx.databinding.ObservableInt stateRatingVisibility = null;
        android.graphics.drawable.Drawable characterBackgroundAndroidxAppCoreContentContextContextColorMboundView0ContextStateCharacterBackgroundGet = null;
        int characterBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateMessagesCount = null;
        androidx.databinding.ObservableField<java.lang.String> stateName = null;
        androidx.databinding.ObservableField<java.lang.String> stateRating = null;
        androidx.databinding.ObservableInt stateCharacterBackground = null;

        // 0x7f covers all seven bits, and each inner mask combines one observable bit with 0x20
        // and 0x40. Example: if only ratingVisibility fired, dirtyFlags is 0x8, so only the 0x68
        // block and its setter run, and only the visibility of plus18 changes.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.name
                        stateName = state.getName();
                    }
                    // Points listener slot 0 at the current name field and drops the previous one;
                    // with a null state it registers null, and the title text becomes null.
                    updateRegistration(0, stateName);


                    if (stateName != null) {
                        // read state.name.get()
                        stateNameGet = stateName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.messagesCount
                        stateMessagesCount = state.getMessagesCount();
                    }
                    updateRegistration(1, stateMessagesCount);


                    if (stateMessagesCount != null) {
                        // read state.messagesCount.get()
                        stateMessagesCountGet = stateMessagesCount.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.rating
                        stateRating = state.getRating();
                    }
                    updateRegistration(2, stateRating);


                    if (stateRating != null) {
                        // read state.rating.get()
                        stateRatingGet = stateRating.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.ratingVisibility
                        stateRatingVisibility = state.getRatingVisibility();
                    }
                    updateRegistration(3, stateRatingVisibility);


                    if (stateRatingVisibility != null) {
                        // read state.ratingVisibility.get()
                        stateRatingVisibilityGet = stateRatingVisibility.get();
                    }
            }
            // likeAction is read but never registered, so it is refreshed only when state is set
            // or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (state != null) {
                        // read state.likeAction
                        stateLikeAction = state.getLikeAction();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (state != null) {
                        // read state.characterBackground
                        stateCharacterBackground = state.getCharacterBackground();
                    }
                    updateRegistration(4, stateCharacterBackground);


                    if (stateCharacterBackground != null) {
                        // read state.characterBackground.get()
                        characterBackgroundGet = stateCharacterBackground.get();
                    }


                    // characterBackgroundGet is used as a drawable resource id here; with no state
                    // or no field it stays 0.
                    characterBackgroundAndroidxAppCoreContentContextContextColorMboundView0ContextStateCharacterBackgroundGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), characterBackgroundGet);
            }
        }
        // Setters run after all values are computed, and each uses the same mask as the block that
        // produced its value, so a view is touched only when its source changed.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, characterBackgroundAndroidxAppCoreContentContextContextColorMboundView0ContextStateCharacterBackgroundGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateMessagesCountGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView4.setState(stateLikeAction);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plus18, stateRatingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.plus18.setVisibility(stateRatingVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateNameGet);
        }
        // Runs the include's pending bindings in this same pass, after it has been given its state
        // above.
        executeBindingsOn(mboundView4);
    }
}
