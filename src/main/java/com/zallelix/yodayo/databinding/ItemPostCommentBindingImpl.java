/*
 * Binds one post comment's UIComment state to a comment item's views: author name, text, date,
 * like and reply counters, icons, and an included "view more" block. Calling setState stores the
 * object, sets dirty bit 0x2000 and asks for a rebind. executeBindings re-reads each observable
 * field of the state and registers it under its own local slot, 0 to 12. When one of those
 * observables later changes, onFieldChange sets only that field's dirty bit, so the next pass
 * rewrites only the views that depend on it. All access to mDirtyFlags is synchronized on the
 * binding, because changes can be flagged from any thread while the pass runs.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostCommentBindingImpl extends ItemPostCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout holds 13 binding slots. Slot 8, the FrameLayout, hosts the
        // item_post_view_more include, and that include's binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(8, 
            new String[] {"item_post_view_more"},
            new int[] {9},
            new int[] {R.layout.item_post_view_more});
        // These views have ids but get no expressions, so they are given slots 10 to 12 only so
        // that mapBindings can still put them in the array for the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePhoto, 10);
        sViewsWithIds.put(R.id.commentOptionMenu, 11);
        sViewsWithIds.put(R.id.statsLayout, 12);
    }
    /**
     * The FrameLayout around the included view-more layout. Its visibility follows
     * state.showReplyButtonVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public ItemPostCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-element array whose indexes match the
        // casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPostCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 here is the number of observable slots, matching the updateRegistration ids 0 to
        // 12 used in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zallelix.yodayo.databinding.ItemPostViewMoreBinding) bindings[9]
            );
        // Once the views are in the array, their tags are cleared so that layout markers are not
        // left on the live views.
        this.authorName.setTag(null);
        this.comment.setTag(null);
        this.container.setTag(null);
        this.date.setTag(null);
        this.likeCount.setTag(null);
        this.likeIcon.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.replyCount.setTag(null);
        this.replyIcon.setTag(null);
        // Makes the included view-more binding a child of this one, so it shares this binding's
        // lifecycle handling.
        setContainedBinding(this.viewMore);
        // Stores this binding on the root view so that later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view, even before setState is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is flag 14, and it is part of every group mask in executeBindings. For
                // example, 0x6001 & 0x4000 = 0x4000, which is not 0, so each view group is
                // rebound.
                mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated too, because its own flags are separate from this
        // binding's flags.
        viewMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included view-more binding counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same property id that setState passes to notifyPropertyChanged. Any other id
        // returns false and leaves the state unchanged.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIComment State) {
        // Bit 0x2000 is in every group mask, so replacing the state makes the next pass re-read
        // all 12 state observables and move their listeners off the old object's fields.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies property listeners that the state variable changed. Then the rebind request
        // schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration for the observable that
        // fired. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateShowReplyButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateLikeTint((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateReplyCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewMore((com.zallelix.yodayo.databinding.ItemPostViewMoreBinding) object, fieldId);
            case 4 :
                return onChangeStateDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateReplayLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateAuthorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateReplyIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateRepliesLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateLikeLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateLikeTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, which means the observable's own value changed. It
     * then sets the single bit that the flag mapping at the end of the class assigns to that
     * observable. Any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeStateShowReplyButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeTint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateReplyCount(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. This is the one bit left out of the 0x7ff7 read mask, so on its own it starts
     * no state reads.
     */
    private boolean onChangeViewMore(com.zallelix.yodayo.databinding.ItemPostViewMoreBinding ViewMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDate(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateReplayLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAuthorName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateReplyIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRepliesLoadingVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeCount(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateComment(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change flagged during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get applied when the state or one of its observables is null:
        // null text, and visibility 0, which is View.VISIBLE.
        androidx.databinding.ObservableInt stateShowReplyButtonVisibility = null;
        androidx.databinding.ObservableInt stateLikeTint = null;
        java.lang.String stateReplyCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateReplyCount = null;
        androidx.databinding.ObservableField<java.lang.String> stateDate = null;
        java.lang.String stateDateGet = null;
        java.lang.String stateCommentGet = null;
        com.zallelix.yodayo.ui.model.posts.UIComment state = mState;
        int stateReplyIconVisibility = 0;
        java.lang.String stateAuthorNameGet = null;
        java.lang.String stateLikeCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateLikeCount = null;
        int stateLikeTintGet = 0;
        androidx.databinding.ObservableInt stateReplayLabelVisibility1 = null;
        int stateShowReplyButtonVisibilityGet = 0;
        int stateRepliesLoadingVisibility1 = 0;
        androidx.databinding.ObservableInt stateReplyIconVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> stateComment = null;
        androidx.databinding.ObservableInt stateRepliesLoadingVisibility2 = null;
        androidx.databinding.ObservableInt stateLikeTextColorGet = null;
        int stateReplayLabelVisibility2 = 0;
        int stateLikeTextColorGet1 = 0;
        int stateLikeLabelVisibility2 = 0;
        androidx.databinding.ObservableField<java.lang.String> stateAuthorName1 = null;
        int stateLikeTextColorGetInt = 0;
        androidx.databinding.ObservableInt stateLikeLabelVisibility = null;

        // 0x7ff7 covers flags 0 to 14 except bit 3 (viewMore). If only viewMore changed, all state
        // reads are skipped, and no view group below is rewritten.
        if ((dirtyFlags & 0x7ff7L) != 0) {


            // Each group mask joins its own bit with 0x2000 (state replaced) and 0x4000 (full
            // invalidate). For example, 0x6001 responds to a showReplyButtonVisibility change, a
            // new state, or invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (state != null) {
                        // read state.showReplyButtonVisibility
                        stateShowReplyButtonVisibility = state.getShowReplyButtonVisibility();
                    }
                    // Moves slot 0's listener to the current observable, or drops it when that
                    // observable is null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, stateShowReplyButtonVisibility);


                    if (stateShowReplyButtonVisibility != null) {
                        // read state.showReplyButtonVisibility.get()
                        stateShowReplyButtonVisibilityGet = stateShowReplyButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (state != null) {
                        // read state.likeTint
                        stateLikeTint = state.getLikeTint();
                    }
                    updateRegistration(1, stateLikeTint);


                    if (stateLikeTint != null) {
                        // read state.likeTint.get()
                        stateLikeTintGet = stateLikeTint.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (state != null) {
                        // read state.replyCount
                        stateReplyCount = state.getReplyCount();
                    }
                    updateRegistration(2, stateReplyCount);


                    if (stateReplyCount != null) {
                        // read state.replyCount.get()
                        stateReplyCountGet = stateReplyCount.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (state != null) {
                        // read state.date
                        stateDate = state.getDate();
                    }
                    updateRegistration(4, stateDate);


                    if (stateDate != null) {
                        // read state.date.get()
                        stateDateGet = stateDate.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (state != null) {
                        // read state.replayLabelVisibility
                        stateReplayLabelVisibility1 = state.getReplayLabelVisibility();
                    }
                    updateRegistration(5, stateReplayLabelVisibility1);


                    if (stateReplayLabelVisibility1 != null) {
                        // read state.replayLabelVisibility.get()
                        stateReplayLabelVisibility2 = stateReplayLabelVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (state != null) {
                        // read state.authorName
                        stateAuthorName1 = state.getAuthorName();
                    }
                    updateRegistration(6, stateAuthorName1);


                    if (stateAuthorName1 != null) {
                        // read state.authorName.get()
                        stateAuthorNameGet = stateAuthorName1.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (state != null) {
                        // read state.replyIconVisibility
                        stateReplyIconVisibility1 = state.getReplyIconVisibility();
                    }
                    updateRegistration(7, stateReplyIconVisibility1);


                    if (stateReplyIconVisibility1 != null) {
                        // read state.replyIconVisibility.get()
                        stateReplyIconVisibility = stateReplyIconVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (state != null) {
                        // read state.repliesLoadingVisibility
                        stateRepliesLoadingVisibility2 = state.getRepliesLoadingVisibility();
                    }
                    updateRegistration(8, stateRepliesLoadingVisibility2);


                    if (stateRepliesLoadingVisibility2 != null) {
                        // read state.repliesLoadingVisibility.get()
                        stateRepliesLoadingVisibility1 = stateRepliesLoadingVisibility2.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (state != null) {
                        // read state.likeCount
                        stateLikeCount = state.getLikeCount();
                    }
                    updateRegistration(9, stateLikeCount);


                    if (stateLikeCount != null) {
                        // read state.likeCount.get()
                        stateLikeCountGet = stateLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (state != null) {
                        // read state.likeLabelVisibility
                        stateLikeLabelVisibility = state.getLikeLabelVisibility();
                    }
                    updateRegistration(10, stateLikeLabelVisibility);


                    if (stateLikeLabelVisibility != null) {
                        // read state.likeLabelVisibility.get()
                        stateLikeLabelVisibility2 = stateLikeLabelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (state != null) {
                        // read state.comment
                        stateComment = state.getComment();
                    }
                    updateRegistration(11, stateComment);


                    if (stateComment != null) {
                        // read state.comment.get()
                        stateCommentGet = stateComment.get();
                    }
            }
            // 0x7000 is 0x4000, 0x2000 and 0x1000, which are the invalidate, state and
            // likeTextColor bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (state != null) {
                        // read state.likeTextColor
                        stateLikeTextColorGet = state.getLikeTextColor();
                    }
                    updateRegistration(12, stateLikeTextColorGet);


                    if (stateLikeTextColorGet != null) {
                        // read state.likeTextColor.get()
                        stateLikeTextColorGet1 = stateLikeTextColorGet.get();
                    }


                // The int held by likeTextColor is used as a color resource id. It is resolved
                // against the root view's context into a color value.
                stateLikeTextColorGetInt = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateLikeTextColorGet1);
            }
        }
        // In the second phase, the values read above are written only to the views whose group
        // bits were set, so views with unchanged sources are left alone.
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, stateAuthorNameGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, stateCommentGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, stateDateGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // likeCount is driven by three flags: its text by 0x200, its visibility by 0x400 and
            // its text color by 0x1000. Each one is applied on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, stateLikeCountGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.likeCount.setVisibility(stateLikeLabelVisibility2);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.likeCount.setTextColor(stateLikeTextColorGetInt);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Passes the likeTint int to the app's setTintFromRes adapter for likeIcon.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.likeIcon, stateLikeTintGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Shows or hides the whole view-more container, including the included layout inside
            // it.
            this.mboundView8.setVisibility(stateShowReplyButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCount, stateReplyCountGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.replyCount.setVisibility(stateReplayLabelVisibility2);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.replyIcon.setVisibility(stateReplyIconVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Forwards the replies-loading visibility into the included binding as its progress
            // visibility.
            this.viewMore.setProgressVisibility(stateRepliesLoadingVisibility1);
        }
        // Runs the included binding's pending work at the end of this pass, after its progress
        // visibility has just been set.
        executeBindingsOn(viewMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.showReplyButtonVisibility
        flag 1 (0x2L): state.likeTint
        flag 2 (0x4L): state.replyCount
        flag 3 (0x8L): viewMore
        flag 4 (0x10L): state.date
        flag 5 (0x20L): state.replayLabelVisibility
        flag 6 (0x40L): state.authorName
        flag 7 (0x80L): state.replyIconVisibility
        flag 8 (0x100L): state.repliesLoadingVisibility
        flag 9 (0x200L): state.likeCount
        flag 10 (0x400L): state.likeLabelVisibility
        flag 11 (0x800L): state.comment
        flag 12 (0x1000L): state.likeTextColor
        flag 13 (0x2000L): state
        flag 14 (0x4000L): null
    flag mapping end*/
}
