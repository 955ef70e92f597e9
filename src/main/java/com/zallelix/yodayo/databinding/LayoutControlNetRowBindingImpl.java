/*
 * Implements the ControlNet row binding by pushing the state's slider values into the SeekBar and
 * the value text. A bit mask of dirty flags records which parts changed. setState and the four
 * observable callbacks only set bits and ask for a rebind. executeBindings later takes and clears
 * the mask, reads state.slider again, renews its observable registrations and updates only the
 * views whose bits are set. Bits 0x10 (new state) and 0x20 (invalidate all) are part of every
 * view's mask, so either one refreshes all slider views.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

@SuppressWarnings("unchecked")
public class LayoutControlNetRowBindingImpl extends LayoutControlNetRowBinding {

    /**
     * The row has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no binding expressions, each with its slot in the
        // bindings array. Slot 0 is the root, and slots 1 and 2 are the slider and the value text,
        // which are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.remove, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.inputImage, 6);
        sViewsWithIds.put(R.id.outputImage, 7);
        sViewsWithIds.put(R.id.sliderTitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutControlNetRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, indexes 0 through 8, by walking the view tree
        // from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutControlNetRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of tracked observables, matching local field ids 0 to 3 in
        // onFieldChange. The slots are reordered to fit the base constructor's parameters, for
        // example slot 5 becomes edit.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that the layout uses to locate these views, now that they are
        // mapped.
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 already selects every view update in
                // executeBindings. It also replaces the initial mask with all bits set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate-all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "state" variable
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings) variable);
        }
        else {
            // Any other id is not a variable of this layout, so returning false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings State) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // state. A null state binds the defaults 0, false and null.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners of variable 9 before requesting the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration gave each observable. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSliderProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSliderMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateSliderDisplayProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateSliderEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeStateSliderProgress(androidx.databinding.ObservableInt StateSliderProgress, int fieldId) {
        // Any other fieldId leaves the mask untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSliderMax(androidx.databinding.ObservableInt StateSliderMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSliderDisplayProgress(androidx.databinding.ObservableField<java.lang.String> StateSliderDisplayProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSliderEnabled(androidx.databinding.ObservableBoolean StateSliderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateSliderProgress = 0;
        int stateSliderMax = 0;
        androidx.databinding.ObservableField<java.lang.String> stateSliderDisplayProgress = null;
        java.lang.String stateSliderDisplayProgressGet = null;
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider stateSlider = null;
        boolean stateSliderEnabled = false;
        androidx.databinding.ObservableInt stateSliderProgress1 = null;
        com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings state = mState;
        androidx.databinding.ObservableBoolean stateSliderEnabled1 = null;
        androidx.databinding.ObservableInt stateSliderMax1 = null;

        // 0x3f covers all six flags, and state.slider is read again whenever any of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (state != null) {
                    // read state.slider
                    stateSlider = state.getSlider();
                }


                // For example, after setState the mask is 0x10, which overlaps 0x31, 0x32, 0x34
                // and 0x38, so all four observables are fetched. If only progress changed, the
                // mask is 0x1 and only this branch runs.
                if (((dirtyFlags & 0x31L) != 0) && (stateSlider != null)) {
                    // read state.slider.progress
                    stateSliderProgress1 = stateSlider.getProgress();
                }
                if (((dirtyFlags & 0x32L) != 0) && (stateSlider != null)) {
                    // read state.slider.max
                    stateSliderMax1 = stateSlider.getMax();
                }
                if (((dirtyFlags & 0x34L) != 0) && (stateSlider != null)) {
                    // read state.slider.displayProgress
                    stateSliderDisplayProgress = stateSlider.getDisplayProgress();
                }
                if (((dirtyFlags & 0x38L) != 0) && (stateSlider != null)) {
                    // read state.slider.enabled
                    stateSliderEnabled1 = stateSlider.getEnabled();
                }


                if ((dirtyFlags & 0x31L) != 0) {
                        // Moves the slot 0 listener to the current progress observable, replacing
                        // the previous one. A null observable leaves the slot with no listener,
                        // and progress falls back to 0.
                        updateRegistration(0, stateSliderProgress1);


                        // read state.slider.progress.get()
                        stateSliderProgress = (stateSliderProgress1) != null ? ((androidx.databinding.ObservableInt) stateSliderProgress1).get() : 0;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // Slot 1 tracks max the same way, with 0 as the fallback.
                        updateRegistration(1, stateSliderMax1);


                        // read state.slider.max.get()
                        stateSliderMax = (stateSliderMax1) != null ? ((androidx.databinding.ObservableInt) stateSliderMax1).get() : 0;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // Slot 2 tracks the display text, with null as the fallback.
                        updateRegistration(2, stateSliderDisplayProgress);


                        // read state.slider.displayProgress.get()
                        stateSliderDisplayProgressGet = (stateSliderDisplayProgress) != null ? ((androidx.databinding.ObservableField<java.lang.String>) stateSliderDisplayProgress).get() : null;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // Slot 3 tracks the enabled flag, with false as the fallback.
                        updateRegistration(3, stateSliderEnabled1);


                        // read state.slider.enabled.get()
                        stateSliderEnabled = (stateSliderEnabled1) != null ? ((androidx.databinding.ObservableBoolean) stateSliderEnabled1).get() : false;
                }
        }
        // Views are updated only after all reads are done, in the order enabled, max, then
        // progress.
        if ((dirtyFlags & 0x38L) != 0) {

            this.slider.setEnabled(stateSliderEnabled);
        }
        // Max is set before progress because the SeekBar clamps progress to its current max. For
        // example, raising max from 10 to 50 with progress 30 would otherwise leave progress stuck
        // at 10.
        if ((dirtyFlags & 0x32L) != 0) {

            this.slider.setMax(stateSliderMax);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter skips the call when the SeekBar already shows this progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.slider, stateSliderProgress);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter compares the value with the current text and skips values that are
            // equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stateSliderDisplayProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.slider.progress
        flag 1 (0x2L): state.slider.max
        flag 2 (0x4L): state.slider.displayProgress
        flag 3 (0x8L): state.slider.enabled
        flag 4 (0x10L): state
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
