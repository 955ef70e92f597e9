/*
 * Binds a UISettingsSliderV2 state object to a row made of a ConstraintLayout root, a title
 * TextView, a SeekBar and a value TextView. setState stores the state and raises bit 0x20 in
 * mDirtyFlags. updateRegistration hooks each of the five observables (progress, displayProgress,
 * alpha, enabled, max) to its own local field slot. A change in any of them reaches onFieldChange,
 * which raises that slot's bit. requestRebind then leads to executeBindings, which takes and
 * clears the flags under the object lock, rereads only the parts whose bits are set and pushes
 * them to the views; invalidateAll's bit 0x40 is in every mask there, so it forces a full pass.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGenerationSettingsSliderV2BindingImpl extends ItemGenerationSettingsSliderV2Binding {

    /**
     * Both stay null, so mapBindings needs no table of included layouts and no table of views
     * found only by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and returns the four bound views in an array, which the private
     * constructor splits by index.
     */
    public ItemGenerationSettingsSliderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root, 1 the title, 2 the SeekBar and 3 the value text. The 5 passed to super
     * is the number of observable slots (0 to 4) that executeBindings registers.
     */
    private ItemGenerationSettingsSliderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets all six view properties even
        // if setState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone matches every mask in
                // executeBindings and so covers any bits already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone observable bit such as 0x8, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled here; it is the same id setState passes to notifyPropertyChanged.
        // Any other id returns false, which tells the caller the variable was not applied.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2 State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is in every mask of executeBindings, so a new state object causes the title
            // to be reread and all five observables to be re-registered against the new object's
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progress, 1 displayProgress, 2
        // alpha, 3 enabled, 4 max. Each handler sets bit 1 << slot, so a max change from slot 4
        // sets 0x10.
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
    private boolean onChangeStateProgress(androidx.databinding.ObservableInt State, int fieldId) {
        // Field id 0 is the whole-value change that these observable primitives report when set;
        // any other id is left unhandled and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDisplayProgress(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMax(androidx.databinding.ObservableInt State, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being updated sets a fresh bit that a later pass picks up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets pushed when the state or an observable is null: title 0,
        // progress 0, display text null, alpha 0f, enabled false and max 0.
        int stateTitle = 0;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        androidx.databinding.ObservableInt stateProgress = null;
        int stateProgressGet = 0;
        java.lang.String stateDisplayProgressGet = null;
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2 State = mState;
        float stateAlphaGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> stateDisplayProgress = null;
        int stateMaxGet = 0;
        androidx.databinding.ObservableFloat stateAlpha = null;
        androidx.databinding.ObservableInt stateMax = null;
        boolean stateEnabledGet = false;

        // 0x7f covers all seven bits, and each read below is grouped under the mask of the view
        // property it feeds. For example, a progress change alone (0x01) passes only the 0x61
        // test, which leaves max, alpha and the texts untouched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The title is a plain int read from the state, not an observable, so it is reread
            // only when the state is replaced or everything is invalidated.
            if (((dirtyFlags & 0x60L) != 0)) {
                    if (State != null) {
                        // read State.title
                        stateTitle = State.getTitle();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (State != null) {
                        // read State.progress
                        stateProgress = State.getProgress();
                    }
                    // Registering slot 0 with the current progress observable replaces whatever
                    // the slot watched before, so a swapped-out state's progress no longer drives
                    // this binding.
                    updateRegistration(0, stateProgress);


                    if (stateProgress != null) {
                        // read State.progress.get()
                        stateProgressGet = stateProgress.get();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (State != null) {
                        // read State.displayProgress
                        stateDisplayProgress = State.getDisplayProgress();
                    }
                    updateRegistration(1, stateDisplayProgress);


                    if (stateDisplayProgress != null) {
                        // read State.displayProgress.get()
                        stateDisplayProgressGet = stateDisplayProgress.get();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (State != null) {
                        // read State.alpha
                        stateAlpha = State.getAlpha();
                    }
                    updateRegistration(2, stateAlpha);


                    if (stateAlpha != null) {
                        // read State.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (State != null) {
                        // read State.enabled
                        stateEnabled = State.getEnabled();
                    }
                    updateRegistration(3, stateEnabled);


                    if (stateEnabled != null) {
                        // read State.enabled.get()
                        stateEnabledGet = stateEnabled.get();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (State != null) {
                        // read State.max
                        stateMax = State.getMax();
                    }
                    updateRegistration(4, stateMax);


                    if (stateMax != null) {
                        // read State.max.get()
                        stateMaxGet = stateMax.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // View.setAlpha exists only from API level 11, which is why the runtime version is
            // checked.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(stateAlphaGet);
            }
        }
        // Max must be applied before progress because SeekBar clamps progress to its current max.
        // With an old max of 100, a new max of 200 and a progress of 150, setting progress first
        // would leave it at 100.
        if ((dirtyFlags & 0x70L) != 0) {

            this.slider.setMax(stateMaxGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter skips the call when the SeekBar already shows this progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.slider, stateProgressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.slider.setEnabled(stateEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // TextView.setText(int) treats stateTitle as a string resource id, not as a number to
            // display.
            this.title.setText(stateTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter compares against the current text and sets it only when the contents
            // differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stateDisplayProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): State.progress
        flag 1 (0x2L): State.displayProgress
        flag 2 (0x4L): State.alpha
        flag 3 (0x8L): State.enabled
        flag 4 (0x10L): State.max
        flag 5 (0x20L): State
        flag 6 (0x40L): null
    flag mapping end*/
}
