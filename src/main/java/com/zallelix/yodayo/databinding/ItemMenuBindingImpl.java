/*
 * Binds a menu row made of a root ConstraintLayout, an icon, a second image, a SwitchCompat and a
 * title to a UIMenu state object. Each of the state's eight observable properties owns one bit of
 * mDirtyFlags, a replaced state sets bit 8 and a full invalidation sets bit 9. Observable
 * callbacks and setState only set bits and ask for a rebind. executeBindings then snapshots the
 * bits, re-reads just the affected properties, moves listeners onto them and writes the values
 * into the views. The constructor must call invalidateAll so that the first pass fills every view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every bound view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: index 0 is the root and indices 1 to 4 are the tagged child
        // views; it is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable listener slots, one for each case in onFieldChange;
        // the array indices below give each typed view field its view.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were needed only while mapBindings located the views, so they are
        // cleared here and the view tags are left empty.
        this.icon.setTag(null);
        this.imageView3.setTag(null);
        this.mSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so that later lookups by view return this same
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without this call the views would
        // keep their layout defaults until some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops no pending work, because 0x200 is part of
                // every mask in executeBindings and so forces all eight properties to be re-read.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are behind the state, including a bit set by a listener
            // after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id that setState notifies; any other id returns
        // false, so the caller can tell it was not handled.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.menu.UIMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.menu.UIMenu State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x100 is in every property mask, so a new state object, or null, makes the next
            // pass re-read all eight properties and move the listeners to the new object's
            // observables.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding see that the state variable itself changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: slot 0 is
        // rightVisibility and slot 7 is switchValue. Each handler sets its matching bit, and a
        // true result makes the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeStateSwitchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStateSwitchValue((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which these observable holders report when their value is set, marks bit
     * 0x1; other ids return false and schedule nothing. The seven handlers below follow the same
     * pattern with bits 0x2 through 0x80.
     */
    private boolean onChangeStateRightVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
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
    private boolean onChangeStateSwitchVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSwitchEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSwitchValue(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the state or an observable is null, so a null state writes
        // false, 0 and 0f into the views, for example visibility 0, which is View.VISIBLE.
        boolean stateSwitchValueGet = false;
        androidx.databinding.ObservableFloat State_alpha = null;
        float stateAlpha = 0.0f;
        int stateRightVisibility = 0;
        int stateTitle = 0;
        int stateSwitchVisibility = 0;
        androidx.databinding.ObservableInt State_rightVisibility = null;
        androidx.databinding.ObservableInt State_title = null;
        androidx.databinding.ObservableInt State_background = null;
        androidx.databinding.ObservableInt State_icon = null;
        com.zallelix.yodayo.ui.model.menu.UIMenu state = mState;
        android.graphics.drawable.Drawable stateBackgroundDrawable = null;
        androidx.databinding.ObservableBoolean State_switchEnabled = null;
        android.graphics.drawable.Drawable stateIconDrawable = null;
        androidx.databinding.ObservableInt State_switchVisibility = null;
        boolean stateSwitchEnabled = false;
        androidx.databinding.ObservableBoolean State_switchValue = null;

        // 0x3ff covers all ten bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is one property bit plus 0x100 and 0x200. For example, a title change sets
            // 0x2, so only the 0x302 block passes: title is re-read, and further down only setText
            // runs.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (state != null) {
                        // read state.rightVisibility
                        State_rightVisibility = state.getRightVisibility();
                    }
                // Registration runs even when the observable is null, which removes the listener
                // from the previous state's observable so that the old object can no longer
                // trigger rebinds.
                updateRegistration(0, State_rightVisibility);
                if (State_rightVisibility != null) {
                    // read state.rightVisibility.get()
                    stateRightVisibility = State_rightVisibility.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (state != null) {
                        // read state.title
                        State_title = state.getTitle();
                    }
                updateRegistration(1, State_title);
                if (State_title != null) {
                    // read state.title.get()
                    stateTitle = State_title.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (state != null) {
                        // read state.alpha
                        State_alpha = state.getAlpha();
                    }
                updateRegistration(2, State_alpha);
                if (State_alpha != null) {
                    // read state.alpha.get()
                    stateAlpha = State_alpha.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (state != null) {
                        // read state.switchVisibility
                        State_switchVisibility = state.getSwitchVisibility();
                    }
                updateRegistration(3, State_switchVisibility);
                if (State_switchVisibility != null) {
                    // read state.switchVisibility.get()
                    stateSwitchVisibility = State_switchVisibility.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (state != null) {
                        // read state.background
                        State_background = state.getBackground();
                    }
                updateRegistration(4, State_background);

                    // The drawable is resolved here from the resource id, which is 0 when the
                    // observable is null, so the apply phase only has to set it.
                    int stateBackgroundOrZeroBackground = 0;          if (State_background != null) {
                        // read state.background.get()
                        stateBackgroundOrZeroBackground = State_background.get();
                    }
                // read ContextCompat.getDrawable(getRoot().getContext(), state.background.get())
                stateBackgroundDrawable = ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundOrZeroBackground);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (state != null) {
                        // read state.icon
                        State_icon = state.getIcon();
                    }
                updateRegistration(5, State_icon);

                    int stateIconOrZeroIcon = 0;          if (State_icon != null) {
                        // read state.icon.get()
                        stateIconOrZeroIcon = State_icon.get();
                    }
                // read ContextCompat.getDrawable(getRoot().getContext(), state.icon.get())
                stateIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), stateIconOrZeroIcon);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (state != null) {
                        // read state.switchEnabled
                        State_switchEnabled = state.getSwitchEnabled();
                    }
                updateRegistration(6, State_switchEnabled);
                if (State_switchEnabled != null) {
                    // read state.switchEnabled.get()
                    stateSwitchEnabled = State_switchEnabled.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (state != null) {
                        // read state.switchValue
                        State_switchValue = state.getSwitchValue();
                    }
                updateRegistration(7, State_switchValue);
                if (State_switchValue != null) {
                    // read state.switchValue.get()
                    stateSwitchValueGet = State_switchValue.get();
                }
            }
        }
        // Apply phase: views are written only after every read is done, and each write is guarded
        // by the same mask that guarded the read of its value.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, stateIconDrawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // View.setAlpha exists from API 11. The same alpha goes to the icon, the second image,
            // the switch and the title, but not to the root.
            if (getBuildSdkInt() >= 11) {

                this.icon.setAlpha(stateAlpha);
                this.imageView3.setAlpha(stateAlpha);
                this.mSwitch.setAlpha(stateAlpha);
                this.title.setAlpha(stateAlpha);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.imageView3.setVisibility(stateRightVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The adapter calls setChecked only when the value differs from the current one, so an
            // unchanged value fires no checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch, stateSwitchValueGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mSwitch.setEnabled(stateSwitchEnabled);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mSwitch.setVisibility(stateSwitchVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // ViewBindingAdapter.setBackground picks the platform background setter that suits the
            // running SDK.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, stateBackgroundDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // setText(int) treats stateTitle as a string resource id, so the title observable
            // holds a resource id rather than text.
            this.title.setText(stateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.rightVisibility
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.alpha
        flag 3 (0x8L): state.switchVisibility
        flag 4 (0x10L): state.background
        flag 5 (0x20L): state.icon
        flag 6 (0x40L): state.switchEnabled
        flag 7 (0x80L): state.switchValue
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
