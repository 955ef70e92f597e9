/*
 * Binds a UIUserPreset to a list row. The radio button mirrors selected, and two text views show
 * title and model name. The description text view gets both its text and its visibility, and the
 * menu button gets its visibility. Each of the state's six observables owns one dirty bit, the
 * state reference owns 0x40 and invalidateAll owns 0x80. executeBindings snapshots and clears the
 * bits, re-reads and re-registers only the observables whose bit is set, then writes the matching
 * views. The constructor ends with invalidateAll, so the first pass fills everything.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemUserPresetPreviewBindingImpl extends ItemUserPresetPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the linear layout is found by resource id, at slot 6. Slots 0 to 5 are found
        // through binding tags because each of those views receives a bound value.
        sViewsWithIds.put(R.id.linearLayout10, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemUserPresetPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserPresetPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six tracked observables, by local id: 0 model name, 1 title, 2 description visibility, 3
        // menu visibility, 4 selected and 5 description. These match onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The menu and description views are public fields of the parent but also carry bound
        // values, so their binding tags are cleared here too.
        this.menuBtn.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so all views are rewritten; assignment
                // replaces any partial bits it already covers.
                mDirtyFlags = 0x80L;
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
        // Only variable id 9 is accepted and cast to UIUserPreset; another type throws
        // ClassCastException, and other ids return false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIUserPreset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIUserPreset State) {
        this.mState = State;
        synchronized(this) {
            // 0x40 is in every mask, so a new state re-reads all six observables and moves every
            // listener registration onto the new object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId falls through to false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateMenuVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModelName(androidx.databinding.ObservableField<java.lang.String> StateModelName, int fieldId) {
        // fieldId 0 is what these observables report when their value is set. The bit set here
        // (0x1 for model name) selects its branch in executeBindings; other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt StateDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMenuVisibility(androidx.databinding.ObservableInt StateMenuVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelected(androidx.databinding.ObservableBoolean StateSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock keeps bits set by changes that arrive
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.chat.UIUserPreset state = mState;
        java.lang.String stateModelNameGet = null;
        java.lang.String stateTitleGet = null;
        java.lang.String stateDescriptionDescriptionGet = null;
        int stateMenuVisibilityGet = 0;
        int stateDescriptionVisibilityGet = 0;
        boolean stateSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> stateModelName = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableInt stateDescriptionVisibility = null;
        androidx.databinding.ObservableInt stateMenuVisibility = null;
        androidx.databinding.ObservableBoolean stateSelected = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescriptionDescription = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is 0xc0 plus one observable's own bit: 0xc1 model name, 0xc2 title, 0xc4
            // description visibility, 0xc8 menu visibility, 0xd0 selected and 0xe0 description.
            // Example: only menuVisibility fires, so dirtyFlags is 0x8, only 0xc8 matches, and
            // just menuBtn.setVisibility runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (state != null) {
                        // read state.modelName
                        stateModelName = state.getModelName();
                    }
                    // A null observable here unregisters the previous listener for slot 0.
                    updateRegistration(0, stateModelName);


                    if (stateModelName != null) {
                        // read state.modelName.get()
                        stateModelNameGet = stateModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(1, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (state != null) {
                        // read state.descriptionVisibility
                        stateDescriptionVisibility = state.getDescriptionVisibility();
                    }
                    updateRegistration(2, stateDescriptionVisibility);


                    if (stateDescriptionVisibility != null) {
                        // read state.descriptionVisibility.get()
                        stateDescriptionVisibilityGet = stateDescriptionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (state != null) {
                        // read state.menuVisibility
                        stateMenuVisibility = state.getMenuVisibility();
                    }
                    updateRegistration(3, stateMenuVisibility);


                    // If the state or this observable is null, the int stays 0, which is
                    // View.VISIBLE, so a null state shows the menu button.
                    if (stateMenuVisibility != null) {
                        // read state.menuVisibility.get()
                        stateMenuVisibilityGet = stateMenuVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (state != null) {
                        // read state.selected
                        stateSelected = state.getSelected();
                    }
                    updateRegistration(4, stateSelected);


                    if (stateSelected != null) {
                        // read state.selected.get()
                        stateSelectedGet = stateSelected.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (state != null) {
                        // read state.description
                        stateDescriptionDescription = state.getDescription();
                    }
                    updateRegistration(5, stateDescriptionDescription);


                    if (stateDescriptionDescription != null) {
                        // read state.description.get()
                        stateDescriptionDescriptionGet = stateDescriptionDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A missing state or selected observable leaves stateSelectedGet false, unchecking the
            // radio button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, stateSelectedGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateModelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.menuBtn.setVisibility(stateMenuVisibilityGet);
        }
        // The text and the visibility of textView10 are separate branches: a description change
        // (0x20) rewrites only the text, and a descriptionVisibility change (0x4) only the
        // visibility.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, stateDescriptionDescriptionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.textView10.setVisibility(stateDescriptionVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.modelName
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.descriptionVisibility
        flag 3 (0x8L): state.menuVisibility
        flag 4 (0x10L): state.selected
        flag 5 (0x20L): state.description
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
