/*
 * Binds a UIImageGenerationControlNet state object to a card layout. The card has a title, an
 * expandable icon, an add-control row and two frames, and each frame includes a control-net row
 * layout. Calling setState, or changing any observable field inside the state, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the flags and clears
 * them, re-reads only the values whose bits are set, and re-registers listeners on the observable
 * fields. It writes the results into the views and hands the first and second control types to the
 * two included row bindings, which it rebinds at the end of each pass. All access to mDirtyFlags
 * is synchronized on this.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zallelix.yodayo.R;

public class ItemImageGenerationControlNetBindingImpl extends ItemImageGenerationControlNetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 10 binding slots. The frame in slot 2 includes a row layout whose binding
        // lands in slot 5, and the frame in slot 3 includes one that lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_control_net_row"},
            new int[] {5},
            new int[] {com.zallelix.yodayo.R.layout.layout_control_net_row});
        sIncludes.setIncludes(3, 
            new String[] {"layout_control_net_row"},
            new int[] {6},
            new int[] {com.zallelix.yodayo.R.layout.layout_control_net_row});
        // These views have ids but no expressions, so they get fixed slots 7 to 9 only so that
        // mapBindings can find them. No binding pass ever updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.addControlNet, 9);
    }

    public ItemImageGenerationControlNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array. Slots 0 to 6 hold bound views and
        // included bindings, and slots 7 to 9 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemImageGenerationControlNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (ids 0 to 6) that updateRegistration and
        // onFieldChange use. The view arguments are positional, so their order must match the
        // abstract constructor's parameters.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutControlNetRowBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zallelix.yodayo.databinding.LayoutControlNetRowBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views, which leaves those
        // views' tags free for other use.
        this.createControlNetLayout.setTag(null);
        this.first.setTag(null);
        // Attaches the included row binding to this one so it is treated as a child binding.
        setContainedBinding(this.firstImport);
        this.icon.setTag(null);
        this.mainLayout.setTag(null);
        this.second.setTag(null);
        setContainedBinding(this.secondImport);
        setRootTag(root);
        // Queues the first full pass, so every view is set from the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x100 on its own reaches every branch of
                // executeBindings, because each mask there (0x181, 0x180, 0x182, 0x184, 0x188,
                // 0x1c0) contains it.
                mDirtyFlags = 0x100L;
        }
        // The children are marked dirty as well, so that the executeBindingsOn calls at the end of
        // the next pass refresh them fully.
        firstImport.invalidateAll();
        secondImport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included row still has dirty flags.
        if (firstImport.hasPendingBindings()) {
            return true;
        }
        if (secondImport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the state. Any other id is ignored, and false tells the caller that the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x80 marks the state reference itself as replaced. Every read mask contains it,
            // so for dirtyFlags 0x80 the test 0x80 & 0x181 is nonzero and all fields are re-read
            // from the new object.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstImport.setLifecycleOwner(lifecycleOwner);
        secondImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and each handler sets bit
        // 1 << slot (slot 6 sets 0x40). Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSecondContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateFirstContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFirstImport((com.zallelix.yodayo.databinding.LayoutControlNetRowBinding) object, fieldId);
            case 5 :
                return onChangeSecondImport((com.zallelix.yodayo.databinding.LayoutControlNetRowBinding) object, fieldId);
            case 6 :
                return onChangeStateExpandableStateIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSecondContainerVisibility(androidx.databinding.ObservableInt StateSecondContainerVisibility, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the flag. Any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFirstContainerVisibility(androidx.databinding.ObservableInt StateFirstContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat StateAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean StateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstImport(com.zallelix.yodayo.databinding.LayoutControlNetRowBinding FirstImport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondImport(com.zallelix.yodayo.databinding.LayoutControlNetRowBinding SecondImport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpandableStateIcon(androidx.databinding.ObservableInt StateExpandableStateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the state or an observable is null. Visibility 0 is
        // View.VISIBLE, so a null state shows both containers, sets alpha 0 on the main layout and
        // makes the icon and the add row unclickable.
        boolean stateEnabledBoolean = false;
        androidx.databinding.ObservableInt stateSecondContainerVisibility = null;
        androidx.databinding.ObservableInt stateExpandableStateIcon = null;
        int stateFirstContainerVisibilityInt = 0;
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet state = mState;
        androidx.databinding.ObservableInt stateFirstContainerVisibility = null;
        int stateSecondContainerVisibilityInt = 0;
        androidx.databinding.ObservableFloat stateAlpha = null;
        float stateAlphaFloat = 0.0f;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings stateFirstControlType = null;
        com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings stateSecondControlType = null;
        int stateExpandableStateIconInt = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxStateExpandableStateIcon = null;

        // 0x1cf is the union of the read masks below (0x1 | 0x2 | 0x4 | 0x8 | 0x40 | 0x80 |
        // 0x100). If only other bits are set, no values are read.
        if ((dirtyFlags & 0x1cfL) != 0) {


            // The mask is this field's own bit 0x1, plus 0x80 for a new state and 0x100 for
            // invalidateAll.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (state != null) {
                        // read state.secondContainerVisibility
                        stateSecondContainerVisibility = state.getSecondContainerVisibility();
                    }
                // Moves slot 0's listener to the current observable, or drops it when that
                // observable is null. Later set() calls on it then reach onFieldChange(0).
                updateRegistration(0, stateSecondContainerVisibility);


                if (stateSecondContainerVisibility != null) {
                    // read state.secondContainerVisibility.get()
                    stateSecondContainerVisibilityInt = stateSecondContainerVisibility.get();
                }
            }
            // The control types are plain values with no listener, so they are re-read only when
            // the state is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (state != null) {
                        // read state.firstControlType
                        stateFirstControlType = state.getFirstControlType();
                        // read state.secondControlType
                        stateSecondControlType = state.getSecondControlType();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (state != null) {
                        // read state.firstContainerVisibility
                        stateFirstContainerVisibility = state.getFirstContainerVisibility();
                    }
                updateRegistration(1, stateFirstContainerVisibility);


                if (stateFirstContainerVisibility != null) {
                    // read state.firstContainerVisibility.get()
                    stateFirstContainerVisibilityInt = stateFirstContainerVisibility.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                updateRegistration(2, stateAlpha);


                if (stateAlpha != null) {
                    // read state.alpha.get()
                    stateAlphaFloat = stateAlpha.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (state != null) {
                        // read state.enabled
                        stateEnabled = state.getEnabled();
                    }
                updateRegistration(3, stateEnabled);


                if (stateEnabled != null) {
                    // read state.enabled.get()
                    stateEnabledBoolean = stateEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (state != null) {
                        // read state.expandableStateIcon
                        stateExpandableStateIcon = state.getExpandableStateIcon();
                    }
                updateRegistration(6, stateExpandableStateIcon);


                if (stateExpandableStateIcon != null) {
                    // read state.expandableStateIcon.get()
                    stateExpandableStateIconInt = stateExpandableStateIcon.get();
                }
                // Turns the int resource id into a Drawable using the root view's context. This
                // runs whenever bit 0x40, 0x80 or 0x100 is set.
                androidxDatabindingViewDataBindingSafeUnboxStateExpandableStateIcon = ContextCompat.getDrawable(getRoot().getContext(), stateExpandableStateIconInt);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The enabled flag controls only whether the add row and the icon are clickable. It
            // does not call setEnabled.
            this.createControlNetLayout.setClickable(stateEnabledBoolean);
            this.icon.setClickable(stateEnabledBoolean);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.first.setVisibility(stateFirstContainerVisibilityInt);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Each included row receives its settings object through its own setState, which
            // schedules that row to rebind.
            this.firstImport.setState(stateFirstControlType);
            this.secondImport.setState(stateSecondControlType);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, androidxDatabindingViewDataBindingSafeUnboxStateExpandableStateIcon);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // setAlpha exists only from API level 11, so older builds skip this call.
            if(getBuildSdkInt() >= 11) { 
                this.mainLayout.setAlpha(stateAlphaFloat);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.second.setVisibility(stateSecondContainerVisibilityInt);
        }
        // Runs the included rows' pending bindings now, so they update in the same pass as this
        // card.
        executeBindingsOn(firstImport);
        executeBindingsOn(secondImport);
    }
    /**
     * Starts as all ones, but the constructor's call to invalidateAll replaces that with 0x100.
     * The bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.secondContainerVisibility
        flag 1 (0x2L): state.firstContainerVisibility
        flag 2 (0x4L): state.alpha
        flag 3 (0x8L): state.enabled
        flag 4 (0x10L): firstImport
        flag 5 (0x20L): secondImport
        flag 6 (0x40L): state.expandableStateIcon
        flag 7 (0x80L): state
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
