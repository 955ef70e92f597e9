/*
 * Binds the item_lora_info_v2 layout to a UIImageGeneratorModel. It fills an author block, three
 * media-action layouts for the like, generation-count and interacted-like states, a type label and
 * an SDXL badge. The constructor maps the view tree into a twenty-slot array and passes fixed
 * slots to ItemLoraInfoV2Binding, keeping the root and three action bindings here. Model and
 * observable changes set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, re-reads only the parts whose masks match, re-registers two ObservableInt
 * fields, updates views and runs the pending work of all six included layouts.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public class ItemLoraInfoV2BindingImpl extends ItemLoraInfoV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 to 8 are tagged views, 9 to 14 receive included layout
        // roots, and 15 to 19 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Each include lands in the listed slot inside the numbered container: 1 to 9
        // (likeContainer, mboundView1), 4 to 10 (genCountContainer, mboundView4) and 5 to 11
        // (likeStatsContainer, mboundView5).
        sIncludes.setIncludes(1, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {9},
            new int[] {R.layout.layout_media_action_horizontal});
        sIncludes.setIncludes(4, 
            new String[] {"layout_media_action_horizontal_small"},
            new int[] {10},
            new int[] {R.layout.layout_media_action_horizontal_small});
        sIncludes.setIncludes(5, 
            new String[] {"layout_media_action_horizontal_small"},
            new int[] {11},
            new int[] {R.layout.layout_media_action_horizontal_small});
        // The author include goes into container 6 at slot 12. The two title-subtitle includes go
        // into containers 7 and 8 at slots 13 and 14 and become description and
        // descriptionVersion.
        sIncludes.setIncludes(6, 
            new String[] {"item_model_hub_author"},
            new int[] {12},
            new int[] {R.layout.item_model_hub_author});
        sIncludes.setIncludes(7, 
            new String[] {"item_into_title_subtitle"},
            new int[] {13},
            new int[] {R.layout.item_into_title_subtitle});
        sIncludes.setIncludes(8, 
            new String[] {"item_into_title_subtitle"},
            new int[] {14},
            new int[] {R.layout.item_into_title_subtitle});
        // Views found by id fill slots 15 to 19 and reach the base class as versions, imageCard,
        // image, statsLayout and tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.versions, 15);
        sViewsWithIds.put(R.id.imageCard, 16);
        sViewsWithIds.put(R.id.image, 17);
        sViewsWithIds.put(R.id.statsLayout, 18);
        sViewsWithIds.put(R.id.tags, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView1;
    /**
     * Both small action layouts share one type: mboundView4 receives generationCountState and
     * mboundView5 receives interactedLikeState in executeBindings.
     */
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding mboundView4;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding mboundView5;

    public ItemLoraInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLoraInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields. Ids 0 and 2 are the model's two
        // ObservableInt values, and ids 1, 3 and 4 are the included description,
        // descriptionVersion and author bindings, as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (com.zallelix.yodayo.databinding.ItemModelHubAuthorBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.zallelix.yodayo.ui.customViews.TagsView) bindings[19]
            , (com.zallelix.yodayo.ui.customViews.TagsView) bindings[15]
            );
        // Each included binding is registered as a child, and each tagged view's mapping tag is
        // cleared once its slot is read.
        setContainedBinding(this.author);
        this.authorContainer.setTag(null);
        setContainedBinding(this.description);
        this.descriptionContainer.setTag(null);
        setContainedBinding(this.descriptionVersion);
        this.descriptionVersionContainer.setTag(null);
        this.genCountContainer.setTag(null);
        this.likeContainer.setTag(null);
        this.likeStatsContainer.setTag(null);
        this.loraType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        this.mboundView4 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding) bindings[10];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding) bindings[11];
        setContainedBinding(this.mboundView5);
        this.sdxl.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds every view with whatever model is
        // held.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask used in executeBindings (0x65, 0x61, 0x60, 0x64),
                // so this bit alone refreshes all views and re-registers both observables.
                mDirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        author.invalidateAll();
        description.invalidateAll();
        descriptionVersion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first, then each of the six included bindings in turn;
            // the first with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (author.hasPendingBindings()) {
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
        // 9 matches the id that setState passes to notifyPropertyChanged; any other id returns
        // false without touching state.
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
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is in every executeBindings mask, so a new model refreshes the author, all
            // three action layouts, the type label and the SDXL badge.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        author.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        descriptionVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 come from the updateRegistration calls in executeBindings, while 1, 3 and 4
        // belong to included bindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSdxlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDescription((com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) object, fieldId);
            case 2 :
                return onChangeStateLoraModelType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDescriptionVersion((com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) object, fieldId);
            case 4 :
                return onChangeAuthor((com.zallelix.yodayo.databinding.ItemModelHubAuthorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSdxlVisible(androidx.databinding.ObservableInt object, int fieldId) {
        // Only field id 0 counts as a change, and it sets 0x1. Example: flags 0x1 match masks 0x65
        // and 0x61 but not 0x60 or 0x64, so the next pass rebinds only the SDXL badge's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no executeBindings mask, and neither are 0x8 and 0x10 set by the handlers
     * below. These bits only keep hasPendingBindings true until the pass clears them; the included
     * views update through executeBindingsOn.
     */
    private boolean onChangeDescription(com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoraModelType(androidx.databinding.ObservableInt object, int fieldId) {
        // Sets 0x4, which matches only masks 0x65 and 0x64, so the next pass re-reads
        // loraModelType and rebinds just the type label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionVersion(com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthor(com.zallelix.yodayo.databinding.ItemModelHubAuthorBinding object, int fieldId) {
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
            // Snapshotting and clearing under the lock means changes arriving during the pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mState is read once, so every view in this pass sees the same model even if setState
        // runs meanwhile.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;
        int stateSdxlVisibleGet = 0;
        com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor stateAuthor = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateInteractedLikeState = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateGenerationCountState = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikeState = null;
        androidx.databinding.ObservableInt stateLoraModelType = null;
        androidx.databinding.ObservableInt stateSdxlVisible = null;
        int stateLoraModelTypeGet = 0;

        // 0x65 is the union of the three read masks below, so all reads are skipped when only
        // included-binding bits are set.
        if ((dirtyFlags & 0x65L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.sdxlVisible
                        stateSdxlVisible = state.getSdxlVisible();
                    }
                    // Registers the current ObservableInt as local field 0, replacing any earlier
                    // one. With no model it registers null, so the previous observable stops
                    // triggering rebinds.
                    updateRegistration(0, stateSdxlVisible);


                    // With no model or no observable the value stays 0, which as a visibility is
                    // View.VISIBLE.
                    if (stateSdxlVisible != null) {
                        // read state.sdxlVisible.get()
                        stateSdxlVisibleGet = stateSdxlVisible.get();
                    }
            }
            // These four getters are read only on a state or invalidate-all bit. Changes inside
            // the returned objects are not observed here and reach views through the included
            // bindings.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (state != null) {
                        // read state.author
                        stateAuthor = state.getAuthor();
                        // read state.interactedLikeState
                        stateInteractedLikeState = state.getInteractedLikeState();
                        // read state.generationCountState
                        stateGenerationCountState = state.getGenerationCountState();
                        // read state.likeState
                        stateLikeState = state.getLikeState();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.loraModelType
                        stateLoraModelType = state.getLoraModelType();
                    }
                    // Uses the same replace-or-clear registration as sdxlVisible, but under local
                    // field 2.
                    updateRegistration(2, stateLoraModelType);


                    if (stateLoraModelType != null) {
                        // read state.loraModelType.get()
                        stateLoraModelTypeGet = stateLoraModelType.get();
                    }
            }
        }
        // With no model, null is passed to the author binding and to each of the three action
        // bindings.
        if ((dirtyFlags & 0x60L) != 0) {

            this.author.setState(stateAuthor);
            this.mboundView1.setState(stateLikeState);
            this.mboundView4.setState(stateGenerationCountState);
            this.mboundView5.setState(stateInteractedLikeState);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // loraModelType holds a string resource id
            this.loraType.setText(stateLoraModelTypeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int from sdxlVisible is used directly as a View visibility constant.
            this.sdxl.setVisibility(stateSdxlVisibleGet);
        }
        // Included bindings run after their state was set above, so they show the new values in
        // this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(author);
        executeBindingsOn(description);
        executeBindingsOn(descriptionVersion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.sdxlVisible
        flag 1 (0x2L): description
        flag 2 (0x4L): state.loraModelType
        flag 3 (0x8L): descriptionVersion
        flag 4 (0x10L): author
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
