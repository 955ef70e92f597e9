/*
 * Drives a selector row from a UISettingsSelector: the title resource and the root layout's alpha
 * are pushed to the views, with alpha followed through an ObservableFloat. setState marks bit 0x2,
 * a change to the alpha observable marks bit 0x1, and invalidateAll sets 0x4. executeBindings
 * snapshots and clears these bits, rereads what they cover and writes the views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector;

public class ItemGenerationSettingsSelectorBindingImpl extends ItemGenerationSettingsSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value view is located by its id rather than by a binding tag and placed in slot 2,
        // which is why the constructor clears no tag on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value, 2);
    }

    // long field to indicate which bindings are dirty - used to prevent duplicate setValue
    private long mDirtyFlags = -1L;

    public ItemGenerationSettingsSelectorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the title and 2 the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGenerationSettingsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the alpha observable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so the next pass sets both the title and the
                // alpha.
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
        if (9 == variableId) {
            setState((UISettingsSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable UISettingsSelector State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6 as well as 0x7, so a new state refreshes the title as well as
            // the alpha.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat StateAlpha, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1; other ids are ignored.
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
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector state = mState;
        androidx.databinding.ObservableFloat stateAlpha = null;
        float stateAlphaGet = 0f;
        int stateTitle = 0;

        // 0x7 covers every bit, so this block runs whenever any flag is set.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
            }

                    // Alpha is read and its listener re-registered on every pass, whichever bit is
                    // set; with a null state or field, alpha is 0f.
                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                    updateRegistration(0, stateAlpha);


                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
        }
        // Same mask as above, so the alpha is applied on every pass. Example: flags 0x1 skip the
        // title, since 0x1 & 0x6 is 0, but still set the alpha.
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setAlpha exists only from API level 11, hence the check.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(stateAlphaGet);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Title is a string resource id, written only when the state changed or everything was
            // invalidated.
            this.title.setText(stateTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.alpha
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
