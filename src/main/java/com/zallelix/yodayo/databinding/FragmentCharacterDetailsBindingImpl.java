/*
 * Concrete binding for the character details layout. mapBindings walks the root into 12 slots,
 * placing id'd views by sViewsWithIds, and the private constructor casts them into the superclass
 * fields, wrapping slot 2 as the included details layout. Slot 0, the root ConstraintLayout, is
 * kept privately in mboundView0. With no variables, the dirty flag only records a full
 * invalidation until executeBindings clears it.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentCharacterDetailsBindingImpl extends FragmentCharacterDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no includes table, so slot 2 arrives as a plain View that the constructor wraps
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.characterMenu, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.placeholder, 9);
        sViewsWithIds.put(R.id.avatarPreview, 10);
        sViewsWithIds.put(R.id.creatorDescription, 11);
    }
    /**
     * Root ConstraintLayout from slot 0, held only so its binding tag can be cleared; the
     * superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCharacterDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11; slots 0 and 1 come from binding-tagged views rather than
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCharacterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.zallelix.yodayo.ui.customViews.ParallaxView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (bindings[2] != null) ? com.zallelix.yodayo.databinding.LayoutCharacterDetailsV2Binding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing tags removes the markers mapBindings used, and setRootTag then links the root
        // to this binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning a full invalidation; it replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so the value is never stored for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound; clearing the flag is what makes hasPendingBindings return false
            // after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
