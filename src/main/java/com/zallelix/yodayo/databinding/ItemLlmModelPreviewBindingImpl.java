/*
 * Connects a UILLMModel to the preview item's views and keeps them in step through a dirty-bit
 * scheme. setState and each field listener only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads just the observable fields whose bits
 * are set, moves listener registrations to them, and writes the values into the matching views.
 * Bits 0–7 stand for the eight model fields, bit 8 for a replaced model and bit 9 for
 * invalidateAll, so a new model or a full invalidation refreshes every view. Once the object is
 * built, mDirtyFlags is only touched inside synchronized(this) blocks.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemLlmModelPreviewBindingImpl extends ItemLlmModelPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that have ids but no binding expression, with their slots in the array
        // mapBindings fills. Slots 8, 9 and 10 receive the linear layout, the info button and the
        // graph; slots 0–7 are the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout10, 8);
        sViewsWithIds.put(R.id.info_btn, 9);
        sViewsWithIds.put(R.id.graph, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The radio button whose checked state follows State.selected; it is kept private, unlike the
     * id-bearing public fields.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    /**
     * The text view that shows State.name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLlmModelPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, indexes 0–10, one per collected view, before the private
        // constructor casts them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLlmModelPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one observable slot per model field (ids 0–7 in
        // onFieldChange). The slot-to-view order in these casts must match the indexes mapBindings
        // used, or the casts fail.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zallelix.yodayo.ui.customViews.roundGraphView.YoRoundGraphView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that mapBindings used to find each bound view, leaving the tag
        // free once binding is set up.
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
        // Marks root as belonging to this binding, so a later bind call on the same view can
        // return this instance.
        setRootTag(root);
        // Sets bit 9 so the first executeBindings writes every view even before a model exists.
        // With no model, texts become null, the radio button is unchecked and both visibilities
        // become 0 (View.VISIBLE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: bit 9 alone is enough, because every mask tested
                // in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by field listeners.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this binding uses for its state, the same id setState passes to
        // notifyPropertyChanged; any other id is reported as not set.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UILLMModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UILLMModel State) {
        // Stored before the bit is raised, so executeBindings, which reads mState after taking the
        // flags, picks up this model.
        this.mState = State;
        synchronized(this) {
            // Bit 8 makes every field block in executeBindings re-read from the new model and move
            // its listener registration there.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the state variable changed.
        notifyPropertyChanged(9);
        // Only schedules the update; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // maps to one model field and its dirty bit. For example, slot 3 is State.price and sets
        // 0x8. Unknown slots return false.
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
    private boolean onChangeStateName(androidx.databinding.ObservableField<java.lang.String> StateName, int fieldId) {
        // Only a notification with field id 0 marks the bit; any other id returns false and
        // triggers no rebind. Each listener below follows the same pattern with its own bit.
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
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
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
        // Takes and clears the flags in one locked step, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateAdditionalInfoVisibilityGet = 0;
        androidx.databinding.ObservableInt stateDiscountWithSubscriptionInfoVisibility = null;
        java.lang.String stateDescriptionGet = null;
        int stateDiscountWithSubscriptionInfoVisibilityGet = 0;
        java.lang.String stateNameGet = null;
        androidx.databinding.ObservableInt stateAdditionalInfoVisibility = null;
        java.lang.String stateDiscountInfoGet = null;
        // Read once, so every field in this pass comes from the same model even if setState runs
        // meanwhile.
        com.zallelix.yodayo.ui.model.tavern.UILLMModel state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateName = null;
        java.lang.String stateTitleGet = null;
        java.lang.String statePriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        boolean stateSelectedGet = false;
        androidx.databinding.ObservableBoolean stateSelected = null;
        androidx.databinding.ObservableField<java.lang.String> statePrice = null;
        androidx.databinding.ObservableField<java.lang.String> stateDiscountInfo = null;

        // 0x3ff covers bits 0–9; when none are set, every later mask test is false too and nothing
        // is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a name change gives 0x001, a new model 0x100 and an invalidation 0x200.
            // Each of these matches 0x301, so the name is re-read, while a price change (0x008)
            // skips this block.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (state != null) {
                        // read State.name
                        stateName = state.getName();
                    }
                    // Registering, even with null, moves slot 0's listener from the old field to
                    // the current one. Later name changes then reach onChangeStateName, and a
                    // replaced model no longer triggers rebinds.
                    updateRegistration(0, stateName);


                    // With no model or no field, the text stays null.
                    if (stateName != null) {
                        // read State.name.get()
                        stateNameGet = stateName.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (state != null) {
                        // read State.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(1, stateTitle);


                    if (stateTitle != null) {
                        // read State.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (state != null) {
                        // read State.discountWithSubscriptionInfoVisibility
                        stateDiscountWithSubscriptionInfoVisibility = state.getDiscountWithSubscriptionInfoVisibility();
                    }
                    updateRegistration(2, stateDiscountWithSubscriptionInfoVisibility);


                    // With no model or no field, the visibility stays 0, which is View.VISIBLE.
                    if (stateDiscountWithSubscriptionInfoVisibility != null) {
                        // read State.discountWithSubscriptionInfoVisibility.get()
                        stateDiscountWithSubscriptionInfoVisibilityGet = stateDiscountWithSubscriptionInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (state != null) {
                        // read State.price
                        statePrice = state.getPrice();
                    }
                    updateRegistration(3, statePrice);


                    if (statePrice != null) {
                        // read State.price.get()
                        statePriceGet = statePrice.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (state != null) {
                        // read State.additionalInfoVisibility
                        stateAdditionalInfoVisibility = state.getAdditionalInfoVisibility();
                    }
                    updateRegistration(4, stateAdditionalInfoVisibility);


                    if (stateAdditionalInfoVisibility != null) {
                        // read State.additionalInfoVisibility.get()
                        stateAdditionalInfoVisibilityGet = stateAdditionalInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (state != null) {
                        // read State.discountInfo
                        stateDiscountInfo = state.getDiscountInfo();
                    }
                    updateRegistration(5, stateDiscountInfo);


                    if (stateDiscountInfo != null) {
                        // read State.discountInfo.get()
                        stateDiscountInfoGet = stateDiscountInfo.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (state != null) {
                        // read State.selected
                        stateSelected = state.getSelected();
                    }
                    updateRegistration(6, stateSelected);


                    // With no model or no field, the radio button is written as unchecked.
                    if (stateSelected != null) {
                        // read State.selected.get()
                        stateSelectedGet = stateSelected.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (state != null) {
                        // read State.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(7, stateDescription);


                    if (stateDescription != null) {
                        // read State.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
        }
        // Each view write repeats its read mask, so only views whose source was re-read are
        // touched; for the others the locals still hold defaults and must not be written.
        if ((dirtyFlags & 0x310L) != 0) {

            this.additionalInfo.setVisibility(stateAdditionalInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, avoiding
            // needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionGet);
        }
        // discountInfo takes its text from State.discountInfo but its visibility from
        // State.discountWithSubscriptionInfoVisibility, so each change updates only its own
        // property.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountInfo, stateDiscountInfoGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.discountInfo.setVisibility(stateDiscountWithSubscriptionInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the value
            // differs, so checked-change listeners do not fire on a redundant write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, stateSelectedGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, statePriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): State.name
        flag 1 (0x2L): State.title
        flag 2 (0x4L): State.discountWithSubscriptionInfoVisibility
        flag 3 (0x8L): State.price
        flag 4 (0x10L): State.additionalInfoVisibility
        flag 5 (0x20L): State.discountInfo
        flag 6 (0x40L): State.selected
        flag 7 (0x80L): State.description
        flag 8 (0x100L): State
        flag 9 (0x200L): null
    flag mapping end*/
}
