/*
 * Concrete binding that mirrors a UIImageGenerationHistory state object onto the item's views.
 * setState stores the state, sets flag 0x800 and requests a rebind. executeBindings then re-reads
 * only the observables whose flags are set, re-registers a listener on each one it reads under its
 * own local field id, and pushes the values into views and into the included actions binding. When
 * a registered observable fires, onFieldChange routes its local field id to a handler that sets
 * the matching dirty bit, so the next pass touches only the affected views. Handlers and passes
 * update the flags under the lock on this, and bit 0x1000 forces a full pass.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGeneratedImageBindingImpl extends ItemGeneratedImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten slots of the bindings array; the include record says the FrameLayout at
        // slot 1 contains the layout_generation_image_actions layout, whose binding goes into slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_generation_image_actions"},
            new int[] {7},
            new int[] {com.zallelix.yodayo.R.layout.layout_generation_image_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        // imageLayout and removeBtn are bound by no expression below, so mapBindings locates them
        // by id and places them at slots 8 and 9.
        sViewsWithIds.put(R.id.imageLayout, 8);
        sViewsWithIds.put(R.id.removeBtn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGeneratedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 10, is the array length, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGeneratedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, local field ids 0 to 10, that onFieldChange
        // dispatches on. The casts depend on each slot's index: 7 is the included binding, 1 its
        // container, and 8 and 9 the views found by id.
        super(bindingComponent, root, 11
            , (com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding) bindings[7]
            , (com.zallelix.yodayo.ui.customViews.BatchImageGridView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zallelix.yodayo.ui.customViews.batchImagesViewPager.BatchImagesViewPager) bindings[3]
            );
        this.mDirtyFlags = -1L;
        // Makes this binding the container of actions, so the included binding's rebind requests
        // are routed through this one.
        setContainedBinding(this.actions);
        // Clears the tags mapBindings used to find these views; imageLayout and removeBtn were
        // found by id and are left alone.
        this.batchIcon.setTag(null);
        this.imageActionsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.saveBtn.setTag(null);
        this.useSettingsForGenerationBtn.setTag(null);
        this.viewPager.setTag(null);
        // Tags root so bind can return this binding for the same view later.
        setRootTag(root);
        // Sets bit 0x1000, which every block mask in executeBindings contains, so the first pass
        // reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x1000 already selects every block in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated too, so its pass, run at the end of executeBindings,
        // refreshes all of its views.
        actions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the included actions binding has
        // dirty flags.
        if (actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the "state" variable
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory) variable);
        }
        else {
            // Any other id returns false and leaves the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory State) {
        // Stored before the flag is raised, so a pass triggered by the flag reads the new state.
        this.mState = State;
        synchronized(this) {
            // Bit 0x800 is part of every block mask in executeBindings, so a new state re-reads
            // all ten state observables and moves each listener registration over to the new
            // state's observables.
            mDirtyFlags |= 0x800L;
        }
        // 9 is the binding id of state, as in setVariable; observers registered on this binding
        // are told that the property changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner as this one.
        this.actions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a local field id used by updateRegistration in executeBindings. A true
        // result makes the base class schedule a rebind, and an unknown id returns false, so
        // nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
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
                return onChangeStateImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateSaveButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateBatchViewPagerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateBatchActionLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateReuseButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeStateStatusVisibility(androidx.databinding.ObservableInt StateStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns the 0x1801 block, which rereads statusVisibility and sets
                    // mboundView4's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any nonzero field id leaves the flags alone and returns false, so no rebind is
        // requested.
        return false;
    }
    private boolean onChangeStateStatus(androidx.databinding.ObservableInt StateStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns the 0x1802 block, which rereads status and resets
                    // mboundView4's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLineIconTint(androidx.databinding.ObservableInt StateLineIconTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 leads to a fresh line icon tint being pushed into the actions
                    // binding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchImages(androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>> StateBatchImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 leads to the batch list being reread and handed to both batchIcon
                    // and viewPager.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActions(com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding Actions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGridIconTint(androidx.databinding.ObservableInt StateGridIconTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 leads to a fresh grid icon tint being pushed into the actions
                    // binding.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImageVisibility(androidx.databinding.ObservableInt StateImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 updates batchIcon's visibility from imageVisibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSaveButtonVisibility(androidx.databinding.ObservableInt StateSaveButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 updates saveBtn's visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchViewPagerVisibility(androidx.databinding.ObservableInt StateBatchViewPagerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 updates viewPager's visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchActionLayoutVisibility(androidx.databinding.ObservableInt StateBatchActionLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 updates imageActionsContainer's visibility.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateReuseButtonVisibility(androidx.databinding.ObservableInt StateReuseButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 updates useSettingsForGenerationBtn's visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null and 0. If state or one of its observables is null, the value stays
        // 0: a null state passes 0 to each setVisibility call below, which is View.VISIBLE.
        java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage> stateBatchImagesGet = null;
        com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory state = mState;
        int stateStatusVisibilityGet = 0;
        androidx.databinding.ObservableInt stateStatus = null;
        int stateLineIconTintGet = 0;
        int stateGridIconTintGet = 0;
        androidx.databinding.ObservableInt stateImageVisibility = null;
        int stateSaveButtonVisibilityGet = 0;
        int stateReuseButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt stateStatusVisibility = null;
        androidx.databinding.ObservableInt stateLineIconTint = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>> stateBatchImages = null;
        int stateStatusGet = 0;
        androidx.databinding.ObservableInt stateGridIconTint = null;
        androidx.databinding.ObservableInt stateSaveButtonVisibility = null;
        int stateBatchViewPagerVisibilityGet = 0;
        androidx.databinding.ObservableInt stateBatchViewPagerVisibility = null;
        int stateImageVisibilityGet = 0;
        int stateBatchActionLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt stateReuseButtonVisibility = null;
        androidx.databinding.ObservableInt stateBatchActionLayoutVisibility = null;

        // 0x1fef is the union of the read-block masks below, so all reads are skipped when none of
        // their bits is set; after setState the flags hold 0x800, and 0x800 & 0x1fef is nonzero.
        if ((dirtyFlags & 0x1fefL) != 0) {


            // Each block mask is 0x1800 (full pass or new state) plus one observable's bit. For
            // example, a status change sets 0x2, so only the 0x1802 blocks run here and in the
            // write section, and the other views keep their values.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (state != null) {
                        // read state.statusVisibility
                        stateStatusVisibility = state.getStatusVisibility();
                    }
                    // Puts the current observable in slot 0, replacing any listener from an
                    // earlier state; passing null only drops the old listener.
                    updateRegistration(0, stateStatusVisibility);


                    if (stateStatusVisibility != null) {
                        // read state.statusVisibility.get()
                        stateStatusVisibilityGet = stateStatusVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (state != null) {
                        // read state.status
                        stateStatus = state.getStatus();
                    }
                    // Slot 1: when this observable changes, onFieldChange calls
                    // onChangeStateStatus.
                    updateRegistration(1, stateStatus);


                    if (stateStatus != null) {
                        // read state.status.get()
                        stateStatusGet = stateStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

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
            // batchImages is an ObservableField of an ArrayList of YoImage; only setting a new
            // value on the field fires slot 3, and changing the list in place sets no flag.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (state != null) {
                        // read state.batchImages
                        stateBatchImages = state.getBatchImages();
                    }
                    updateRegistration(3, stateBatchImages);


                    if (stateBatchImages != null) {
                        // read state.batchImages.get()
                        stateBatchImagesGet = stateBatchImages.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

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
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (state != null) {
                        // read state.imageVisibility
                        stateImageVisibility = state.getImageVisibility();
                    }
                    updateRegistration(6, stateImageVisibility);


                    if (stateImageVisibility != null) {
                        // read state.imageVisibility.get()
                        stateImageVisibilityGet = stateImageVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (state != null) {
                        // read state.saveButtonVisibility
                        stateSaveButtonVisibility = state.getSaveButtonVisibility();
                    }
                    updateRegistration(7, stateSaveButtonVisibility);


                    if (stateSaveButtonVisibility != null) {
                        // read state.saveButtonVisibility.get()
                        stateSaveButtonVisibilityGet = stateSaveButtonVisibility.get();
                    }
            }
            // Slot 8 tracks batchViewPagerVisibility, whose handler raises bit 0x100.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (state != null) {
                        // read state.batchViewPagerVisibility
                        stateBatchViewPagerVisibility = state.getBatchViewPagerVisibility();
                    }
                    updateRegistration(8, stateBatchViewPagerVisibility);


                    if (stateBatchViewPagerVisibility != null) {
                        // read state.batchViewPagerVisibility.get()
                        stateBatchViewPagerVisibilityGet = stateBatchViewPagerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (state != null) {
                        // read state.batchActionLayoutVisibility
                        stateBatchActionLayoutVisibility = state.getBatchActionLayoutVisibility();
                    }
                    updateRegistration(9, stateBatchActionLayoutVisibility);


                    if (stateBatchActionLayoutVisibility != null) {
                        // read state.batchActionLayoutVisibility.get()
                        stateBatchActionLayoutVisibilityGet = stateBatchActionLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (state != null) {
                        // read state.reuseButtonVisibility
                        stateReuseButtonVisibility = state.getReuseButtonVisibility();
                    }
                    updateRegistration(10, stateReuseButtonVisibility);


                    if (stateReuseButtonVisibility != null) {
                        // read state.reuseButtonVisibility.get()
                        stateReuseButtonVisibilityGet = stateReuseButtonVisibility.get();
                    }
            }
        }
        // Tints are written into the included binding here, before executeBindingsOn(actions) runs
        // its pass at the end, so that pass uses the new values.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.actions.setGridIconTint(stateGridIconTintGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.actions.setLineIconTint(stateLineIconTintGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.batchIcon.setVisibility(stateImageVisibilityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The same list goes to both the grid icon and the pager through YoBindingAdapter, in
            // one block keyed on bit 0x8.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setBatchImages(this.batchIcon, stateBatchImagesGet);
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setBatchPages(this.viewPager, stateBatchImagesGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The container that holds the included actions layout follows
            // batchActionLayoutVisibility, mask 0x1a00.
            this.imageActionsContainer.setVisibility(stateBatchActionLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // TextView.setText with an int treats it as a string resource id, so status holds a
            // resource id rather than text.
            this.mboundView4.setText(stateStatusGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView4.setVisibility(stateStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.saveBtn.setVisibility(stateSaveButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.useSettingsForGenerationBtn.setVisibility(stateReuseButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.viewPager.setVisibility(stateBatchViewPagerVisibilityGet);
        }
        // Runs the included binding's pending bindings within this pass, after its tints were
        // updated above.
        executeBindingsOn(actions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.statusVisibility
        flag 1 (0x2L): state.status
        flag 2 (0x4L): state.lineIconTint
        flag 3 (0x8L): state.batchImages
        flag 4 (0x10L): actions
        flag 5 (0x20L): state.gridIconTint
        flag 6 (0x40L): state.imageVisibility
        flag 7 (0x80L): state.saveButtonVisibility
        flag 8 (0x100L): state.batchViewPagerVisibility
        flag 9 (0x200L): state.batchActionLayoutVisibility
        flag 10 (0x400L): state.reuseButtonVisibility
        flag 11 (0x800L): state
        flag 12 (0x1000L): null
    flag mapping end*/
}
