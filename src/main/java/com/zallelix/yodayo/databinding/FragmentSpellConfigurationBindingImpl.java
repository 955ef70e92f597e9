/*
 * Binds the spell-configuration dialog's views and pushes the slider part of the state variable
 * into the included slider layout. setState stores the state, sets bit 1 and schedules a rebind.
 * invalidateAll sets bit 2 and also invalidates the child, and a BR._all change from
 * sliderContainer sets bit 0. executeBindings takes a snapshot of the flags under the lock and
 * reads state.getSlider() when bit 1 or 2 is set. It passes the result to
 * sliderContainer.setState, then runs the child's bindings so the nested views update in the same
 * pass.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentSpellConfigurationBindingImpl extends FragmentSpellConfigurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the inner LinearLayout at 1 that contains the slider include,
        // the include's binding at 2 and six id-mapped views at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"item_generation_settings_slider"},
            new int[] {2},
            new int[] {R.layout.item_generation_settings_slider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.triggerWordsHeader, 4);
        sViewsWithIds.put(R.id.selectAll, 5);
        sViewsWithIds.put(R.id.triggerWordsRV, 6);
        sViewsWithIds.put(R.id.addSpellBtn, 7);
        sViewsWithIds.put(R.id.removeSpellBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSpellConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSpellConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links sliderContainer to this binding so its rebind requests pass through this one.
        setContainedBinding(this.sliderContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, and because executeBindings tests 0x6L,
                // this still makes it reapply the slider from the current state.
                mDirtyFlags = 0x4L;
        }
        sliderContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliderContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.state is accepted, and any other id returns false so the caller learns the
        // variable does not belong to this layout.
        if (com.zallelix.yodayo.BR.state == variableId) {
            setState((com.zallelix.yodayo.ui.screens.generation.spellConfiguration.SpellConfigurationDialogState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.screens.generation.spellConfiguration.SpellConfigurationDialogState State) {
        // The field is written before the dirty bit is set, so executeBindings, which reads mState
        // after taking the flags, sees the new value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of BR.state, and requestRebind then schedules executeBindings instead
        // of updating the views at once.
        notifyPropertyChanged(com.zallelix.yodayo.BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the slider binding so its observed values follow this dialog's
        // lifecycle.
        sliderContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSliderContainer((com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliderContainer(ItemGenerationSettingsSliderBinding SliderContainer, int fieldId) {
        // Only a whole-child change (BR._all) sets bit 0, and it returns true so a rebind is
        // requested.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setState that arrives during the
        // update sets bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.screens.generation.spellConfiguration.SpellConfigurationDialogState state = mState;
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider stateSlider = null;

        // 0x6L combines bit 1 (state) and bit 2 (full invalidation), so bit 0 alone skips this
        // step. For example, flags 0x1 give 0x1 & 0x6 = 0, so only the child's own bindings run.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null state leaves stateSlider null, and that null is then passed to
                // sliderContainer.setState.
                if (state != null) {
                    stateSlider = state.getSlider();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.sliderContainer.setState(stateSlider);
        }
        // Always runs the child's pending work, including updates caused by the setState call just
        // above.
        executeBindingsOn(sliderContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderContainer
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
