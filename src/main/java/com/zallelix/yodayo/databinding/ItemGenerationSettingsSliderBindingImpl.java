/*
 * Keeps a slider row in step with a UISettingsSlider: the title resource, progress, maximum,
 * enabled flag, the text shown next to the slider and the row's alpha. Each of the state's five
 * observables has a listener slot and a dirty bit (0x1 to 0x10), while setState marks 0x20 and
 * invalidateAll sets 0x40. onFieldChange marks bits, and executeBindings later snapshots and
 * clears them and reads only the parts whose masks match. It then moves listeners to the
 * observables read and writes the views, setting the maximum before the progress.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider;

public class ItemGenerationSettingsSliderBindingImpl extends ItemGenerationSettingsSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, whose alpha follows state.alpha.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // long field to indicate which bindings are dirty - used to prevent duplicate setValue
    private long mDirtyFlags = -1L;

    public ItemGenerationSettingsSliderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the SeekBar and 3 the value text; the
        // constructor's casts rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGenerationSettingsSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable: 0 progress, 1 displayProgress, 2 alpha, 3 enabled
        // and 4 max. The base constructor takes slider, title and value, hence slots 2, 1 and 3 in
        // that order.
        super(bindingComponent, root, 5
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask below (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so
                // everything is read and written in the next pass; it also replaces the initial
                // -1.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable handled; others return false.
        if (9 == variableId) {
            setState((UISettingsSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable UISettingsSlider State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 sits in every view mask, so a new or null state rewrites all views and
            // re-registers all five listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateDisplayProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStateMax((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateProgress(androidx.databinding.ObservableInt StateProgress, int fieldId) {
        // fieldId 0 is the whole-value change sent by the observable's set; only that marks the
        // bit and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDisplayProgress(androidx.databinding.ObservableField<java.lang.String> StateDisplayProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat StateAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean StateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMax(androidx.databinding.ObservableInt StateMax, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change during this pass lands in a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider state = mState;
        androidx.databinding.ObservableInt stateProgress = null;
        int stateProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateDisplayProgress = null;
        java.lang.String stateDisplayProgressGet = null;
        androidx.databinding.ObservableFloat stateAlpha = null;
        float stateAlphaGet = 0f;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        boolean stateEnabledGet = false;
        androidx.databinding.ObservableInt stateMax = null;
        int stateMaxGet = 0;
        int stateTitle = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Title is a plain int read from the state, not observed, so only a new state (0x20)
            // or full invalidation (0x40) re-reads it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
            }
            // Example: a progress change sets 0x1. 0x1 & 0x61 is nonzero, while 0x62, 0x64, 0x68,
            // 0x70 and 0x60 all give 0, so only the progress is re-read and written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.progress
                        stateProgress = state.getProgress();
                    }
                    // Replaces the slot 0 listener with one on the current observable; null
                    // removes it, so observables of an old state no longer trigger rebinds.
                    updateRegistration(0, stateProgress);


                    if (stateProgress != null) {
                        // read state.progress.get()
                        stateProgressGet = stateProgress.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.displayProgress
                        stateDisplayProgress = state.getDisplayProgress();
                    }
                    updateRegistration(1, stateDisplayProgress);


                    if (stateDisplayProgress != null) {
                        // read state.displayProgress.get()
                        stateDisplayProgressGet = stateDisplayProgress.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                    updateRegistration(2, stateAlpha);


                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.enabled
                        stateEnabled = state.getEnabled();
                    }
                    updateRegistration(3, stateEnabled);


                    // With a null state or field, enabled stays false, which disables the SeekBar
                    // below.
                    if (stateEnabled != null) {
                        // read state.enabled.get()
                        stateEnabledGet = stateEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.max
                        stateMax = state.getMax();
                    }
                    updateRegistration(4, stateMax);


                    if (stateMax != null) {
                        // read state.max.get()
                        stateMaxGet = stateMax.get();
                    }
            }
        }
        // Writes start only after every read, each under the mask that guarded its read.
        if ((dirtyFlags & 0x64L) != 0) {

            // setAlpha is available from API level 11 onward.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(stateAlphaGet);
            }
        }
        // Max is set before progress because SeekBar clamps progress to its max. Example: with max
        // going from 100 to 150 and progress 120 in one pass under flags 0x20, setting the
        // progress first would clamp it to 100.
        if ((dirtyFlags & 0x70L) != 0) {

            this.slider.setMax(stateMaxGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.slider, stateProgressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.slider.setEnabled(stateEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The int title is used as a string resource id.
            this.title.setText(stateTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The value text shows the displayProgress string, not the progress int; it is null
            // when the state or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stateDisplayProgressGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.progress
        flag 1 (0x2L): state.displayProgress
        flag 2 (0x4L): state.alpha
        flag 3 (0x8L): state.enabled
        flag 4 (0x10L): state.max
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
