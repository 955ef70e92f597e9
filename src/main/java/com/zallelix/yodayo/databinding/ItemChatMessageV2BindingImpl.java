/*
 * Binds one chat message row's views to a UIChatMessage state object, which holds observable
 * fields for texts, drawable resource ids, click flags and visibility values. setState or
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings then takes a
 * snapshot of the dirty bits, reads only the state fields whose bits are set, re-registers
 * listeners on those observables and pushes the values into the views. When a registered
 * observable later reports a change, onFieldChange sets that field's single bit, so the next pass
 * refreshes just the views that depend on it. An included images-container binding works as a
 * child: it receives the state's imagesState, shares the lifecycle owner, and its pending work
 * runs at the end of every pass.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

/**
 * Holds the views at array slots 0, 5, 6, 7 and 9 and the 64-bit dirty word. setState,
 * invalidateAll, the change handlers and executeBindings all work on that word. Bits 0 to 22 are
 * stored in the field, while bits 23 and 24 exist only in the local copy during a pass.
 */
public class ItemChatMessageV2BindingImpl extends ItemChatMessageV2Binding {

    /**
     * Describes the one included layout: the view at slot 13 hosts layout_chat_images_container,
     * and that layout's binding is placed at slot 15 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that get a slot in the binding array but carry no binding expressions, so
     * mapBindings places them by their id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the array length: slots 0 to 14 for views with bound values, 15 for the included
        // binding, and 16 and 17 for the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The three arrays are matched by position: include name, target slot and layout resource.
        // The single entry here belongs to the view at slot 13.
        sIncludes.setIncludes(13, 
            new String[] {"layout_chat_images_container"},
            new int[] {15},
            new int[] {com.zallelix.yodayo.R.layout.layout_chat_images_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // messageContainerRoot goes to slot 16 and typingIndicator to slot 17; executeBindings
        // writes no value to either of these slots.
        sViewsWithIds.put(R.id.messageContainerRoot, 16);
        sViewsWithIds.put(R.id.typingIndicator, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 5, 6, 7 and 9 are kept here because executeBindings drives them. Slots 5 and 6 take
     * the audio animation and progress visibility, slot 7 shows the subject name, and slot 9 shows
     * the variations text with a derived visibility.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root once and returns the 18 views and bindings in slot
     * order; the private constructor then casts and stores them.
     */
    public ItemChatMessageV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same sIncludes and sViewsWithIds tables are used for every row, so every instance
        // gets the same slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemChatMessageV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the count of local observable ids, 0 to 20, used by onFieldChange and
        // updateRegistration. Each cast must match the view type in its slot, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 21
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.zallelix.yodayo.databinding.LayoutChatImagesContainerBinding) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag is free for other use.
        this.audioContainer.setTag(null);
        this.botAvatar.setTag(null);
        this.generateAgainBtn.setTag(null);
        this.iamgesContainer.setTag(null);
        // Registers the included images binding as a child of this binding, which lets its changes
        // come back through onFieldChange as local id 3.
        setContainedBinding(this.images);
        // Slot 0 is the row's root layout; it receives no value of its own in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.menuBtn.setTag(null);
        this.messageContainer.setTag(null);
        this.messageContent.setTag(null);
        this.playIcon.setTag(null);
        this.prevMessageBtn.setTag(null);
        this.userAvatar.setTag(null);
        // Ties the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Starts the first full pass. The all-ones initial value of mDirtyFlags is replaced here
        // by the single bit 22, which every state read in executeBindings tests, either directly
        // or through the derived bit 24.
        invalidateAll();
    }

    /**
     * Assigns bit 22 (0x400000) instead of or-ing it, so any pending bits are dropped. The dropped
     * bits are not lost, because bit 22 appears in every state-read mask and the next pass
     * re-reads the whole state. The child is invalidated too, and its views refresh when
     * executeBindingsOn runs at the end of that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        images.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included binding has work of its own.
     * The lock makes the read of mDirtyFlags agree with the synchronized writes elsewhere.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (images.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 9 and routes it to setState. The cast throws ClassCastException if
     * the object is not a UIChatMessage; null passes through. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new state and sets bit 21, which every state-read mask includes, so the next pass
     * re-reads all its fields and moves the listeners to the new object's observables. A null
     * state is accepted, and the reads then fall back to zero, false or null.
     */
    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIChatMessage State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding's state property, then asks for a rebind so
        // executeBindings runs later rather than inside this call.
        notifyPropertyChanged(com.zallelix.yodayo.BR.state);
        super.requestRebind();
    }

    /**
     * Forwarding the owner puts the included images binding on the same lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        images.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local id given to updateRegistration for the observable that changed, and the
     * switch picks that id's handler. Ids 0 to 20 match bit positions 0 to 20. For example, id 13
     * sets 0x2000. An id outside this range returns false, meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSecondaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateRegenerationBtnIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateRegenerationBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            // Id 3 is the included images binding rather than a state field; the other twenty ids
            // are observables read from the state.
            case 3 :
                return onChangeImages((com.zallelix.yodayo.databinding.LayoutChatImagesContainerBinding) object, fieldId);
            case 4 :
                return onChangeStateAudioPlayImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateVariationsDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStatePrevVariationBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStateAudioContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateSubjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateAudioAnimationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStateMessageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeStateRightIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeStateRegenerateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeStateImagesVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeStateLeftIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeStateMenuVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeStatePrevMessageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeStateAudioProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeStateTempMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0; any other field id is ignored and returns
     * false. Observable wrappers such as ObservableInt report a new value this way, so a set()
     * lands here.
     */
    private boolean onChangeStateSecondaryTextColor(androidx.databinding.ObservableInt StateSecondaryTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 causes the drawable for the regeneration button to be resolved again from the new
     * resource id.
     */
    private boolean onChangeStateRegenerationBtnIcon(androidx.databinding.ObservableInt StateRegenerationBtnIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds only generateAgainBtn.setClickable.
     */
    private boolean onChangeStateRegenerationBtnEnable(androidx.databinding.ObservableBoolean StateRegenerationBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is tested by no mask in executeBindings, since the 0x7ffff7 read mask leaves it out. A
     * change reported by the child therefore causes a pass whose only work is
     * executeBindingsOn(images).
     */
    private boolean onChangeImages(com.zallelix.yodayo.databinding.LayoutChatImagesContainerBinding Images, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds only playIcon's visibility.
     */
    private boolean onChangeStateAudioPlayImageVisibility(androidx.databinding.ObservableInt StateAudioPlayImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 re-reads the variations text shown in slot 9, without touching that view's visibility.
     */
    private boolean onChangeStateVariationsDescription(androidx.databinding.ObservableField<java.lang.String> StateVariationsDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 feeds only prevMessageBtn.setClickable.
     */
    private boolean onChangeStatePrevVariationBtnEnable(androidx.databinding.ObservableBoolean StatePrevVariationBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 feeds only audioContainer's visibility.
     */
    private boolean onChangeStateAudioContainerVisibility(androidx.databinding.ObservableInt StateAudioContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 re-reads the subject name shown in slot 7.
     */
    private boolean onChangeStateSubjectName(androidx.databinding.ObservableField<java.lang.String> StateSubjectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 feeds only the visibility of the animation view in slot 5.
     */
    private boolean onChangeStateAudioAnimationVisibility(androidx.databinding.ObservableInt StateAudioAnimationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 shares the 0x700401 group with bits 0 and 20. A name change therefore also re-reads
     * the color and the temp message, and calls formatText with all three.
     */
    private boolean onChangeStateUserName(androidx.databinding.ObservableField<java.lang.String> StateUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 feeds only messageContent's visibility, which is set apart from its formatted text.
     */
    private boolean onChangeStateMessageVisibility(androidx.databinding.ObservableInt StateMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 feeds only userAvatar's visibility.
     */
    private boolean onChangeStateRightIconVisibility(androidx.databinding.ObservableInt StateRightIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives generateAgainBtn's visibility, and through the 0x642000 mask it also drives
     * the derived visibility of slot 9 and prevMessageBtn.
     */
    private boolean onChangeStateRegenerateVisibility(androidx.databinding.ObservableInt StateRegenerateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 feeds only the visibility of the images container view at slot 13.
     */
    private boolean onChangeStateImagesVisibility(androidx.databinding.ObservableInt StateImagesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 causes the background resource id to be read and its drawable resolved again.
     */
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt StateBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 feeds only botAvatar's visibility.
     */
    private boolean onChangeStateLeftIconVisibility(androidx.databinding.ObservableInt StateLeftIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 feeds only menuBtn's visibility.
     */
    private boolean onChangeStateMenuVisibility(androidx.databinding.ObservableInt StateMenuVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 falls in the 0x642000 mask, so the regenerate block runs again. When
     * regenerateVisibility is VISIBLE, that block sets bit 24 and the new prevMessageVisibility is
     * read.
     */
    private boolean onChangeStatePrevMessageVisibility(androidx.databinding.ObservableInt StatePrevMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 feeds only the visibility of the progress bar in slot 6.
     */
    private boolean onChangeStateAudioProgressVisibility(androidx.databinding.ObservableInt StateAudioProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 joins the formatText group with bits 0 and 10.
     */
    private boolean onChangeStateTempMessage(androidx.databinding.ObservableField<java.lang.String> StateTempMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. It copies and clears the dirty word, reads the state
     * fields whose bits are set, renews listeners on them, and then writes each view only if a bit
     * it depends on is set. All reads finish before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at zero, false or null. Each view write below uses the same mask as the
        // read that fills its local, or a subset of it, so these defaults reach a view only when
        // the state or an observable is null.
        int stateSecondaryTextColor = 0;
        android.graphics.drawable.Drawable stateRegenerationBtnIconGetRoot = null;
        androidx.databinding.ObservableInt stateSecondaryTextColor1 = null;
        int stateRegenerationBtnIcon = 0;
        androidx.databinding.ObservableInt stateRegenerationBtnIcon1 = null;
        androidx.databinding.ObservableBoolean stateRegenerationBtnEnable = null;
        boolean stateRegenerationBtnEnable1 = false;
        com.zallelix.yodayo.ui.model.chat.UIChatImagesState stateImagesState = null;
        int stateAudioPlayImageVisibility = 0;
        androidx.databinding.ObservableInt stateAudioPlayImageVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> stateVariationsDescription1 = null;
        java.lang.String stateVariationsDescriptionGet = null;
        boolean statePrevVariationBtnEnable = false;
        androidx.databinding.ObservableBoolean statePrevVariationBtnEnable1 = null;
        int stateAudioContainerVisibility = 0;
        androidx.databinding.ObservableInt stateAudioContainerVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> stateSubjectName = null;
        java.lang.String stateSubjectNameGet = null;
        int stateAudioAnimationVisibility = 0;
        androidx.databinding.ObservableInt stateAudioAnimationVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> stateUserName = null;
        java.lang.String stateUserNameGet = null;
        int stateMessageVisibility = 0;
        androidx.databinding.ObservableInt stateMessageVisibility1 = null;
        int stateRightIconVisibility = 0;
        androidx.databinding.ObservableInt stateRightIconVisibility1 = null;
        boolean stateRegenerateVisibilityViewVISIBLE = false;
        androidx.databinding.ObservableInt stateRegenerateVisibility = null;
        int stateRegenerateVisibility1 = 0;
        int stateImagesVisibilityViewGONE = 0;
        androidx.databinding.ObservableInt stateImagesVisibility1 = null;
        android.graphics.drawable.Drawable stateBackground = null;
        int stateBackgroundGetRoot = 0;
        androidx.databinding.ObservableInt stateBackground1 = null;
        int stateLeftIconVisibility = 0;
        androidx.databinding.ObservableInt stateLeftIconVisibility1 = null;
        int stateMenuVisibility = 0;
        androidx.databinding.ObservableInt stateMenuVisibility1 = null;
        int statePrevMessageVisibility1 = 0;
        int stateRegenerateVisibilityViewVISIBLEStatePrevMessageVisibilityViewGONE = 0;
        androidx.databinding.ObservableInt statePrevMessageVisibility = null;
        int stateAudioProgressVisibility = 0;
        androidx.databinding.ObservableInt stateAudioProgressVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> stateTempMessage1 = null;
        java.lang.String stateTempMessageGet = null;
        // Reading mState once keeps the whole pass on one object, even if setState replaces it
        // meanwhile.
        com.zallelix.yodayo.ui.model.chat.UIChatMessage state1 = mState;

        // 0x7ffff7 covers bits 0 to 22 except bit 3. Any state-related bit opens the read section,
        // while a change that only touches the images binding skips it.
        if ((dirtyFlags & 0x7ffff7L) != 0) {


                // 0x700401 groups bits 0, 10, 20, 21 and 22, because secondaryTextColor, userName
                // and tempMessage feed one formatText call. For example, a new userName sets
                // 0x400, which matches this mask and the formatText write at the end.
                if ((dirtyFlags & 0x700401L) != 0) {
                        // read state.secondaryTextColor
                        stateSecondaryTextColor1 = (state1 != null) ? state1.getSecondaryTextColor() : null;
                        // read state.userName
                        stateUserName = (state1 != null) ? state1.getUserName() : null;
                        // read state.tempMessage
                        stateTempMessage1 = (state1 != null) ? state1.getTempMessage() : null;

                        // Each updateRegistration ties the observable to the local id that
                        // onFieldChange switches on. Calling it on every read keeps the listener
                        // on the current state's object after setState has swapped it.
                        updateRegistration(0, stateSecondaryTextColor1);
                        updateRegistration(10, stateUserName);
                        updateRegistration(20, stateTempMessage1);


                        // A null observable leaves the matching local at its default value.
                        if (stateSecondaryTextColor1 != null) {
                                // read state.secondaryTextColor.get()
                                stateSecondaryTextColor = stateSecondaryTextColor1.get();
                        }
                        if (stateUserName != null) {
                                // read state.userName.get()
                                stateUserNameGet = stateUserName.get();
                        }
                        if (stateTempMessage1 != null) {
                                // read state.tempMessage.get()
                                stateTempMessageGet = stateTempMessage1.get();
                        }
                }
                // Bits 1, 21 or 22 enter here. The int read is a drawable resource id, which is
                // resolved below with the root view's context.
                if ((dirtyFlags & 0x600002L) != 0) {




                                // read state != null ? state.regenerationBtnIcon : null
                                stateRegenerationBtnIcon1 = (state1 != null) ? state1.getRegenerationBtnIcon() : null;

                        updateRegistration(1, stateRegenerationBtnIcon1);


                        if (stateRegenerationBtnIcon1 != null) {
                                // read state.regenerationBtnIcon.get()
                                stateRegenerationBtnIcon = stateRegenerationBtnIcon1.get();
                        }


                        // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.regenerationBtnIcon.get())
                        stateRegenerationBtnIconGetRoot = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateRegenerationBtnIcon);
                }
                // The enable flag read here is applied through generateAgainBtn.setClickable later
                // in the pass.
                if ((dirtyFlags & 0x600004L) != 0) {




                                // read state != null ? state.regenerationBtnEnable : null
                                stateRegenerationBtnEnable = (state1 != null) ? state1.getRegenerationBtnEnable() : null;

                        updateRegistration(2, stateRegenerationBtnEnable);


                        if (stateRegenerationBtnEnable != null) {
                                // read state.regenerationBtnEnable.get()
                                stateRegenerationBtnEnable1 = stateRegenerationBtnEnable.get();
                        }
                }
                // imagesState is a plain value, not an observable, so it has no local id or
                // listener. Only bits 21 and 22 (setState or invalidateAll) make it be read again
                // and handed to the included binding.
                if ((dirtyFlags & 0x600000L) != 0) {



                        // read state.imagesState
                        stateImagesState = (state1 != null) ? state1.getImagesState() : null;
                }
                if ((dirtyFlags & 0x600010L) != 0) {




                                // read state != null ? state.audioPlayImageVisibility : null
                                stateAudioPlayImageVisibility1 = (state1 != null) ? state1.getAudioPlayImageVisibility() : null;

                        updateRegistration(4, stateAudioPlayImageVisibility1);


                        if (stateAudioPlayImageVisibility1 != null) {
                                // read state.audioPlayImageVisibility.get()
                                stateAudioPlayImageVisibility = stateAudioPlayImageVisibility1.get();
                        }
                }
                if ((dirtyFlags & 0x600020L) != 0) {




                                // read state != null ? state.variationsDescription : null
                                stateVariationsDescription1 = (state1 != null) ? state1.getVariationsDescription() : null;

                        updateRegistration(5, stateVariationsDescription1);


                        if (stateVariationsDescription1 != null) {
                                // read state.variationsDescription.get()
                                stateVariationsDescriptionGet = stateVariationsDescription1.get();
                        }
                }
                if ((dirtyFlags & 0x600040L) != 0) {




                                // read state != null ? state.prevVariationBtnEnable : null
                                statePrevVariationBtnEnable1 = (state1 != null) ? state1.getPrevVariationBtnEnable() : null;

                        updateRegistration(6, statePrevVariationBtnEnable1);


                        if (statePrevVariationBtnEnable1 != null) {
                                // read state.prevVariationBtnEnable.get()
                                statePrevVariationBtnEnable = statePrevVariationBtnEnable1.get();
                        }
                }
                if ((dirtyFlags & 0x600080L) != 0) {




                                // read state != null ? state.audioContainerVisibility : null
                                stateAudioContainerVisibility1 = (state1 != null) ? state1.getAudioContainerVisibility() : null;

                        updateRegistration(7, stateAudioContainerVisibility1);


                        if (stateAudioContainerVisibility1 != null) {
                                // read state.audioContainerVisibility.get()
                                stateAudioContainerVisibility = stateAudioContainerVisibility1.get();
                        }
                }
                if ((dirtyFlags & 0x600100L) != 0) {




                                // read state != null ? state.subjectName : null
                                stateSubjectName = (state1 != null) ? state1.getSubjectName() : null;

                        updateRegistration(8, stateSubjectName);


                        if (stateSubjectName != null) {
                                // read state.subjectName.get()
                                stateSubjectNameGet = stateSubjectName.get();
                        }
                }
                if ((dirtyFlags & 0x600200L) != 0) {




                                // read state != null ? state.audioAnimationVisibility : null
                                stateAudioAnimationVisibility1 = (state1 != null) ? state1.getAudioAnimationVisibility() : null;

                        updateRegistration(9, stateAudioAnimationVisibility1);


                        if (stateAudioAnimationVisibility1 != null) {
                                // read state.audioAnimationVisibility.get()
                                stateAudioAnimationVisibility = stateAudioAnimationVisibility1.get();
                        }
                }
                if ((dirtyFlags & 0x600800L) != 0) {




                                // read state != null ? state.messageVisibility : null
                                stateMessageVisibility1 = (state1 != null) ? state1.getMessageVisibility() : null;

                        updateRegistration(11, stateMessageVisibility1);


                        if (stateMessageVisibility1 != null) {
                                // read state.messageVisibility.get()
                                stateMessageVisibility = stateMessageVisibility1.get();
                        }
                }
                if ((dirtyFlags & 0x601000L) != 0) {




                                // read state != null ? state.rightIconVisibility : null
                                stateRightIconVisibility1 = (state1 != null) ? state1.getRightIconVisibility() : null;

                        updateRegistration(12, stateRightIconVisibility1);


                        if (stateRightIconVisibility1 != null) {
                                // read state.rightIconVisibility.get()
                                stateRightIconVisibility = stateRightIconVisibility1.get();
                        }
                }
                // 0x642000 is bits 13, 18, 21 and 22. A change to either regenerateVisibility or
                // prevMessageVisibility re-enters here, because the two are combined into one
                // derived visibility.
                if ((dirtyFlags & 0x642000L) != 0) {




                                // read state != null ? state.regenerateVisibility : null
                                stateRegenerateVisibility = (state1 != null) ? state1.getRegenerateVisibility() : null;

                        updateRegistration(13, stateRegenerateVisibility);


                        if (stateRegenerateVisibility != null) {
                                // read state.regenerateVisibility.get()
                                stateRegenerateVisibility1 = stateRegenerateVisibility.get();
                        }


                        // read state.regenerateVisibility.get() == android.view.View.VISIBLE
                        stateRegenerateVisibilityViewVISIBLE = (stateRegenerateVisibility1) == (android.view.View.VISIBLE);
                    // The outcome is recorded only in the local copy: bit 24 when
                    // regenerateVisibility is VISIBLE, bit 23 otherwise. This test repeats the
                    // enclosing one, so exactly one of the two bits is set on each entry, and bit
                    // 24 gates the read below.
                    if((dirtyFlags & 0x642000L) != 0) {
                        if(stateRegenerateVisibilityViewVISIBLE) {
                                    dirtyFlags |= 0x1000000L;
                        }
                        else {
                                    dirtyFlags |= 0x800000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x604000L) != 0) {




                                // read state != null ? state.imagesVisibility : null
                                stateImagesVisibility1 = (state1 != null) ? state1.getImagesVisibility() : null;

                        updateRegistration(14, stateImagesVisibility1);


                        if (stateImagesVisibility1 != null) {
                                // read state.imagesVisibility.get()
                                stateImagesVisibilityViewGONE = stateImagesVisibility1.get();
                        }
                }
                if ((dirtyFlags & 0x608000L) != 0) {




                                // read state != null ? state.background : null
                                stateBackground1 = (state1 != null) ? state1.getBackground() : null;

                        updateRegistration(15, stateBackground1);


                        if (stateBackground1 != null) {
                                // read state.background.get()
                                stateBackgroundGetRoot = stateBackground1.get();
                        }


                        // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.background.get())
                        stateBackground = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGetRoot);
                }
                if ((dirtyFlags & 0x610000L) != 0) {




                                // read state != null ? state.leftIconVisibility : null
                                stateLeftIconVisibility1 = (state1 != null) ? state1.getLeftIconVisibility() : null;

                        updateRegistration(16, stateLeftIconVisibility1);


                        if (stateLeftIconVisibility1 != null) {
                                // read state.leftIconVisibility.get()
                                stateLeftIconVisibility = stateLeftIconVisibility1.get();
                        }
                }
                if ((dirtyFlags & 0x620000L) != 0) {




                                // read state != null ? state.menuVisibility : null
                                stateMenuVisibility1 = (state1 != null) ? state1.getMenuVisibility() : null;

                        updateRegistration(17, stateMenuVisibility1);


                        if (stateMenuVisibility1 != null) {
                                // read state.menuVisibility.get()
                                stateMenuVisibility = stateMenuVisibility1.get();
                        }
                }
                if ((dirtyFlags & 0x680000L) != 0) {




                                // read state != null ? state.audioProgressVisibility : null
                                stateAudioProgressVisibility1 = (state1 != null) ? state1.getAudioProgressVisibility() : null;

                        updateRegistration(19, stateAudioProgressVisibility1);


                        if (stateAudioProgressVisibility1 != null) {
                                // read state.audioProgressVisibility.get()
                                stateAudioProgressVisibility = stateAudioProgressVisibility1.get();
                        }
                }
        }

        // prevMessageVisibility is read and listened to only while regenerateVisibility is
        // VISIBLE. For example, if regenerateVisibility becomes GONE, bit 23 is set instead, this
        // block is skipped, and the derived value below is GONE without reading
        // prevMessageVisibility.
        if ((dirtyFlags & 0x1000000L) != 0) {

                        // read state != null ? state.prevMessageVisibility : null
                        statePrevMessageVisibility = (state1 != null) ? state1.getPrevMessageVisibility() : null;

                updateRegistration(18, statePrevMessageVisibility);


                if (statePrevMessageVisibility != null) {
                        // read state.prevMessageVisibility.get()
                        statePrevMessageVisibility1 = statePrevMessageVisibility.get();
                }
        }
        // Example: regenerateVisibility VISIBLE with prevMessageVisibility INVISIBLE gives
        // INVISIBLE. regenerateVisibility GONE or INVISIBLE gives GONE, whatever
        // prevMessageVisibility holds.
        if ((dirtyFlags & 0x642000L) != 0) {

                // read state.regenerateVisibility.get() == android.view.View.VISIBLE ? state.prevMessageVisibility.get() : android.view.View.GONE
                stateRegenerateVisibilityViewVISIBLEStatePrevMessageVisibilityViewGONE = ((stateRegenerateVisibilityViewVISIBLE) ? (statePrevMessageVisibility1) : (android.view.View.GONE));
        }

        // Writes start here, and each view is touched only when its mask matches. For example, a
        // new audioContainerVisibility sets 0x80, and among the writes only this check passes.
        if ((dirtyFlags & 0x600080L) != 0) {
            this.audioContainer.setVisibility(stateAudioContainerVisibility);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.botAvatar.setVisibility(stateLeftIconVisibility);
        }
        // Uses the value of regenerationBtnEnable read above; the write runs on bit 2 or a full
        // refresh.
        if ((dirtyFlags & 0x600004L) != 0) {
            this.generateAgainBtn.setClickable(stateRegenerationBtnEnable1);
        }
        // Here the button uses regenerateVisibility directly. The mask 0x602000 leaves out bit 18,
        // so a prevMessageVisibility change does not rewrite this button.
        if ((dirtyFlags & 0x602000L) != 0) {
            this.generateAgainBtn.setVisibility(stateRegenerateVisibility1);
        }
        // Applies the drawable resolved from regenerationBtnIcon through the library's image
        // adapter.
        if ((dirtyFlags & 0x600002L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.generateAgainBtn, stateRegenerationBtnIconGetRoot);
        }
        // Slot 13's container takes the imagesVisibility value as read, with no mapping applied.
        if ((dirtyFlags & 0x604000L) != 0) {
            this.iamgesContainer.setVisibility(stateImagesVisibilityViewGONE);
        }
        // Hands the images state to the included binding only on bits 21 or 22. Work pending from
        // this call is run by executeBindingsOn at the end of the pass.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.images.setState(stateImagesState);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // Slot 5 is the animation view and slot 6 the progress bar; each takes its own
            // visibility value.
            this.mboundView5.setVisibility(stateAudioAnimationVisibility);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.mboundView6.setVisibility(stateAudioProgressVisibility);
        }
        // Subject name text for slot 7, set through the library's TextView adapter.
        if ((dirtyFlags & 0x600100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stateSubjectNameGet);
        }
        // Slot 9 and prevMessageBtn share the derived visibility, so they show and hide together.
        if ((dirtyFlags & 0x642000L) != 0) {
            this.mboundView9.setVisibility(stateRegenerateVisibilityViewVISIBLEStatePrevMessageVisibilityViewGONE);
            this.prevMessageBtn.setVisibility(stateRegenerateVisibilityViewVISIBLEStatePrevMessageVisibilityViewGONE);
        }
        // Slot 9's text is set apart from its visibility, on bit 5 or a full refresh.
        if ((dirtyFlags & 0x600020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stateVariationsDescriptionGet);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.menuBtn.setVisibility(stateMenuVisibility);
        }
        // The background drawable resolved from state.background is applied to messageContainer on
        // bit 15 or a full refresh.
        if ((dirtyFlags & 0x608000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.messageContainer, stateBackground);
        }
        // Visibility and text of messageContent are set by different masks, so hiding it leaves
        // its text untouched.
        if ((dirtyFlags & 0x600800L) != 0) {
            this.messageContent.setVisibility(stateMessageVisibility);
        }
        // formatText receives the temp message, the user name and the secondary color together,
        // all read in the same pass, so they are consistent with each other.
        if ((dirtyFlags & 0x700401L) != 0) {
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.formatText(this.messageContent, stateTempMessageGet, stateUserNameGet, stateSecondaryTextColor);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.playIcon.setVisibility(stateAudioPlayImageVisibility);
        }
        // Applies prevVariationBtnEnable to prevMessageBtn. Its visibility comes from the derived
        // value above, not from this flag.
        if ((dirtyFlags & 0x600040L) != 0) {
            this.prevMessageBtn.setClickable(statePrevVariationBtnEnable);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // Right-side avatar visibility on bit 12 or a full refresh.
            this.userAvatar.setVisibility(stateRightIconVisibility);
        }
        // Runs the included binding's pending bindings after this row's views are set, whether or
        // not any bit was set here.
        executeBindingsOn(images);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.secondaryTextColor
        flag 1 (0x2L): state.regenerationBtnIcon
        flag 2 (0x4L): state.regenerationBtnEnable
        flag 3 (0x8L): images
        flag 4 (0x10L): state.audioPlayImageVisibility
        flag 5 (0x20L): state.variationsDescription
        flag 6 (0x40L): state.prevVariationBtnEnable
        flag 7 (0x80L): state.audioContainerVisibility
        flag 8 (0x100L): state.subjectName
        flag 9 (0x200L): state.audioAnimationVisibility
        flag 10 (0x400L): state.userName
        flag 11 (0x800L): state.messageVisibility
        flag 12 (0x1000L): state.rightIconVisibility
        flag 13 (0x2000L): state.regenerateVisibility
        flag 14 (0x4000L): state.imagesVisibility
        flag 15 (0x8000L): state.background
        flag 16 (0x10000L): state.leftIconVisibility
        flag 17 (0x20000L): state.menuVisibility
        flag 18 (0x40000L): state.prevMessageVisibility
        flag 19 (0x80000L): state.audioProgressVisibility
        flag 20 (0x100000L): state.tempMessage
        flag 21 (0x200000L): state
        flag 22 (0x400000L): null
        flag 23 (0x800000L): state.regenerateVisibility.get() != android.view.View.VISIBLE
        flag 24 (0x1000000L): state.regenerateVisibility.get() == android.view.View.VISIBLE
    flag mapping end*/
}
