/*
 * Keeps the views of the LLM model info dialog in step with a UILLMModel state whose name, title,
 * price, description, discount info, two visibilities and selection are each held in an
 * observable. setState stores the model and marks bit 0x100. Each observable read in
 * executeBindings is registered in its own slot, 0 to 7, and a change to it reaches onFieldChange,
 * which sets one dirty bit. requestRebind later runs executeBindings, which re-reads and pushes
 * only the values whose own bit, the state bit or the full-refresh bit 0x200 is set.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class DialogLlmModelInfoBindingImpl extends DialogLlmModelInfoBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go in slots 8 to 10 of the bindings
        // array, after the eight bound views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout10, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.graph, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The unnamed RadioButton that shows state.selected.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogLlmModelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into an 11-slot array, filled both from views tagged for
        // binding and from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLlmModelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can register, one per case in
        // onFieldChange; the casts pick each view out of the array by its slot.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zallelix.yodayo.ui.customViews.roundGraphView.YoRoundGraphView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the binder left on the bound views; the root instead gets this binding's
        // tag, so a later bind on the same view can find it.
        this.additionalInfo.setTag(null);
        this.description.setTag(null);
        this.discountInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200. Every group mask in executeBindings includes 0x200, so this one bit
     * makes every section re-read its observable and rewrite its view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a recorded change has not yet been applied to the
     * views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, and it is routed to setState; any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UILLMModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Tells this binding's property listeners that id 9 changed, then schedules a rebind. Bit
     * 0x100 is in every group mask, so a new state re-reads all eight observables and moves the
     * registrations to the new model's fields.
     */
    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UILLMModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration: 0 name, 1 title, 2 discount-with-subscription visibility, 3 price, 4
     * additional info visibility, 5 discount info, 6 selected, 7 description. Any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateDiscountWithSubscriptionInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStatePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateAdditionalInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateDiscountInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 sets the name bit 0x1 and returns true; any other
     * property id is ignored. The seven handlers below follow the same pattern for bits 0x2
     * through 0x80.
     */
    private boolean onChangeStateName(androidx.databinding.ObservableField<java.lang.String> StateName, int fieldId) {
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
    private boolean onChangeStateDiscountWithSubscriptionInfoVisibility(androidx.databinding.ObservableInt StateDiscountWithSubscriptionInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePrice(androidx.databinding.ObservableField<java.lang.String> StatePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdditionalInfoVisibility(androidx.databinding.ObservableInt StateAdditionalInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDiscountInfo(androidx.databinding.ObservableField<java.lang.String> StateDiscountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelected(androidx.databinding.ObservableBoolean StateSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last handler; its bit 0x80 feeds the description group 0x380.
     */
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values start as null, 0 or false. With a null state every text is cleared, both visibilities
     * become 0, which is View.VISIBLE, and the radio button is unchecked.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags while holding the lock means a field change that lands during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateNameAndroidxDatabindingViewDataBindingSafeUnboxStateNameGet = null;
        int stateDiscountWithSubscriptionInfoVisibilityAndroidxDatabindingViewDataBindingSafeUnboxInt = 0;
        int stateAdditionalInfoVisibilityAndroidxDatabindingViewDataBindingSafeUnboxInt = 0;
        java.lang.String stateDiscountInfoAndroidxDatabindingViewDataBindingSafeUnboxStateDiscountInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        java.lang.String statePriceAndroidxDatabindingViewDataBindingSafeUnboxStatePriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateName = null;
        androidx.databinding.ObservableInt stateDiscountWithSubscriptionInfoVisibility = null;
        java.lang.String stateDescriptionAndroidxDatabindingViewDataBindingSafeUnboxStateDescriptionGet = null;
        com.zallelix.yodayo.ui.model.tavern.UILLMModel state = mState;
        androidx.databinding.ObservableInt stateAdditionalInfoVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> statePrice = null;
        androidx.databinding.ObservableBoolean stateSelected = null;
        boolean boxoolAndroidxDatabindingViewDataBindingSafeUnboxStateSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> stateDiscountInfo = null;
        java.lang.String stateTitleAndroidxDatabindingViewDataBindingSafeUnboxStateTitleGet = null;

        // 0x3ff covers all ten flags; when none is set there is nothing to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is the field's own bit plus 0x100 and 0x200. A name change (0x1)
            // enters only this block, because 0x1 & 0x302 is 0 and the title block is skipped,
            // while a new state (0x100) enters all eight blocks.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (state != null) {
                        // read state.name
                        stateName = state.getName();
                    }
                    // Runs even when state is null, so the slot is re-pointed to the current
                    // observable or cleared, and the old model's field stops triggering rebinds.
                    updateRegistration(0, stateName);


                    if (stateName != null) {
                        // read state.name.get()
                        stateNameAndroidxDatabindingViewDataBindingSafeUnboxStateNameGet = stateName.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(1, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleAndroidxDatabindingViewDataBindingSafeUnboxStateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (state != null) {
                        // read state.discountWithSubscriptionInfoVisibility
                        stateDiscountWithSubscriptionInfoVisibility = state.getDiscountWithSubscriptionInfoVisibility();
                    }
                    // The ObservableInt is later passed straight to setVisibility, so the model
                    // must hold a View visibility constant here.
                    updateRegistration(2, stateDiscountWithSubscriptionInfoVisibility);


                    if (stateDiscountWithSubscriptionInfoVisibility != null) {
                        // read state.discountWithSubscriptionInfoVisibility.get()
                        stateDiscountWithSubscriptionInfoVisibilityAndroidxDatabindingViewDataBindingSafeUnboxInt = stateDiscountWithSubscriptionInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (state != null) {
                        // read state.price
                        statePrice = state.getPrice();
                    }
                    updateRegistration(3, statePrice);


                    if (statePrice != null) {
                        // read state.price.get()
                        statePriceAndroidxDatabindingViewDataBindingSafeUnboxStatePriceGet = statePrice.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (state != null) {
                        // read state.additionalInfoVisibility
                        stateAdditionalInfoVisibility = state.getAdditionalInfoVisibility();
                    }
                    updateRegistration(4, stateAdditionalInfoVisibility);


                    if (stateAdditionalInfoVisibility != null) {
                        // read state.additionalInfoVisibility.get()
                        stateAdditionalInfoVisibilityAndroidxDatabindingViewDataBindingSafeUnboxInt = stateAdditionalInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (state != null) {
                        // read state.discountInfo
                        stateDiscountInfo = state.getDiscountInfo();
                    }
                    updateRegistration(5, stateDiscountInfo);


                    if (stateDiscountInfo != null) {
                        // read state.discountInfo.get()
                        stateDiscountInfoAndroidxDatabindingViewDataBindingSafeUnboxStateDiscountInfoGet = stateDiscountInfo.get();
                    }
            }
            // If the observable is missing, selection unboxes to false and the radio button is
            // left unchecked.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (state != null) {
                        // read state.selected
                        stateSelected = state.getSelected();
                    }
                    updateRegistration(6, stateSelected);


                    if (stateSelected != null) {
                        // read state.selected.get()
                        boxoolAndroidxDatabindingViewDataBindingSafeUnboxStateSelectedGet = stateSelected.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(7, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionAndroidxDatabindingViewDataBindingSafeUnboxStateDescriptionGet = stateDescription.get();
                    }
            }
        }
        // Write phase: each view is touched only when its group bit is set, so an unchanged field
        // does not reset its view.
        if ((dirtyFlags & 0x310L) != 0) {
            this.additionalInfo.setVisibility(stateAdditionalInfoVisibilityAndroidxDatabindingViewDataBindingSafeUnboxInt);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionAndroidxDatabindingViewDataBindingSafeUnboxStateDescriptionGet);
        }
        // discountInfo is driven by two fields, its text by discountInfo (bit 0x20) and its
        // visibility by discountWithSubscriptionInfoVisibility (bit 0x4), so either one can change
        // without rewriting the other.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountInfo, stateDiscountInfoAndroidxDatabindingViewDataBindingSafeUnboxStateDiscountInfoGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.discountInfo.setVisibility(stateDiscountWithSubscriptionInfoVisibilityAndroidxDatabindingViewDataBindingSafeUnboxInt);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The unnamed RadioButton in slot 1 reflects selection.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, boxoolAndroidxDatabindingViewDataBindingSafeUnboxStateSelectedGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The unnamed TextView in slot 2 shows the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateNameAndroidxDatabindingViewDataBindingSafeUnboxStateNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, statePriceAndroidxDatabindingViewDataBindingSafeUnboxStatePriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleAndroidxDatabindingViewDataBindingSafeUnboxStateTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.name
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.discountWithSubscriptionInfoVisibility
        flag 3 (0x8L): state.price
        flag 4 (0x10L): state.additionalInfoVisibility
        flag 5 (0x20L): state.discountInfo
        flag 6 (0x40L): state.selected
        flag 7 (0x80L): state.description
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
