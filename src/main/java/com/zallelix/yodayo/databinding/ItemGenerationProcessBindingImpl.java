/*
 * Keeps a generation-progress item layout in step with a UIImageGenerationProgress state that
 * holds eleven observable fields, and also drives two included sub-bindings for the image actions
 * and the warning overlay. Changes arrive three ways: setState sets bit 0x1000, invalidateAll sets
 * bit 0x2000, and each observable's callback reaches onFieldChange, which sets the bit for its
 * slot. Each of these requests a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads only the fields whose own bit (or the state or all bit) is set, moves listeners
 * onto the current observables and pushes the values to the views. The included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationProcessBindingImpl extends ItemGenerationProcessBinding  {

    /**
     * Describes the two included layouts: the actions layout sits inside bindings slot 1 and is
     * stored at slot 11, and the warning layout sits inside slot 8 and is stored at slot 12. The
     * 13 is the size of the slot array, covering indexes 0 to 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_generation_image_actions"},
            new int[] {11},
            new int[] { R.layout.layout_generation_image_actions});
        sIncludes.setIncludes(8, 
            new String[] {"layout_nsfw_image_warning"},
            new int[] {12},
            new int[] { R.layout.layout_nsfw_image_warning});
        // Null because no view here is mapped by id alone; every slot is filled from sIncludes or
        // from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included warning layout, taken from slot 12; its name comes from slot 8, the
     * container it is included into.
     */
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutNsfwImageWarningBinding mboundView8;

    public ItemGenerationProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGenerationProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 12 reserves observable slots 0 to 11, the ids that updateRegistration and
        // onFieldChange use below. The array slots are handed to the superclass in its parameter
        // order, not in index order.
        super(bindingComponent, root, 12
            , (com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding) bindings[11]
            , (com.zallelix.yodayo.ui.customViews.BatchImageGridView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.zallelix.yodayo.ui.customViews.batchImagesViewPager.BatchImagesViewPager) bindings[7]
            );
        // Registers the included actions binding as a child of this binding; mboundView8 gets the
        // same treatment below.
        setContainedBinding(this.actions);
        // Each view is now held in a field, so the tags that mapBindings matched on are cleared.
        this.batchIcon.setTag(null);
        this.cancelBtn.setTag(null);
        this.generateAnotherBtn.setTag(null);
        this.imageActionsContainer.setTag(null);
        this.imageSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.zallelix.yodayo.databinding.LayoutNsfwImageWarningBinding) bindings[12];
        setContainedBinding(this.mboundView8);
        this.nsfwWarningLayout.setTag(null);
        this.progress.setTag(null);
        this.reportResultBtn.setTag(null);
        this.status.setTag(null);
        this.viewPager.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until then mDirtyFlags still holds its all-ones start
        // value, which hasPendingBindings reports as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the all bit 0x2000 alone is enough: every mask
                // tested in executeBindings includes it, so one pass re-reads every field.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty bits, so they are invalidated separately.
        actions.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if either included binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the state variable, the same id that setState passes to notifyPropertyChanged.
        // Any other id returns false, so the caller learns the variable does not belong to this
        // layout.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress State) {
        // Bit 0x1000 appears in every field mask, so a new state, including null, makes the next
        // pass re-read all eleven fields. With a null state each read is skipped,
        // updateRegistration drops the old listeners and the views get 0 or null.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an id with no case returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateImageSizeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateLineIconTint((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateBatchImages((androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>>) object, fieldId);
            case 4 :
                return onChangeActions((com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding) object, fieldId);
            case 5 :
                return onChangeStateGridIconTint((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateImageSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateLoadingViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateBatchViewPagerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateBatchActionLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateNsfwWarningVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 shifted by its slot and returns true, so the base class requests a
     * rebind. fieldId 0 is the whole-object change these observables report, and any other id is
     * ignored. For example, slot 6, the image size string, sets 0x40.
     */
    private boolean onChangeStateImageSizeVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStatus(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLineIconTint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchImages(androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the actions binding rather than a state field, and it sets 0x10.
     */
    private boolean onChangeActions(com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding Actions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGridIconTint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImageSize(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoadingViewVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchViewPagerVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchActionLayoutVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNsfwWarningVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
        // Copies and clears under the lock, so a change that lands while the views are being
        // updated sets a fresh bit for the next pass instead of being wiped by a late clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateImageSizeVisibility = null;
        int stateStatusGet = 0;
        int stateLineIconTintGet = 0;
        java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage> stateBatchImagesGet = null;
        // Read once so that a setState arriving mid-pass cannot mix fields from two different
        // states.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress state = mState;
        int stateGridIconTintGet = 0;
        java.lang.String stateImageSizeGet = null;
        int stateImageVisibilityGet = 0;
        int stateLoadingViewVisibilityGet = 0;
        int stateBatchViewPagerVisibilityGet = 0;
        int stateBatchActionLayoutVisibilityGet = 0;
        int stateImageSizeVisibilityGet = 0;
        androidx.databinding.ObservableInt stateImageVisibility = null;
        androidx.databinding.ObservableInt stateStatus = null;
        androidx.databinding.ObservableInt stateNsfwWarningVisibility = null;
        androidx.databinding.ObservableInt stateBatchViewPagerVisibility = null;
        int stateNsfwWarningVisibilityGet = 0;
        androidx.databinding.ObservableInt stateGridIconTint = null;
        androidx.databinding.ObservableInt stateLoadingViewVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateImageSize = null;
        androidx.databinding.ObservableInt stateBatchActionLayoutVisibility = null;
        androidx.databinding.ObservableInt stateLineIconTint = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>> stateBatchImages = null;

        // Skips all reads when only bits outside 0x3fef are set; 0x3fef covers every field bit
        // except 0x10, together with the state and all bits.
        if ((dirtyFlags & 0x3fefL) != 0) {


            // Each block's mask is its field bit plus 0x1000 and 0x2000. For example, if only 0x40
            // is dirty, 0x3001 & 0x40 is 0, so this block is skipped and its views keep their
            // values.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (state != null) {
                        // read state.imageSizeVisibility
                        stateImageSizeVisibility = state.getImageSizeVisibility();
                    }
                    // Called even when the observable is null, so the listener in slot 0 moves to
                    // the current state's field or, with a null state, is removed.
                    updateRegistration(0, stateImageSizeVisibility);


                    // Left at 0 when the observable is missing; 0 is View.VISIBLE, so a missing
                    // visibility field shows the views.
                    if (stateImageSizeVisibility != null) {
                        // read state.imageSizeVisibility.get()
                        stateImageSizeVisibilityGet = stateImageSizeVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (state != null) {
                        // read state.status
                        stateStatus = state.getStatus();
                    }
                    updateRegistration(1, stateStatus);


                    // The int is later passed to setText(int), which treats it as a string
                    // resource id.
                    if (stateStatus != null) {
                        // read state.status.get()
                        stateStatusGet = stateStatus.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (state != null) {
                        // read state.lineIconTint
                        stateLineIconTint = state.getLineIconTint();
                    }
                    updateRegistration(2, stateLineIconTint);


                    if (stateLineIconTint != null) {
                        // read state.lineIconTint.get()
                        stateLineIconTintGet = stateLineIconTint.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (state != null) {
                        // read state.batchImages
                        stateBatchImages = state.getBatchImages();
                    }
                    // Re-registered on each pass so that replacing the list inside the field
                    // reaches onChangeStateBatchImages.
                    updateRegistration(3, stateBatchImages);


                    if (stateBatchImages != null) {
                        // read state.batchImages.get()
                        stateBatchImagesGet = stateBatchImages.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (state != null) {
                        // read state.gridIconTint
                        stateGridIconTint = state.getGridIconTint();
                    }
                    updateRegistration(5, stateGridIconTint);


                    if (stateGridIconTint != null) {
                        // read state.gridIconTint.get()
                        stateGridIconTintGet = stateGridIconTint.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (state != null) {
                        // read state.imageSize
                        stateImageSize = state.getImageSize();
                    }
                    updateRegistration(6, stateImageSize);


                    if (stateImageSize != null) {
                        // read state.imageSize.get()
                        stateImageSizeGet = stateImageSize.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (state != null) {
                        // read state.imageVisibility
                        stateImageVisibility = state.getImageVisibility();
                    }
                    updateRegistration(7, stateImageVisibility);


                    if (stateImageVisibility != null) {
                        // read state.imageVisibility.get()
                        stateImageVisibilityGet = stateImageVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (state != null) {
                        // read state.loadingViewVisibility
                        stateLoadingViewVisibility = state.getLoadingViewVisibility();
                    }
                    updateRegistration(8, stateLoadingViewVisibility);


                    if (stateLoadingViewVisibility != null) {
                        // read state.loadingViewVisibility.get()
                        stateLoadingViewVisibilityGet = stateLoadingViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (state != null) {
                        // read state.batchViewPagerVisibility
                        stateBatchViewPagerVisibility = state.getBatchViewPagerVisibility();
                    }
                    updateRegistration(9, stateBatchViewPagerVisibility);


                    if (stateBatchViewPagerVisibility != null) {
                        // read state.batchViewPagerVisibility.get()
                        stateBatchViewPagerVisibilityGet = stateBatchViewPagerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (state != null) {
                        // read state.batchActionLayoutVisibility
                        stateBatchActionLayoutVisibility = state.getBatchActionLayoutVisibility();
                    }
                    updateRegistration(10, stateBatchActionLayoutVisibility);


                    if (stateBatchActionLayoutVisibility != null) {
                        // read state.batchActionLayoutVisibility.get()
                        stateBatchActionLayoutVisibilityGet = stateBatchActionLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (state != null) {
                        // read state.nsfwWarningVisibility
                        stateNsfwWarningVisibility = state.getNsfwWarningVisibility();
                    }
                    updateRegistration(11, stateNsfwWarningVisibility);


                    if (stateNsfwWarningVisibility != null) {
                        // read state.nsfwWarningVisibility.get()
                        stateNsfwWarningVisibilityGet = stateNsfwWarningVisibility.get();
                    }
            }
        }
        // The apply phase reuses the read masks, so a view is touched only when the value it shows
        // was just re-read; otherwise the local would still hold its default.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.actions.setGridIconTint(stateGridIconTintGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.actions.setLineIconTint(stateLineIconTintGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.batchIcon.setVisibility(stateImageVisibilityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The same list feeds both the batch icon and the pager through the app's static
            // adapter methods.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setBatchImages(this.batchIcon, stateBatchImagesGet);
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setBatchPages(this.viewPager, stateBatchImagesGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // One loading visibility drives the cancel and generate-another buttons, the progress
            // bar and the status text together. For example, bit 0x100 alone updates these four
            // views and nothing else.
            this.cancelBtn.setVisibility(stateLoadingViewVisibilityGet);
            this.generateAnotherBtn.setVisibility(stateLoadingViewVisibilityGet);
            this.progress.setVisibility(stateLoadingViewVisibilityGet);
            this.status.setVisibility(stateLoadingViewVisibilityGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.imageActionsContainer.setVisibility(stateBatchActionLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The library text adapter compares the value with the current text and skips the set
            // when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageSize, stateImageSizeGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The image size text and the report button share one visibility value.
            this.imageSize.setVisibility(stateImageSizeVisibilityGet);
            this.reportResultBtn.setVisibility(stateImageSizeVisibilityGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.nsfwWarningLayout.setVisibility(stateNsfwWarningVisibilityGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.status.setText(stateStatusGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.viewPager.setVisibility(stateBatchViewPagerVisibilityGet);
        }
        // Included bindings run after this one, so the tints set on actions above reach its views
        // in this same pass.
        executeBindingsOn(actions);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.imageSizeVisibility
        flag 1 (0x2L): state.status
        flag 2 (0x4L): state.lineIconTint
        flag 3 (0x8L): state.batchImages
        flag 4 (0x10L): actions
        flag 5 (0x20L): state.gridIconTint
        flag 6 (0x40L): state.imageSize
        flag 7 (0x80L): state.imageVisibility
        flag 8 (0x100L): state.loadingViewVisibility
        flag 9 (0x200L): state.batchViewPagerVisibility
        flag 10 (0x400L): state.batchActionLayoutVisibility
        flag 11 (0x800L): state.nsfwWarningVisibility
        flag 12 (0x1000L): state
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
