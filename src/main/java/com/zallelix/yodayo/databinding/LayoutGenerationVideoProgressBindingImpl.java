/*
 * Concrete binding that copies the title, description, progress value and progress-bar visibility
 * of a UIVideoGenerationProcess into two TextViews and a ProgressBar. setState and the
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the same lock and updates just the views whose bits are
 * set. Each of the four observable fields is registered under its own local field id, 0 to 3, so a
 * change to one field reaches onFieldChange and marks only its own flag.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class LayoutGenerationVideoProgressBindingImpl extends LayoutGenerationVideoProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only generateAnotherBtn is looked up by id, at slot 4. mapBindings fills slots 0 to 3
        // without id entries, and the constructor then clears the tags on those views.
        sViewsWithIds.put(R.id.generateAnotherBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public LayoutGenerationVideoProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, two TextViews and a ProgressBar at 1 to 3, and
        // the button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGenerationVideoProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag and invalidateAll come after every view field is assigned, because the rebind
        // they lead to reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x20 still refreshes every view, because each of the masks
                // 0x31, 0x32, 0x34 and 0x38 includes that bit. Plain assignment is enough here,
                // since every view is redone anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag is set, that is, from a change until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.state is handled. Any other id leaves everything unchanged and returns false.
        if (BR.state == variableId) {
            // If a non-null value of another type is passed for BR.state, this cast throws
            // ClassCastException.
            setState((com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new state object redoes every view and
            // re-registers listeners on the new state's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own state property. This is separate from the view
        // update that requestRebind schedules.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is the
        // title, 1 the description, 2 the progress value and 3 the visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeStateProgressTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateProgressDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateProgressTitle(androidx.databinding.ObservableField<java.lang.String> StateProgressTitle, int fieldId) {
        // An ObservableField reports BR._all when its value is set, so this marks the title dirty.
        // Returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressDescription(androidx.databinding.ObservableField<java.lang.String> StateProgressDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressValue(androidx.databinding.ObservableInt StateProgressValue, int fieldId) {
        // Same as the title case, but sets bit 0x4 so that only the ProgressBar's progress is
        // redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressBarVisibility(androidx.databinding.ObservableInt StateProgressBarVisibility, int fieldId) {
        // Same again for visibility: bit 0x8 is shared only with the 0x38 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four views in this pass come from the same state object.
        com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateProgressTitle = null;
        java.lang.String stateProgressTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateProgressDescription = null;
        java.lang.String stateProgressDescriptionGet = null;
        androidx.databinding.ObservableInt stateProgressValue = null;
        int stateProgressValueGet = 0;
        androidx.databinding.ObservableInt stateProgressBarVisibility = null;
        int stateProgressBarVisibilityGet = 0;

        // 0x3f covers all six flags. If none is set, nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a title change sets 0x1. Here dirtyFlags & 0x31 is non-zero, while the
            // 0x32, 0x34 and 0x38 masks give zero, so only mboundView1 is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (state != null) {
                        // read state.progressTitle
                        stateProgressTitle = state.getProgressTitle();
                    }
                    // Registration runs even when stateProgressTitle is null, which drops any
                    // listener left on a previous state's field. Slot 0 must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, stateProgressTitle);

                    if (stateProgressTitle != null) {
                        // read state.progressTitle.get()
                        stateProgressTitleGet = stateProgressTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (state != null) {
                        // read state.progressDescription
                        stateProgressDescription = state.getProgressDescription();
                    }
                    updateRegistration(1, stateProgressDescription);

                    if (stateProgressDescription != null) {
                        // read state.progressDescription.get()
                        stateProgressDescriptionGet = stateProgressDescription.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (state != null) {
                        // read state.progressValue
                        stateProgressValue = state.getProgressValue();
                    }
                    updateRegistration(2, stateProgressValue);

                    if (stateProgressValue != null) {
                        // read state.progressValue.get()
                        stateProgressValueGet = stateProgressValue.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (state != null) {
                        // read state.progressBarVisibility
                        stateProgressBarVisibility = state.getProgressBarVisibility();
                    }
                    // Slot 3 pairs with case 3 in onFieldChange, so a change in visibility sets
                    // only bit 0x8.
                    updateRegistration(3, stateProgressBarVisibility);

                    if (stateProgressBarVisibility != null) {
                        // read state.progressBarVisibility.get()
                        stateProgressBarVisibilityGet = stateProgressBarVisibility.get();
                    }
            }
        }
        // If the state or its field is null, stateProgressTitleGet stays null and the title is
        // given null text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateProgressTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateProgressDescriptionGet);
        }
        // stateProgressValueGet stays 0 when the state or its field is null, so the bar resets to
        // 0.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setProgress(stateProgressValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE. A null state gives 0, which is View.VISIBLE.
            this.mboundView3.setVisibility(stateProgressBarVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.progressTitle
        flag 1 (0x2L): state.progressDescription
        flag 2 (0x4L): state.progressValue
        flag 3 (0x8L): state.progressBarVisibility
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
