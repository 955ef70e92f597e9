/*
 * Shows a UICreditBalance's balance description in the balanceValue text view and follows later
 * changes to it. setState stores the state, sets a dirty bit and requests a rebind.
 * executeBindings reads the state's observable description, registers a listener on it as local
 * field 0 and writes its text. When that observable changes, onFieldChange sets its own bit and
 * the cycle repeats; every flag access inside a method is done under synchronized(this).
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemCreditBalanceBindingImpl extends ItemCreditBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image, title and button are found by id; the root at index 0 and balanceValue at
        // index 1 are found by tag, which is why only those two have their tags cleared.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.balanceTitle, 3);
        sViewsWithIds.put(R.id.purchaseBtn, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemCreditBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCreditBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the one observable description. The views are passed in
        // parameter order, so indices 3, 1, 2 and 4 map to title, value, image and button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.balanceValue.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so a full invalidation re-reads and re-sets
                // the text.
                mDirtyFlags = 0x4L;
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
        // Id 9 matches the id setState passes to notifyPropertyChanged; anything else returns
        // false and nothing is stored.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.purchases.UICreditBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UICreditBalance State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateBalanceDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBalanceDescription(androidx.databinding.ObservableField<java.lang.String> StateBalanceDescription, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a change arriving later sets new bits
            // and brings another pass.
            mDirtyFlags = 0;
        }
        java.lang.String stateBalanceDescriptionGet = null;
        com.zallelix.yodayo.ui.model.purchases.UICreditBalance state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateBalanceDescription = null;

        // 0x7 covers all three bits, so any cause (an observable change, a new state or a full
        // invalidation) re-reads the description; with a null state the text ends up null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (state != null) {
                    // read state.balanceDescription
                    stateBalanceDescription = state.getBalanceDescription();
                }
                // Registering null when the state is null drops the listener on the previous
                // state's observable.
                updateRegistration(0, stateBalanceDescription);


                if (stateBalanceDescription != null) {
                    // read state.balanceDescription.get()
                    stateBalanceDescriptionGet = stateBalanceDescription.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceValue, stateBalanceDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.balanceDescription
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
