/*
 * Binds a UIPostPreview state to a summary layout: title and description text plus visibility for
 * title, description and tags. Each of five observables has its own dirty bit (0x1 to 0x10); a new
 * state sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the bits under a
 * lock. For each view property it tests a mask made of that property's bit plus 0x20 and 0x40, so
 * an observable change re-reads and re-applies only its own property. Observers are moved onto the
 * current observables whenever they are read again.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPostSummaryInfoBindingImpl extends ItemPostSummaryInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included and no view is looked up by id alone, so both tables are null.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostSummaryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root in slot 0, the title in slot 1, the description in slot 2
        // and the tags view in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostSummaryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observable slots: title 0, descriptionVisibility 1, titleVisibility 2,
        // tagsVisibility 3 and description 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (com.zallelix.yodayo.ui.customViews.TagsView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every property mask (0x61, 0x62, 0x64, 0x68, 0x70), so a full
                // invalidate re-applies all five properties.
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
        // 9 matches the property id sent by setState; other ids return false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIPostPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostPreview State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 also lies in every property mask, so a new state re-reads all five observables
            // and moves each observer to the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the dirty bit to set; an unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateTagsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        // Example: a title change sets 0x1, which matches only mask 0x61
                        // (0x40|0x20|0x1), so only the title text is read again and set.
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt StateDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        // Bit 0x2 matches only mask 0x62, so only the description's visibility is
                        // re-applied.
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleVisibility(androidx.databinding.ObservableInt StateTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        // Bit 0x4 matches only mask 0x64, so only the title's visibility is
                        // re-applied.
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTagsVisibility(androidx.databinding.ObservableInt StateTagsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        // Bit 0x8 matches only mask 0x68, so only the tags view's visibility is
                        // re-applied.
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        // Bit 0x10 matches only mask 0x70, so only the description text is
                        // re-applied.
                        mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock keeps any change that arrives
        // during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateDescriptionVisibilityGet = 0;
        androidx.databinding.ObservableInt stateDescriptionVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        int stateTitleVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableInt stateTagsVisibility = null;
        java.lang.String stateTitleGet = null;
        int stateTagsVisibilityGet = 0;
        androidx.databinding.ObservableInt stateTitleVisibility = null;
        com.zallelix.yodayo.ui.model.posts.UIPostPreview state = mState;
        java.lang.String stateDescriptionGet = null;

        // 0x7f is the union of all seven bits, so it skips the whole read phase when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null state the title observable stays null, slot 0 stops being
                    // observed, and the title text becomes null.
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.descriptionVisibility
                        stateDescriptionVisibility = state.getDescriptionVisibility();
                    }
                    // With a null state, descriptionVisibility stays 0, which is View.VISIBLE, so
                    // the description is shown.
                    updateRegistration(1, stateDescriptionVisibility);


                    if (stateDescriptionVisibility != null) {
                        // read state.descriptionVisibility.get()
                        stateDescriptionVisibilityGet = stateDescriptionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.titleVisibility
                        stateTitleVisibility = state.getTitleVisibility();
                    }
                    updateRegistration(2, stateTitleVisibility);


                    if (stateTitleVisibility != null) {
                        // read state.titleVisibility.get()
                        stateTitleVisibilityGet = stateTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.tagsVisibility
                        stateTagsVisibility = state.getTagsVisibility();
                    }
                    updateRegistration(3, stateTagsVisibility);


                    if (stateTagsVisibility != null) {
                        // read state.tagsVisibility.get()
                        stateTagsVisibilityGet = stateTagsVisibility.get();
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
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Writes the description text; it is null when the state or its description observable
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.description.setVisibility(stateDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Only the tags view's visibility is bound here; its tag contents are not set by this
            // binding.
            this.tagsView.setVisibility(stateTagsVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleGet);
        }
        // Title visibility defaults to 0, which is View.VISIBLE, when the state or its observable
        // is null.
        if ((dirtyFlags & 0x64L) != 0) {

            this.title.setVisibility(stateTitleVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.descriptionVisibility
        flag 2 (0x4L): state.titleVisibility
        flag 3 (0x8L): state.tagsVisibility
        flag 4 (0x10L): state.description
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
