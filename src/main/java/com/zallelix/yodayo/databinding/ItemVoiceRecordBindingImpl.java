/*
 * Pushes values from a UIVoiceRecordState into the voice-record item's views. Six observable
 * fields of the state (sample text, icon, button text, timer text, description, button enabled)
 * are each watched through local field slots 0–5. A change in one of them, or a call to setState,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock, re-reads only the affected observables, re-registers listeners on them and
 * writes only the views whose bits were set. Bit 0x40 marks a new state object and bit 0x80 an
 * invalidateAll; either one refreshes every view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemVoiceRecordBindingImpl extends ItemVoiceRecordBinding {

    /**
     * Null because this layout has no include tags to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no expression, at indices 6 and 7 of the bindings array.
        // Indices 0–5 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recordFromInternalSource, 6);
        sViewsWithIds.put(R.id.sampleTextTitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVoiceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the array mapBindings fills: the root at 0, five bound children at
        // 1–5 and the two id-only views at 6–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVoiceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (local ids 0–5 in onFieldChange). The array indices
        // map as actionBtn 4, description 3, checkbox 6, icon 1, sampleText 5, title 7, timer 2.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings located these views through their binding tags. Clearing the tags leaves
        // them free for other uses of View.setTag.
        this.actionBtn.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordIcon.setTag(null);
        this.sampleText.setTag(null);
        this.timerDescription.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit and
        // schedules the first rebind. The initial field value on its own schedules nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. Every view's test mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0)
                // contains 0xc0, so this one bit refreshes all six bound views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the state variable, the same id given to notifyPropertyChanged. Any other
        // id returns false, telling the caller that this layout has no such variable.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.screens.tavern.voiceCloning.UIVoiceRecordState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.screens.tavern.voiceCloning.UIVoiceRecordState State) {
        // The field is written before the flag so that the rebind the flag schedules reads the new
        // object.
        this.mState = State;
        synchronized(this) {
            // 0x40 sits in every view mask, so a new state makes executeBindings re-read all six
            // fields and move every listener onto the new state's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 sampleText, 1
        // icon, 2 buttonText, 3 timerText, 4 description, 5 buttonEnable. A true return makes the
        // base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSampleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateDescription((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSampleText(androidx.databinding.ObservableField<java.lang.String> StateSampleText, int fieldId) {
        // fieldId 0 is what an observable field reports when its value is set. Other property ids
        // are ignored. The bit set here, 0x1, is flag 0, so only sampleText is re-read and
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt StateIcon, int fieldId) {
        // Same pattern as the method above, marking flag 1 (0x2) for the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonText(androidx.databinding.ObservableInt StateButtonText, int fieldId) {
        // Marks flag 2 (0x4), which re-reads buttonText and sets the action button's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimerText(androidx.databinding.ObservableField<java.lang.String> StateTimerText, int fieldId) {
        // Marks flag 3 (0x8) for the timer description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableInt StateDescription, int fieldId) {
        // Marks flag 4 (0x10) for the description text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonEnable(androidx.databinding.ObservableBoolean StateButtonEnable, int fieldId) {
        // Marks flag 5 (0x20), which updates only the action button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being written then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mState once so that every field below comes from the same object even if setState
        // runs meanwhile.
        com.zallelix.yodayo.ui.screens.tavern.voiceCloning.UIVoiceRecordState state = mState;
        java.lang.String stateTimerTextGet = null;
        int stateButtonTextGet = 0;
        android.graphics.drawable.Drawable stateIconGetAndroidxDatabindingViewDataBindingSafeUnboxStateGetRootContextStateIconGet = null;
        int stateDescriptionGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTimerText = null;
        androidx.databinding.ObservableInt stateDescription = null;
        java.lang.String stateSampleTextGet = null;
        androidx.databinding.ObservableInt stateButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> stateSampleText = null;
        int stateIconGet = 0;
        androidx.databinding.ObservableInt stateIcon = null;
        boolean stateButtonEnableGet = false;
        androidx.databinding.ObservableBoolean stateButtonEnable = null;

        // 0xff covers all eight flags. When none is set, the read phase is skipped entirely.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the sampleText bit 0x1 plus the state bit 0x40 and the invalidate bit 0x80.
            // The masks below follow the same scheme with 0x2, 0x4, 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read state.sampleText
                    stateSampleText = state != null ? state.getSampleText() : null;
                    // Moves slot 0's listener to the current observable, or drops it when that is
                    // null, so later changes come from the state being shown.
                    updateRegistration(0, stateSampleText);


                    // When the state or its observable is null, the value stays null and the
                    // sample text view is cleared.
                    if (stateSampleText != null) {
                        // read state.sampleText.get()
                        stateSampleTextGet = stateSampleText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read state.icon
                    stateIcon = state != null ? state.getIcon() : null;
                    updateRegistration(1, stateIcon);


                    if (stateIcon != null) {
                        // read state.icon.get()
                        stateIconGet = stateIcon.get();
                    }
                // Turns the integer read above into a drawable through the root view's context,
                // treating it as a resource id.
                stateIconGetAndroidxDatabindingViewDataBindingSafeUnboxStateGetRootContextStateIconGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIconGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read state.buttonText
                    stateButtonText = state != null ? state.getButtonText() : null;
                    // buttonText holds an int, which setText later uses as a string resource id.
                    updateRegistration(2, stateButtonText);


                    if (stateButtonText != null) {
                        // read state.buttonText.get()
                        stateButtonTextGet = stateButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read state.timerText
                    stateTimerText = state != null ? state.getTimerText() : null;
                    updateRegistration(3, stateTimerText);


                    if (stateTimerText != null) {
                        // read state.timerText.get()
                        stateTimerTextGet = stateTimerText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read state.description
                    stateDescription = state != null ? state.getDescription() : null;
                    // Like buttonText, the description is an int that is applied as a string
                    // resource id.
                    updateRegistration(4, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
            // 0xe0 combines the button-enabled bit 0x20 with 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read state.buttonEnable
                    stateButtonEnable = state != null ? state.getButtonEnable() : null;
                    updateRegistration(5, stateButtonEnable);


                    // With no state or no observable the value stays false, so the action button
                    // is disabled.
                    if (stateButtonEnable != null) {
                        // read state.buttonEnable.get()
                        stateButtonEnableGet = stateButtonEnable.get();
                    }
            }
        }
        // View writes come only after all reads, and each is guarded by the same mask as its read.
        // A view is touched only when its source or the whole state is dirty.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.actionBtn.setText(stateButtonTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.actionBtn.setEnabled(stateButtonEnableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.description.setText(stateDescriptionGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Hands the drawable resolved above to the library adapter for the icon view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordIcon, stateIconGetAndroidxDatabindingViewDataBindingSafeUnboxStateGetRootContextStateIconGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The library adapter applies the string, which may be null, to the sample text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sampleText, stateSampleTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerDescription, stateTimerTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.sampleText
        flag 1 (0x2L): state.icon
        flag 2 (0x4L): state.buttonText
        flag 3 (0x8L): state.timerText
        flag 4 (0x10L): state.description
        flag 5 (0x20L): state.buttonEnable
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
