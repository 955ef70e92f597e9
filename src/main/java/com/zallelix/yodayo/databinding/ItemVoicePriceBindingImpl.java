/*
 * Binds a UIVoicePrice to the voice price row, writing its description into title and its price
 * description into price. Both values are read as plain strings, so no listeners are registered
 * and onFieldChange always returns false; the views change only after setState or invalidateAll.
 * Bit 0x1 marks a new state and bit 0x2 a full invalidation, and executeBindings rewrites both
 * texts when either bit is set.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.ui.model.chat.UIVoicePrice;

public class ItemVoicePriceBindingImpl extends ItemVoicePriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is id-only, so every view is found through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemVoicePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is title and 2 is price, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVoicePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since the state's values are read as plain strings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.price.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setState((UIVoicePrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable UIVoicePrice State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a setState that arrives during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDescription = null;
        java.lang.String statePriceDescription = null;
        UIVoicePrice state = mState;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state both strings stay null, and that null is what both views
                // receive.
                if (state != null) {
                    // read state.getDescription()
                    stateDescription = state.getDescription();
                    // read state.getPriceDescription()
                    statePriceDescription = state.getPriceDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, statePriceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
