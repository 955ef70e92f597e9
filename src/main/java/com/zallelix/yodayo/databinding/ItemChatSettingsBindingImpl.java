/*
 * Binds a UIChatMenu state to the item_chat_settings views. It drives the dot's visibility, the
 * root's alpha and background, the text and visibility of two value texts, the visibility of an
 * icon, and the title text. Each observable property of the state owns one bit in mDirtyFlags and
 * one listener slot. setState sets bit 9, invalidateAll sets bit 10, and a change inside one
 * observable sets only that observable's bit. requestRebind schedules executeBindings, which takes
 * the flags and clears them under the lock, re-reads and re-registers every property whose mask
 * matches, and then writes the values into the views.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemChatSettingsBindingImpl extends ItemChatSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two views are found by id. Slots 1 to 5 hold views that the runtime finds by their
        // binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meddleGuideline, 6);
        sViewsWithIds.put(R.id.menuValueLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the credit value; its visibility follows creditCostVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows menuValue; its visibility follows menuValueVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * An icon whose visibility follows rightIconVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemChatSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five tagged views and the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields give one listener slot per observable property of the state, numbered
        // 0 to 8 in the same order that onFieldChange switches on.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping, so the tags no longer
        // carry the binding markers.
        this.dot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // Sets bit 10 and requests a rebind, so the first executeBindings visits every section
        // even before any state has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is part of every section mask, so it forces a full pass without
                // naming any particular property.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the views are out of date, including a bit that a listener
            // set after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the same id that setState passes to notifyPropertyChanged; any other id makes
        // the method return false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.menu.UIChatMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.menu.UIChatMenu State) {
        // The state is stored before the flag is set, so a pass started by requestRebind reads the
        // new state.
        this.mState = State;
        synchronized(this) {
            // Bit 9 is part of every section mask, so a new state, or null, makes the pass re-read
            // all nine properties and move every listener over to the new observables.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a listener callback by slot number. The slot is the index that executeBindings
        // passed to updateRegistration; for example, slot 7 is menuValue.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateCreditCostVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeStateCreditValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateRightIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateMenuValueVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateMenuValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateDotVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        // Only field id 0, the id these observables report when their value is set, marks the bit.
        // Returning true tells the runtime to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCreditCostVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 1 reruns only the section that updates the visibility of the credit text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
        // Bit 2 reruns only the alpha section for the root.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCreditValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRightIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 4 reruns only the section for the icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 5 reruns the background section, including the drawable lookup.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMenuValueVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMenuValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDotVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 8 reruns only the section for the dot's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step. A change that arrives during the
        // pass therefore sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If state or one of its observables is null, these defaults (null, 0 or 0f) stay in place
        // and are then written into the views.
        androidx.databinding.ObservableInt stateTitle = null;
        androidx.databinding.ObservableInt stateCreditCostVisibility = null;
        com.zallelix.yodayo.ui.model.menu.UIChatMenu state = mState;
        java.lang.String stateCreditValue = null;
        androidx.databinding.ObservableInt stateRightIconVisibility = null;
        androidx.databinding.ObservableFloat stateAlpha = null;
        int stateTitleGet = 0;
        android.graphics.drawable.Drawable stateBackgroundGetContextGetDrawableStateBackgroundGet = null;
        int stateCreditCostVisibilityGet = 0;
        int stateRightIconVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateMenuValue = null;
        float stateAlphaGet = 0f;
        java.lang.String stateMenuValueGet = null;
        androidx.databinding.ObservableInt stateMenuValueVisibility = null;
        androidx.databinding.ObservableInt stateDotVisibility = null;
        int stateDotVisibilityGet = 0;
        int stateMenuValueVisibilityGet = 0;
        androidx.databinding.ObservableInt stateBackground = null;
        androidx.databinding.ObservableField<java.lang.String> stateCreditValue0 = null;
        int stateBackgroundGet = 0;

        // Mask 0x601 is the title bit plus bits 9 and 10. For example, after setState the flags
        // hold 0x200; since 0x200 & 0x601 is nonzero, the title is read.
        if ((dirtyFlags & 0x601L) != 0) {



                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                // Listens on the current title observable in slot 0. Passing null drops the
                // previous listener, so a replaced state stops triggering rebinds.
                updateRegistration(0, stateTitle);


                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {



                if (state != null) {
                    // read state.creditCostVisibility
                    stateCreditCostVisibility = state.getCreditCostVisibility();
                }
                updateRegistration(1, stateCreditCostVisibility);


                if (stateCreditCostVisibility != null) {
                    // read state.creditCostVisibility.get()
                    stateCreditCostVisibilityGet = stateCreditCostVisibility.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {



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
        if ((dirtyFlags & 0x608L) != 0) {



                if (state != null) {
                    // read state.creditValue
                    stateCreditValue0 = state.getCreditValue();
                }
                updateRegistration(3, stateCreditValue0);


                if (stateCreditValue0 != null) {
                    // read state.creditValue.get()
                    stateCreditValue = stateCreditValue0.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {



                if (state != null) {
                    // read state.rightIconVisibility
                    stateRightIconVisibility = state.getRightIconVisibility();
                }
                updateRegistration(4, stateRightIconVisibility);


                if (stateRightIconVisibility != null) {
                    // read state.rightIconVisibility.get()
                    stateRightIconVisibilityGet = stateRightIconVisibility.get();
                }
        }
        // Reads the background as an int and then resolves it against the root's context as a
        // drawable resource id; this lookup runs only when bit 5, 9 or 10 is set.
        if ((dirtyFlags & 0x620L) != 0) {



                if (state != null) {
                    // read state.background
                    stateBackground = state.getBackground();
                }
                updateRegistration(5, stateBackground);


                if (stateBackground != null) {
                    // read state.background.get()
                    stateBackgroundGet = stateBackground.get();
                }


                // read androidx.core.content.ContextCompat.getDrawable(android.content.Context, int)
                stateBackgroundGetContextGetDrawableStateBackgroundGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {



                if (state != null) {
                    // read state.menuValueVisibility
                    stateMenuValueVisibility = state.getMenuValueVisibility();
                }
                updateRegistration(6, stateMenuValueVisibility);


                if (stateMenuValueVisibility != null) {
                    // read state.menuValueVisibility.get()
                    stateMenuValueVisibilityGet = stateMenuValueVisibility.get();
                }
        }
        // Example: when menuValue is set, slot 7 sets 0x80. Since 0x80 & 0x680 is nonzero, only
        // this section and the menu text write below run; every other mask ANDed with 0x80 gives
        // 0.
        if ((dirtyFlags & 0x680L) != 0) {



                if (state != null) {
                    // read state.menuValue
                    stateMenuValue = state.getMenuValue();
                }
                updateRegistration(7, stateMenuValue);


                if (stateMenuValue != null) {
                    // read state.menuValue.get()
                    stateMenuValueGet = stateMenuValue.get();
                }
        }
        // The dot mask 0x700 is bit 8 together with bits 9 and 10.
        if ((dirtyFlags & 0x700L) != 0) {



                if (state != null) {
                    // read state.dotVisibility
                    stateDotVisibility = state.getDotVisibility();
                }
                updateRegistration(8, stateDotVisibility);


                if (stateDotVisibility != null) {
                    // read state.dotVisibility.get()
                    stateDotVisibilityGet = stateDotVisibility.get();
                }
        }
        // View writes come after all reads and use the same masks, so a view is touched only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0x700L) != 0) {
            this.dot.setVisibility(stateDotVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // View.setAlpha exists only from API level 11, hence the check on the build SDK.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(stateAlphaGet);
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Applies the resolved drawable to the root through the library's background adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, stateBackgroundGetContextGetDrawableStateBackgroundGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView3.setVisibility(stateCreditCostVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The credit text goes through TextViewBindingAdapter, which skips the write when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateCreditValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateMenuValueGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView4.setVisibility(stateMenuValueVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView5.setVisibility(stateRightIconVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The title is an int, so TextView.setText(int) treats it as a string resource id
            // rather than as text to display.
            this.textView11.setText(stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.creditCostVisibility
        flag 2 (0x4L): state.alpha
        flag 3 (0x8L): state.creditValue
        flag 4 (0x10L): state.rightIconVisibility
        flag 5 (0x20L): state.background
        flag 6 (0x40L): state.menuValueVisibility
        flag 7 (0x80L): state.menuValue
        flag 8 (0x100L): state.dotVisibility
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
