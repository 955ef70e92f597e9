/*
 * Keeps the subscription summary card's views in step with a UIUserSubscriptionSummary whose
 * fields are observables. A call to setState, or a change in one of the seven registered
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and re-reads only the state fields whose bits are set.
 * It then re-registers those fields' observables and pushes their values into text and visibility
 * setters. invalidateAll sets a bit that every update block tests, so it forces a full refresh,
 * which the constructor does once.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserSubscriptionSummaryBindingImpl extends ItemUserSubscriptionSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null: there are no included layouts and no views looked up by id, so
     * mapBindings finds all seven views through their binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemUserSubscriptionSummaryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a seven-slot array in which index 0 is the root card and indexes 1
        // to 6 are the text views, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserSubscriptionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the number of observable slots, matching the local field ids 0 to 6 used by
        // updateRegistration and onFieldChange, and not the number of views.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were needed only to locate the views, so they are cleared once the references
        // are held.
        this.description.setTag(null);
        this.manageOnGooglePlayBtn.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.upgradeBtn.setTag(null);
        this.webDescription.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask that executeBindings tests, from 0x181 to 0x1c0,
                // includes it, so all views are refreshed. Assigning instead of OR-ing loses
                // nothing, because a full refresh covers any other pending bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable this binding accepts: it is routed to setState, and setState
        // passes the same id to notifyPropertyChanged. Any other id returns false, so the caller
        // knows the value was not applied.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary State) {
        // A new state sets flag 7 (0x80), which is part of every per-field mask, so
        // executeBindings re-reads and re-registers all seven observables of the new object.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n; for example, id 5 (price) sets 0x20. Ids
        // outside 0 to 6 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateManageOnGooglePlayBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateWebSubscriptionDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateUpgradeButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateSubscriptionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateUpgradeButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStatePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateManageOnGooglePlayBtnVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Only whole-value notifications (fieldId 0) mark the bit, and any other property id
        // returns false so no rebind follows. The six handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWebSubscriptionDescriptionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUpgradeButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubscriptionName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUpgradeButtonText(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePrice(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateWebSubscriptionDescriptionVisibilityGet = 0;
        androidx.databinding.ObservableInt stateUpgradeButtonVisibility = null;
        java.lang.String stateSubscriptionNameGet = null;
        int stateUpgradeButtonVisibilityGet = 0;
        int stateUpgradeButtonTextGet = 0;
        // mState is read once into a local variable, so every block in this pass works with the
        // same state object even if setState runs at the same time.
        com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary state = mState;
        int stateManageOnGooglePlayBtnVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> statePrice = null;
        androidx.databinding.ObservableInt stateManageOnGooglePlayBtnVisibility = null;
        androidx.databinding.ObservableInt stateUpgradeButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> stateSubscriptionName = null;
        java.lang.String statePriceGet = null;
        androidx.databinding.ObservableInt stateWebSubscriptionDescriptionVisibility = null;
        java.lang.String stateDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;

        // 0x1ff covers all nine flags. Each inner mask combines the two shared bits, 0x80 for a
        // new state and 0x100 for a full refresh, with one field bit; for example, 0x181 = 0x100 |
        // 0x80 | 0x1.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // When the state is null, the observable stays null, the default of 0 is kept,
                    // and the matching setter below still runs with that default.
                    if (state != null) {
                        // read state.manageOnGooglePlayBtnVisibility
                        stateManageOnGooglePlayBtnVisibility = state.getManageOnGooglePlayBtnVisibility();
                    }
                    // Registering slot 0 with the current observable replaces any listener on an
                    // earlier one; passing null leaves the slot without a listener, so only a
                    // later setState can update this view again.
                    updateRegistration(0, stateManageOnGooglePlayBtnVisibility);


                    if (stateManageOnGooglePlayBtnVisibility != null) {
                        // read state.manageOnGooglePlayBtnVisibility.get()
                        stateManageOnGooglePlayBtnVisibilityGet = stateManageOnGooglePlayBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (state != null) {
                        // read state.webSubscriptionDescriptionVisibility
                        stateWebSubscriptionDescriptionVisibility = state.getWebSubscriptionDescriptionVisibility();
                    }
                    updateRegistration(1, stateWebSubscriptionDescriptionVisibility);


                    if (stateWebSubscriptionDescriptionVisibility != null) {
                        // read state.webSubscriptionDescriptionVisibility.get()
                        stateWebSubscriptionDescriptionVisibilityGet = stateWebSubscriptionDescriptionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (state != null) {
                        // read state.upgradeButtonVisibility
                        stateUpgradeButtonVisibility = state.getUpgradeButtonVisibility();
                    }
                    updateRegistration(2, stateUpgradeButtonVisibility);


                    if (stateUpgradeButtonVisibility != null) {
                        // read state.upgradeButtonVisibility.get()
                        stateUpgradeButtonVisibilityGet = stateUpgradeButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (state != null) {
                        // read state.subscriptionName
                        stateSubscriptionName = state.getSubscriptionName();
                    }
                    // Slot 3 holds a string observable, and onFieldChange casts it back to
                    // ObservableField when that slot reports a change.
                    updateRegistration(3, stateSubscriptionName);


                    if (stateSubscriptionName != null) {
                        // read state.subscriptionName.get()
                        stateSubscriptionNameGet = stateSubscriptionName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (state != null) {
                        // read state.upgradeButtonText
                        stateUpgradeButtonText = state.getUpgradeButtonText();
                    }
                    updateRegistration(4, stateUpgradeButtonText);


                    if (stateUpgradeButtonText != null) {
                        // read state.upgradeButtonText.get()
                        stateUpgradeButtonTextGet = stateUpgradeButtonText.get();
                    }
            }
            // Example: if only the price changes, onChangeStatePrice sets 0x20. Since 0x20 & 0x1ff
            // is nonzero the outer block runs, but only the 0x1a0 mask matches, so only the price
            // is re-read and only the price text is set below.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (state != null) {
                        // read state.price
                        statePrice = state.getPrice();
                    }
                    updateRegistration(5, statePrice);


                    if (statePrice != null) {
                        // read state.price.get()
                        statePriceGet = statePrice.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(6, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // When the state or its description is missing, a null string is passed to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Without a state the visibility value stays 0, which is View.VISIBLE, so the button
            // is shown rather than hidden.
            this.manageOnGooglePlayBtn.setVisibility(stateManageOnGooglePlayBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stateSubscriptionNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, statePriceGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // This is the int overload of setText, which treats the value as a string resource id,
            // so upgradeButtonText has to hold a resource id.
            this.upgradeBtn.setText(stateUpgradeButtonTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.upgradeBtn.setVisibility(stateUpgradeButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.webDescription.setVisibility(stateWebSubscriptionDescriptionVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.manageOnGooglePlayBtnVisibility
        flag 1 (0x2L): state.webSubscriptionDescriptionVisibility
        flag 2 (0x4L): state.upgradeButtonVisibility
        flag 3 (0x8L): state.subscriptionName
        flag 4 (0x10L): state.upgradeButtonText
        flag 5 (0x20L): state.price
        flag 6 (0x40L): state.description
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
