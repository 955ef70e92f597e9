/*
 * Binds a UIPostPreview to the post card layout. Its observable fields drive the visibility of the
 * card's icons and labels, the title, the username, and the status text and colour. Its like and
 * comment actions are handed to two included action-bar bindings. setState or an observable change
 * sets bits in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those
 * bits and touches only the views whose bits are set. Each observable sits in a numbered listener
 * slot from 0 to 11, and its bit is 1 shifted left by that slot number; bit 12 means a new state
 * object and bit 13 a full invalidation.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

/**
 * Supplies the found views to the abstract parent and owns the two included bindings, keeping them
 * in step on invalidation, lifecycle changes, pending checks and binding.
 */
public class ItemPostCardBindingImpl extends ItemPostCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 18 binding slots: 0 to 11 are tagged views of the layout, 12 and 13 hold the
        // two included layouts, and 14 to 17 hold the id-only views listed in sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include inside layout slot 9 gets its own binding in slot 12, which the constructor
        // stores as mboundView9.
        sIncludes.setIncludes(9, 
            new String[] {"layout_media_action"},
            new int[] {12},
            new int[] {com.zallelix.yodayo.R.layout.layout_media_action});
        // Likewise the include inside slot 11 is bound in slot 13 and stored as mboundView11.
        sIncludes.setIncludes(11, 
            new String[] {"layout_media_action_horizontal_small"},
            new int[] {13},
            new int[] {com.zallelix.yodayo.R.layout.layout_media_action_horizontal_small});
        // Views that have an id but no binding expression are still collected by id, into slots 14
        // to 17, so the parent can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.actionBtn, 15);
        sViewsWithIds.put(R.id.authorContainer, 16);
        sViewsWithIds.put(R.id.profilePhoto, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionBinding mboundView9;

    public ItemPostCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-element array following
        // sIncludes and sViewsWithIds; the private constructor then picks views from it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemPostCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable listener slots, one per state field that can report a
        // change. The view arguments must stay in the order the parent constructor takes them.
        // bindings[9] and bindings[11] are the FrameLayouts that wrap the includes, not the
        // included bindings.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        // The tags that mapBindings used to locate these views are cleared now that the references
        // are held.
        this.commentContainer.setTag(null);
        this.icAlert.setTag(null);
        this.icForFollowers.setTag(null);
        this.icPrivateContent.setTag(null);
        this.imageView4.setTag(null);
        this.likeContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding) bindings[13];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.zallelix.yodayo.databinding.LayoutMediaActionBinding) bindings[12];
        setContainedBinding(this.mboundView9);
        this.multiImages.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.videoContent.setTag(null);
        // Marks the root view as belonging to this binding so it can be found from the view later.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with the single invalidate bit. The first executeBindings still refreshes
        // every view, because every mask there includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 13 alone is enough, because every block in
                // executeBindings tests it, so any pending field bits are covered anyway.
                mDirtyFlags = 0x2000L;
        }
        // The children keep their own dirty flags and are invalidated separately.
        mboundView9.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has dirty bits; the lock
        // is the same one used wherever the flags are set or cleared.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the state variable, the same id passed to notifyPropertyChanged in
        // setState. Any other id is not set, and false tells the caller this binding has no such
        // variable.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIPostPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new state before raising bit 12, so a rebind that runs afterwards reads it. Bit
     * 12 makes executeBindings reread every getter and move all twelve listeners onto the new
     * object's observables.
     */
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostPreview State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the state property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example,
        // slot 2 is the title field. Returning true means a bit was set and a rebind is wanted; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateAlertIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStatePrivateIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateMultiImagesLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateOnlyForFollowersIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateVideoLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateCardTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateStatusColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateInfoIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an observable reports when its whole value changes; any other id is
     * ignored and returns false. Bit 0 makes executeBindings refresh only the status view's
     * visibility, under mask 0x3001.
     */
    private boolean onChangeStateStatusVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlertIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) refreshes only textView5's text: with just this bit set, 0x3004 & 0x4 is
     * non-zero while 0x3001 & 0x4 is zero.
     */
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 resets only the status view's text resource.
     */
    private boolean onChangeStateStatus(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePrivateIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUsername(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMultiImagesLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateOnlyForFollowersIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCardTitleVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 repeats the colour resource lookup and resets the status text colour.
     */
    private boolean onChangeStateStatusColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 refreshes only imageView4's visibility.
     */
    private boolean onChangeStateInfoIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // binding then sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same state even if setState runs
        // meanwhile.
        com.zallelix.yodayo.ui.model.posts.UIPostPreview state = mState;
        // These defaults apply when state or an observable is null: 0 for ints, which for
        // visibility equals View.VISIBLE, and null for text and actions.
        int stateStatusColorGetColorView0ContextInt0 = 0;
        int stateStatusVisibilityGet = 0;
        int stateAlertIconVisibilityGet = 0;
        int stateStatusColorGet = 0;
        java.lang.String stateTitleGet = null;
        int stateStatusGet = 0;
        int stateMultiImagesLabelVisibilityGet = 0;
        int stateInfoIconVisibilityGet = 0;
        int stateStatePrivateIconVisibilityGet = 0;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikeAction = null;
        int stateOnlyForFollowersIconVisibilityGet = 0;
        int stateCardTitleVisibilityGet = 0;
        java.lang.String stateUsernameGet = null;
        int stateVideoLabelVisibilityGet = 0;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateCommentAction = null;

        // 0x3fff covers all fourteen bits, so reading is skipped entirely when none is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask combines one field bit with 0x3000, the new-state and invalidate bits. A
            // field is therefore reread when it changed itself or when the whole state changed.
            if ((dirtyFlags & 0x3001L) != 0) {

                    androidx.databinding.ObservableInt stateStatusVisibility = null;
                    if (state != null) {
                        // read state.statusVisibility
                        stateStatusVisibility = state.getStatusVisibility();
                    }
                    // Makes this binding the listener for slot 0 on the current observable,
                    // replacing the one on any previous state's field; a null value leaves the
                    // slot without a listener. This is how later set calls reach onFieldChange.
                    updateRegistration(0, stateStatusVisibility);


                    if (stateStatusVisibility != null) {
                        // read state.statusVisibility.get()
                        stateStatusVisibilityGet = stateStatusVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    androidx.databinding.ObservableInt stateAlertIconVisibility = null;
                    if (state != null) {
                        // read state.alertIconVisibility
                        stateAlertIconVisibility = state.getAlertIconVisibility();
                    }
                    updateRegistration(1, stateAlertIconVisibility);


                    if (stateAlertIconVisibility != null) {
                        // read state.alertIconVisibility.get()
                        stateAlertIconVisibilityGet = stateAlertIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(2, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    androidx.databinding.ObservableInt stateStatus = null;
                    if (state != null) {
                        // read state.status
                        stateStatus = state.getStatus();
                    }
                    updateRegistration(3, stateStatus);


                    if (stateStatus != null) {
                        // read state.status.get()
                        stateStatusGet = stateStatus.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    androidx.databinding.ObservableInt stateStatePrivateIconVisibility = null;
                    if (state != null) {
                        // read state.privateIconVisibility
                        stateStatePrivateIconVisibility = state.getPrivateIconVisibility();
                    }
                    updateRegistration(4, stateStatePrivateIconVisibility);


                    if (stateStatePrivateIconVisibility != null) {
                        // read state.privateIconVisibility.get()
                        stateStatePrivateIconVisibilityGet = stateStatePrivateIconVisibility.get();
                    }
            }
            // likeAction and commentAction are plain values, not observables, so they have no slot
            // and are only reread when the state is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (state != null) {
                        // read state.likeAction
                        stateLikeAction = state.getLikeAction();

                        // read state.commentAction
                        stateCommentAction = state.getCommentAction();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> stateUsername = null;
                    if (state != null) {
                        // read state.username
                        stateUsername = state.getUsername();
                    }
                    updateRegistration(5, stateUsername);


                    if (stateUsername != null) {
                        // read state.username.get()
                        stateUsernameGet = stateUsername.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    androidx.databinding.ObservableInt stateMultiImagesLabelVisibility = null;
                    if (state != null) {
                        // read state.multiImagesLabelVisibility
                        stateMultiImagesLabelVisibility = state.getMultiImagesLabelVisibility();
                    }
                    updateRegistration(6, stateMultiImagesLabelVisibility);


                    if (stateMultiImagesLabelVisibility != null) {
                        // read state.multiImagesLabelVisibility.get()
                        stateMultiImagesLabelVisibilityGet = stateMultiImagesLabelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    androidx.databinding.ObservableInt stateOnlyForFollowersIconVisibility = null;
                    if (state != null) {
                        // read state.onlyForFollowersIconVisibility
                        stateOnlyForFollowersIconVisibility = state.getOnlyForFollowersIconVisibility();
                    }
                    updateRegistration(7, stateOnlyForFollowersIconVisibility);


                    if (stateOnlyForFollowersIconVisibility != null) {
                        // read state.onlyForFollowersIconVisibility.get()
                        stateOnlyForFollowersIconVisibilityGet = stateOnlyForFollowersIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    androidx.databinding.ObservableInt stateVideoLabelVisibility = null;
                    if (state != null) {
                        // read state.videoLabelVisibility
                        stateVideoLabelVisibility = state.getVideoLabelVisibility();
                    }
                    updateRegistration(8, stateVideoLabelVisibility);


                    if (stateVideoLabelVisibility != null) {
                        // read state.videoLabelVisibility.get()
                        stateVideoLabelVisibilityGet = stateVideoLabelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    androidx.databinding.ObservableInt stateCardTitleVisibility = null;
                    if (state != null) {
                        // read state.cardTitleVisibility
                        stateCardTitleVisibility = state.getCardTitleVisibility();
                    }
                    updateRegistration(9, stateCardTitleVisibility);


                    if (stateCardTitleVisibility != null) {
                        // read state.cardTitleVisibility.get()
                        stateCardTitleVisibilityGet = stateCardTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    androidx.databinding.ObservableInt stateStatusColor = null;
                    if (state != null) {
                        // read state.statusColor
                        stateStatusColor = state.getStatusColor();
                    }
                    updateRegistration(10, stateStatusColor);


                    // statusColor holds a colour resource id, which ContextCompat.getColor
                    // resolves against the root view's context into the colour value given to
                    // setTextColor below.
                    if (stateStatusColor != null) {
                        // read state.statusColor.get()
                        stateStatusColorGet = stateStatusColor.get();
                    }
                // read androidx.core.content.ContextCompat.getColor(root.getContext(), state.statusColor.get())
                stateStatusColorGetColorView0ContextInt0 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateStatusColorGet);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    androidx.databinding.ObservableInt stateInfoIconVisibility = null;
                    if (state != null) {
                        // read state.InfoIconVisibility
                        stateInfoIconVisibility = state.getInfoIconVisibility();
                    }
                    updateRegistration(11, stateInfoIconVisibility);


                    if (stateInfoIconVisibility != null) {
                        // read state.InfoIconVisibility.get()
                        stateInfoIconVisibilityGet = stateInfoIconVisibility.get();
                    }
            }
        }
        // Writes happen only after all reads, each guarded by the same mask as its read, so only
        // views whose source changed are touched.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.icAlert.setVisibility(stateAlertIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.icForFollowers.setVisibility(stateOnlyForFollowersIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.icPrivateContent.setVisibility(stateStatePrivateIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.imageView4.setVisibility(stateInfoIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The like action goes to the small horizontal action include, and the comment action
            // goes to the other include.
            this.mboundView11.setState(stateLikeAction);
            this.mboundView9.setState(stateCommentAction);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // status is an int passed to TextView.setText(int), which treats it as a string
            // resource id rather than as text.
            this.mboundView5.setText(stateStatusGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView5.setVisibility(stateStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.mboundView5.setTextColor(stateStatusColorGetColorView0ContextInt0);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.multiImages.setVisibility(stateMultiImagesLabelVisibilityGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // TextViewBindingAdapter.setText takes the String value and does not reapply text that
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, stateTitleGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.textView5.setVisibility(stateCardTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, stateUsernameGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.videoContent.setVisibility(stateVideoLabelVisibilityGet);
        }
        // The children bind last, after their new states were set above, so the included action
        // bars update in the same pass.
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.statusVisibility
        flag 1 (0x2L): state.alertIconVisibility
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.status
        flag 4 (0x10L): state.privateIconVisibility
        flag 5 (0x20L): state.username
        flag 6 (0x40L): state.multiImagesLabelVisibility
        flag 7 (0x80L): state.onlyForFollowersIconVisibility
        flag 8 (0x100L): state.videoLabelVisibility
        flag 9 (0x200L): state.cardTitleVisibility
        flag 10 (0x400L): state.statusColor
        flag 11 (0x800L): state.InfoIconVisibility
        flag 12 (0x1000L): state
        flag 13 (0x2000L): null
    flag mapping end*/
}
