/*
 * Concrete binding for item_checkbox that copies five observable fields of a UICheckbox onto the
 * checkbox, the root layout and two text views. Each observable is registered in a local slot, 0
 * to 4, and a change to it sets its own dirty bit, from 0x1 to 0x10. setState sets 0x20 and
 * invalidateAll sets 0x40, and both of those bits are in every view's mask, so either one
 * refreshes every view. executeBindings takes and clears the flags under the lock and updates only
 * the views whose mask overlaps them.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.ui.model.UICheckbox;

public class ItemCheckboxBindingImpl extends ItemCheckboxBinding {

    /**
     * Both tables are null because the layout has no included layouts, and every view it binds is
     * found through its binding tag rather than its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array with the views found by tag:
        // index 0 is the root, 1 is the checkbox, 2 is the title and 3 is the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each UICheckbox field that
        // onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[1]
            );
        // Clears the tag that mapBindings used to find the view, since the binding now holds a
        // direct reference to it.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass so the views are filled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them in. This is enough because 0x40 is
                // part of every mask in executeBindings, so every view is refreshed.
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
        // 9 is the variable id of "state"
        if (9 == variableId) {
            setState((UICheckbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new state and sets bit 0x20. It then notifies listeners of property 9 and
     * requests a rebind. The observables are re-read and re-registered in executeBindings, not
     * here.
     */
    public void setState(@Nullable UICheckbox State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the cases
        // here must stay in the same order as those calls. Returning true makes the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStateDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means the observable's value itself changed
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateChecked(androidx.databinding.ObservableBoolean State, int fieldId) {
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
    private boolean onChangeStateDescription(androidx.databinding.ObservableInt State, int fieldId) {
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
        // The flags are read and cleared under the lock, so a change that arrives while the views
        // are being set marks new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateChecked = false;
        int stateTitle = 0;
        boolean stateEnabled = false;
        androidx.databinding.ObservableBoolean stateChecked1 = null;
        int stateDescriptionVisibility = 0;
        androidx.databinding.ObservableInt stateDescriptionVisibility1 = null;
        androidx.databinding.ObservableInt stateDescription1 = null;
        androidx.databinding.ObservableInt stateTitle1 = null;
        int stateDescription = 0;
        com.zallelix.yodayo.ui.model.UICheckbox state = mState;
        androidx.databinding.ObservableBoolean stateEnabled1 = null;

        // 0x7f covers all seven bits. For example, a title change alone gives 0x1, which matches
        // only the 0x61 mask, so only the title text is reread and set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (state != null) {
                    // read state.title
                    stateTitle1 = state.getTitle();
                }
                // Re-registers slot 0 on the current observable, or on null when there is no
                // state. This way an observable from a replaced state no longer triggers rebinds.
                updateRegistration(0, stateTitle1);


                if (stateTitle1 != null) {
                    // read state.title.get()
                    stateTitle = stateTitle1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (state != null) {
                    // read state.descriptionVisibility
                    stateDescriptionVisibility1 = state.getDescriptionVisibility();
                }
                updateRegistration(1, stateDescriptionVisibility1);


                if (stateDescriptionVisibility1 != null) {
                    // read state.descriptionVisibility.get()
                    stateDescriptionVisibility = stateDescriptionVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (state != null) {
                    // read state.checked
                    stateChecked1 = state.getChecked();
                }
                updateRegistration(2, stateChecked1);


                if (stateChecked1 != null) {
                    // read state.checked.get()
                    stateChecked = stateChecked1.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (state != null) {
                    // read state.enabled
                    stateEnabled1 = state.getEnabled();
                }
                updateRegistration(3, stateEnabled1);


                if (stateEnabled1 != null) {
                    // read state.enabled.get()
                    stateEnabled = stateEnabled1.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (state != null) {
                    // read state.description
                    stateDescription1 = state.getDescription();
                }
                updateRegistration(4, stateDescription1);


                if (stateDescription1 != null) {
                    // read state.description.get()
                    stateDescription = stateDescription1.get();
                }
            }
        }
        // Each setter runs only if its own bit, 0x20 or 0x40 is set. The checked value goes
        // through CompoundButtonBindingAdapter, which leaves the checkbox alone when it already
        // has that value.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, stateChecked);
        }
        // The enabled value also sets whether the root layout is clickable, so a disabled row
        // ignores taps on the whole item as well as on the box.
        if ((dirtyFlags & 0x68L) != 0) {

            this.checkBox.setEnabled(stateEnabled);
            this.mboundView0.setClickable(stateEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setText(stateTitle);
        }
        // The description text and its visibility have separate bits, so changing the visibility
        // does not set the text again.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setText(stateDescription);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setVisibility(stateDescriptionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
