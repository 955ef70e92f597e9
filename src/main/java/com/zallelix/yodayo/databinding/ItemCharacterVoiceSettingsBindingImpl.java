/*
 * Binds a UICharacter to a card: name and description texts, the visibility of the voice area and
 * of the empty-state text, and the character's voice handed to the nested voice preview. Each
 * observable field of the state has its own slot and dirty bit: 0x1 name, 0x4 voice layout
 * visibility, 0x8 empty layout visibility and 0x10 description. Slot 1 with bit 0x2 belongs to the
 * child binding, 0x20 marks a new state and 0x40 a full invalidate. executeBindings rereads only
 * the parts whose mask meets the dirty snapshot, moves listeners to the current observables and
 * writes the views. It ends by running the child's pending bindings, so parent and child update in
 * one pass.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public class ItemCharacterVoiceSettingsBindingImpl extends ItemCharacterVoiceSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root card, 1 frameLayout2, 2 emptyLayout, 3 to 5 the unnamed image and
        // texts, 6 the included binding, 7 the inner card, 8 the image.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at index 1, which is frameLayout2, and its binding is
        // stored at index 6.
        sIncludes.setIncludes(1
            , new String[] {"item_voice_preview"}
            , new int[] {6}
            , new int[] {R.layout.item_voice_preview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView2, 7);
        sViewsWithIds.put(R.id.image, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCharacterVoiceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCharacterVoiceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching the slots 0 to 4 dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.ui.customViews.ImageViewTopCrop) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.zallelix.yodayo.databinding.ItemVoicePreviewBinding) bindings[6]
            );
        this.emptyLayout.setTag(null);
        this.frameLayout2.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Makes this binding the container of voiceBinding, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.voiceBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view mask in executeBindings (0x61, 0x64, 0x68, 0x70, 0x60) contains 0x40,
                // so a full invalidate refreshes every view and the child's state.
                mDirtyFlags = 0x40L;
        }
        // The child keeps its own dirty bits, so it must be invalidated separately.
        voiceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while the child still has work, even if this binding's own
        // bits are clear.
        if (voiceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setState((UICharacter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable UICharacter State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 appears in every view mask, so a new state rereads name, description, both
            // visibilities and the voice.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any lifecycle-aware observation in it starts and stops
        // with this binding's owner.
        this.voiceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVoiceBinding((com.zallelix.yodayo.databinding.ItemVoicePreviewBinding) object, fieldId);
            case 2 :
                return onChangeStateVoiceLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateEmptyVoiceLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateName(androidx.databinding.ObservableField<java.lang.String> StateName, int fieldId) {
        // Field id 0 is what ObservableField.set reports, so only whole-value changes set the name
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceBinding(com.zallelix.yodayo.databinding.ItemVoicePreviewBinding VoiceBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVoiceLayoutVisibility(androidx.databinding.ObservableInt StateVoiceLayoutVisibility, int fieldId) {
        // ObservableInt.set also reports field id 0; for example setting the voice visibility
        // leaves 0x4, so only frameLayout2 and the image are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyVoiceLayoutVisibility(androidx.databinding.ObservableInt StateEmptyVoiceLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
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
            // Snapshot-then-clear lets changes that arrive mid-pass set new bits and schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> stateName = null;
        // Both visibilities default to 0, which is View.VISIBLE, so with a null state the voice
        // area and the empty text are both shown.
        int stateVoiceLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt stateEmptyVoiceLayoutVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        int stateEmptyVoiceLayoutVisibilityGet = 0;
        java.lang.String stateDescriptionGet = null;
        java.lang.String stateNameGet = null;
        androidx.databinding.ObservableInt stateVoiceLayoutVisibility = null;
        com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker stateVoice = null;
        com.zallelix.yodayo.ui.model.tavern.UICharacter state = mState;

        // 0x7d covers every bit except 0x2; a change reported only by the child (dirty 0x2) skips
        // the state reads but still reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: name.set("x") leaves 0x1; 0x1 & 0x61 is nonzero, but 0x1 & 0x64, 0x68 and
            // 0x70 are zero, so only the name is reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.name
                        stateName = state.getName();
                    }
                    // Moves the slot-0 listener to the current name field, or drops it when the
                    // state or its name is null.
                    updateRegistration(0, stateName);


                    if (stateName != null) {
                        // read state.name.get()
                        stateNameGet = stateName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.voiceLayoutVisibility
                        stateVoiceLayoutVisibility = state.getVoiceLayoutVisibility();
                    }
                    updateRegistration(2, stateVoiceLayoutVisibility);


                    if (stateVoiceLayoutVisibility != null) {
                        // read state.voiceLayoutVisibility.get()
                        stateVoiceLayoutVisibilityGet = stateVoiceLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.emptyVoiceLayoutVisibility
                        stateEmptyVoiceLayoutVisibility = state.getEmptyVoiceLayoutVisibility();
                    }
                    updateRegistration(3, stateEmptyVoiceLayoutVisibility);


                    if (stateEmptyVoiceLayoutVisibility != null) {
                        // read state.emptyVoiceLayoutVisibility.get()
                        stateEmptyVoiceLayoutVisibilityGet = stateEmptyVoiceLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(4, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
            // The voice is read through a plain getter and is not observed, so it is reread only
            // for a new state or a full invalidate (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (state != null) {
                        // read state.voice
                        stateVoice = state.getVoice();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The empty text and the voice area use separate observables, so the state itself
            // decides whether they exclude each other.
            this.emptyLayout.setVisibility(stateEmptyVoiceLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // frameLayout2 and the image at index 3 always share the voice layout visibility.
            this.frameLayout2.setVisibility(stateVoiceLayoutVisibilityGet);
            this.mboundView3.setVisibility(stateVoiceLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null state or name leaves stateNameGet null, and the text view is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The voice, possibly null, goes to the child's setState, which marks the child dirty.
            this.voiceBinding.setState(stateVoice);
        }
        // Runs the child's pending bindings now, after its state was set above, so the preview
        // shows the new voice in the same pass.
        executeBindingsOn(voiceBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
