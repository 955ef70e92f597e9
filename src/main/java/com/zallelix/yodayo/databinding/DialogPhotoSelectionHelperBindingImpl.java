/*
 * Binds dialog_photo_selection_helper and applies two optional tint values to its grid and line
 * icons. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and calls
 * YoBindingAdapter.setTintFromRes only for the icons whose own bit, or the full-rebind bit 0x4, is
 * set. setVariable lets code that only knows BR ids reach the same setters.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class DialogPhotoSelectionHelperBindingImpl extends DialogPhotoSelectionHelperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only confirmBtn is looked up by ID. gridView and lineView get slots 1 and 2 through the
        // layout's binding tags, which is why they are not listed here.
        sViewsWithIds.put(R.id.confirmBtn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPhotoSelectionHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two tagged ImageViews, and confirmBtn in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPhotoSelectionHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags mapBindings used to place these views.
        this.gridView.setTag(null);
        this.lineView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and appears in both masks in executeBindings, so one
                // call refreshes both icons.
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
        // The BR id picks the setter. The cast throws ClassCastException if a non-Integer value is
        // passed for either id.
        if (BR.gridIconTint == variableId) {
            setGridIconTint((java.lang.Integer) variable);
        }
        else if (BR.lineIconTint == variableId) {
            setLineIconTint((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false and leave the state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGridIconTint(@Nullable java.lang.Integer GridIconTint) {
        this.mGridIconTint = GridIconTint;
        synchronized(this) {
            // The OR keeps any other pending bit, so setting both tints before a pass gives 0x3
            // and one pass applies both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are told about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.gridIconTint);
        super.requestRebind();
    }

    @Override
    public void setLineIconTint(@Nullable java.lang.Integer LineIconTint) {
        this.mLineIconTint = LineIconTint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lineIconTint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during the pass sets a
            // fresh bit, which the next pass handles instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Integer gridIconTint = mGridIconTint;
        java.lang.Integer lineIconTint = mLineIconTint;
        // 0x5 combines the grid bit 0x1 and the full bit 0x4. Example: after only setGridIconTint,
        // dirtyFlags is 0x1; 0x1 & 0x5 is non-zero, so the grid icon is tinted, while 0x1 & 0x6 is
        // 0, so the line icon is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // gridIconTint may be null and is passed on unchanged.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.gridView, gridIconTint);
        }
        // 0x6 combines the line bit 0x2 and the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.lineView, lineIconTint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gridIconTint
        flag 1 (0x2L): lineIconTint
        flag 2 (0x4L): null
    flag mapping end*/
}
