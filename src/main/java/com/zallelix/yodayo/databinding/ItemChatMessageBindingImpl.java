/*
 * Keeps a chat message row in sync with a UIChatMessage. The constructor finds the row's views and
 * marks everything dirty. After that, setState and the ten observable-change handlers each set one
 * bit in mDirtyFlags. Later, executeBindings reads and clears those bits, re-fetches only the
 * affected observables and pushes their values into the views. Each observable in the state is
 * registered under a local id 0–9 whose dirty bit is 1 shifted left by that id; bit 10 means the
 * state object was replaced and bit 11 means a full refresh. After the initializer, every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemChatMessageBindingImpl extends ItemChatMessageBinding {

    /**
     * No layouts are included into this one, so mapBindings gets a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found through this map, which places
        // messageContainerRoot in slot 7 of the bindings array. It is also the only slot whose tag
        // the constructor leaves alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageContainerRoot, 7);
    }
    /**
     * Root ConstraintLayout of the row, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array (slots 0–7), which the private
        // constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observables this binding can listen to, matching local ids 0–9 in
        // onFieldChange and updateRegistration. The slot order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 10
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            );
        // Each view held in a field has its tag reset to null; messageContainerRoot, found by id,
        // is skipped.
        this.botAvatar.setTag(null);
        this.editBtn.setTag(null);
        this.generateAgainBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContainer.setTag(null);
        this.messageContent.setTag(null);
        this.userAvatar.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass even if setState is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        // 9 is the id of the "state" variable
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 10 makes every group in executeBindings re-read its observable from the new state and
     * move its listener onto it. notifyPropertyChanged(9) then reports the change of the state
     * property.
     */
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIChatMessage State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateSecondaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateEditVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateRightIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateRegenerateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateRegenerationBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeStateEditBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateLeftIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateTempMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, but because that bit is in mask 0xe03, messageContent is re-rendered with
     * userName, secondaryTextColor and tempMessage together.
     */
    private boolean onChangeStateUserName(androidx.databinding.ObservableField<java.lang.String> StateUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondaryTextColor(androidx.databinding.ObservableInt StateSecondaryTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEditVisibility(androidx.databinding.ObservableInt StateEditVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRightIconVisibility(androidx.databinding.ObservableInt StateRightIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRegenerateVisibility(androidx.databinding.ObservableInt StateRegenerateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRegenerationBtnEnable(androidx.databinding.ObservableBoolean StateRegenerationBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEditBtnEnable(androidx.databinding.ObservableBoolean StateEditBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt StateBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLeftIconVisibility(androidx.databinding.ObservableInt StateLeftIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is also in mask 0xe03, so a new temp message re-reads userName and
     * secondaryTextColor before formatText runs.
     */
    private boolean onChangeStateTempMessage(androidx.databinding.ObservableField<java.lang.String> StateTempMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being set marks mDirtyFlags again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If state is null, every observable stays null, its registration is dropped, and the
        // values applied below keep these initial defaults (0, false, null).
        com.zallelix.yodayo.ui.model.chat.UIChatMessage state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateUserName = null;
        java.lang.String userNameGet = null;
        int stateSecondaryTextColorGet = 0;
        androidx.databinding.ObservableInt stateEditVisibility = null;
        androidx.databinding.ObservableInt stateRegenerateVisibility = null;
        androidx.databinding.ObservableBoolean stateEditBtnEnable = null;
        androidx.databinding.ObservableInt stateRightIconVisibility = null;
        int stateRightIconVisibilityGet = 0;
        boolean stateEditBtnEnableGet = false;
        int stateRegenerateVisibilityGet = 0;
        androidx.databinding.ObservableBoolean stateRegenerationBtnEnable = null;
        int stateLeftIconVisibilityGet = 0;
        boolean stateRegenerationBtnEnableGet = false;
        android.graphics.drawable.Drawable stateBackgroundGetDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> stateTempMessage = null;
        androidx.databinding.ObservableInt stateSecondaryTextColor = null;
        java.lang.String stateTempMessageGet = null;
        int stateEditVisibilityGet = 0;
        androidx.databinding.ObservableInt stateBackground = null;
        int stateBackgroundGet = 0;
        androidx.databinding.ObservableInt stateLeftIconVisibility = null;

        // 0xfff covers all twelve bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is one observable's bit plus 0x400 and 0x800; 0xe03 =
            // 0x800|0x400|0x200|0x2|0x1 groups three observables because formatText uses all
            // three. A lone userName change gives dirtyFlags 0x1, which matches 0xe03 but not
            // 0xc04, 0xc08 or the others, so only messageContent is redrawn.
            if ((dirtyFlags & 0xe03L) != 0) {
                    if (state != null) {
                        // read state.userName
                        stateUserName = state.getUserName();
                        // read state.secondaryTextColor
                        stateSecondaryTextColor = state.getSecondaryTextColor();
                        // read state.tempMessage
                        stateTempMessage = state.getTempMessage();
                    }
                    // updateRegistration moves the listener for each local id onto the current
                    // observable, so later set() calls reach onFieldChange with that id; these ids
                    // must match its switch.
                    updateRegistration(0, stateUserName);
                    updateRegistration(1, stateSecondaryTextColor);
                    updateRegistration(9, stateTempMessage);


                    if (stateUserName != null) {
                        // read state.userName.get()
                        userNameGet = stateUserName.get();
                    }
                    if (stateSecondaryTextColor != null) {
                        // read state.secondaryTextColor.get()
                        stateSecondaryTextColorGet = stateSecondaryTextColor.get();
                    }
                    if (stateTempMessage != null) {
                        // read state.tempMessage.get()
                        stateTempMessageGet = stateTempMessage.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (state != null) {
                        // read state.editVisibility
                        stateEditVisibility = state.getEditVisibility();
                    }
                    updateRegistration(2, stateEditVisibility);


                    if (stateEditVisibility != null) {
                        // read state.editVisibility.get()
                        stateEditVisibilityGet = stateEditVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (state != null) {
                        // read state.rightIconVisibility
                        stateRightIconVisibility = state.getRightIconVisibility();
                    }
                    updateRegistration(3, stateRightIconVisibility);


                    if (stateRightIconVisibility != null) {
                        // read state.rightIconVisibility.get()
                        stateRightIconVisibilityGet = stateRightIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (state != null) {
                        // read state.regenerateVisibility
                        stateRegenerateVisibility = state.getRegenerateVisibility();
                    }
                    updateRegistration(4, stateRegenerateVisibility);


                    if (stateRegenerateVisibility != null) {
                        // read state.regenerateVisibility.get()
                        stateRegenerateVisibilityGet = stateRegenerateVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (state != null) {
                        // read state.regenerationBtnEnable
                        stateRegenerationBtnEnable = state.getRegenerationBtnEnable();
                    }
                    updateRegistration(5, stateRegenerationBtnEnable);


                    if (stateRegenerationBtnEnable != null) {
                        // read state.regenerationBtnEnable.get()
                        stateRegenerationBtnEnableGet = stateRegenerationBtnEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (state != null) {
                        // read state.editBtnEnable
                        stateEditBtnEnable = state.getEditBtnEnable();
                    }
                    updateRegistration(6, stateEditBtnEnable);


                    if (stateEditBtnEnable != null) {
                        // read state.editBtnEnable.get()
                        stateEditBtnEnableGet = stateEditBtnEnable.get();
                    }
            }
            // background holds a drawable resource id, resolved below with the root view's
            // context.
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (state != null) {
                        // read state.background
                        stateBackground = state.getBackground();
                    }
                    updateRegistration(7, stateBackground);


                    if (stateBackground != null) {
                        // read state.background.get()
                        stateBackgroundGet = stateBackground.get();
                    }


                // read androidx.core.content.ContextCompat.getDrawable(mboundView0.getContext(), state.background.get())
                stateBackgroundGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGet);
            }
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (state != null) {
                        // read state.leftIconVisibility
                        stateLeftIconVisibility = state.getLeftIconVisibility();
                    }
                    updateRegistration(8, stateLeftIconVisibility);


                    if (stateLeftIconVisibility != null) {
                        // read state.leftIconVisibility.get()
                        stateLeftIconVisibilityGet = stateLeftIconVisibility.get();
                    }
            }
        }
        // Apply phase: a view changes only when its group's mask matched, using the values read
        // above. Visibility ints go straight to setVisibility, so they are expected to be
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.botAvatar.setVisibility(stateLeftIconVisibilityGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.editBtn.setEnabled(stateEditBtnEnableGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.editBtn.setVisibility(stateEditVisibilityGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.generateAgainBtn.setEnabled(stateRegenerationBtnEnableGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.generateAgainBtn.setVisibility(stateRegenerateVisibilityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.messageContainer, stateBackgroundGetDrawable);
        }
        if ((dirtyFlags & 0xe03L) != 0) {
            // The project's formatText adapter receives the temp message, user name and secondary
            // colour in one call; with a null state it gets null, null and 0.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.formatText(this.messageContent, stateTempMessageGet, userNameGet, stateSecondaryTextColorGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.userAvatar.setVisibility(stateRightIconVisibilityGet);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x800
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.userName
        flag 1 (0x2L): state.secondaryTextColor
        flag 2 (0x4L): state.editVisibility
        flag 3 (0x8L): state.rightIconVisibility
        flag 4 (0x10L): state.regenerateVisibility
        flag 5 (0x20L): state.regenerationBtnEnable
        flag 6 (0x40L): state.editBtnEnable
        flag 7 (0x80L): state.background
        flag 8 (0x100L): state.leftIconVisibility
        flag 9 (0x200L): state.tempMessage
        flag 10 (0x400L): state
        flag 11 (0x800L): null
    flag mapping end*/
}
