/*
 * Shows UILogout.appInfo in the footer's second TextView and exposes the logout view. Three dirty
 * bits drive it: setState sets 0x2, a change reported by the observed appInfo field sets 0x1, and
 * invalidateAll sets 0x4, each followed by a rebind request. executeBindings takes and clears the
 * bits under the lock and reads state.appInfo again. It registers appInfo as observed field 0 so
 * its later changes reach onFieldChange, then writes its string to the TextView.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

/**
 * Binds UILogout.appInfo to the text under the logout button.
 */
public class ItemProfileMenuFooterBindingImpl extends ItemProfileMenuFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only logout is found by id, at slot 2; slots 0 and 1 hold the root and the text view.
        sViewsWithIds.put(R.id.logout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProfileMenuFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProfileMenuFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the appInfo ObservableField, registered at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the id this class treats as state, the same one setState passes to
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.user.UILogout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.user.UILogout State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps bits still pending from earlier changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateAppInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAppInfo(androidx.databinding.ObservableField<java.lang.String> StateAppInfo, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; other ids change nothing and return false.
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
            // Copy then clear under the lock, so a change that lands during this pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> stateAppInfo = null;
        java.lang.String stateAppInfoGet = null;
        com.zallelix.yodayo.ui.model.user.UILogout state = mState;

        if ((dirtyFlags & 0x7L) != 0) {


                if (state != null) {
                    // read state.appInfo
                    stateAppInfo = state.getAppInfo();
                }
                // Runs even when stateAppInfo is null, so an appInfo from an earlier state stops
                // being observed once state is replaced or cleared.
                updateRegistration(0, stateAppInfo);


                if (stateAppInfo != null) {
                    // read state.appInfo.get()
                    stateAppInfoGet = stateAppInfo.get();
                }
        }
        // Example: only appInfo changed, so dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so the text
        // is rewritten. With a null state or appInfo the text is given null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateAppInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.appInfo
        flag 1 (0x2L): state
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
