/*
 * Binds a UIImageGeneratorSpellsContainer to a spells item layout. setState stores the container
 * and requests a rebind. executeBindings then reads six observables from it and pushes their
 * values onto the category text, empty layout, like icon and tint, loader and tag view. Each
 * observable is registered in a numbered slot from 0 to 5, and when one fires, onFieldChange
 * routes by slot to a handler that sets that observable's dirty bit. Bit 0x40 marks a new state
 * object and 0x80 a full invalidation; a view is refreshed when its own bit or either of those two
 * is set, and every access to mDirtyFlags happens under the instance lock.
 */
package com.zallelix.yodayo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;
import com.zallelix.yodayo.ui.customViews.TagItem;
import com.zallelix.yodayo.ui.customViews.TagsView;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer;
import com.zallelix.yodayo.yoUtils.YoBindingAdapter;

import java.util.ArrayList;

public class ItemGenerationSpellsBindingImpl extends ItemGenerationSpellsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without bound expressions are found by id and placed at fixed indexes 6 to 9 of
        // the bindings array. Indexes 0 to 5 hold the root and the views that carry bindings.
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.viewAll, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.spellsRV, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemGenerationSpellsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine child views that the superclass
        // constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGenerationSpellsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each field that executeBindings
        // registers through updateRegistration.
        super(bindingComponent, root, 6
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[1]
            , (ClearableEditText) bindings[8]
            , (RecyclerView) bindings[9]
            , (TagsView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Tags are cleared only on the views found at indexes 0 to 5; the views located by id are
        // left as they are.
        this.category.setTag(null);
        this.emptyLayout.setTag(null);
        this.like.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagView.setTag(null);
        // setRootTag associates this binding with the root view. invalidateAll then schedules the
        // first full bind, replacing the all-ones initial flag value with 0x80.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here. 0x80 is part of every rebind mask
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so every view is refreshed on the next
                // pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the variable id for state, the same id passed to notifyPropertyChanged in
        // setState. Any other id leaves the binding unchanged and returns false.
        if (9 == variableId) {
            setState((UIImageGeneratorSpellsContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable UIImageGeneratorSpellsContainer State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40 is in every rebind mask. Replacing the state, even with null, therefore
            // re-reads all six observables and re-registers the listeners on the new object's
            // fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so these
        // cases must stay in step with those calls. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLikeTint((ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSpinnerVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateEmptyDescriptionVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateCategory((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeStateTags((ObservableField<ArrayList<TagItem>>) object, fieldId);
            case 5 :
                return onChangeStateLikeIcon((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLikeTint(ObservableInt State, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableInt and
        // ObservableField report on set. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass re-reads the like tint alone and
                    // leaves the other views untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSpinnerVisibility(ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyDescriptionVisibility(ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCategory(ObservableField<String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTags(ObservableField<ArrayList<TagItem>> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeIcon(ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives both the drawable lookup for the like icon and the
                    // setImageDrawable call on like.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stateCategory = null;
        ArrayList<TagItem> stateTagsGet = null;
        // state is read once. If it is null, every value below keeps its default: null, or 0 for
        // the ints, which equals View.VISIBLE for the two visibilities.
        UIImageGeneratorSpellsContainer state = mState;
        ObservableField<String> stateCategory1 = null;
        int likeTint = 0;
        int visibility = 0;
        int visibility1 = 0;
        ObservableInt likeTint1 = null;
        ObservableInt spinnerVisibility = null;
        Drawable likeDrawable = null;
        ObservableInt emptyDescriptionVisibility = null;
        ObservableField<ArrayList<TagItem>> stateTags = null;
        int stateLikeIconGet = 0;
        ObservableInt likeIcon = null;

        // 0xff covers all eight bits; the inner checks then select which observables to re-read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 means full invalidation 0x80, new state 0x40, or a like tint change 0x1. For
            // example, a likeTint.set() raises only 0x1, so only this branch and the tint update
            // below run.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (state != null) {
                    // read state.likeTint
                    likeTint1 = state.getLikeTint();
                }
                // Re-registering moves the slot 0 listener to the current observable, or drops it
                // when the state or its field is null. Changes on an old state object then no
                // longer reach this binding.
                updateRegistration(0, likeTint1);


                if (likeTint1 != null) {
                    // read state.likeTint.get()
                    likeTint = likeTint1.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (state != null) {
                        // read state.spinnerVisibility
                        spinnerVisibility = state.getSpinnerVisibility();
                    }
                updateRegistration(1, spinnerVisibility);


                    if (spinnerVisibility != null) {
                        // read state.spinnerVisibility.get()
                        visibility1 = spinnerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (state != null) {
                        // read state.emptyDescriptionVisibility
                        emptyDescriptionVisibility = state.getEmptyDescriptionVisibility();
                    }
                updateRegistration(2, emptyDescriptionVisibility);


                    if (emptyDescriptionVisibility != null) {
                        // read state.emptyDescriptionVisibility.get()
                        visibility = emptyDescriptionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (state != null) {
                        // read state.category
                        stateCategory1 = state.getCategory();
                    }
                updateRegistration(3, stateCategory1);


                    if (stateCategory1 != null) {
                        // read state.category.get()
                        stateCategory = stateCategory1.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (state != null) {
                        // read state.tags
                        stateTags = state.getTags();
                    }
                updateRegistration(4, stateTags);


                    if (stateTags != null) {
                        // read state.tags.get()
                        stateTagsGet = stateTags.get();
                    }
            }
            // 0xe0 is 0x80, 0x40 or the like icon bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (state != null) {
                        // read state.likeIcon
                        likeIcon = state.getLikeIcon();
                    }
                updateRegistration(5, likeIcon);


                    if (likeIcon != null) {
                        // read state.likeIcon.get()
                        stateLikeIconGet = likeIcon.get();
                    }
                    // resolve the like icon resource against the root view's context
                    likeDrawable = ContextCompat.getDrawable(mboundView0.getContext(), stateLikeIconGet);
            }
        }
        // The view updates use the same masks as the reads above, so a view is only touched when
        // its value was just recomputed.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.category, stateCategory);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.emptyLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // When both the 0xe0 and 0xc1 masks match, the drawable is set on like before the tint
            // is applied to the same ImageView.
            ImageViewBindingAdapter.setImageDrawable(this.like, likeDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // likeTint is passed on exactly as read from the observable, and is 0 when there is no
            // state or no tint field.
            YoBindingAdapter.setTintFromRes(this.like, likeTint);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.loader.setVisibility(visibility1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The tag list may be null when the state or its tags field is null, and it is handed
            // to YoBindingAdapter.setTagsItems as is.
            YoBindingAdapter.setTagsItems(this.tagView, stateTagsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.likeTint
        flag 1 (0x2L): state.spinnerVisibility
        flag 2 (0x4L): state.emptyDescriptionVisibility
        flag 3 (0x8L): state.category
        flag 4 (0x10L): state.tags
        flag 5 (0x20L): state.likeIcon
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
