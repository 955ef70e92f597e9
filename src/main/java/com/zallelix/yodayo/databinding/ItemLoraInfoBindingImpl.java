/*
 * Binds the item_lora_info layout to a UIImageGeneratorModel and forwards the model's like state
 * into an included horizontal media-action layout. The constructor maps the inflated view tree
 * into a ten-slot array. It hands the fixed views to ItemLoraInfoBinding and keeps the root and
 * the included action binding here. setState and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits, pushes state.getLikeState()
 * into the action binding when the state or invalidate-all bit is set, and then runs the pending
 * work of all three included layouts.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public class ItemLoraInfoBindingImpl extends ItemLoraInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 to 3 are tagged containers, 4 to 6 receive the roots
        // of included layouts, and 7 to 9 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include inside container 1 lands in slot 4. The constructor takes that slot as
        // mboundView1, and bindings[1] becomes likeContainer.
        sIncludes.setIncludes(1, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {4},
            new int[] {R.layout.layout_media_action_horizontal});
        // Containers 2 and 3 each hold a separate title-subtitle include, in slots 5 and 6, which
        // the constructor passes on as description and descriptionVersion.
        sIncludes.setIncludes(2, 
            new String[] {"item_into_title_subtitle"},
            new int[] {5},
            new int[] {R.layout.item_into_title_subtitle});
        sIncludes.setIncludes(3, 
            new String[] {"item_into_title_subtitle"},
            new int[] {6},
            new int[] {R.layout.item_into_title_subtitle});
        // Views reached only by id fill slots 7 to 9 and are passed to the base class as versions,
        // imageCard and image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.versions, 7);
        sViewsWithIds.put(R.id.imageCard, 8);
        sViewsWithIds.put(R.id.image, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView1;

    public ItemLoraInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the ten-slot array using sIncludes and sViewsWithIds.
        // The private constructor then reads fixed slots from that array, so the slot numbers here
        // and in the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLoraInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two ids handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.ui.customViews.TagsView) bindings[7]
            );
        // Registering each included binding as a child ties its rebinds to this binding, and
        // clearing each container's tag removes the marker used while mapping.
        setContainedBinding(this.description);
        this.descriptionContainer.setTag(null);
        setContainedBinding(this.descriptionVersion);
        this.descriptionVersionContainer.setTag(null);
        this.likeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pushes whatever state is held
        // into the action layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x8 alone forces every guarded step in
                // executeBindings, because it is part of mask 0xc.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        description.invalidateAll();
        descriptionVersion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each included binding; the first one
            // with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (description.hasPendingBindings()) {
            return true;
        }
        if (descriptionVersion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id that setState passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a UIImageGeneratorModel throws ClassCastException at the
        // cast.
        if (9 == variableId) {
            setState((UIImageGeneratorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable UIImageGeneratorModel State) {
        // The reference is stored before the dirty bit is set, so the scheduled pass reads the new
        // model.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding so that all of them observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        descriptionVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to descriptionVersion and id 1 to description; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionVersion((com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) object, fieldId);
            case 1 :
                return onChangeDescription((com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionVersion(com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding object, int fieldId) {
        // Only field id 0 marks this binding dirty (bit 0x1) and reports the change as handled;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding object, int fieldId) {
        // Follows the same rule as onChangeDescriptionVersion, but sets bit 0x2.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving while views update
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikeState = null;

        // Mask 0xc is state (0x4) plus invalidate-all (0x8). After setState alone, 0x4 & 0xc =
        // 0x4, so likeState is read. After only a description change, 0x2 & 0xc = 0, and the
        // action layout keeps its current state.
        if ((dirtyFlags & 0xcL) != 0) {

                // With no model, stateLikeState stays null and null is pushed to the action
                // layout.
                if (state != null) {
                    // read state.likeState
                    stateLikeState = state.getLikeState();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setState(stateLikeState);
        }
        // Runs the included bindings' pending work right away, after their state was set above.
        executeBindingsOn(mboundView1);
        executeBindingsOn(description);
        executeBindingsOn(descriptionVersion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionVersion
        flag 1 (0x2L): description
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
