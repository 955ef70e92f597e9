/*
 * Builds the concrete enhance-settings binding. A static table gives six view ids the slots 1 to
 * 6, mapBindings collects the views into a seven-slot array, and the private constructor casts
 * each slot into the base class arguments. Slot 6 is wrapped in its own
 * LayoutGenerationButtonBinding instead of being passed as a plain view. There are no variables,
 * so the dirty flag only marks that an empty binding pass is due.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentImageGenerationEnhanceSettingsBindingImpl extends FragmentImageGenerationEnhanceSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSwitch, 1);
        sViewsWithIds.put(R.id.settingsRV, 2);
        sViewsWithIds.put(R.id.priceIcon, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.actionBtnLayout, 5);
        // The actionBtn id points at an included layout, and its view is later bound as a nested
        // binding.
        sViewsWithIds.put(R.id.actionBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImageGenerationEnhanceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover root slot 0 and the highest id slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentImageGenerationEnhanceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 gets its own binding through LayoutGenerationButtonBinding.bind. When that slot
        // holds no view, null is passed, so actionBtn is null.
        super(bindingComponent, root, 0
            , (bindings[6] != null) ? com.zallelix.yodayo.databinding.LayoutGenerationButtonBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the layout gave the root, and setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it replaces the all-ones start value, so
                // hasPendingBindings turns true until executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
