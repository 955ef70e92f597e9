/*
 * Keeps a post preview card's views in step with a UIPostPreview state object. setState stores the
 * state and sets a dirty bit. The five observable properties read from the state are watched
 * through numbered listener slots; their changes arrive in onFieldChange, and each sets one bit in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose bits are set. It hands the comment and like actions to two included
 * child bindings and then binds those children, which also share this binding's lifecycle owner,
 * invalidation and pending-binding checks.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallelix.yodayo.R;

public class ItemPostCardBackupBindingImpl extends ItemPostCardBackupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots: tagged views fill 0 to 6, the two included layouts
        // take 7 and 8 inside the frames at slots 5 and 6, and id-only views take 9 to 12,
        // matching the indexes the private constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
            new String[] {"layout_media_action"},
            new int[] {7},
            new int[] {R.layout.layout_media_action});
        sIncludes.setIncludes(6, 
            new String[] {"layout_media_action_horizontal_small"},
            new int[] {8},
            new int[] {R.layout.layout_media_action_horizontal_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id have no binding expression; their slot numbers follow on from the
        // included layouts.
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.profilePhoto, 11);
        sViewsWithIds.put(R.id.actionBtn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final LayoutMediaActionBinding mboundView5;
    @Nullable
    private final LayoutMediaActionHorizontalSmallBinding mboundView6;

    public ItemPostCardBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPostCardBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable listener slots, one for each id from 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags on these views only serve to locate them while mapping, so they are cleared
        // once the views are held in fields.
        this.commentContainer.setTag(null);
        this.likeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LayoutMediaActionBinding) bindings[7];
        // Registering each included binding as contained ties its rebinds to this one.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (LayoutMediaActionHorizontalSmallBinding) bindings[8];
        setContainedBinding(this.mboundView6);
        this.multiImages.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.videoContent.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings pass fills every view even
        // before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so this one bit makes every section run.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits can still have pending work in an included layout.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one this binding accepts; any other id returns false, so the
        // caller can tell the variable was not handled.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIPostPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostPreview State) {
        // The field is written before the bit is set. The 0x20 bit alone makes every section of
        // executeBindings reread from the new object, which also moves all five listener slots off
        // the old state's observables.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells observers of this binding, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so each case casts to the
        // type stored in that slot. Returning true tells the caller that a rebind is needed; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMultiImagesLabelVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStateVideoLabelVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateTitleVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateUsername((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMultiImagesLabelVisibility(ObservableInt StateMultiImagesLabelVisibility, int fieldId) {
        // An ObservableInt or ObservableField reports a set with field id 0, and only that id sets
        // this property's bit, here 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(ObservableField<String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoLabelVisibility(ObservableInt StateVideoLabelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleVisibility(ObservableInt StateTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUsername(ObservableField<String> StateUsername, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.posts.UIPostPreview state = mState;
        // These defaults cover a null state: visibilities stay 0, which is View.VISIBLE, and the
        // texts stay null.
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateCommentAction = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikeAction = null;
        ObservableInt stateMultiImagesLabelVisibility = null;
        int stateMultiImagesLabelVisibilityGet = 0;
        ObservableField<String> stateTitle = null;
        String stateTitleGet = null;
        ObservableInt stateVideoLabelVisibility = null;
        int stateVideoLabelVisibilityGet = 0;
        ObservableInt stateTitleVisibility = null;
        int stateTitleVisibilityGet = 0;
        ObservableField<String> stateUsername = null;
        String stateUsernameGet = null;

        // 0x7f covers every known bit. Each inner mask pairs one property's bit with the state bit
        // 0x20 and the refresh bit 0x40. For example, if only the title field changes, the flags
        // are 0x2, so only the 0x62 block runs and only textView5's text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (state != null) {
                    // read state.multiImagesLabelVisibility
                    stateMultiImagesLabelVisibility = state.getMultiImagesLabelVisibility();
                }
                // This is called even when the value is null, so the slot stops watching an
                // observable left from a previous state.
                updateRegistration(0, stateMultiImagesLabelVisibility);
                if (stateMultiImagesLabelVisibility != null) {
                    stateMultiImagesLabelVisibilityGet = stateMultiImagesLabelVisibility.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                updateRegistration(1, stateTitle);
                if (stateTitle != null) {
                    stateTitleGet = stateTitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (state != null) {
                    // read state.videoLabelVisibility
                    stateVideoLabelVisibility = state.getVideoLabelVisibility();
                }
                updateRegistration(2, stateVideoLabelVisibility);
                if (stateVideoLabelVisibility != null) {
                    stateVideoLabelVisibilityGet = stateVideoLabelVisibility.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (state != null) {
                    // read state.titleVisibility
                    stateTitleVisibility = state.getTitleVisibility();
                }
                updateRegistration(3, stateTitleVisibility);
                if (stateTitleVisibility != null) {
                    stateTitleVisibilityGet = stateTitleVisibility.get();
                }
            }
            // The actions are plain values rather than observables, so they are reread only when
            // the state itself changes or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {
                if (state != null) {
                    // read state.commentAction
                    stateCommentAction = state.getCommentAction();
                    // read state.likeAction
                    stateLikeAction = state.getLikeAction();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (state != null) {
                    // read state.username
                    stateUsername = state.getUsername();
                }
                updateRegistration(4, stateUsername);
                if (stateUsername != null) {
                    stateUsernameGet = stateUsername.get();
                }
            }
        }
        // View writes come after all the reads and use only the values gathered above.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView5.setState(stateCommentAction);
            this.mboundView6.setState(stateLikeAction);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.multiImages.setVisibility(stateMultiImagesLabelVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, stateTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.textView5.setVisibility(stateTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, stateUsernameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.videoContent.setVisibility(stateVideoLabelVisibilityGet);
        }
        // The children bind last, after receiving the actions set above.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.multiImagesLabelVisibility
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.videoLabelVisibility
        flag 3 (0x8L): state.titleVisibility
        flag 4 (0x10L): state.username
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
