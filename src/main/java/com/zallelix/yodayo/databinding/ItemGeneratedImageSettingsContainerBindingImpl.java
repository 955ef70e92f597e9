/*
 * Keeps the views of a settings-section row in step with a UISettingSection whose title, icons and
 * button visibilities are ObservableInt values. setState stores the section, raises the 0x20 dirty
 * bit and asks for a rebind. Each ObservableInt, when it changes, raises its own bit through
 * onFieldChange. executeBindings takes the bits and clears them, re-reads only the fields whose
 * own bit, the state bit or the full-refresh bit 0x40 is set, re-registers listeners on them and
 * writes the results into the views, then runs the included settings layout. Locking on this
 * guards mDirtyFlags, which setters and listeners write while executeBindings reads and clears it.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

public class ItemGeneratedImageSettingsContainerBindingImpl extends ItemGeneratedImageSettingsContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 5, the container LinearLayout, holds an included
        // item_generated_image_settings layout whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"item_generated_image_settings"},
            new int[] {6},
            new int[] {R.layout.item_generated_image_settings});
        // Only the copyBtn view is found by id rather than by tag; it goes to slot 7, which the
        // constructor passes on as the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copyBtn, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsBinding mboundView5;

    /**
     * mapBindings walks the inflated tree once and fills the 8-slot array that the private
     * constructor unpacks by index.
     */
    public ItemGeneratedImageSettingsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGeneratedImageSettingsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of listener slots, one per ObservableInt of the section, matching
        // localFieldId 0 to 4 in onFieldChange. Slots 3 and 6 are not handed to the base class and
        // are kept here as mboundView3 and mboundView5.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.imageView7.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsBinding) bindings[6];
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed here and run by executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView5);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and every per-field mask in executeBindings
                // contains it, so all five fields are re-read; plain assignment rather than |=
                // also drops bits already set.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, so a full refresh covers the whole row.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included settings binding still
        // has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the state and any other id is reported as not set; a value of the wrong
        // type fails the cast with ClassCastException.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection State) {
        // The field is written before the bit is raised, so a pass triggered by the bit sees the
        // new section.
        this.mState = State;
        synchronized(this) {
            // 0x20 is in every per-field mask, so a new section makes all five fields re-read and
            // their listeners moved to the new section's observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners that variable 9 changed, then schedules the binding pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 expandable
        // state icon, 1 title, 2 icon, 3 copy button visibility, 4 expand button visibility. Any
        // other slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateExpandableStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateCopyButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateExpandableButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateExpandableStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt reports, marks the field dirty;
        // any other id returns false. The four handlers below keep the same rule with bits 0x2,
        // 0x4, 0x8 and 0x10.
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
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCopyButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpandableButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
        // Copying and clearing the bits in one locked step means a change arriving during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateExpandableStateIcon = 0;
        int stateTitle = 0;
        androidx.databinding.ObservableInt stateExpandableStateIcon_ = null;
        androidx.databinding.ObservableInt stateTitle_ = null;
        androidx.databinding.ObservableInt stateIcon = null;
        androidx.databinding.ObservableInt stateCopyButtonVisibility = null;
        int stateIcon_ = 0;
        android.graphics.drawable.Drawable stateExpandableStateIconGetDrawableStateExpandableStateIconGet = null;
        int stateCopyButtonVisibility_ = 0;
        androidx.databinding.ObservableInt stateExpandableButtonVisibility = null;
        int stateExpandableButtonVisibility_ = 0;
        // The section is read once, so all fields in this pass come from the same object even if
        // setState runs meanwhile.
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection state = mState;
        android.graphics.drawable.Drawable stateIconGetDrawableStateIconGet = null;

        // 0x7f covers all seven bits; if none is set, nothing is read and every view update below
        // is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is 0x40 full refresh, 0x20 new state and 0x1 this field. Example: if only
            // the title changed, dirtyFlags is 0x2, so this block and the icon, copy and expand
            // blocks are skipped and only the 0x62 block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.expandableStateIcon
                        stateExpandableStateIcon_ = state.getExpandableStateIcon();
                    }
                    // Points listener slot 0 at the current observable, passing null when there is
                    // no state.
                    updateRegistration(0, stateExpandableStateIcon_);


                    // A null state or observable leaves the resource id at its default of 0 before
                    // the drawable lookup.
                    if (stateExpandableStateIcon_ != null) {
                        // read state.expandableStateIcon.get()
                        stateExpandableStateIcon = stateExpandableStateIcon_.get();
                    }


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.expandableStateIcon.get())
                    stateExpandableStateIconGetDrawableStateExpandableStateIconGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateExpandableStateIcon);
            }
            // Same pattern for the title with mask 0x62 and slot 1; the int read here is a string
            // resource id.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle_ = state.getTitle();
                    }
                    updateRegistration(1, stateTitle_);


                    if (stateTitle_ != null) {
                        // read state.title.get()
                        stateTitle = stateTitle_.get();
                    }
            }
            // Same pattern for the leading icon with mask 0x64 and slot 2, turned into a drawable
            // from the root view's context.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.icon
                        stateIcon = state.getIcon();
                    }
                    updateRegistration(2, stateIcon);


                    if (stateIcon != null) {
                        // read state.icon.get()
                        stateIcon_ = stateIcon.get();
                    }


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.icon.get())
                    stateIconGetDrawableStateIconGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIcon_);
            }
            // Copy button visibility with mask 0x68 and slot 3; the int is passed straight to
            // setVisibility as a View visibility constant.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.copyButtonVisibility
                        stateCopyButtonVisibility = state.getCopyButtonVisibility();
                    }
                    updateRegistration(3, stateCopyButtonVisibility);


                    if (stateCopyButtonVisibility != null) {
                        // read state.copyButtonVisibility.get()
                        stateCopyButtonVisibility_ = stateCopyButtonVisibility.get();
                    }
            }
            // Expand button visibility with mask 0x70 and slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.expandableButtonVisibility
                        stateExpandableButtonVisibility = state.getExpandableButtonVisibility();
                    }
                    updateRegistration(4, stateExpandableButtonVisibility);


                    if (stateExpandableButtonVisibility != null) {
                        // read state.expandableButtonVisibility.get()
                        stateExpandableButtonVisibility_ = stateExpandableButtonVisibility.get();
                    }
            }
        }
        // Each view is written only under the mask that computed its value, so the default locals
        // of skipped blocks are never applied.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, stateIconGetDrawableStateIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // imageView7 shows the expandable state icon and, two steps below, also takes the
            // expand button visibility.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView7, stateExpandableStateIconGetDrawableStateExpandableStateIconGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.imageView7.setVisibility(stateExpandableButtonVisibility_);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView3 is the ImageView from slot 3; its visibility follows the copy button
            // visibility field.
            this.mboundView3.setVisibility(stateCopyButtonVisibility_);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setText with an int treats stateTitle as a string resource id, not as text.
            this.title.setText(stateTitle);
        }
        // The included settings binding runs after this row's own views, in the same pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.expandableStateIcon
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.icon
        flag 3 (0x8L): state.copyButtonVisibility
        flag 4 (0x10L): state.expandableButtonVisibility
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
